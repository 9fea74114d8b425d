package com.cn.ixrivik.ui.bill.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.bill.bean.Bill

class PageBillRepository: BillListRepository {
    override fun getBillList(searchKey: String): StockListing<Bill> {
        var sourceFactory = BillPageDataSource(searchKey)
        val pageListConfig: PagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1
        )
        val livePagedList = Pager(pagingSourceFactory = {
            if (sourceFactory.invalid) sourceFactory = BillPageDataSource(searchKey)
            sourceFactory
        }, config = pageListConfig)
        return StockListing(
            livePagedList.flow,
            sourceFactory.networkState,
            sourceFactory.initialLoad,
            refresh = {
                sourceFactory.invalidate()
            },
            retry = {
                sourceFactory.clearRetryCallback()
            })
    }
}
