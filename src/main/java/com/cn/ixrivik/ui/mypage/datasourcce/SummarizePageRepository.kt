package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.ui.mypage.bean.ListingSummarize
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.SummarizeData
import java.util.concurrent.Executor

/**
 * The in/out summary per shoe over a date range, paged, with its totals: countData is the number
 * of rows (the server's total), allCountData the pairs summed over the loaded pages, moneyData
 * their money. emptyType is kept for the list footer; retries run on retryExecutor.
 */
class SummarizePageRepository(
    private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) {

    fun getSummarizeList(postOrder: PostOrder, pageSize: Int): ListingSummarize<SummarizeData> {
        postOrder.pageSize = pageSize
        val current = MutableLiveData<SummarizePageDataSource>()
        val flow = Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) {
            SummarizePageDataSource(postOrder, retryExecutor).also { current.postValue(it) }
        }.flow
        val count = Transformations.switchMap(current) { it.countLiveData }
        val allCount = Transformations.switchMap(current) { it.allCountLiveData }
        val money = Transformations.switchMap(current) { it.moneyLiveData }
        return ListingSummarize(
            flow,
            Transformations.switchMap(current) { it.networkState },
            Transformations.switchMap(current) { it.initialLoad },
            { current.value?.invalidate() },
            { count },
            { allCount },
            { money },
            { current.value?.retry() }
        )
    }
}
