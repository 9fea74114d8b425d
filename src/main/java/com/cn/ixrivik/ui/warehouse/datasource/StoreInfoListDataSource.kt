/*
 * Loads store lists page by page from the hall list API for Paging 3, using a one-based page
 * number as the key. Each load writes the page into the shared search map, fetches it, and returns
 * its list with the next key until the server's page index reaches its page total. Status is also
 * posted to networkState: loaded on the last page, empty when the first page has no items, and a
 * message with the code on HTTP failures.
 */
package com.cn.ixrivik.ui.warehouse.datasource

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executor
import retrofit2.HttpException
import api.HallListApi

class StoreInfoListDataSource(
    private val storeService: StoreService,
    private val searchStore: HashMap<String, String>, private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) :
    PagingSource<Int, StoreInfoList>() {

    /**
     * Held for runPendingRetry, which clears it before running it so each stored callback runs at
     * most once.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    val initialSortType = MutableLiveData<String>()

    val TAG = "StoreInfoListDataSource"

    fun runPendingRetry() {
        val prevRetry = retry
        retry = null

        if (prevRetry != null) {
            retryExecutor.execute(RetryRunnable(prevRetry))
        }
    }

    private class RetryRunnable(private val retry: () -> Any) :
        Runnable {

        override fun run() {
            retry.invoke()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreInfoList> {
        return try {
            val pageIndex = params.key ?: 1

            // This changes the caller's map in place, so the request sent carries the current
            // page.
            searchStore["pageIndex"] = pageIndex.toString()

            val response = RetrofitClient.getInstance().create(HallListApi::class.java)
                .getStoreList(searchStore)

            val items = response?.data?.list?.map { it } ?: emptyList()

            Log.d(TAG, "after items.size : ${items.size}")
            // For example, pageIndex 3 of totalPages 3 posts loaded and gives nextKey null, which
            // ends paging, while page 2 of 5 gives nextKey 3.
            if (response?.data!!.pageIndex >= response?.data!!.totalPages) {
                networkState.postValue(NetworkState.loaded())
            }

            if (items.isNullOrEmpty() && pageIndex == 1) {
                networkState.postValue(NetworkState.empty(emptyType))
            }

            val pi = response?.data!!.pageIndex

            val tp = response?.data!!.totalPages

            // prevKey stays null, so the list only grows forward.
            LoadResult.Page(
                data = response?.data!!.list ?: throw NullPointerException(),
                prevKey = null,
                nextKey = if (pi >= tp) null else pi + 1
            )
        } catch (exception: IOException) {
            // Network failures return an error without posting to networkState.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${exception.code()}"))
            LoadResult.Error(exception)
        } catch (npe: java.lang.NullPointerException) {
            // A response missing its data or list ends up here.
            LoadResult.Error(npe)
        }
    }

    /**
     * Returning null makes a refresh start again at page 1 through the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, StoreInfoList>): Int? = null
}
