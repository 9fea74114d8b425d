/*
 * Loads summary records page by page from the remote summarize service for the Paging library.
 * Query parameters are built from the given PostOrder, and each page's num2 and price2 values are
 * added to running totals. Load progress, the first page's total count and the running totals are
 * published through LiveData. A load with no key or key 1 resets the totals, and later pages add
 * to them. A refresh therefore starts from page 1 again.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.SummarizeData
import api.SummarizeService
import app.util.InputFilterUtil
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.HttpException

/**
 * 汇总统计页面数据分页数据源管理
 */

class SummarizePageDataSource(
    private val postOrder: PostOrder,
    private val retryExecutor: Executor
) : PagingSource<Int, SummarizeData>() {

    private val TAG = "SummarizePageDataSource"


    private var retry: (() -> Any)? = null

    val networkState = MutableLiveData<NetworkState>()

    val initialLoad = MutableLiveData<NetworkState>()

    val countLiveData = MutableLiveData<Int>()

    val allCountLiveData = MutableLiveData<Int>()

    val moneyLiveData = MutableLiveData<Double>()

    /**
     * Sum of num2 over every page loaded since the last page-1 load.
     */
    var allCount = 0

    var money = 0.0

    fun retry() {
        // The stored action is cleared before it runs, so each stored action runs at most once.
        val prevRetry = retry
        retry = null
        prevRetry?.let { action ->
            retryExecutor.execute { action.invoke() }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SummarizeData> {
        return try {
            // A null key means the initial load, which is treated as page 1.
            val currentLoadingPageKey: Int = params.key ?: 1
            if (currentLoadingPageKey != 1) {
                networkState.postValue(NetworkState.loadingMore())
            } else {
                networkState.postValue(NetworkState.loadingFirst())
            }
            val parameters: MutableMap<String, String> = java.util.HashMap()
            parameters["pageIndex"] = currentLoadingPageKey.toString()
            parameters["pageSize"] = postOrder.pageSize.toString()
            parameters["type"] = postOrder.type
            // Optional filters are sent only when they are non-empty.
            if (!postOrder.shoeNum.isNullOrEmpty()) {
                parameters["shoeNum"] = postOrder.shoeNum
            }
            if (!postOrder.beginTime.isNullOrEmpty()) {
                parameters["beginTime"] = postOrder.beginTime
            }
            if (!postOrder.endTime.isNullOrEmpty()) {
                parameters["endTime"] = postOrder.endTime
            }

            val result = RetrofitClient.getInstance().create(SummarizeService::class.java).summarize(parameters)


            // Totals reset only for page 1, so a reload does not count twice. For example, page 1
            // with num2 values 3 and 5 gives 8, and page 2 with num2 2 then gives 10.
            if (currentLoadingPageKey == 1){
                allCount = 0
                money = 0.0
            }

            result.data.list.forEach { ele ->
                allCount = allCount.plus(ele.num2)
                money = InputFilterUtil.add(money, ele.price2)
            }
            val items = result?.data?.list?.map { it } ?: emptyList()


            // When pageIndex reaches totalPages, this is the last page. For example, pageIndex 3
            // of 3 posts noMoreData.
            if (result?.data?.pageIndex!! >= result?.data?.totalPages!!) {
                networkState.postValue(NetworkState.noMoreData())
            } else {
                networkState.postValue(NetworkState.loaded())
            }

            // Posted after loaded or noMoreData, so observers see the empty state last.
            if (items.isEmpty()) {
                networkState.postValue(
                    NetworkState.empty(GoConstants.EmptyType.EmptyNormal)
                )
            }
            // The total comes only from the first page's response.
            if (currentLoadingPageKey == 1){
                countLiveData.postValue(result?.data?.total ?: 0)
            }
            allCountLiveData.postValue(allCount)
            moneyLiveData.postValue(money)

            val pageData = result?.data?.list!!

            // The next key is derived from the server's pageIndex, not the requested key. It is
            // null on the last page, which stops forward paging.
            val nextKey =
                if (result?.data?.pageIndex!! >= result?.data?.totalPages!!) {
                    null
                } else {
                    result?.data?.pageIndex!! + 1
                }

            LoadResult.Page(
                data = pageData,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (e: IOException) {
            networkState.postValue(
                NetworkState.error(e.message ?: "network error")
            )
            LoadResult.Error(e)
        } catch (exception: HttpException) {
            networkState.postValue(
                NetworkState.error("error code: ${exception.code()}")
            )
            return LoadResult.Error(exception)
        } catch (e: NullPointerException) {
            networkState.postValue(
                NetworkState.error(e.message ?: "data error")
            )
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, an invalidation reloads from page 1, which also resets the totals.
     */
    override fun getRefreshKey(state: PagingState<Int, SummarizeData>): Int? = null
}
