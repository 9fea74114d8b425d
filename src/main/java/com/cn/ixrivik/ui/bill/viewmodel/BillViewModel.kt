/*
 * Holds the state of the bill screens. It sends bill create and delete requests and
 * expense-summary requests through BillService, running them on the io scheduler and delivering
 * results on the main thread. Results go into private MutableLiveData fields, which are exposed to
 * the UI as read-only LiveData. The bill list is driven by postBillPage: each new value builds a
 * fresh listing from the repository, and the paging data, network state and refresh state are
 * switched to that listing. The activity is passed into every BaseSubscriber, so the view model
 * must be built through its factory.
 */
package com.cn.ixrivik.ui.bill.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cn.ixrivik.ShoesApplication
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.BaseSubscriber
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.bill.BillService
import com.cn.ixrivik.ui.bill.bean.Bill
import com.cn.ixrivik.ui.bill.bean.BillExpend
import com.cn.ixrivik.ui.bill.bean.PostBillPage
import com.cn.ixrivik.ui.bill.datasource.PageBillRepository
import com.google.gson.JsonElement
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class BillViewModel(var activity: Activity, application: Application) :
    AndroidViewModel(application) {
    /**
     * Builds BillViewModel with the captured activity and the application's mInstance; asking for
     * any other class throws IllegalArgumentException.
     */
    class BillViewModelFactory(private val activity: Activity) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BillViewModel::class.java)) {
                return BillViewModel(
                    activity,
                    ShoesApplication.mInstance
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    private val postBillResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Nullable so the position can be cleared right after it is delivered.
     */
    private val deleteBillPosition: MutableLiveData<Int?> = MutableLiveData()

    private val allExpend = MutableLiveData<BillExpend>()

    /**
     * 删除账单
     */
    fun deleteBill(billId: String, position: Int) {
        RetrofitClient.getInstance().create(BillService::class.java)
            .deleteBill(billId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<JsonElement>(activity) {
                override fun onNext(response: BaseResponse<JsonElement?>?) {
                    super.onNext(response)
                    // setValue dispatches synchronously to active observers, so they receive the
                    // position and then null; observers must ignore null.
                    deleteBillPosition.value = position
                    // Reset so the same position is not delivered again to new observers
                    deleteBillPosition.value = null
                }

            })
    }

    fun loadHistoryExpend() {
        RetrofitClient.getInstance().create(BillService::class.java)
            .getHistoryExpand()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BillExpend>(activity) {
                override fun onNext(response: BaseResponse<BillExpend>) {
                    super.onNext(response)
                    // Only a success code replaces the summary; any other code leaves the previous
                    // value in place.
                    if (response.code == BaseSubscriber.CODE_SUCCESS) {
                        allExpend.postValue(response.data)
                    }
                }
            })
    }

    val allExpendLiveData: LiveData<BillExpend>
        get() = allExpend


    val deleteBillLiveData: LiveData<Int?>
        get() = deleteBillPosition

    private val monthExpend = MutableLiveData<BillExpend>()
    /**
     * Created on first use and then reused by every search.
     */
    private val repositoryDelegate = lazy {
        PageBillRepository()
    }

    fun loadMonthExpend(year: Int, month: Int) {
        RetrofitClient.getInstance().create(BillService::class.java)
            .getMonthExpend("$year-${String.format("%02d", month)}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BillExpend>(activity) {
                override fun onNext(response: BaseResponse<BillExpend>) {
                    super.onNext(response)
                    if (response.code == BaseSubscriber.CODE_SUCCESS) {
                        monthExpend.postValue(response.data)
                    }
                }
            })
    }

    val monthExpendLiveData: LiveData<BillExpend>
        get() = monthExpend


    // 订单列表
    private val postBillPage = MutableLiveData<PostBillPage>() // 查询的条件 名字
    /**
     * Each value assigned to postBillPage, even one with the same key, asks the repository for a
     * new listing for its searchKey.
     */
    private val billListing: LiveData<StockListing<Bill>> = Transformations.map(postBillPage) {
        repositoryDelegate.value.getBillList(it.searchKey)
    }
    /**
     * switchMap drops the previous listing's stream, and cachedIn keeps loaded pages for as long
     * as viewModelScope lives.
     */
    val bills: LiveData<PagingData<Bill>> = Transformations.switchMap(billListing) {
        it.pagedList.cachedIn(viewModelScope).asLiveData()
    }

    //网络加载的状态
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(billListing) { it.networkState }
    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(billListing) { it.refreshState }

    /**
     * 记账
     */
    val postBillLiveData: LiveData<Boolean>
        get() = postBillResult

    /**
     * All four fields are sent as strings in a form map; billType is converted with toString.
     */
    fun postBill(billType: Int, type: String, amount: String, remarks: String) {
        val data: MutableMap<String, String> = HashMap()
        data["billType"] = billType.toString()
        data["type"] = type
        data["amount"] = amount
        data["remarks"] = remarks
        RetrofitClient.getInstance().create(
            BillService::class.java
        ).postBill(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Any>(activity) {
                override fun onNext(baseResponse: BaseResponse<Any>) {
                    super.onNext(baseResponse)

                    // Becomes true only when the response code equals CODE_SUCCESS; any other code
                    // publishes false.
                    postBillResult.value = baseResponse.code == BaseSubscriber.CODE_SUCCESS
                }
            })
    }

    fun search(searchKey: String) {
        postBillPage.value = PostBillPage(searchKey)
        // Reads billListing after the new key is set and calls retry only when a listing exists
        // and has a retry action; otherwise nothing is retried.
        billListing.value?.retry?.let { it() }
    }

    fun refresh() {
        // Does nothing before the first search. Afterwards it reassigns the same key as a new
        // object, which makes the map build a fresh listing and so reloads from the start.
        postBillPage.value?.let {
            postBillPage.value = PostBillPage(it.searchKey)
        }
    }


}
