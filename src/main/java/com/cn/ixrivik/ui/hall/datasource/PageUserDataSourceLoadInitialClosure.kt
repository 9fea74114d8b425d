/*
 * Handles the Retrofit result for the first page of a paged user list and passes it to a
 * PageKeyedDataSource initial-load callback. On success it delivers the items with neighbouring
 * page keys and clears any stored retry. On a thrown failure or a non-successful HTTP status, it
 * stores a retry built from itself and posts the error to both networkState and initialLoad.
 */
package com.cn.ixrivik.ui.hall.datasource

import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.HallUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PageUserDataSourceLoadInitialClosure(internal val dataSource: PageUserDataSource, internal val callback: PageKeyedDataSource.LoadInitialCallback<Int, HallUser>, internal val params: PageKeyedDataSource.LoadInitialParams<Int>) : Callback<BaseResponse<BaseListModel<List<HallUser>>>> {
    override fun onFailure(call: Call<BaseResponse<BaseListModel<List<HallUser>>>>, t: Throwable) {
        t.printStackTrace()
        // The retry is built from this closure, which carries its callback and params.
        dataSource.retry = PageUserDataSourceLoadInitialRetryLambda(this)
        val error = NetworkState.error(t.message ?: "unknown error")
        dataSource.networkState.postValue(error)
        dataSource.initialLoad.postValue(error)
    }

    override fun onResponse(call: Call<BaseResponse<BaseListModel<List<HallUser>>>>, response: Response<BaseResponse<BaseListModel<List<HallUser>>>>) {
        if (response.isSuccessful) {
            val baseResponse: BaseResponse<BaseListModel<List<HallUser>>>? = response.body()
            val paged = baseResponse?.data
            // A null body, data or list all become an empty list, which is then reported with the
            // source's emptyType instead of success.
            val items = paged?.list?.let {
                ArrayList<HallUser>(it)
            } ?: emptyList<HallUser>()
            if (items.isEmpty()) {
                dataSource.networkState.postValue(NetworkState.empty(dataSource.emptyType))
            } else {
                dataSource.networkState.postValue(NetworkState.success())
            }

            // initialLoad is marked successful even for an empty page, so only networkState tells
            // the two cases apart.
            dataSource.initialLoad.postValue(NetworkState.success())
            dataSource.retry = null
            // The keys are the neighbours of the returned index: pageIndex 3 gives previous 2 and
            // next 4. With no paged data, both keys are null and paging stops in both directions.
            callback.onResult(items, if (paged != null) paged.pageIndex - 1 else null, if(paged != null) paged.pageIndex + 1 else null)
        } else {
            // Remember how to repeat this initial load so a retry can be triggered later
            dataSource.retry = PageUserDataSourceLoadInitialRetryLambda(this)
            val error = NetworkState.error(response.message() ?: "unknown error")
            dataSource.networkState.postValue(error)
            dataSource.initialLoad.postValue(error)
        }
    }
}
