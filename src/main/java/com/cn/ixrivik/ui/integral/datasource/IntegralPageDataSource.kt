/*
 * Loads a paged list of Integral records from IntegralService over Retrofit for Paging 3, with
 * page numbers starting at 1 and 10 items per request. Each load posts a loading, end-of-data,
 * empty or error state to networkState LiveData, so the UI can show status beside the list.
 */
package com.cn.ixrivik.ui.integral.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.integral.IntegralService
import com.cn.ixrivik.ui.integral.bean.Integral
import retrofit2.HttpException
import java.io.IOException

class IntegralPageDataSource : PagingSource<Int, Integral>() {

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    var retry: (() -> Unit)? = null
    fun clearRetry() { retry = null }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Integral>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Integral> {
        // A null key means the first load and maps to page 1; only page 1 posts plain loading, and
        // later pages post loadingMore.
        val position = params.key ?: 1
        if (position != 1) {
            networkState.postValue(NetworkState.loadingMore())
        } else {
            networkState.postValue(NetworkState.loading())
        }
        val service = RetrofitClient.getInstance().create(IntegralService::class.java)
        try {
            val response = service.getIntegralList(position, 10)
            val listData =
                response!!.data
            val list = listData.list
            // The next key is the server's current page plus one until currPage reaches totalPage;
            // for example, currPage 3 of 3 gives null and ends appending.
            val nextKey = if (listData.currPage < listData.totalPage) listData.currPage + 1 else null
            if (nextKey == null) {
                networkState.postValue(NetworkState.noMoreData())
            }
            if (list.isEmpty()) {
                networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
            }
            return LoadResult.Page(
                list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error("error: ${e.message}"))
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            return LoadResult.Error(e)
        } catch (e: NullPointerException) {
            // A null body reaches here through response!!, and it returns an error without posting
            // any network state.
            return LoadResult.Error(e)
        }
    }

}
