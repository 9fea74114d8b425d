/*
 * Backs the points screens with one-shot Rx requests and a paged history. Each request runs on the
 * io scheduler, returns to the main thread and, only on success, writes a lazily made LiveData
 * that a getter exposes. The history starts when load or refresh posts true, which builds a new
 * repository listing whose pages are cached in viewModelScope.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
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
import com.cn.ixrivik.ui.integral.IntegralService
import com.cn.ixrivik.ui.integral.bean.Integral
import com.cn.ixrivik.ui.integral.bean.IntegralTask
import com.cn.ixrivik.ui.integral.bean.InvitationInfo
import com.cn.ixrivik.ui.integral.bean.Prize
import com.cn.ixrivik.ui.integral.bean.SignData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The points centre (IntegralActivity), its history (IntegralDetailsListActivity) and a prize's
 * exchange (GoodsExchangeActivity): each load* call asks the server once and publishes the
 * answer in its LiveData; a non-zero code is shown by BaseSubscriber and publishes nothing.
 */
class IntegralViewModel(var activity: Activity) : ViewModel() {

    /**
     * Lets ViewModelProvider build this model with the Activity it needs. Asking it for any other
     * class fails with IllegalArgumentException.
     */
    class IntegralViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(IntegralViewModel::class.java)) {
                return IntegralViewModel(activity) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private val repository by lazy(IntegralViewModelIntegralPageRepositoryClosure)
    private val taskLiveData by lazy(IntegralViewModelTaskLiveDataClosure)
    private val prizeLiveData by lazy(IntegralViewModelPrizeLiveDataClosure)
    private val exchangePrizeLiveData by lazy(IntegralViewModelExchangePrizeLiveDataClosure)
    private val invitationLiveData by lazy(IntegralViewModelInvitationLiveDataClosure)
    private val inviteMsgLiveData by lazy(IntegralViewModelInviteMsgLiveDataClosure)
    private val isSignLiveData by lazy(IntegralViewModelIsSignLiveDataClosure)
    private val signDataLiveData by lazy(IntegralViewModelSignDataLiveDataClosure)
    private val signLiveData by lazy(IntegralViewModelSignLiveDataClosure)
    private val userIntegralLiveData by lazy(IntegralViewModelUserIntegralLiveDataClosure)

    /** Each true starts the history over with a fresh listing (load and refresh). */
    private val postIntegralPageLiveData by lazy(IntegralViewModelPostIntegralPageLiveDataClosure)
    /**
     * Every emission of the trigger calls getIntegralList again, so each load or refresh yields a
     * separate listing with its own pages and states.
     */
    private val integralListing: LiveData<StockListing<Integral>> by lazy {
        Transformations.map(postIntegralPageLiveData) { repository.getIntegralList() }
    }
    /**
     * switchMap drops the previous listing's pages and follows the newest one. cachedIn keeps the
     * loaded pages in viewModelScope, so an observer that resubscribes gets them without a new
     * request.
     */
    private val integralPages: LiveData<PagingData<Integral>> by lazy {
        Transformations.switchMap(integralListing) {
            it.pagedList.cachedIn(viewModelScope).asLiveData()
        }
    }

    /**
     * A getter, not a field: every access asks RetrofitClient for a fresh service, so each load
     * call creates its own.
     */
    private val service: IntegralService
        get() = RetrofitClient.getInstance().create(IntegralService::class.java)

    /**
     * super.onNext runs first so the base subscriber sees every answer. onData is called only when
     * the code equals CODE_SUCCESS, on the main thread, where setting LiveData.value is allowed.
     */
    private fun <T> request(call: Observable<BaseResponse<T>>, onData: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<T>(activity) {
                override fun onNext(response: BaseResponse<T>) {
                    super.onNext(response)
                    if (response.code == BaseSubscriber.CODE_SUCCESS) {
                        onData(response.data)
                    }
                }
            })
    }

    fun taskData(): LiveData<List<IntegralTask>> = taskLiveData
    fun prizeData(): LiveData<List<Prize>> = prizeLiveData
    fun invitationInfo(): LiveData<InvitationInfo> = invitationLiveData
    fun signData(): LiveData<List<SignData>> = signDataLiveData
    fun signSuccess(): LiveData<Boolean> = signLiveData
    fun isSigned(): LiveData<Boolean> = isSignLiveData
    fun userIntegral(): LiveData<Int> = userIntegralLiveData
    fun inviteCode(): LiveData<String> = inviteMsgLiveData
    fun exchangeResult(): LiveData<Boolean> = exchangePrizeLiveData
    fun integralData(): LiveData<PagingData<Integral>> = integralPages
    /**
     * Each call builds a new switchMap LiveData over the current listing, so a screen should call
     * it once and keep the result.
     */
    fun networkState(): LiveData<NetworkState> = Transformations.switchMap(integralListing, NetworkStateMapper)
    fun refreshState(): LiveData<NetworkState> = Transformations.switchMap(integralListing, RefreshStateMapper)

    fun loadTasks() = request(service.getIntegralTasks()) { taskLiveData.value = it }
    fun loadPrizes() = request(service.getIntegralPrizes()) { prizeLiveData.value = it }
    fun loadInvitationInfo() = request(service.getInvitationInfo()) { invitationLiveData.value = it }
    fun loadInviteCode() = request(service.getInviteFriendMsg()) { inviteMsgLiveData.value = it }
    fun loadSignData() = request(service.getSignList()) { signDataLiveData.value = it }
    /**
     * Only a value of 1 counts as signed; any other number publishes false.
     */
    fun loadSignState() = request(service.ifSign()) { isSignLiveData.value = it == 1 }
    fun loadUserIntegral() = request(service.getUserIntegral()) { userIntegralLiveData.value = it }
    /**
     * The answer's data is ignored: success alone publishes true, and exchangePrize below does the
     * same.
     */
    fun sign() = request(service.sign()) { signLiveData.value = true }
    fun exchangePrize(id: String) = request(service.exchangePrize(id)) { exchangePrizeLiveData.value = true }

    /** The points history from its first page. */
    fun load() {
        // Setting value dispatches even when it is already true, so every call starts a fresh
        // listing. It must run on the main thread.
        postIntegralPageLiveData.value = true
    }

    fun refresh() = load()
}
