package com.cn.ixrivik.ui.hall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.hall.bean.PostHall
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository
import com.cn.ixrivik.ui.hall.datasource.PagedListing

/**
 * The users who posted one shoe (and size) in a hall type, paged, for the people list. Each
 * search starts a new list from the first page.
 */
class HallUserViewModel(private val repository: PageHallRepository) : ViewModel() {

    private val searchHall = MutableLiveData<PostHall>()

    private val listing: LiveData<PagedListing<HallUser>> =
        Transformations.map(searchHall) { repository.getUserList(it, it.pageSize) }

    val users: LiveData<PagedList<HallUser>> = Transformations.switchMap(listing) { it.pagedList }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    fun search(postHall: PostHall) {
        searchHall.value = postHall
    }

    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
