/*
 * Holds the current PostConnect query and turns each new query into a paged connect listing from
 * the repository, 10 items per page. posts, networkState and refreshState each follow the latest
 * listing through switchMap, so assigning a query swaps all three streams together. refresh and
 * retry act on whichever listing is current, and showRefreshState is only ever set to true here.
 */
package com.cn.ixrivik.ui.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.PostConnect
import com.cn.ixrivik.ui.mypage.bean.ConnectData
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl

class ConnectViewModel(private val repository: OrderRepositoryImpl) : ViewModel() {

    // 当前查询条件
    private val searchPostConnect  = MutableLiveData<PostConnect>()
    val showRefreshState = MutableLiveData<Boolean>()
    /**
     * Every assignment to searchPostConnect, even of the same object, builds a new listing.
     */
    private val listing = Transformations.map(searchPostConnect) { postConnect ->
        repository.getConnectList(postConnect, 10)
    }

    val posts: LiveData<PagingData<ConnectData>> = Transformations.switchMap(listing) {
        // cachedIn keeps loaded pages in viewModelScope, so observers that resubscribe get the
        // pages already loaded.
        it.pagedList.cachedIn(viewModelScope).asLiveData()
    }!!

    // 网络状态 Loading for the foot
    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) {
        it.networkState
    }!!

    // 网络状态 Loading for swipe down refresh
    val refreshState = Transformations.switchMap(listing) {
        it.refreshState
    }!!

    // 手动下拉刷新
    fun refresh() {
        showRefreshState.value = true
        listing.value?.refresh?.invoke()
    }

    // 从第一页刷新数据
    fun searchFromFirstPage():Boolean {
        // Needs a query already set, since it is asserted non-null below; the same object is
        // reassigned with pageIndex 1, so listing is rebuilt from the first page.
        val postOrder = searchPostConnect.value
        showRefreshState.value = true
        postOrder?.pageIndex = 1
        searchPostConnect.value = postOrder!!
        retry()
        return true
    }

    fun submitSearch(postOrder : PostConnect) :Boolean{
        // 仅重试
        retry()
        showRefreshState.value = true
        searchPostConnect.value = postOrder
        return true
    }

    // 重试
    fun retry() {
        listing?.value?.retry?.invoke()
    }

    // 更新当前搜索条件
    fun updateSearchPostOrder(postOrder:PostConnect):Boolean{
        // Returns false without emitting when the query equals the current one by ==, so no reload
        // happens.
        if (searchPostConnect.value==postOrder) return false
        searchPostConnect.value = postOrder
        return true
    }

    class ViewModeFactory(private val repository: OrderRepositoryImpl) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; a ConnectViewModel is returned for any requested class.
            return ConnectViewModel(repository) as T
        }
    }
}
