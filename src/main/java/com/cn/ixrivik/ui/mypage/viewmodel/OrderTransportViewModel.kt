package com.cn.ixrivik.ui.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.datasource.PagedListing
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.TransportOrder
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl

/** The stock transfer history, paged, for the transfer tab of the in/out order screen. */
class OrderTransportViewModel(private val repository: OrderRepositoryImpl) : ViewModel() {

    private val postOrder = MutableLiveData<PostOrder>()

    private val listing: LiveData<PagedListing<TransportOrder>> =
        Transformations.map(postOrder) { repository.getTransportOrderList(it, it.pageSize) }

    val pagedList: LiveData<PagedList<TransportOrder>> = Transformations.switchMap(listing) { it.pagedList }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    /** The time sort the user picked; the screen re-queries with it. */
    val timeAsc = MutableLiveData<Int>()

    /** true when a reload starts, so the list can show its loading row at once. */
    val refreshing = MutableLiveData<Boolean>()

    /** Starts the list for the query; the same query again (a recreated view) keeps the loaded list. */
    fun load(order: PostOrder) {
        if (postOrder.value !== order) {
            postOrder.value = order
        }
    }

    /** A new list for the query, from the first page. */
    fun reload(order: PostOrder) {
        order.pageIndex = 1
        refreshing.value = true
        postOrder.value = order
    }

    /** Reloads the current list from the first page. */
    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    fun sortByTime(sort: Int) {
        timeAsc.value = sort
    }

    /** Reloads the current list from the first page (after a record was deleted). */
    fun invalidate(showRefreshing: Boolean) {
        refreshing.value = showRefreshing
        refresh()
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
