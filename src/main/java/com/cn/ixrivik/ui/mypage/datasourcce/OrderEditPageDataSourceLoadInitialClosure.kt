/*
 * Receives the Retrofit result of the first page request for a paged list of EditOrder items and
 * passes it to a PageKeyedDataSource initial-load callback. On success it copies the list, updates
 * the source's networkState and initialLoad, clears retry and gives the callback page keys. On
 * failure it stores a retry wrapping itself and posts one error to both LiveData fields.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.bean.EditOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderEditPageDataSourceLoadInitialClosure(
    val source: OrderEditPageDataSource,
    val callback: PageKeyedDataSource.LoadInitialCallback<Int, EditOrder>,
    val params: PageKeyedDataSource.LoadInitialParams<Int>
) : Callback<BaseResponse<BaseListModel<List<EditOrder>>>> {
    override fun onFailure(call: Call<BaseResponse<BaseListModel<List<EditOrder>>>>, t: Throwable) {
        t.printStackTrace()
        // Keeping this closure lets a later retry repeat the initial load with the same callback
        // and params.
        source.retry = LoadInitialRetryLambda(this)
        val error = NetworkState.error(t.message ?: "unknown error")
        source.networkState.postValue(error)
        source.initialLoad.postValue(error)
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseListModel<List<EditOrder>>>>,
        response: Response<BaseResponse<BaseListModel<List<EditOrder>>>>
    ) {
        if (response.isSuccessful) {
            val res = response.body()
            val page = res?.data
            val list = page?.list
            // A missing body, data or list counts as an empty page, not an error.
            val copy = if (page == null || list == null) {
                emptyList<EditOrder>()
            } else {
                val copy = mutableListOf<EditOrder>()
                list.forEach {
                    copy.add(it)
                }
                copy
            }
            if (copy.isEmpty()) {
                source.networkState.postValue(NetworkState.empty(source.emptyType))
            } else
                source.networkState.postValue(NetworkState.success())

            // initialLoad reports success even for an empty page; only networkState signals
            // emptiness.
            source.initialLoad.postValue(NetworkState.success())
            source.retry = null

            // For pageIndex 3 the keys are 2 and 4; for pageIndex 1 the previous key 0 becomes
            // null, so no earlier page is requested.
            callback
                .onResult(copy, page?.pageIndex?.minus(1)?.takeIf { it > 0 }, page?.pageIndex?.plus(1))
        } else {
            // Remember how to repeat the initial load before reporting the failure
            source.retry = LoadInitialRetryLambda(this)
            val error = NetworkState.error(response.message() ?: "unknown error")
            source.networkState.postValue(error)
            source.initialLoad.postValue(error)
        }
    }
}
