/*
 * Loads bill records page by page from the bill service for one search key, feeding the Paging
 * library and reporting load status through networkState. Each load posts a loading state, asks
 * for ten records at the page number, and works out the next key from the current and total page
 * counts. Failures become LoadResult.Error, and I/O and HTTP failures also post an error state.
 */
package com.cn.ixrivik.ui.bill.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.bill.BillService
import com.cn.ixrivik.ui.bill.bean.Bill

import retrofit2.HttpException

import java.io.IOException

class BillPageDataSource(private val searchKey: String):PagingSource<Int, Bill>() {

    var retry: (() -> Unit)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    fun clearRetryCallback() {
        retry = null
    }

    /**
     * Returning null means a refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Bill>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Bill> {
        // The first load has no key, so pages start at 1.
        val position = params.key ?: 1
        if (position != 1) {
            networkState.postValue(NetworkState.loadingMore())
        } else {
            networkState.postValue(NetworkState.loading())
        }
        val apiService =
            RetrofitClient.getInstance().create(BillService::class.java)
        try {
            val response = apiService.getBillList(position, 10, searchKey)
            val items = response.data.records
            // For example, current 2 of 3 pages gives next key 3, while current 3 of 3 gives null
            // and ends the list.
            val nextKey = if (response.data.current < response.data.pages) response.data.current + 1 else null

            if (nextKey == null) {
                networkState.postValue(NetworkState.endOfList())
            }
            // This is posted after endOfList, so an empty final page is reported last as empty.
            if(items.isEmpty()){
                networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
            }
            return LoadResult.Page(
                data = items,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error("error: ${e.message}"))
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            return LoadResult.Error(e)
        } catch (e: NullPointerException) {
            // No state is posted here, so networkState keeps its loading value.
            return LoadResult.Error(e)
        }
    }
}
