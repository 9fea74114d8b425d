package com.cn.ixrivik.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * What a paged repository hands its view model: the pages, the footer and refresh states, and
 * refresh/retry actions. Repositories name some parts differently (pagingData for pagedList,
 * initialLoad for refreshState, invalidateWithType for refresh); either name fills the same part.
 * data is an extra live value a data source may expose.
 */
class StockListing<T : Any>(
    pagedList: Flow<PagingData<T>>? = null,
    val networkState: LiveData<NetworkState> = MutableLiveData(),
    refreshState: LiveData<NetworkState>? = null,
    refresh: (() -> Unit)? = null,
    val retry: () -> Unit = {},
    pagingData: Flow<PagingData<T>>? = null,
    val data: LiveData<*>? = null,
    initialLoad: LiveData<NetworkState>? = null,
    invalidateWithType: (() -> Unit)? = null
) {
    val pagedList: Flow<PagingData<T>> = pagedList ?: pagingData ?: emptyFlow()
    val refreshState: LiveData<NetworkState> = refreshState ?: initialLoad ?: MutableLiveData()
    val refresh: () -> Unit = refresh ?: invalidateWithType ?: {}
}
