package com.cn.ixrivik.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** What a paged repository hands its view model: the pages, their load states, refresh and retry. */
data class Listing<T : Any>(
    val pagedList: Flow<PagingData<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
