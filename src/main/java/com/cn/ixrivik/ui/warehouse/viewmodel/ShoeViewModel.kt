/*
 * Runs a paged shoe search for the latest SearchShoe. Each new query value builds a new
 * DataSource.Factory and LivePagedListBuilder. The factory's create runs for the first list and
 * again after each invalidation, and it posts the new PageShoesSearchDataSource to dataSource so
 * that networkState follows the newest source.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.hall.bean.Hall
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe
import com.cn.ixrivik.ui.warehouse.datasource.PageShoesSearchDataSource
import java.util.concurrent.Executor

/**
 * 鞋款分页搜索（热门列表 isHot=1 或关键字 searchKey），POST shoe/shoe/searchV2 through
 * PageShoesSearchDataSource. Each search builds a new paged list.
 */
class ShoeViewModel(
    private val storeService: StoreService,
    private val retryExecutor: Executor
) : ViewModel() {

    private val searchShoe = MutableLiveData<SearchShoe>()
    private val dataSource = MutableLiveData<PageShoesSearchDataSource>()

    val hallList: LiveData<PagedList<Hall>> = Transformations.switchMap(searchShoe) { search ->
        val factory = object : DataSource.Factory<String, Hall>() {
            override fun create(): DataSource<String, Hall> =
                PageShoesSearchDataSource(storeService, search, retryExecutor).also { dataSource.postValue(it) }
        }
        // Uses pages of 10 when the query gives no page size; placeholders are off.
        val config = PagedList.Config.Builder()
            .setPageSize(search.pageSize ?: 10)
            .setEnablePlaceholders(false)
            .build()
        // hallList switches to this LiveData, so observers move to the new list.
        LivePagedListBuilder(factory, config).build()
    }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(dataSource) { it.networkState }

    fun search(searchShoe: SearchShoe) {
        // Always sets the value, so even the same query object rebuilds the list.
        this.searchShoe.value = searchShoe
    }

    /** Starts the search unless this same query is already shown; true when it started. */
    fun updateSearch(searchShoe: SearchShoe): Boolean {
        // Identity check: a distinct SearchShoe with equal fields still starts a new search.
        if (this.searchShoe.value === searchShoe) {
            return false
        }
        this.searchShoe.value = searchShoe
        return true
    }
}
