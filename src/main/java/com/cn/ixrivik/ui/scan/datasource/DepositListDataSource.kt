/*
 * Loads the deposit list page by page for the Paging library, with string page keys starting at
 * "1". Each load copies the caller's filters, adds page size 10 and the page index, and calls
 * getDepositList. The next key comes from the response's own currPage.
 */
package com.cn.ixrivik.ui.scan.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.scan.bean.DepositList
import retrofit2.HttpException
import api.DepositApi
import java.io.IOException
import java.util.HashMap

class DepositListDataSource(private val depositParam: HashMap<String, String>): PagingSource<String, DepositList>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, DepositList> {
        return try {
            val key = params.key ?: "1"

            val params = HashMap<String, String>()
            params.putAll(depositParam)
            params["pageSize"] = "10"
            params["pageIndex"] = key

            val response =
                RetrofitClient.getInstance().create(DepositApi::class.java).getDepositList(params)
            val data = response.data ?: return LoadResult.Error(IllegalStateException("No data in response"))
            // With currPage 2 and totalPage 4 the next key is "3". Once currPage reaches totalPage
            // the key is null, which ends the list.
            LoadResult.Page(
                data.list,
                null,
                if (data.currPage >= data.totalPage) null else (data.currPage+1).toString())
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, DepositList>): String? = null
}
