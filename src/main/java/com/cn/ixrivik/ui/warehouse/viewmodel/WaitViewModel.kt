/*
 * Shows the pending stock logs, optionally filtered by shoe size, and lets the user recall or
 * confirm each one. Setting sizeFilter makes the repository build a new listing, which pagingData
 * and networkState follow; the paging flow is cached in viewModelScope. Recall and confirm are
 * sent with RxJava. When the response code shows success, refresh sets the filter again to reload
 * from the first page.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.BaseSubscriber
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI
import com.cn.ixrivik.ui.warehouse.datasource.WaitRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 待处理列表：分页的待确认出入库记录；行的左按钮撤回（v2/inventoryLog/recall），右按钮确认
 * （v2/inventoryLog/confirm/{id}），成功后重新加载。
 */
class WaitViewModel(var activity: Activity) : ViewModel() {

    /**
     * Always builds a WaitViewModel for the given activity, whatever class is requested.
     */
    class ViewModeFactory(private val activity: Activity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WaitViewModel(activity) as T
    }

    private val repository = WaitRepository()
    /**
     * The shoe size to filter by; an empty string means all sizes.
     */
    private val sizeFilter = MutableLiveData<String>()

    // A new listing (new Pager and PagingSource) per load, so a reload never reuses a spent source.
    private val waitListing: LiveData<StockListing<WaitAPI>> =
        Transformations.map(sizeFilter) { repository.getWaitList(it) }

    val pagingData: LiveData<PagingData<WaitAPI>> =
        Transformations.switchMap(waitListing) { it.pagedList.cachedIn(viewModelScope).asLiveData() }

    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(waitListing) { it.networkState }

    /** First load (all sizes); later calls keep the list already shown. */
    fun loadData() {
        if (sizeFilter.value == null) {
            sizeFilter.value = ""
        }
    }

    fun refresh() {
        // Setting the same value still notifies the map above, so a new listing is built; before
        // any load, this starts one with all sizes.
        sizeFilter.value = sizeFilter.value ?: ""
    }

    /** 撤回 */
    fun onLeftClick(waitApi: WaitAPI?) {
        // A null row, or a row without an id, sends nothing.
        val id = waitApi?.id ?: return
        reloadAfter(RetrofitClient.getInstance().create(StoreService::class.java).rollback(mapOf("id" to id)))
    }

    /** 确认 */
    fun onRightClick(waitApi: WaitAPI?) {
        val id = waitApi?.id ?: return
        reloadAfter(RetrofitClient.getInstance().create(StoreService::class.java).confirm(id))
    }

    private fun reloadAfter(call: Observable<BaseResponse<List<WaitAPI>>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<WaitAPI>>(activity) {
                override fun onNext(response: BaseResponse<List<WaitAPI>>) {
                    super.onNext(response)
                    // Only a successful response code reloads; the super call runs first.
                    if (response.code == BaseSubscriber.CODE_SUCCESS) {
                        refresh()
                    }
                }
            })
    }
}
