/*
 * Pages HallUser items for the paging library by sending the search filters held in a shared
 * PostHall to HallService.matchUserList as a string map. The first page is handed to
 * PageUserDataSourceLoadInitialClosure along with this source. Later pages come from loadAfter,
 * which writes the requested key into searchHall before building the map. Progress is published
 * through networkState. A failed request stores a lambda in retry, which retry() replays on
 * retryExecutor.
 */
package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.HallService
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.hall.bean.PostHall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * 用户匹配Datasource
 */
class PageUserDataSource(
    private val hallService: HallService,
    private val searchHall: PostHall,
    internal val emptyType: GoConstants.EmptyType,
    
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, HallUser>() {

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    internal val TAG = "PageUserDataSource"
    internal var retry: (() -> Any)? = null

    /**
     * Clears retry before running the saved call, so a second retry() while the first is still
     * pending does nothing. If the replayed load fails again, it stores a new lambda.
     */
    fun retry() {
        val prevRetry = this.retry
        this.retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, HallUser>
    ) {
        //do nothing
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HallUser>) {
        networkState.postValue(NetworkState.loading())
        // Mutates the shared searchHall, so the map below, and any later loadInitial, read this
        // page number.
        searchHall.pageIndex = params.key
        val map = HashMap<String,String>()
        map["pageIndex"] = searchHall.pageIndex.toString()
        map["pageSize"] = searchHall.pageSize.toString()
        map["type"] = searchHall.type.toString()
        map["shoeNum"] = searchHall.shoeNum
        map["size"] = searchHall.size



        hallService.matchUserList(map).enqueue(object :
            Callback<BaseResponse<BaseListModel<List<HallUser>>>> {
            override fun onFailure(
                call: Call<BaseResponse<BaseListModel<List<HallUser>>>>,
                t: Throwable
            ) {
                t.printStackTrace()
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.error(t.message ?: "unknown err"))
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseListModel<List<HallUser>>>>,
                response: Response<BaseResponse<BaseListModel<List<HallUser>>>>
            ) {
                if (response.isSuccessful) {
                    val baseListModel = response.body()?.data
                    // A null body, data or list becomes an empty page rather than an error.
                    val items = baseListModel?.list?.map { it } ?: emptyList()

                    if (items.isEmpty()) {
                        networkState.postValue(NetworkState.empty())
                    }
                    retry = null

                    // The next key is the server's pageIndex plus one, so page 2 yields key 3. If
                    // pageIndex is missing, the key is null and no further page is requested.
                    callback.onResult(items, baseListModel?.pageIndex?.plus(1))
                } else {
                    // A non-2xx HTTP status is made retryable in the same way as a network
                    // failure.
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, HallUser>
    ) {
        val map = HashMap<String,String>()
        map["pageIndex"] = searchHall.pageIndex.toString()
        map["pageSize"] = searchHall.pageSize.toString()
        map["type"] = searchHall.type.toString()
        map["shoeNum"] = searchHall.shoeNum
        map["size"] = searchHall.size
        // Reads searchHall.pageIndex as it stands rather than a key from params. The closure
        // handles the response using callback and params.
        hallService.matchUserList(map).enqueue(PageUserDataSourceLoadInitialClosure(this@PageUserDataSource,callback,params))
    }
}
