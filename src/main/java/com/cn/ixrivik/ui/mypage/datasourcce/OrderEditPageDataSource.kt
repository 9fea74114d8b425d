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
    private val hallService: MyPageService,
    private val searchHall: PostOrder,
    internal val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, EditOrder>() {
    // keep a function reference for the retry event
    internal var retry: (() -> Any)? = null
    internal val tag: String = "PageUserDataSource"
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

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
        searchHall.pageIndex = params.key
        val map: MutableMap<String, String> = HashMap()
        map["pageIndex"] = searchHall.pageIndex.toString()
        map["pageSize"] = searchHall.pageSize.toString()
        if (searchHall.timeAsc != -1) {
            map["timeAsc"] = searchHall.timeAsc.toString()
        }
        if (searchHall.beginTime.isNotEmpty()) {
            map["beginTime"] = searchHall.beginTime
        }
        if (searchHall.endTime.isNotEmpty()) {
            map["endTime"] = searchHall.endTime
        }
        if (searchHall.size.isNotEmpty()) {
            map["size"] = searchHall.size
        }
        if (searchHall.shoeNum?.isNotEmpty() == true) {
            map["shoeNum"] = searchHall.shoeNum!!
        }
        if (searchHall.remark?.isNotEmpty() == true) {
            map["remark"] = searchHall.remark!!
        }
        hallService.getEditOrderList(map).enqueue(object :
            Callback<BaseResponse<BaseListModel<List<EditOrder>>>> {
            override fun onFailure(call: Call<BaseResponse<BaseListModel<List<EditOrder>>>>, t: Throwable) {
                t.printStackTrace()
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
                    val response1 = response.body()
                    val data = response1?.data
                    val items = data?.list?.let { ArrayList(it) } ?: emptyList()
                    if (items.isEmpty()) {
                        networkState.postValue(NetworkState.empty())
                    }
                    retry = null
                    callback.onResult(items, if (data != null) data.pageIndex + 1 else null)
                } else {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, EditOrder>) {
        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, EditOrder>
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["pageIndex"] = searchHall.pageIndex.toString()
        map["pageSize"] = searchHall.pageSize.toString()
        if (searchHall.timeAsc != -1) {
            map["timeAsc"] = searchHall.timeAsc.toString()
        }
        if (searchHall.beginTime.isNotEmpty()) {
            map["beginTime"] = searchHall.beginTime
        }
        if (searchHall.endTime.isNotEmpty()) {
            map["endTime"] = searchHall.endTime
        }
        if (searchHall.size.isNotEmpty()) {
            map["size"] = searchHall.size
        }
        if (searchHall.shoeNum?.isNotEmpty() == true) {
            map["shoeNum"] = searchHall.shoeNum!!
        }
        if (searchHall.remark?.isNotEmpty() == true) {
            map["remark"] = searchHall.remark!!
        }

        hallService.getEditOrderList(map).enqueue(OrderEditPageDataSourceLoadInitialClosure(this, callback, params))
    }

}
