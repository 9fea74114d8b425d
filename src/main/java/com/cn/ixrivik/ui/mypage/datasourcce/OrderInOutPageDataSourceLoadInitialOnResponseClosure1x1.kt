package com.cn.ixrivik.ui.mypage.datasourcce

/**
 * Retry action for a failed initial load: runs the initial load again with the same params and callback.
 */
class OrderInOutPageDataSourceLoadInitialOnResponseClosure1x1(
    private val closure: OrderInOutPageDataSourceLoadInitialClosure
) : () -> Unit {
    override fun invoke() {
        closure.outer.loadInitial(closure.params, closure.callback)
    }
}
