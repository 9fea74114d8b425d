/*
 * Loads push messages page by page from the push API for Paging, optionally filtered by status,
 * using page numbers as string keys starting at "1".
 */
package com.cn.ixrivik.ui.xgpush.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.PushApi
import com.cn.ixrivik.base.BaseResponseKotlin
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.xgpush.bean.PushMessage
import java.io.IOException
import java.util.HashMap
import retrofit2.HttpException

class PushDataSource(private val status: Int) :
    PagingSource<String, PushMessage>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PushMessage> {
        return try {
            var currentPage = params.key
            // A null key means the first load or a refresh, because getRefreshKey always returns
            // null, so both start at page 1.
            if (currentPage == null) {
                currentPage = "1"
            }
            val paramsMap = HashMap<String, String>()
            paramsMap["pageSize"] = 10.toString()
            paramsMap["page"] = currentPage
            // A status of -1 means no filter, so the parameter is left out.
            if (status != -1) {
                paramsMap["status"] = status.toString()
            }
            //请求真实数据
            val response = RetrofitClient.getInstance().create(PushApi::class.java)
                .getPushMessages(paramsMap)

            val data = response.data
            val list = data.list

            // Paging only moves forward, so prevKey stays null. With totalPage 3, page 2 gives the
            // next key "3", and page 3 gives null, which ends loading.
            return LoadResult.Page(
                data = list, prevKey = null, nextKey = if (currentPage.toInt() >= data.totalPage) null else
                    "${currentPage.toInt().plus(1)}"
            )

        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, PushMessage>): String? = null
}
