/*
 * Loads pages of HallUser records for the Paging library, calling either the hall list or the
 * match list endpoint depending on the request's matchRequest flag. Each load writes its page
 * number into the shared PostHall, fetches that page, and posts loading, no-more, empty or error
 * states to networkState. For the non-match list, the first page also posts the server's total to
 * countLiveData. Keys start at 1 and only move forward.
 */
package com.cn.ixrivik.ui.hall.datasource

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.hall.bean.PostHall
import api.HallListApi
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.HttpException

class PageUserHallDataSource(
    private val searchHall: PostHall,
    private val retryExecutor: Executor
) : PagingSource<Int, HallUser>() {
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Holds the total count, posted only when page 1 of the non-match list loads; a missing total
     * becomes 0.
     */
    val countLiveData = MutableLiveData<Int>()
    private val TAG = "PageUserHallDataSource"
    private var retry: (() -> Any)? = null//重试事件

    /**
     * Retry any failed request.
     */
    fun retry() {
        // The stored action is cleared before it runs, so one stored action is run at most once
        // per stored value.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HallUser> {
        // A null key means the first load or a refresh, which maps to page 1.
        val nextPageNumber = params.key ?: 1
        if (nextPageNumber != 1)
            networkState.postValue(NetworkState.loadingMore())
        else
            networkState.postValue(NetworkState.refreshing())//刷新
        // The PostHall instance is mutated in place, so its pageIndex always reflects the most
        // recent load.
        searchHall.pageIndex = nextPageNumber
        val isMatch = searchHall.matchRequest
        try {
            val api = RetrofitClient.getInstance().create(HallListApi::class.java)
            val response = if (!isMatch) api.getHallUserList(
                searchHall.shoeNum,
                searchHall.type,
                searchHall.upDown.toString(),
                searchHall.pageIndex.toString(),
                searchHall.pageSize.toString()
            ) else api.getMatchUserList(
                searchHall.shoeNum,
                searchHall.type,
                searchHall.pageIndex.toString(),
                searchHall.pageSize.toString()
            )

            val data = response?.data
            val items = data?.list?.map { it } ?: emptyList()
            val pageIndex = data?.pageIndex
            val totalPages = data?.totalPages
            // A missing index or page count also ends paging; for example, pageIndex 5 with
            // totalPages 5 stops.
            val noMore = pageIndex == null || totalPages == null || pageIndex >= totalPages
            if (!isMatch) {
                val count = data?.total
                Log.i(TAG, "after items.size : ${items.size} count=${count}")
                if (noMore) {
                    networkState.postValue(NetworkState.noMoreData())
                }
                // Both postValue calls can happen in one load, and LiveData delivers only the
                // latest pending value, so an empty first page shows as empty.
                if (items.isEmpty() && nextPageNumber == 1) {
                    networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
                }
                if (nextPageNumber == 1) {
                    Log.i(TAG, "Count = $count")
                    countLiveData.postValue(count ?: 0)
                }

            } else {
                Log.i(TAG, "after items.size : ${items.size}")
                if (noMore) {
                    networkState.postValue(NetworkState.noMoreData())
                }
                if (items.isEmpty() && nextPageNumber == 1) {
                    networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
                }

            }

            return LoadResult.Page(
                data = items,
                prevKey = null, // Only paging forward.
                nextKey = if (noMore) null else pageIndex?.plus(1)
            )
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error("error: ${e.message}"))
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            return LoadResult.Error(e)
        } catch (e: NullPointerException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HallUser>): Int? = null
}
