/*
 * Builds a paging listing of WaitAPI items for one size value, exposing the Pager flow together
 * with data and network-state LiveData. Those two LiveData values are taken from whichever
 * WaitDataSource the Pager created most recently.
 */
package com.cn.ixrivik.ui.warehouse.datasource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI

class WaitRepository {
     fun getWaitList(size: String): StockListing<WaitAPI> {
        // A new source per load: an invalidated PagingSource can't be used again
        val current = MutableLiveData<WaitDataSource>()

        val pagingConfig = PagingConfig(
            pageSize = 10, // 每页条数
            prefetchDistance = 1 // 距离边界多少条时拉取新数据
        )
        val pagedList= Pager(
          config = pagingConfig,
          pagingSourceFactory = { WaitDataSource(size).also { current.postValue(it) } },
          ).flow
        // switchMap follows the latest source, so after an invalidation observers move to the new
        // source's LiveData without subscribing again.
        val data =
            Transformations.switchMap(current) { it.data }
        val networkState =
            Transformations.switchMap(current) { it.networkState }
        // refresh invalidates the latest source so that the Pager calls the factory again; until
        // the posted value is delivered, current is null and refresh does nothing.
        return StockListing(
            pagedList,
            networkState = networkState,
            data = data,
            refresh = { current.value?.invalidate() },
            retry = { }
        )
    }
}
