/*
 * Builds a paged bill listing for a search key from a Pager that reuses one data source until it
 * is invalidated, then makes a new one.
 */
package com.cn.ixrivik.ui.bill.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.bill.bean.Bill

class PageBillRepository: BillListRepository {
    override fun getBillList(searchKey: String): StockListing<Bill> {
        var currentSource = BillPageDataSource(searchKey)
        val pageListConfig: PagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1
        )
        // Paging needs a new PagingSource after invalidation, so a new source is created only when
        // the held one is invalid.
        val pager = Pager(pagingSourceFactory = {
            if (currentSource.invalid) currentSource = BillPageDataSource(searchKey)
            currentSource
        }, config = pageListConfig)
        // The two LiveData values are read now, from the first source, while the refresh and retry
        // lambdas read currentSource when they are called.
        return StockListing(
            pager.flow,
            currentSource.networkState,
            currentSource.initialLoad,
            refresh = {
                currentSource.invalidate()
            },
            retry = {
                currentSource.clearRetryCallback()
            })
    }
}
