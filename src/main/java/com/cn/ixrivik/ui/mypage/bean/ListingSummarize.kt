/*
 * Bundles what a paged listing screen needs: a flow of paged items, load and refresh states as
 * LiveData, and lambdas that refresh, retry or supply counts and a money total.
 */
package com.cn.ixrivik.ui.mypage.bean

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.cn.ixrivik.paging.NetworkState

@Keep
data class ListingSummarize<T : Any>(
    val pagedList: kotlinx.coroutines.flow.Flow<PagingData<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val countData: () -> LiveData<Int>,
    val allCountData: () -> LiveData<Int>,
    val moneyData: () -> LiveData<Double>,
    val retry: () -> Unit
)
