package com.cn.ixrivik.ui.mypage.datasourcce

/**
 * Retries the initial load with the original params and callback.
 */
class OrderTransportPageDataSourceLoadInitialRetryLambda(
    val closure: OrderTransportPageDataSourceLoadInitialClosure
) :
    () -> Unit {
    override fun invoke() {
        reload()
    }

    fun reload() {
        closure.dataSource.loadInitial(closure.params, closure.callback)
    }

}
