/*
 * Re-runs loadInitial with the source, params and callback that the given closure holds.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

class LoadInitialRetryLambda(
    private val closure: OrderEditPageDataSourceLoadInitialClosure
) : () -> Unit {
    override fun invoke() {
        closure.source.loadInitial(closure.params, closure.callback)
    }
}
