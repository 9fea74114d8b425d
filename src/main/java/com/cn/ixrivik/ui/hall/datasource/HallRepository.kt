/*
 * Pages user lists through a Pager flow, while a LiveData holding the newest UserDataSource
 * supplies refresh and network state and takes refresh and retry calls. Each source the factory
 * makes is posted there, so state follows the current source.
 */
package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.bean.HallUser

class HallRepository {

    fun loadUserList(shoeNum: String, size: String, type: Int): StockListing<HallUser> {
        // A new source per load: an invalidated PagingSource can't be used again
        val current = MutableLiveData<UserDataSource>()
        val data = Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 1
            ),
            pagingSourceFactory = { UserDataSource(shoeNum, size, type).also { current.postValue(it) } }

        ).flow
        // switchMap stops observing the old source's LiveData once a new source is posted.
        val refreshState = Transformations.switchMap(current) { it.initialLoad }
        val networkState = Transformations.switchMap(current) { it.networkState }
        // Until a source is posted, current.value is null, so refresh and retry do nothing.
        return StockListing(
            data,
            networkState,
            refreshState,
            { current.value?.invalidate() },
            { current.value?.clearRetry() }
        )
    }

}
