package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.MyPageService
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.TransportOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

class OrderTransportPageDataSource(private val hallService: MyPageService,
                         private val searchHall: PostOrder,
                         internal val emptyType: GoConstants.EmptyType,
                         private val retryExecutor: Executor)
    : PageKeyedDataSource<Int, TransportOrder>() {
    internal val TAG = "OrderTransportPageDataSource"

    // keep a function reference for the retry event
    internal var retry: (() -> Any)? = null

    val initialLoad = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Runs the pending retry, if any, on the retry executor.
     */
    fun runRetry() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { retryFun ->
            retryExecutor.execute {
                retryFun.invoke()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TransportOrder>) {
        networkState.postValue(NetworkState.loading())
        searchHall.pageIndex = params.key
        val option: HashMap<String, String> = HashMap()
        option["pageIndex"] = searchHall.pageIndex.toString()
        option["pageSize"] = searchHall.pageSize.toString()
        if (searchHall.timeAsc != -1) {
            option["timeAsc"] = searchHall.timeAsc.toString()
        }
        if (searchHall.beginTime.isNotEmpty()) {
            option["beginTime"] = searchHall.beginTime
        }
        if (searchHall.endTime.isNotEmpty()) {
            option["endTime"] = searchHall.endTime
        }
        if (searchHall.size.isNotEmpty()) {
            option["size"] = searchHall.size
        }
        if (!searchHall.shoeNum.isNullOrEmpty()) {
            option["shoeNum"] = searchHall.shoeNum!!
        }
        if (!searchHall.remark.isNullOrEmpty()) {
            option["remark"] = searchHall.remark!!
        }
        hallService.getTransportOrderList(option).enqueue(
            object : Callback<BaseResponse<BaseListModel<List<TransportOrder>>>> {
                override fun onFailure(
                    call: Call<BaseResponse<BaseListModel<List<TransportOrder>>>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error(t.message ?: "unknown error"))
                }

                override fun onResponse(
                    call: Call<BaseResponse<BaseListModel<List<TransportOrder>>>>,
                    response: Response<BaseResponse<BaseListModel<List<TransportOrder>>>>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        val items = data?.list?.toList() ?: emptyList()
                        val key = data?.let { it.pageIndex + 1 }

                        if (items.isEmpty()) {
                            networkState.postValue(NetworkState.noMore())
                        }
                        retry = null
                        callback.onResult(items, key)
                    } else {
                        retry = {
                            loadAfter(params, callback)
                        }
                        networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                    }
                }
            }
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TransportOrder>) {
        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransportOrder>
    ) {
        val option: HashMap<String, String> = HashMap()
        option["pageIndex"] = searchHall.pageIndex.toString()
        option["pageSize"] = searchHall.pageSize.toString()
        if (searchHall.timeAsc != -1) {
            option["timeAsc"] = searchHall.timeAsc.toString()
        }
        if (searchHall.beginTime.isNotEmpty()) {
            option["beginTime"] = searchHall.beginTime
        }
        if (searchHall.endTime.isNotEmpty()) {
            option["endTime"] = searchHall.endTime
        }
        if (searchHall.size.isNotEmpty()) {
            option["size"] = searchHall.size
        }
        if (!searchHall.shoeNum.isNullOrEmpty()) {
            option["shoeNum"] = searchHall.shoeNum!!
        }
        if (!searchHall.remark.isNullOrEmpty()) {
            option["remark"] = searchHall.remark!!
        }
        hallService.getTransportOrderList(option).enqueue(
            OrderTransportPageDataSourceLoadInitialClosure(
                this, callback, params
            )
        )
    }
}
