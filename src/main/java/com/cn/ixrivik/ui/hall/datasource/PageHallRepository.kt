package com.cn.ixrivik.ui.hall.datasource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.hall.HallService
import com.cn.ixrivik.ui.hall.bean.HallList
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.hall.bean.PostHall
import java.util.concurrent.Executor

/**
 * The hall's paged lists: the board (posts of one type, optionally filtered), the users who
 * posted one shoe and size, and one user's own posts (with their total count). emptyType picks
 * the empty view the list footer shows; retries run on retryExecutor. Each (re)load builds a new
 * data source, so refresh never reuses an invalidated one.
 */
class PageHallRepository(
    private val hallService: HallService,
    private val emptyType: GoConstants.EmptyType,
    private val retryExecutor: Executor
) {

    /** Hall board posts (HallListApi.getHallList). */
    fun getHallList(postHall: PostHall, pageSize: Int): StockListing<HallList> {
        postHall.pageSize = pageSize
        val current = MutableLiveData<PageHallDataSource>()
        val flow = Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) {
            PageHallDataSource(postHall, emptyType, retryExecutor).also { current.postValue(it) }
        }.flow
        return StockListing(
            flow,
            Transformations.switchMap(current) { it.networkState },
            Transformations.switchMap(current) { it.initialLoad },
            { current.value?.invalidate() },
            { current.value?.retryLoad() }
        )
    }

    /**
     * One user's posts (postHall.shoeNum holds the user id), or that user's matched posts when
     * postHall.matchRequest is set. data is the total count of the user's posts.
     */
    fun getUserHallList(postHall: PostHall, pageSize: Int): StockListing<HallUser> {
        postHall.pageSize = pageSize
        val current = MutableLiveData<PageUserHallDataSource>()
        val flow = Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) {
            PageUserHallDataSource(postHall, retryExecutor).also { current.postValue(it) }
        }.flow
        return StockListing(
            flow,
            Transformations.switchMap(current) { it.networkState },
            Transformations.switchMap(current) { it.initialLoad },
            { current.value?.invalidate() },
            { current.value?.retry() },
            data = Transformations.switchMap(current) { it.countLiveData }
        )
    }

    /** Users who posted postHall's shoe and size in its hall type (HallService.matchUserList). */
    fun getUserList(postHall: PostHall, pageSize: Int): PagedListing<HallUser> {
        postHall.pageSize = pageSize
        postHall.pageIndex = 1
        val factory = TrackingSourceFactory<HallUser, PageUserDataSource> {
            PageUserDataSource(hallService, postHall, emptyType, retryExecutor)
        }
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()
        return PagedListing(
            LivePagedListBuilder(factory, config).setFetchExecutor(retryExecutor).build(),
            Transformations.switchMap(factory.current) { it.networkState },
            Transformations.switchMap(factory.current) { it.initialLoad },
            {
                postHall.pageIndex = 1
                factory.current.value?.invalidate()
            },
            { factory.current.value?.retry() }
        )
    }
}
