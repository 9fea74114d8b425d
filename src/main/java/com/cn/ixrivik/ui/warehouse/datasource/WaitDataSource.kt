/*
 * Loads the pending stock-log list one page at a time for Paging 3. load turns the key into a
 * 1-based page number and queries the list with a fixed page size and an optional size filter. It
 * reports progress through networkState, and data receives the rows of each page. The next key is
 * the following page until the server's page index reaches its page count.
 */
package com.cn.ixrivik.ui.warehouse.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.io.IOException

/** 待处理的出入库记录（专业版）. */
interface WaitListApi {
    /** pageIndex, pageSize, size? (shoe size filter) */
    @GET("v2/inventoryLog/waitList")
    suspend fun getWaitList(@QueryMap map: Map<String, String>): BaseResponse<BaseListModel<List<WaitAPI>>>
}

/**
 * Pages of pending stock logs, optionally of one shoe size ("" = all sizes). data holds the rows
 * of the last page loaded.
 */
class WaitDataSource(private val size: String) : PagingSource<Int, WaitAPI>() {

    val networkState = MutableLiveData<NetworkState>()
    val data = MutableLiveData<List<WaitAPI>>()

    /**
     * Null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WaitAPI>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WaitAPI> {
        val page = params.key ?: 1
        networkState.postValue(if (page == 1) NetworkState.loading() else NetworkState.loadingMore())
        val map = HashMap<String, String>()
        map["pageIndex"] = page.toString()
        // The fixed PAGE_SIZE is sent, not params.loadSize.
        map["pageSize"] = PAGE_SIZE.toString()
        if (size.isNotEmpty()) {
            map["size"] = size
        }
        return try {
            // A response without data becomes a NullPointerException, so the catch below reports
            // it as a load error.
            val model = RetrofitClient.getInstance().create(WaitListApi::class.java).getWaitList(map).data
                ?: throw NullPointerException()
            val items = model.list ?: emptyList()
            data.postValue(items)
            // For example, pageIndex 3 of totalPages 3 is the last page, so nextKey is null and
            // loading stops.
            val last = model.pageIndex >= model.totalPages
            when {
                // An empty first page reports the empty state ahead of noMoreData, even though it
                // is also the last page.
                items.isEmpty() && page == 1 -> networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
                last -> networkState.postValue(NetworkState.noMoreData())
                else -> networkState.postValue(NetworkState.loaded())
            }
            LoadResult.Page(data = items, prevKey = null, nextKey = if (last) null else page + 1)
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error(e.message))
            LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            LoadResult.Error(e)
        } catch (e: NullPointerException) {
            networkState.postValue(NetworkState.error(e.message))
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
