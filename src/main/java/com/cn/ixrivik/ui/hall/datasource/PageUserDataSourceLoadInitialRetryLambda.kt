package com.cn.ixrivik.ui.hall.datasource

/**
 * Retries the initial load with the parameters held by the initial-load callback.
 */
class PageUserDataSourceLoadInitialRetryLambda(
    private val closure: PageUserDataSourceLoadInitialClosure
) : () -> Unit {
    override fun invoke() {
        closure.dataSource.loadInitial(closure.params, closure.callback)
    }
}
