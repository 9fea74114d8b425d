package com.cn.ixrivik.ui.integral.datasource

import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.integral.bean.Integral

/** The paged points history of IntegralViewModel. */
interface IntegralListRepository {
    fun getIntegralList(): StockListing<Integral>
}
