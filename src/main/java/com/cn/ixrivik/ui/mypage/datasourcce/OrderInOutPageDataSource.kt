/*
 * Pages through order records by building a query map from the shared PostOrder filter and calling
 * MyPageService.getOrderList. loadInitial sends the first request and passes the response to
 * OrderInOutPageDataSourceLoadInitialClosure. loadAfter writes the page key into
 * postOrder.pageIndex, requests that page, and reports progress through networkState. After a
 * failed load, a lambda that repeats the same call is kept in retry, and runRetry runs it on
 * retryExecutor. The next page key is the pageIndex the server returns, plus one.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.MyPageService
import com.cn.ixrivik.ui.mypage.bean.InOutOrder
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import java.util.HashMap
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderInOutPageDataSource(
    private val service: MyPageService,
    private val postOrder: PostOrder,
    internal val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, InOutOrder>() {

    /**
     * Holds the last failed loadAfter call. It is set on failure, cleared on success, and cleared
     * by runRetry before it runs.
     */
    internal var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    internal val TAG = "OrderInOutPageDataSource"


    /**
     * Clears retry before running it, so a second call does nothing until another failure stores a
     * new lambda.
     */
    fun runRetry() {
        retry?.run {
            retry = null
            retryExecutor.execute{
                invoke()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, InOutOrder>) {
        networkState.postValue(NetworkState.loading())
        // Stores the requested key in the shared filter object, so both the map below and any
        // later read of postOrder.pageIndex see this page.
        postOrder.pageIndex = params.key
        val map = HashMap<String, String>()
        map["pageIndex"] = postOrder.pageIndex.toString()
        map["pageSize"] = postOrder.pageSize.toString()
        // Unlike loadInitial, type is always sent here, even when it is empty.
        map["type"] = postOrder.type
        // A value of -1 leaves timeAsc out of the request. The string filters below are sent only
        // when they are non-empty.
        if (postOrder.timeAsc != -1){
            map["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()){
            map["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()){
            map["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()){
            map["size"] = postOrder.size
        }
        if (!postOrder.shoeNum.isNullOrEmpty()){
            map["shoeNum"] = postOrder.shoeNum
        }
        if (!postOrder.remark.isNullOrEmpty()){
            map["remark"] = postOrder.remark
        }
        val request = service.getOrderList(map)
        request.enqueue(object :
            Callback<BaseResponse<BaseListModel<List<InOutOrder>>>?> {
            override fun onFailure(
                call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>?>,
                t: Throwable
            ) {
                t.printStackTrace()
                retry = {
                    loadAfter(params,callback)
                }
                networkState.postValue(NetworkState.error(t.message ?: "unknown error"))
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseListModel<List<InOutOrder>>>?>,
                response: Response<BaseResponse<BaseListModel<List<InOutOrder>>>?>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    // A null body, data or list becomes an empty list. It is reported as noMore
                    // but still passed to onResult.
                    val items = data?.list?.map { it } ?: emptyList()
                    if (items.isEmpty()) {
                        networkState.postValue(NetworkState.noMore())
                    } else {
                        networkState.postValue(NetworkState.loaded())
                    }
                    retry = null
                    // The next key is the server's pageIndex plus one, so 3 becomes 4. If data is
                    // null the key is null, and PageKeyedDataSource then treats this page as the
                    // last.
                    callback.onResult(items, data?.pageIndex?.plus(1))
                } else {
                    // For a non-2xx response the callback is not called, so paging waits until
                    // runRetry repeats the load.
                    retry = {
                        loadAfter(params,callback)
                    }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    /**
     * Only posts loading states and never calls the callback, so no items are ever added before
     * the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, InOutOrder>) {
        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, InOutOrder>
    ) {
        val map = HashMap<String, String>()
        // The first page number comes from postOrder, not from params.
        map["pageIndex"] = postOrder.pageIndex.toString()
        map["pageSize"] = postOrder.pageSize.toString()
        if (!postOrder.type.isNullOrEmpty()){
            map["type"] = postOrder.type
        }
        if (postOrder.timeAsc != -1){
            map["timeAsc"] = postOrder.timeAsc.toString()
        }
        if (postOrder.beginTime.isNotEmpty()){
            map["beginTime"] = postOrder.beginTime
        }
        if (postOrder.endTime.isNotEmpty()){
            map["endTime"] = postOrder.endTime
        }
        if (postOrder.size.isNotEmpty()){
            map["size"] = postOrder.size
        }
        if (!postOrder.shoeNum.isNullOrEmpty()){
            map["shoeNum"] = postOrder.shoeNum
        }
        if (!postOrder.remark.isNullOrEmpty()){
            map["remark"] = postOrder.remark
        }
        val request = service.getOrderList(map)
        // The closure receives this source, the callback and the params, so it can update state
        // and deliver the first page.
        request.enqueue(OrderInOutPageDataSourceLoadInitialClosure(this,callback,params))
    }

}
