/*
 * Feeds a Paging 3 list of addresses ten per request, keyed by the page number as a string. Each
 * load sends the page index and address type, then returns the response's records.
 */
package com.cn.ixrivik.ui.transport.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TransportApiService
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.transport.bean.Address
import retrofit2.HttpException
import java.io.IOException
import java.util.HashMap

class AddressHomeDataSource(private val addressType: String) :
    PagingSource<String, Address>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Address> {
        return try {
            // Start at page 0 if undefined.
            val nextPageNumber = params.key ?: "0"
            val hashMap = HashMap<String, String>()
            hashMap["pageSize"] = 10.toString()
            hashMap["pageIndex"] = nextPageNumber.toString()
            hashMap["postingState"] = addressType
            val response = RetrofitClient.getInstance().create(TransportApiService::class.java).getAddressList(hashMap)
            // The next key is current plus one until current reaches pages: current 2 of 3 gives
            // "3", while current 3 of 3 ends the list.
            LoadResult.Page(
                data = response.data.records,
                prevKey = null, // Only paging forward.
                nextKey = if (response.data.current >= response.data.pages) {
                    null // reach the end of list
                } else {
                    "${response.data.current + 1}"
                }
            )

        } catch (e: IOException) {
            // Network and HTTP failures become an error result instead of throwing; other
            // exceptions are not caught.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh always restarts from page "0".
     */
    override fun getRefreshKey(state: PagingState<String, Address>): String? = null
}
