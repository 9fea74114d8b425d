/*
 * Loads contact records page by page, only forward, from a remote list endpoint. Each load turns
 * the page key and PostConnect fields into a string parameter map, calls HallListApi through
 * RetrofitClient, and returns a Page whose next key is the server's pageIndex plus one. Besides
 * the Paging result, it posts status to networkState for observers: no more pages, an empty first
 * page, or an error.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.HallListApi
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.PostConnect
import com.cn.ixrivik.ui.mypage.bean.ConnectData
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.HttpException

/**
 * 订单联系方式分页数据源
 */
class OrderConnectPageDataSource(private val postConnect: PostConnect, private val emptyType: GoConstants.EmptyType,
                                 private val retryExecutor: Executor):
    PagingSource<Int, ConnectData>(){
    private val TAG = "OrderConnectPageDataSource"

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    private var retry: (() -> Any)? = null

    /**
     * The stored action is cleared before being queued on retryExecutor, so a repeated call runs
     * it at most once.
     */
    fun invokeRetry() {
        retry?.let {
            retry = null
            retryExecutor.execute { it.invoke() }
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ConnectData> {
        // A null key on the first load maps to page 1, so page numbers start at 1.
        val currentPage = params.key ?: 1

        // 请求API：
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["pageIndex"] = currentPage.toString()
        paramMap["pageSize"] = postConnect.pageSize.toString()
        paramMap["type"] = postConnect.type.toString()
        paramMap["userId"] = postConnect.userId

        return try {
            val hallApi = RetrofitClient.getInstance().create<HallListApi>(HallListApi::class.java)
            val response : BaseResponse<BaseListModel<List<ConnectData>>>? = hallApi.getConnectList(paramMap)
            val list = response?.data?.list?.map { it } ?: emptyList()

            // With pageIndex 3 and totalPages 3 this posts noMore; null data makes the !! throw,
            // which the NullPointerException catch handles.
            if (response?.data?.pageIndex!! >= response?.data?.totalPages!!) {
                networkState.postValue(NetworkState.noMore())
            }

            // Only an empty first page posts the empty state.
            if (list.isEmpty() && currentPage == 1) {
                networkState.postValue(NetworkState.empty(emptyType))
            }

            PagingSource.LoadResult.Page(
                data = response?.data?.list!!,
                prevKey = null, // Only paging forward.
                nextKey = if (response?.data?.pageIndex!! >= response?.data?.totalPages!!) {
                    // A null nextKey ends paging; pageIndex 2 of 5 gives nextKey 3.
                    null
                } else {
                    response?.data?.pageIndex!! + 1
                }
            )
        } catch (e: IOException) {
            networkState.postValue(NetworkState.error(e.message ?: "network error"))
            LoadResult.Error(e)
        } catch (e: HttpException) {
            networkState.postValue(NetworkState.error("error code: ${e.code()}"))
            LoadResult.Error(e)
        } catch (e: NullPointerException) {
            networkState.postValue(NetworkState.error(e.message ?: "data error"))
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ConnectData>): Int? = null
}
