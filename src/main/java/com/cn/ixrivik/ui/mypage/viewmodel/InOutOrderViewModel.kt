package com.cn.ixrivik.ui.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.datasource.PagedListing
import com.cn.ixrivik.ui.mypage.bean.InOutOrder
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl

/** The stock in or out log, paged, for one tab of the in/out order screen. */
class InOutOrderViewModel(private val repository: OrderRepositoryImpl) : ViewModel() {

    class ViewModeFactory(private val repository: OrderRepositoryImpl) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InOutOrderViewModel(repository) as T
        }
    }

    private val postOrder = MutableLiveData<PostOrder>()

    private val listing: LiveData<PagedListing<InOutOrder>> =
        Transformations.map(postOrder) { repository.getInOutOrderList(it, it.pageSize) }

    val pagedList: LiveData<PagedList<InOutOrder>> = Transformations.switchMap(listing) { it.pagedList }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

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

    /** Every record of a type (in/out search text), no filter kept, from the first page. */
    fun search(type: String) {
        val order = PostOrder()
        order.type = type
        reload(order)
    }

    /** The current query sorted by time (timeAsc) with the given type, from the first page. */
    fun updateOrder(timeAsc: Int, type: String) {
        val order = postOrder.value ?: PostOrder()
        order.timeAsc = timeAsc
        order.type = type
        reload(order)
    }

    /** Reloads the current list from the first page (after a record was deleted). */
    fun invalidate(showRefreshing: Boolean) {
        refreshing.value = showRefreshing
        listing.value?.refresh?.invoke()
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
