package com.cn.ixrivik.ui.hall.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.bean.HallUser

class HallRepository {

    fun loadUserList(shoeNum: String, size: String, type: Int): StockListing<HallUser> {
        val sourceFactory = UserDataSource(shoeNum, size, type)
        val data = Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 1
            ),
            pagingSourceFactory = { sourceFactory }

        ).flow
        val refreshState = sourceFactory.getInitialLoad()
        val networkState = sourceFactory.getNetworkState()
        return StockListing(
            data,
            networkState,
            refreshState,
            { sourceFactory.invalidate() },
            { sourceFactory.clearRetry() }
        )
    }

}
