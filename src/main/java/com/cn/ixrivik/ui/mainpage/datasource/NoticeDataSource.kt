/*
 * Loads notices page by page for Paging 3 by calling the notice API through the shared Retrofit
 * client, with the page index as a string key. Each load asks for ten items and pages only
 * forward. Network and HTTP failures become error results.
 */
package com.cn.ixrivik.ui.mainpage.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.mainpage.bean.Notice

import retrofit2.HttpException

import api.NoticeApi

import java.io.IOException

class NoticeDataSource : PagingSource<String, Notice>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notice> {
        return try {
            // The first load has no key, so it starts from page "0".
            val index = params.key ?: "0"
            val response = RetrofitClient.getInstance().create(NoticeApi::class.java).getNotices(index, "10")
            val noticeList = response.data.list
            // No further page once the current index reaches the total page count
            val nextKey = if (response.data.pageIndex >= response.data.totalPages) {
                null
            } else {
                (response.data.pageIndex + 1).toString()
            }
            // The previous key is always null, so paging never goes backward.
            LoadResult.Page(data = noticeList, prevKey = null, nextKey = nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (t: HttpException) {
            LoadResult.Error(t)
        }
    }

    /**
     * A null refresh key makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Notice>): String? = null
}
