/*
 * Drives the paged stock list from a map of search filters. Each value set into searchParams makes
 * the repository build a new listing. pagingData and networkState both switch to that listing, and
 * the paging flow is cached in viewModelScope so a re-created view gets the loaded pages back. Top
 * and cancel-top call the server, then reload the list with the caller's filters when the response
 * reports success.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.BaseSubscriber
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList
import com.cn.ixrivik.ui.warehouse.datasource.StoreByPageRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

/**
 * 库存分页列表（在库/全部、品牌、排序、关键字），以及置顶/取消置顶。
 * The search map holds minResultNum, brand?, sort?, searchKey?; each new map starts a new list.
 */
class StoreInfoViewModel(private val repository: StoreByPageRepository) : ViewModel() {

    private val searchParams = MutableLiveData<HashMap<String, String>>()

    /**
     * Runs once per new searchParams value, giving a fresh Pager each time.
     */
    private val storeListing: LiveData<StockListing<StoreInfoList>> =
        Transformations.map(searchParams) { repository.getStoreInfoList(it, PAGE_SIZE) }

    val pagingData: LiveData<PagingData<StoreInfoList>> =
        Transformations.switchMap(storeListing) { it.pagedList.cachedIn(viewModelScope).asLiveData() }

    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(storeListing) { it.networkState }

    /** The sort last applied ("1".."4"), for the host to remember. */
    val sortType = MutableLiveData<String>()

    /** First load; a view re-created with the same filters keeps the list it has. */
    fun loadInitial(params: HashMap<String, String>) {
        // Compares map contents, so a re-created view that passes equal filters keeps its list.
        // The stored map is a copy, so later changes to the caller's map do not leak in.
        if (searchParams.value != params) {
            searchParams.value = HashMap(params)
        }
    }

    /** Reloads from the first page with these filters. */
    fun refreshWithParams(params: HashMap<String, String>) {
        params["sort"]?.let { sortType.value = it }
        // Always sets a new value, so equal filters still start a new listing from page 1.
        searchParams.value = HashMap(params)
    }

    /** Keyword search (params carries searchKey). */
    fun search(params: HashMap<String, String>) {
        searchParams.value = HashMap(params)
    }

    fun setTop(activity: Activity, shoeNum: String, params: HashMap<String, String>) {
        reloadAfter(activity, repository.storeService.toTop(shoeNum), params)
    }

    fun cancelTop(activity: Activity, shoeNum: String, params: HashMap<String, String>) {
        reloadAfter(activity, repository.storeService.cancelTop(shoeNum), params)
    }

    /**
     * Shared by top and cancel-top. It subscribes on the io scheduler and handles the response on
     * the main thread. It reloads with refreshWithParams only when the response code equals
     * CODE_SUCCESS.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reloadAfter(activity: Activity, call: Observable<*>, params: HashMap<String, String>) {
        (call as Observable<BaseResponse<Any>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Any>(activity) {
                override fun onNext(response: BaseResponse<Any>) {
                    super.onNext(response)
                    if (response.code == BaseSubscriber.CODE_SUCCESS) {
                        refreshWithParams(params)
                    }
                }
            })
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
