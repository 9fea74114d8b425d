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
    internal val outer: OrderInOutPageDataSource,
    internal val callback: PageKeyedDataSource.LoadInitialCallback<Int, InOutOrder>,
    internal val params: PageKeyedDataSource.LoadInitialParams<Int>
) : Callback<BaseResponse<BaseListModel<List<InOutOrder>>>> {

    override fun onFailure(
        call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>>,
        t: Throwable
    ) {
        t.printStackTrace()
        outer.retry = OrderInOutPageDataSourceLoadInitialOnResponseClosure1x1(this)
        val error = NetworkState.error(t.message ?: "unknown error")
        outer.networkState.postValue(error)
        outer.initialLoad.postValue(error)
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>>,
        response: Response<BaseResponse<BaseListModel<List<InOutOrder>>>>
    ) {
        if (response.isSuccessful) {
            val responseBody = response.body()?.data
            val dataList = responseBody?.list
            val items = if (responseBody != null && dataList != null) dataList.map { it } else emptyList()
            if (items.isEmpty()) {
                outer.networkState.postValue(NetworkState.empty(outer.emptyType))
            } else{
                outer.networkState.postValue(NetworkState.loaded())
            }
            outer.initialLoad.postValue(NetworkState.loaded())
            outer.retry = null
            callback.onResult(
                items,
                if (responseBody != null) (responseBody.pageIndex - 1).takeIf { it > 0 } else null,
                if (responseBody != null) responseBody.pageIndex + 1 else null
            )
        } else {
            // Keep a retry action so the failed initial load can be repeated
            outer.retry = OrderInOutPageDataSourceLoadInitialOnResponseClosure1x1(this)
            val error = NetworkState.error(response.message() ?: "unknown error")
            outer.networkState.postValue(error)
            outer.initialLoad.postValue(error)
        }
    }

}
