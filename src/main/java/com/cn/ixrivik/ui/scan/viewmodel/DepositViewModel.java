/*
 * Backs the sales-alarm screens: the paged alarms (ScanAlarmActivity), the paged monitored shoes
 * (ScanAlarmLinkActivity) and removing monitors, all of them or one shoe's (its row's delete text).
 * A removal reports through getDeleteResult, on which the link list reloads.
 */
package com.cn.ixrivik.ui.scan.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.datasource.DepositHistoryListDataSource;
import com.cn.ixrivik.ui.scan.datasource.DepositListDataSource;

import java.util.HashMap;

import api.DepositApi;
import app.util.ToastUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositViewModel extends ViewModel {
    /**
     * Each page request asks for 10 rows.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Not final, because setActivity can swap it. The view model can outlive a recreated activity,
     * so without setActivity later deletes would hand the old activity to BaseSubscriber.
     */
    private Activity activity;
    /**
     * A single result is shared by deleteAll and deleteByShoeNum. It is true for a success code
     * and false for any other code.
     */
    private final MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private LiveData<PagingData<DepositList>> alarmList;
    private LiveData<PagingData<DepositList>> linkList;

    public static class ViewModeFactory implements ViewModelProvider.Factory {
        private final Activity activity;

        public ViewModeFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Any other requested class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(DepositViewModel.class)) {
                return (T) new DepositViewModel(activity);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public DepositViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The alarms, page after page. */
    public LiveData<PagingData<DepositList>> getAlarmList() {
        // The pager is built once, on first call. Later calls, such as after a rotation, return
        // the same LiveData, and cachedIn keeps its loaded pages in viewModelScope instead of
        // fetching them again.
        if (alarmList == null) {
            Pager<String, DepositList> pager = new Pager<>(new PagingConfig(PAGE_SIZE),
                    () -> new DepositListDataSource(new HashMap<>()));
            alarmList = PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager),
                    ViewModelKt.getViewModelScope(this));
        }
        return alarmList;
    }

    /** The monitored shoes, page after page. */
    public LiveData<PagingData<DepositList>> getLinkList() {
        if (linkList == null) {
            // Built lazily like the alarm list. Its data source is given null as its argument.
            Pager<String, DepositList> pager = new Pager<>(new PagingConfig(PAGE_SIZE),
                    () -> new DepositHistoryListDataSource(null));
            linkList = PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager),
                    ViewModelKt.getViewModelScope(this));
        }
        return linkList;
    }

    /** Stops monitoring every shoe. */
    public void deleteAll() {
        delete(RetrofitClient.getInstance().create(DepositApi.class).deleteAll());
    }

    /** Stops monitoring the shoe of a tapped row. */
    public void deleteByShoeNum(String shoeNum) {
        delete(RetrofitClient.getInstance().create(DepositApi.class).deleteByShoeNum(shoeNum));
    }

    private void delete(Observable<BaseResponse<String>> call) {
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // That is needed, because setValue below may only be called on the main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The superclass handles the response before the checks below.
                        super.onNext(response);
                        // The server's message is toasted only when the code is a success and data
                        // is present.
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS && response.getData() != null) {
                            ToastUtils.showMessageToast(response.getData());
                        }
                        // Set for every response that reaches onNext, so observers learn of
                        // failure codes too.
                        deleteResult.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }
}
