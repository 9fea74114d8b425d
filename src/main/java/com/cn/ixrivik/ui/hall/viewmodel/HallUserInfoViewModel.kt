package com.cn.ixrivik.ui.hall.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.hall.bean.PostHall
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository

/**
 * One user's hall posts, paged, with their total count: a profile page (another user) or the
 * current user's own buy/sell lists. The query puts the user id in PostHall.shoeNum, with the
 * hall type and, for the own lists, listed/withdrawn (upDown).
 */
class HallUserInfoViewModel(context: Context, private val repository: PageHallRepository) : ViewModel() {

    private val searchHall = MutableLiveData<PostHall>()

    private val listing: LiveData<StockListing<HallUser>> =
        Transformations.map(searchHall) { repository.getUserHallList(it, it.pageSize) }

    val pagingData: LiveData<PagingData<HallUser>> = Transformations.switchMap(listing) {
        it.pagedList.cachedIn(viewModelScope).asLiveData()
    }

    /** Footer state: loading more, no more data, empty, error. */
    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    /** First-page state, for a pull-to-refresh spinner. */
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.refreshState }

    /** Total number of the user's posts (the server's `total`), known after the first page. */
    @Suppress("UNCHECKED_CAST")
    val totalCount: LiveData<Int> = Transformations.switchMap(listing) { it.data as LiveData<Int> }

    /** Starts a new list for the query, from the first page. */
    fun search(postHall: PostHall) {
        searchHall.value = postHall
    }

    /** Reloads the current list from the first page. */
    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
