package com.cn.ixrivik.ui.mypage.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.SummarizeService
import app.util.ToastUtils
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.ui.mypage.bean.ListingSummarize
import com.cn.ixrivik.ui.mypage.bean.PostOrder
import com.cn.ixrivik.ui.mypage.bean.SummarizeData
import com.cn.ixrivik.ui.mypage.datasourcce.SummarizePageRepository
import ext.analysisResponse
import kotlinx.coroutines.launch

/**
 * The in/out summary: per shoe over a date range (paged, with its totals), and for one shoe the
 * detail per size and time (one list, with its total pairs).
 */
class SummarizeViewModel(activity: Activity, private val repository: SummarizePageRepository) : ViewModel() {

    private val postOrder = MutableLiveData<PostOrder>()

    private val listing: LiveData<ListingSummarize<SummarizeData>> =
        Transformations.map(postOrder) { repository.getSummarizeList(it, it.pageSize) }

    val pagingData: LiveData<PagingData<SummarizeData>> = Transformations.switchMap(listing) {
        it.pagedList.cachedIn(viewModelScope).asLiveData()
    }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }

    /** Number of summary rows (shoes) in the range. */
    val count: LiveData<Int> = Transformations.switchMap(listing) { it.countData() }

    /** Pairs summed over the loaded rows. */
    val amount: LiveData<Int> = Transformations.switchMap(listing) { it.allCountData() }

    /** Money summed over the loaded rows. */
    val totalPrice: LiveData<Double> = Transformations.switchMap(listing) { it.moneyData() }

    /** Detail rows of one shoe; an empty list when the load failed. */
    val detailList = MutableLiveData<List<SummarizeData>>()

    /** Pairs summed over the detail rows. */
    val detailTotal = MutableLiveData<Int>()

    /** Starts the summary for the query; the same query again (a recreated view) keeps the list. */
    fun loadOrder(order: PostOrder) {
        if (postOrder.value !== order) {
            postOrder.value = order
        }
    }

    /** A new summary for the query, from the first page. */
    fun updateOrder(order: PostOrder) {
        order.pageIndex = 1
        postOrder.value = order
    }

    /** The current query over another date range ("yyyy-MM-dd"), from the first page. */
    fun filterByTime(beginTime: String, endTime: String) {
        val order = postOrder.value ?: PostOrder()
        order.beginTime = beginTime
        order.endTime = endTime
        updateOrder(order)
    }

    /** Reloads the current summary from the first page. */
    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    /** Loads the detail of one shoe (type is the in/out label) over beginTime..endTime. */
    fun loadDetail(type: String, shoeNum: String, beginTime: String?, endTime: String?) {
        val params = HashMap<String, String>()
        params["type"] = type
        params["shoeNum"] = shoeNum
        if (!beginTime.isNullOrEmpty()) {
            params["beginTime"] = beginTime
        }
        if (!endTime.isNullOrEmpty()) {
            params["endTime"] = endTime
        }
        viewModelScope.launch {
            try {
                val data: List<SummarizeData>? = RetrofitClient.getInstance()
                    .create(SummarizeService::class.java).detailList(params).analysisResponse()
                val list = data ?: emptyList()
                detailTotal.value = list.sumOf { it.num2 }
                detailList.value = list
            } catch (e: Exception) {
                ToastUtils.showMessageToast(e.message)
                detailTotal.value = 0
                detailList.value = emptyList()
            }
        }
    }
}
