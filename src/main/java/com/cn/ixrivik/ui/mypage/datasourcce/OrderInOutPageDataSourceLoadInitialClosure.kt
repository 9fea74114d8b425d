/*
 * Handles the Retrofit reply to the first-page request of a paged in/out order list and passes the
 * result to a PageKeyedDataSource initial-load callback. On success it posts loaded or empty
 * state, clears the retry action and hands the items over with neighbouring page keys. On a thrown
 * failure or an unsuccessful HTTP status it stores a retry lambda built from this closure and
 * posts one error to both state streams.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.bean.InOutOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderInOutPageDataSourceLoadInitialClosure(
    internal val dataSource: OrderInOutPageDataSource,
    internal val callback: PageKeyedDataSource.LoadInitialCallback<Int, InOutOrder>,
    internal val params: PageKeyedDataSource.LoadInitialParams<Int>
) : Callback<BaseResponse<BaseListModel<List<InOutOrder>>>> {

    override fun onFailure(
        call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>>,
        t: Throwable
    ) {
        t.printStackTrace()
        // The retry lambda keeps this closure, so a retry can repeat the request with the same
        // callback and params.
        dataSource.retry = OrderInOutPageDataSourceLoadInitialRetryLambda(this)
        val error = NetworkState.error(t.message ?: "unknown error")
        dataSource.networkState.postValue(error)
        dataSource.initialLoad.postValue(error)
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>>,
        response: Response<BaseResponse<BaseListModel<List<InOutOrder>>>>
    ) {
        if (response.isSuccessful) {
            val responseBody = response.body()?.data
            val dataList = responseBody?.list
            // A missing body or list becomes an empty list, so the callback still completes.
            val items = if (responseBody != null && dataList != null) dataList.map { it } else emptyList()
            if (items.isEmpty()) {
                dataSource.networkState.postValue(NetworkState.empty(dataSource.emptyType))
            } else{
                dataSource.networkState.postValue(NetworkState.loaded())
            }
            // initialLoad reports loaded even for an empty result; only networkState carries the
            // empty state.
            dataSource.initialLoad.postValue(NetworkState.loaded())
            dataSource.retry = null
            // With pageIndex 1 the previous key is null because 0 is not above 0, and the next key
            // is 2. With pageIndex 3 the keys are 2 and 4. A null body gives null for both keys,
            // so no further pages are requested.
            callback.onResult(
                items,
                if (responseBody != null) (responseBody.pageIndex - 1).takeIf { it > 0 } else null,
                if (responseBody != null) responseBody.pageIndex + 1 else null
            )
        } else {
            // Keep a retry action so the failed initial load can be repeated
            dataSource.retry = OrderInOutPageDataSourceLoadInitialRetryLambda(this)
            val error = NetworkState.error(response.message() ?: "unknown error")
            dataSource.networkState.postValue(error)
            dataSource.initialLoad.postValue(error)
        }
    }

}
