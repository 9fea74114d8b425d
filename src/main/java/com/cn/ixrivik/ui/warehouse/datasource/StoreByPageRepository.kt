/*
 * Builds a paged stock listing for one set of search filters. The Pager asks its factory for a new
 * StoreInfoListDataSource on first collection and after each invalidation, and each source gets
 * its own copy of the filter map. Each new source is posted to currentSource, and both state
 * streams switch to it, so refresh and retry act on the newest source.
 */
package com.cn.ixrivik.ui.warehouse.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Paged stock list of the current store. Each load (and each refresh) runs on a fresh
 * StoreInfoListDataSource, and the states follow the newest one.
 */
class StoreByPageRepository(
    val storeService: StoreService,
    private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) : StoreInfoRepository {

    override fun getStoreInfoList(searchStore: HashMap<String, String>, pageSize: Int): StockListing<StoreInfoList> {
        // Set with postValue because the factory may run off the main thread; until the value is
        // delivered it still holds the older source or null, and refresh and retry then act on
        // that source or do nothing.
        val currentSource = MutableLiveData<StoreInfoListDataSource>()
        val pager = Pager(
            config = PagingConfig(pageSize = pageSize, prefetchDistance = 1),
            pagingSourceFactory = {
                StoreInfoListDataSource(storeService, HashMap(searchStore), emptyType, retryExecutor)
                    .also { currentSource.postValue(it) }
            }
        )
        val networkState: LiveData<NetworkState> =
            Transformations.switchMap(currentSource) { it.networkState }
        val initialLoad: LiveData<NetworkState> =
            Transformations.switchMap(currentSource) { it.initialLoad }
        return StockListing(
            pager.flow,
            networkState,
            initialLoad,
            { currentSource.value?.invalidate() },
            { currentSource.value?.runPendingRetry() }
        )
    }
}
