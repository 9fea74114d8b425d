package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState

/**
 * What a repository hands a view model for a list paged by a (Paging 2) PageKeyedDataSource: the
 * PagedList, the footer and first-load states of the current source, and refresh/retry actions.
 */
class PagedListing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)

/**
 * Builds a new data source each time the list is invalidated and publishes it, so the listing's
 * states and actions always follow the source that is loading now.
 */
class TrackingSourceFactory<T : Any, S : DataSource<Int, T>>(private val build: () -> S) :
    DataSource.Factory<Int, T>() {

    val current = MutableLiveData<S>()

    override fun create(): DataSource<Int, T> {
        val source = build()
        current.postValue(source)
        return source
    }
}
