package com.cn.ixrivik.ui.warehouse.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI

class WaitRepository {
     fun getWaitList(size: String): StockListing<WaitAPI> {
        val sourceFactory = WaitDataSource(size)

        val pagingConfig = PagingConfig(
            pageSize = 10, // 每页条数
            prefetchDistance = 1 // 距离边界多少条时拉取新数据
        )
        val pagedList= Pager(
          config = pagingConfig,
          pagingSourceFactory = {sourceFactory},
          ).flow
        val data =
            sourceFactory.data
        val networkState =
            sourceFactory.networkState
        return StockListing(
            pagedList,
            networkState = networkState,
            data = data,
            refresh = { sourceFactory.invalidate() },
            retry = { }
        )
    }
}
