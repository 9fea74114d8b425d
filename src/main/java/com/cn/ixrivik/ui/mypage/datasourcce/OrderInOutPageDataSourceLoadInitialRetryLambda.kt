package com.cn.ixrivik.ui.mypage.datasourcce

/**
 * Retry action for a failed initial load: runs the initial load again with the same params and callback.
 */
class OrderInOutPageDataSourceLoadInitialRetryLambda(
    private val closure: OrderInOutPageDataSourceLoadInitialClosure
) : () -> Unit {
    override fun invoke() {
        closure.dataSource.loadInitial(closure.params, closure.callback)
    }
}
