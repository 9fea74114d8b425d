/*
 * Loads the hall list page by page for Paging 3 through a Retrofit call, sending page index, page
 * size, type and any filled filters from the given PostHall. Each load also posts a NetworkState
 * to networkState so the UI can show loading, empty, no-more or error states next to the paged
 * data. Page keys start at 1 and come from the server's pageIndex.
 */
package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.HallList
import com.cn.ixrivik.ui.hall.bean.PostHall
import retrofit2.HttpException
import api.HallListApi
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executor

class PageHallDataSource(
    private val searchHall: PostHall,
    private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) : PagingSource<Int, HallList>() {

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    private var retry: (() -> Any)? = null
    private val TAG = "PageHallDataSource"
    fun retryLoad() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HallList> {
        // The first load has no key and starts at page 1. Later keys are the nextKey values
        // returned below.
        val page = params.key ?: 1
        if (page != 1) {
            networkState.postValue(NetworkState.loadingMore())
        } else {
            networkState.postValue(NetworkState.loading())
        }

        val map = HashMap<String, String>()
        map.put("pageIndex", "${page}")
        map.put("pageSize", "${searchHall.pageSize}")
        map.put("type", "${searchHall.type}")

        // Optional filters are only sent when filled in
        if (searchHall.shoeName.isNotEmpty())
            map.put("shoeName", searchHall.shoeName)
        if (searchHall.shoeNum.isNotEmpty())
            map.put("shoeNum", searchHall.shoeNum)
        if (searchHall.size.isNotEmpty())
            map.put("size", searchHall.size)

        if (page != 1) {
            networkState.postValue(NetworkState.loadingMore())
        }

        return try {
            val data = RetrofitClient.getInstance().create(HallListApi::class.java)
                .getHallList(map)?.data

            val items = data?.list ?: listOf()
            // A missing body also counts as the end. For example, pageIndex 3 with totalPages 3
            // gives no next key, so Paging stops appending.
            val noMore = data == null || data.pageIndex >= data.totalPages
            if (noMore) {
                networkState.postValue(NetworkState.noMoreData())
            }
            // The empty state is only raised for the first page, so an empty later page does not
            // replace the list with an empty screen.
            if (items.isEmpty() && page == 1) {
                networkState.postValue(NetworkState.empty(emptyType))
            }
            // prevKey is null because loading only moves forward. nextKey follows the server's
            // pageIndex rather than the requested page.
            LoadResult.Page(
                data = items, prevKey = null
                , nextKey = if (noMore) null else data?.pageIndex?.plus(1)
            )
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error("error: ${e.message}"))
            LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            LoadResult.Error(e)
        } catch (e: NullPointerException) {
            // This path returns an error result without posting any NetworkState.
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HallList>): Int? = null
}
