/*
 * Loads transport orders page by page for a Paging PageKeyedDataSource, keyed by an integer page
 * index. Both loadInitial and loadAfter build the same query map from the shared mutable
 * PostOrder, leaving out unset filters, and then enqueue a Retrofit call to MyPageService.
 * loadAfter handles its own response, while loadInitial hands its response to
 * OrderTransportPageDataSourceLoadInitialClosure together with this source. Load state is
 * published through LiveData with postValue, so the network callbacks can update it off the main
 * thread. A failed load stores itself in retry, and runRetry replays it on retryExecutor.
 */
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

class OrderTransportPageDataSource(private val service: MyPageService,
                         private val postOrder: PostOrder,
                         internal val emptyType: GoConstants.EmptyType,
                         private val retryExecutor: Executor)
    : PageKeyedDataSource<Int, TransportOrder>() {
    internal val TAG = "OrderTransportPageDataSource"

    // keep a function reference for the retry event
    internal var retry: (() -> Any)? = null

    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Set to loading when loadAfter starts, then to noMore for an empty page, loaded for a
     * non-empty one, or error.
     */
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Runs the pending retry, if any, on the retry executor.
     */
    fun runRetry() {
        val prevRetry = retry
        // Clearing retry before running it means a second runRetry call does nothing while the
        // first replay is in flight. If the replay fails, it sets retry again.
        retry = null
        prevRetry?.let { retryFun ->
            retryExecutor.execute {
                retryFun.invoke()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TransportOrder>) {
        networkState.postValue(NetworkState.loading())
        // Writes the requested key back into the shared PostOrder, and loadInitial reads this same
        // field.
        postOrder.pageIndex = params.key
        val option: HashMap<String, String> = HashMap()
        option["pageIndex"] = postOrder.pageIndex.toString()
        option["pageSize"] = postOrder.pageSize.toString()
        // A timeAsc of -1 means unset, so the key is sent only for other values.
        if (postOrder.timeAsc != -1) {
            option["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()) {
            option["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()) {
            option["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()) {
            option["size"] = postOrder.size
        }
        // shoeNum and remark are nullable, so both null and empty leave the key out. The !! is
        // reached only after the null check.
        if (!postOrder.shoeNum.isNullOrEmpty()) {
            option["shoeNum"] = postOrder.shoeNum!!
        }
        if (!postOrder.remark.isNullOrEmpty()) {
            option["remark"] = postOrder.remark!!
        }
        service.getTransportOrderList(option).enqueue(
            object : Callback<BaseResponse<BaseListModel<List<TransportOrder>>>> {
                override fun onFailure(
                    call: Call<BaseResponse<BaseListModel<List<TransportOrder>>>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    // The retry captures the same params and callback, so a replay requests the
                    // same page key.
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
                        // The next key is the page index reported by the server plus one, so a
                        // response for page 3 gives key 4. A missing body or data gives a null
                        // key, which tells Paging there is no next page.
                        val key = data?.let { it.pageIndex + 1 }

                        if (items.isEmpty()) {
                            networkState.postValue(NetworkState.noMore())
                        } else {
                            networkState.postValue(NetworkState.loaded())
                        }
                        retry = null
                        // onResult is still called for an empty page, so Paging completes the
                        // load.
                        callback.onResult(items, key)
                    } else {
                        retry = {
                            loadAfter(params, callback)
                        }
                        // On a non-2xx status, callback is not called and the status code is
                        // exposed as the error.
                        networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                    }
                }
            }
        )
    }

    /**
     * Posts loading to both states and returns without making a request or calling callback.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TransportOrder>) {
        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransportOrder>
    ) {
        // Builds the same map as loadAfter, using postOrder.pageIndex as it currently stands. No
        // loading state is posted here.
        val option: HashMap<String, String> = HashMap()
        option["pageIndex"] = postOrder.pageIndex.toString()
        option["pageSize"] = postOrder.pageSize.toString()
        if (postOrder.timeAsc != -1) {
            option["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()) {
            option["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()) {
            option["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()) {
            option["size"] = postOrder.size
        }
        if (!postOrder.shoeNum.isNullOrEmpty()) {
            option["shoeNum"] = postOrder.shoeNum!!
        }
        if (!postOrder.remark.isNullOrEmpty()) {
            option["remark"] = postOrder.remark!!
        }
        service.getTransportOrderList(option).enqueue(
            OrderTransportPageDataSourceLoadInitialClosure(
                this, callback, params
            )
        )
    }
}
