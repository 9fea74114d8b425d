/*
 * Loads shoe search results page by page for a paged list of Hall items, using page numbers held
 * as strings as keys. loadInitial runs its request on the calling thread, and loadAfter queues its
 * request and gets the result in a callback. Both report progress through networkState, and only
 * loadInitial also reports through initialLoad. When a load fails, it stores a lambda that repeats
 * the same load, and retry() runs that lambda on retryExecutor.
 */
package com.cn.ixrivik.ui.warehouse.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.Hall
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

class PageShoesSearchDataSource(private val  storeService: StoreService,private val   searchShoe:SearchShoe,private val retryExecutor: Executor ): PageKeyedDataSource<String, Hall>() {

    /**
     * keep a function reference for the retry event
     */
    private var retry: (() -> Any)? = null

    val networkState = MutableLiveData<NetworkState>()

    val initialLoad = MutableLiveData<NetworkState>()

    fun retry() {
        // The field is cleared before the action runs, so calling retry() twice after one failure
        // replays the load only once.
        val prevRetry = retry
        retry = null
        prevRetry?.let { retryAction ->
            retryExecutor.execute {
                retryAction()
            }
        }
    }

    /**
     * 根据给定的页码升序加载
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Hall>) {

        networkState.postValue(NetworkState.loading())

        // searchShoe is shared and changed here, so later requests use this page too. A key that
        // is not a whole number makes toInt throw.
        searchShoe.setPage(params.key.toInt())

        storeService.getShoeListCall( searchShoe).enqueue(object : Callback<BaseResponse<BaseListModel<List<Hall>>>> {
            override fun onFailure(call: Call<BaseResponse<BaseListModel<List<Hall>>>>, t: Throwable) {
                t.stackTrace
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(t.message ?: "unknown error"))
            }

            override fun onResponse(call: Call<BaseResponse<BaseListModel<List<Hall>>>>, response: Response<BaseResponse<BaseListModel<List<Hall>>>>) {
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    // A missing body, missing data or null list becomes an empty page rather than
                    // an error.
                    val items = data?.list?.toMutableList() ?: listOf()
                    //清除重试操作
                    retry = null
                    // The next key is the server's pageIndex plus one, so pageIndex 2 gives "3". A
                    // null pageIndex passes a null key, and then no further page is requested.
                    callback.onResult(items, data?.pageIndex?.plus(1)?.toString())
                    if (items.isEmpty()){
                        networkState.postValue(NetworkState.endOfList())
                    }
                } else {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue( NetworkState.error("error code: ${response.code()}"))

                }
            }
        })
    }
    /**
     * 加载直接可用的数据项
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Hall>) {

        // The request uses whatever page searchShoe currently holds.
        val shoeList = storeService.getShoeListCall( searchShoe)

        networkState.postValue(NetworkState.loading())
        initialLoad.postValue(NetworkState.loading())

        try {
            // This blocks the thread until the response arrives. Only IOException is caught below.
            val response = shoeList.execute()
            if (!response.isSuccessful) {
                retry = {
                    loadInitial(params, callback)
                }
                val error = NetworkState.error("error code: ${response.code()}")
                networkState.postValue(error)
                initialLoad.postValue(error)
                return
            }
            val data = response.body()?.data
            val items = data?.list?.toMutableList() ?: listOf()
            retry = null
            // An empty first page sets the empty state for networkState, while initialLoad still
            // reports success.
            if (items.isEmpty()){
                networkState.postValue( NetworkState.empty(GoConstants.EmptyType.WareHouseSearch_Add))
            }else{
                networkState.postValue( NetworkState.success())
            }

            initialLoad.postValue(NetworkState.success())
            //将加载的结果传递给调用者
            callback.onResult(items, data?.pageIndex?.minus(1)?.toString(), data?.pageIndex?.plus(1)?.toString())
        } catch (ioException: IOException) {
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(ioException.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    /**
     * The callback is never called, so no earlier pages are ever loaded.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Hall>) {
    }
}
