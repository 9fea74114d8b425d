/*
 * Handles the server reply for the first page of transport orders and passes the result to the
 * paging library. A successful reply updates the source's network and initial-load states, clears
 * any stored retry and gives the page with its neighbouring page keys to the paging callback. A
 * network failure or an unsuccessful HTTP status stores a retry built from this same callback and
 * posts the error to both states.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.bean.TransportOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderTransportPageDataSourceLoadInitialClosure(
    internal val dataSource: OrderTransportPageDataSource,
    internal val callback: PageKeyedDataSource.LoadInitialCallback<Int, TransportOrder>,
    internal val params: PageKeyedDataSource.LoadInitialParams<Int>
) : Callback<BaseResponse<BaseListModel<List<TransportOrder>>>> {
    override fun onFailure(call: Call<BaseResponse<BaseListModel<List<TransportOrder>>>>, t: Throwable) {
        t.printStackTrace()
        // Keep a retry action for the failed initial load
        dataSource.retry = OrderTransportPageDataSourceLoadInitialRetryLambda(this)
        // A throwable without a message still yields an error state, using the fixed fallback
        // text.
        val error = NetworkState.error(t.message ?: "unknown error")
        dataSource.networkState.postValue(error)
        dataSource.initialLoad.postValue(error)
    }

    override fun onResponse(
        call: Call<BaseResponse<BaseListModel<List<TransportOrder>>>>,
        response: Response<BaseResponse<BaseListModel<List<TransportOrder>>>>
    ) {
        if (response.isSuccessful) {
            val baseResponse = response.body()
            val baseListModel = baseResponse?.data
            // A missing body, data field or list all end up as an empty page.
            val list = baseListModel?.list?.map { it } ?: emptyList()

            // An empty first page shows the data source's emptyType state, while initialLoad is
            // still marked loaded.
            if (list.isEmpty()) {
                dataSource.networkState.postValue(NetworkState.empty(dataSource.emptyType))
            } else {
                dataSource.networkState.postValue(NetworkState.loaded())
            }
            dataSource.initialLoad.postValue(NetworkState.loaded())
            dataSource.retry = null
            // The previous key is only set when it is above zero, so pageIndex 1 gives null (no
            // earlier pages) and pageIndex 3 gives 2; the next key is pageIndex plus one, and both
            // keys are null when the body has no data.
            callback.onResult(
                list,
                baseListModel?.run { (pageIndex - 1).takeIf { it > 0 } },
                baseListModel?.run { pageIndex + 1 }
            )
        } else {
            // Keep a retry action for the failed initial load
            dataSource.retry = OrderTransportPageDataSourceLoadInitialRetryLambda(this)
            // Here the error text comes from the HTTP status message, not from an exception.
            val error = NetworkState.error(response.message() ?: "unknown error")
            dataSource.networkState.postValue(error)
            dataSource.initialLoad.postValue(error)
        }
    }

}
