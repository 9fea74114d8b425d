/*
 * Feeds the Paging library one page of packages at a time from the server, starting at page 1 and
 * moving forward only, with no backward key.
 */
package com.cn.ixrivik.ui.transport.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TransportApiService
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.transport.bean.DatingPost
import retrofit2.HttpException
import java.io.IOException

/** Packages of one state (GoConstants.Package_*), page after page from 1. */
class DatingListDataSource(private val datingType: Int) : PagingSource<Int, DatingPost>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DatingPost> {
        return try {
            // A null key marks the first load, so paging begins at page 1.
            val page = params.key ?: 1
            val map = hashMapOf(
                "status" to datingType.toString(),
                "pageIndex" to page.toString(),
                "pageSize" to "10"
            )
            val response = RetrofitClient.getInstance().create(TransportApiService::class.java).getDatingList(map)
            // A response without data ends this load as an error carrying the server message, not
            // as an empty page.
            val data = response.data ?: return LoadResult.Error(IllegalStateException(response.msg))
            LoadResult.Page(
                data = data.records,
                prevKey = null,
                nextKey = if (data.current >= data.pages) null else data.current + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DatingPost>): Int? = null
}
