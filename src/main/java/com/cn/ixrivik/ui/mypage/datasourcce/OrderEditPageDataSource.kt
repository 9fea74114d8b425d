/*
 * Pages the edit order list: loadInitial and loadAfter build a query map from the shared, mutable
 * postOrder filters and call getEditOrderList asynchronously. loadAfter writes params.key into
 * postOrder.pageIndex, so a later loadInitial reads that changed index. loadAfter posts its
 * progress and outcome to networkState. On failure it stores a lambda in retry, which runRetry
 * takes out and runs on retryExecutor. loadInitial passes its outcome handling to the closure it
 * gives as the callback.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.MyPageService
import com.cn.ixrivik.ui.mypage.bean.EditOrder
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

/**
 * Page-keyed data source for the edit order list.
 */
class OrderEditPageDataSource(
    private val service: MyPageService,
    private val postOrder: PostOrder,
    internal val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, EditOrder>() {
    // keep a function reference for the retry event
    internal var retry: (() -> Any)? = null
    internal val tag: String = "OrderEditPageDataSource"
    /**
     * loadAfter posts loading, then loaded, noMore or error here through postValue, so the updates
     * can come from background threads.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * retry is cleared before the lambda runs, so a second runRetry call cannot run the same
     * lambda twice. A retry that fails again stores a fresh lambda. A null retry does nothing.
     */
    fun runRetry() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, EditOrder>) {
        networkState.postValue(NetworkState.loading())
        // Storing the key in the shared postOrder puts it in this request's map and in any later
        // initial load.
        postOrder.pageIndex = params.key
        val map: MutableMap<String, String> = HashMap()
        map["pageIndex"] = postOrder.pageIndex.toString()
        map["pageSize"] = postOrder.pageSize.toString()
        // A timeAsc of -1 leaves the key out of the query. Empty or null filters below are also
        // omitted.
        if (postOrder.timeAsc != -1) {
            map["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()) {
            map["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()) {
            map["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()) {
            map["size"] = postOrder.size
        }
        // The == true check is false for null, so the !! below only runs on a non-empty value.
        if (postOrder.shoeNum?.isNotEmpty() == true) {
            map["shoeNum"] = postOrder.shoeNum!!
        }
        if (postOrder.remark?.isNotEmpty() == true) {
            map["remark"] = postOrder.remark!!
        }
        service.getEditOrderList(map).enqueue(object :
            Callback<BaseResponse<BaseListModel<List<EditOrder>>>> {
            override fun onFailure(call: Call<BaseResponse<BaseListModel<List<EditOrder>>>>, t: Throwable) {
                t.printStackTrace()
                // Keeps the same params and callback, so runRetry reissues this exact page
                // request.
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(t.message ?: "network error"))
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseListModel<List<EditOrder>>>>,
                response: Response<BaseResponse<BaseListModel<List<EditOrder>>>>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    // Copies the list. A null body, data or list gives an empty page, which posts
                    // noMore.
                    val items = data?.list?.let { ArrayList(it) } ?: emptyList()
                    if (items.isEmpty()) {
                        networkState.postValue(NetworkState.noMore())
                    } else {
                        networkState.postValue(NetworkState.loaded())
                    }
                    retry = null
                    // The next key is the server's pageIndex plus one; for example, 3 gives 4.
                    // Null data passes null, which tells Paging there are no further pages.
                    callback.onResult(items, if (data != null) data.pageIndex + 1 else null)
                } else {
                    // HTTP error codes are retryable just like network failures. The callback is
                    // not invoked here.
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    /**
     * Only posts loading states. No request is made and the callback is not called.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, EditOrder>) {
        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, EditOrder>
    ) {
        // Builds the query the same way loadAfter does, but uses the current postOrder.pageIndex
        // rather than a key from params.
        val map: MutableMap<String, String> = HashMap()
        map["pageIndex"] = postOrder.pageIndex.toString()
        map["pageSize"] = postOrder.pageSize.toString()
        if (postOrder.timeAsc != -1) {
            map["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()) {
            map["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()) {
            map["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()) {
            map["size"] = postOrder.size
        }
        if (postOrder.shoeNum?.isNotEmpty() == true) {
            map["shoeNum"] = postOrder.shoeNum!!
        }
        if (postOrder.remark?.isNotEmpty() == true) {
            map["remark"] = postOrder.remark!!
        }

        // The closure receives this source, the callback and params, which LoadInitialRetryLambda
        // reads to call loadInitial again.
        service.getEditOrderList(map).enqueue(OrderEditPageDataSourceLoadInitialClosure(this, callback, params))
    }

}
