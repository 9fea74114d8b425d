/*
 * Runs a paged hall list driven by a search request held in LiveData. Each PostHall set into
 * searchHall is mapped to a new StockListing from the repository. posts, networkState and
 * refreshState then switch to that listing's streams, so observers follow the latest search.
 * refresh and retry act on the current listing and do nothing before the first search.
 */
package com.cn.ixrivik.ui.hall.viewmodel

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
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.bean.HallList
import com.cn.ixrivik.ui.hall.bean.PostHall
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository

/**
 * @description 分页
 */
class HallViewModel(private val repository: PageHallRepository) : ViewModel() {

    class ViewModeFactory(private val repository: PageHallRepository) :
        ViewModelProvider.Factory {
        /**
         * Returns a HallViewModel built with the same repository, whatever modelClass is asked
         * for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HallViewModel(repository) as T
        }
    }

    private val searchHall = MutableLiveData<PostHall>()

    private val listing: LiveData<StockListing<HallList>> =
        Transformations.map(searchHall) {
            repository.getHallList(it, 10)
        }

    val posts: LiveData<PagingData<HallList>> = Transformations.switchMap(listing) {
        // cachedIn keeps loaded pages in viewModelScope, so a new observer reuses them instead of
        // loading again.
        it.pagedList.cachedIn(viewModelScope).asLiveData()
    }!!
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(listing) { it.networkState }!!
    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(listing) { it.refreshState }!!

    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    // Re-submits the current search starting again from the first page
    fun reload(): Boolean {
        val value = searchHall.value ?: return false
        value.pageIndex = 1
        // The same mutated instance is set again, which still fires the map and builds a new
        // listing.
        searchHall.value = value
        retry()
        return true
    }

    fun filterByType(type: Int): Boolean {
        val value = searchHall.value ?: return false
        value.pageIndex = 1
        value.type = type
        searchHall.value = value
        retry()
        return true
    }

    fun search(postHall: PostHall): Boolean {
        // retry runs against the previous listing before the new request replaces it.
        retry()
        searchHall.value = postHall
        return true
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }

    fun updateSearchIfChanged(postHall: PostHall): Boolean {
        // Because reload and filterByType mutate the stored instance, passing that same object
        // back returns false.
        return if (searchHall.value == postHall) {
            false
        } else {
            searchHall.value = postHall
            true
        }
    }
}
