/*
 * Loads hall users page by page for the Paging library, querying the user-list endpoint with the
 * shoe number, size and type filters, a page index and a page size of 10. Each load also posts
 * loading, empty, no-more or error states to networkState, so observers can follow these apart
 * from the paged data. Paging only moves forward, because each page's nextKey feeds the next load.
 */
package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadResult.Page
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.HallUser
import retrofit2.HttpException
import v2.HallApi
import java.io.IOException

class UserDataSource(
    private val shoeNum: String,
    private val  size: String,
    private val  type: Int
) : PagingSource<Int, HallUser>() {

    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    fun  clearRetry(){
        retry = null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HallUser> {
        return try {
            networkState.postValue(NetworkState.loading())
            // A null key means an initial load or a refresh, so loading starts at page 1.
            val page = params.key ?: 1
            val map = HashMap<String,String>()
            map["pageIndex"] = page.toString()
            map["pageSize"] = 10.toString()
            map["type"] = type.toString()
            map["shoeNum"] = shoeNum
            map["size"] = size
            val response = RetrofitClient.getInstance().create(HallApi::class.java).getUserList(map)
            // An empty page with a null nextKey ends paging.
            if (response.data==null){
                networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
                return Page(
                    data = ArrayList(),
                    prevKey = null,
                    nextKey = null
                )
            }
            // A null pageIndex, totalPages or list throws a NullPointerException here, which the
            // last catch turns into an error result.
            val currentPages = response.data?.pageIndex!!
            val totalPages = response.data?.totalPages!!
            if (currentPages>=totalPages){
                networkState.postValue(NetworkState.noMore())
            }
            if (response.data == null && page == 1) {
                //第一页刷新
                networkState.postValue(NetworkState.empty(GoConstants.EmptyType.EmptyNormal))
            }
            val list = response.data?.list!!
            val nextKey:Int?
            nextKey = if (currentPages >= totalPages){
                 null
            } else {
                response.data?.pageIndex!! + 1
            }
            Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (ex: IOException) {
                networkState.postValue(NetworkState.error("error: ${ex.message}"))
                LoadResult.Error(ex)
        } catch (httpEx:HttpException){
            networkState.postValue(NetworkState.error("error code: ${httpEx.code()}"))
            LoadResult.Error(httpEx)
        }catch (e: NullPointerException){
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HallUser>): Int? = null
}
