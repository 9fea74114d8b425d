/*
 * Builds two kinds of listing. getConnectList uses a Paging 3 Pager whose factory records each new
 * source in current. The three PagedList histories share pagedListing, which does the same through
 * a Paging 2 factory and fetches on retryExecutor. In both cases the status LiveData follow the
 * latest source, and refresh and retry act on it. The request object passed in is changed here
 * (page size, page index) and is shared with every source built from it.
 */
package com.cn.ixrivik.ui.mypage.datasourcce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.bean.PostConnect
import com.cn.ixrivik.ui.hall.datasource.PagedListing
import com.cn.ixrivik.ui.hall.datasource.TrackingSourceFactory
import com.cn.ixrivik.ui.mypage.MyPageService
import com.cn.ixrivik.ui.mypage.bean.ConnectData
import com.cn.ixrivik.ui.mypage.bean.EditOrder
import com.cn.ixrivik.ui.mypage.bean.InOutOrder
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.TransportOrder
import java.util.concurrent.Executor

/**
 * The "my page" record lists, paged: contact records (Paging 3) and the stock in/out, edit and
 * transfer histories (Paging 2, PagedList). A refresh starts again from the first page with a new
 * data source; retries run on retryExecutor.
 */
class OrderRepositoryImpl(
    private val service: MyPageService,
    private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) {

    /** Contact records of the user for one tab (type "0" buy, "1" sell). */
    fun getConnectList(postConnect: PostConnect, pageSize: Int): StockListing<ConnectData> {
        // The server is asked for the same page size the pager expects.
        postConnect.pageSize = pageSize
        // postValue works from whatever thread the pager builds sources on. The value arrives
        // later on the main thread, so until then refresh and retry reach the previous source, or
        // nothing.
        val current = MutableLiveData<OrderConnectPageDataSource>()
        // With placeholders off, the list holds only items already loaded.
        val flow = Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) {
            OrderConnectPageDataSource(postConnect, emptyType, retryExecutor).also { current.postValue(it) }
        }.flow
        // switchMap re-points the status LiveData each time a new source is posted, so observers
        // follow a refresh without subscribing again.
        return StockListing(
            flow,
            Transformations.switchMap(current) { it.networkState },
            Transformations.switchMap(current) { it.initialLoad },
            { current.value?.invalidate() },
            { current.value?.invokeRetry() }
        )
    }

    /** Stock in or out log (postOrder.type is the in/out search text). */
    fun getInOutOrderList(postOrder: PostOrder, pageSize: Int): PagedListing<InOutOrder> =
        pagedListing(postOrder, pageSize,
            { OrderInOutPageDataSource(service, postOrder, emptyType, retryExecutor) },
            { it.networkState }, { it.initialLoad }, { it.runRetry() })

    /** Stock edit history. */
    fun getEditOrderList(postOrder: PostOrder, pageSize: Int): PagedListing<EditOrder> =
        pagedListing(postOrder, pageSize,
            { OrderEditPageDataSource(service, postOrder, emptyType, retryExecutor) },
            { it.networkState }, { it.initialLoad }, { it.runRetry() })

    /** Stock transfer history. */
    fun getTransportOrderList(postOrder: PostOrder, pageSize: Int): PagedListing<TransportOrder> =
        pagedListing(postOrder, pageSize,
            { OrderTransportPageDataSource(service, postOrder, emptyType, retryExecutor) },
            { it.networkState }, { it.initialLoad }, { it.runRetry() })

    /**
     * S is the concrete source type, so the lambdas can reach its status LiveData and its retry
     * method.
     */
    private fun <T : Any, S : DataSource<Int, T>> pagedListing(
        postOrder: PostOrder,
        pageSize: Int,
        build: () -> S,
        networkState: (S) -> MutableLiveData<NetworkState>,
        initialLoad: (S) -> MutableLiveData<NetworkState>,
        retry: (S) -> Unit
    ): PagedListing<T> {
        postOrder.pageSize = pageSize
        // Every new listing starts at page 1.
        postOrder.pageIndex = 1
        // Its current LiveData is what the status LiveData and the refresh and retry lambdas read
        // as the latest source.
        val factory = TrackingSourceFactory<T, S>(build)
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()
        // Page fetches run on the same executor as retries.
        return PagedListing(
            LivePagedListBuilder(factory, config).setFetchExecutor(retryExecutor).build(),
            Transformations.switchMap(factory.current) { networkState(it) },
            Transformations.switchMap(factory.current) { initialLoad(it) },
            {
                // The sources page by writing pageIndex into the query: start again from page 1.
                postOrder.pageIndex = 1
                // Invalidating makes the LiveData build a new PagedList from a new source, which
                // then reads pageIndex 1. If no source exists yet, this does nothing.
                factory.current.value?.invalidate()
            },
            { factory.current.value?.let(retry) }
        )
    }
}
