package com.cn.ixrivik.ui.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.datasource.PagedListing
import com.cn.ixrivik.ui.mypage.bean.EditOrder
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl

/** The stock edit history, paged, for the edit tab of the in/out order screen. */
class OrderEditViewModel(private val repository: OrderRepositoryImpl) : ViewModel() {

    private val postOrder = MutableLiveData<PostOrder>()

    private val listing: LiveData<PagedListing<EditOrder>> =
        Transformations.map(postOrder) { repository.getEditOrderList(it, it.pageSize) }

    val pagedList: LiveData<PagedList<EditOrder>> = Transformations.switchMap(listing) { it.pagedList }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    /** The time sort the user picked; the screen re-queries with it. */
    val timeSortLiveData = MutableLiveData<Int>()

    /** true while a reload the user asked for runs. */
    val runningState = MutableLiveData<Boolean>()

    /** Starts the list for the query; the same query again (a recreated view) keeps the loaded list. */
    fun initialLoad(order: PostOrder) {
        if (postOrder.value !== order) {
            postOrder.value = order
        }
    }

    /** A new list for the query, from the first page. */
    fun queryWith(order: PostOrder) {
        order.pageIndex = 1
        postOrder.value = order
    }

    /** Reloads the current list from the first page. */
    fun reload() {
        listing.value?.refresh?.invoke()
    }

    fun sortByTime(sort: Int) {
        timeSortLiveData.value = sort
    }

    /** true shows the loading row and reloads the list from the first page (after a delete). */
    fun setRefreshing(refreshing: Boolean) {
        runningState.value = refreshing
        if (refreshing) {
            reload()
        }
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
