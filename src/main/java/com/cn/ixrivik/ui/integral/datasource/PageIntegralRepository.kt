/*
 * Builds the paged Integral listing: a Pager backed by IntegralPageDataSource streams PagingData,
 * and StockListing bundles that flow with state LiveData and invalidate and retry hooks.
 */
package com.cn.ixrivik.ui.integral.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.integral.bean.Integral

class PageIntegralRepository : IntegralListRepository {
    override fun getIntegralList(): StockListing<Integral> {
        val firstSource = IntegralPageDataSource()
        // prefetchDistance 1 asks for the next page only when one item remains past the visible
        // end.
        val pagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1
        )
        //    Pager作为创建Flow<PagingData>实例（响应式流）的工厂类。核心用法是PagingSource的加载逻辑，以及通过PagingConfig配置分页参数

        var currentSource = firstSource
        // The factory reuses currentSource until it is invalidated, then swaps in a new one, so
        // the returned hooks act on the latest source.
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                if (currentSource.invalid) {
                    currentSource = IntegralPageDataSource()
                }
                currentSource
            })
        //返回值需要转变成代码里的StockListing
        val flow = pager.flow


        // networkState and initialLoad come from firstSource only, so states posted by replacement
        // sources don't reach these LiveData.
        return StockListing(
            pagingData = flow,
            networkState = firstSource.networkState,
            initialLoad = firstSource.initialLoad,
            invalidateWithType = { currentSource.invalidate() },
            retry = { currentSource.clearRetry() }
        )
    }
}
