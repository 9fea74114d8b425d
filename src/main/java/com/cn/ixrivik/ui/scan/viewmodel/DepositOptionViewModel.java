/*
 * Backs the deposit confirmation screen. The screen fills the prices list, and a confirm call
 * turns each Price into an AddDeposit and posts it to the deposit API. Success is published as a
 * boolean through submitResult, and the server's message is shown as a toast. State lives in three
 * LiveData fields. The Activity is passed in through the nested factory because the ViewModel has
 * no no-argument constructor. Call getPrices before submitting, since that call gives the list its
 * initial empty value.
 */
package com.cn.ixrivik.ui.scan.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.scan.bean.AddDeposit;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.google.gson.Gson;

import api.DepositApi;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;

public class DepositOptionViewModel extends ViewModel {
    public Activity activity;
    private MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<List<Price>> prices = new MutableLiveData<>();


    /**
     * Lets ViewModelProvider build this ViewModel with the Activity; requesting any other class
     * throws IllegalArgumentException.
     */
    public static class DepositOptionViewModelFactory implements ViewModelProvider.Factory{
        private Activity activity;

        public DepositOptionViewModelFactory(Activity activity){
            this.activity = activity;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(DepositOptionViewModel.class)) {
                return (T) new DepositOptionViewModel(activity);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public DepositOptionViewModel(Activity activity){
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(activityTracker);
    }

    // 屏幕重建后改用新的 Activity 实例
    private final Application.ActivityLifecycleCallbacks activityTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            if (activity != null && a != activity && a.getClass() == activity.getClass()
                    && activity.isChangingConfigurations()) {
                activity = a;
            }
        }
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) {}
        @Override public void onActivityDestroyed(Activity a) {}
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        activity.getApplication().unregisterActivityLifecycleCallbacks(activityTracker);
        activity = null;
    }

    // 展示加载
    public void showLoading(){
        loading.setValue(true);
    }

    /**
     * Sends each entry as its own request, including its id. Every response sets submitResult, so
     * the last value seen comes from whichever response arrives last.
     */
    private void submitEachDeposit(){
        // An empty selection stops here with a prompt toast and a false result, and no request is
        // sent.
        if(prices.getValue().size() == 0){
            ToastUtils.showMessageToast("请您选择需要入货的尺码，并填写详情哦");
            submitResult.setValue(false);
        }else{
            ArrayList<AddDeposit> addDepositArrayList = new ArrayList<>();
            for(Price price : prices.getValue()){
                addDepositArrayList.add(new AddDeposit(price.getId(), price.getShoeNum(), price.getSize(), price.getResultNum()));
            }

            String json = new Gson().toJson(addDepositArrayList);
            if (addDepositArrayList.size() == 0){
                ToastUtils.showMessageToast(activity.getString(R.string.wh_brand));
            }

            // 接着调用添加
            for (AddDeposit adeposit: addDepositArrayList){
                // 逐个提交入仓商品
                postDeposit(adeposit);
            }
        }
    }

    private void postDeposit(AddDeposit adeposit){
        RetrofitClient.getInstance()
                .create(DepositApi.class)
                .updateDeposit(adeposit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity){
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        // Success means a response code of 0. The toast shows the data text and
                        // falls back to msg when data is null.
                        submitResult.setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                        if(data.getData() == null){
                            ToastUtils.showMessageToast(data.getMsg());
                        }else{
                            ToastUtils.showMessageToast(data.getData());
                        }
                    }
                });
    }

    // 核准
    public void submitDeposits(){
        // Submits all entries in one request. Each entry is built with the three-argument
        // AddDeposit, so no id is sent. An empty list gives a prompt toast and a false result
        // without a request.
        if(prices.getValue().size()==0){
            ToastUtils.showMessageToast("请您选择需要入货的尺码，并填写详情哦");
            submitResult.setValue(false);
        }else{
            ArrayList<AddDeposit> addDepositArrayList = new ArrayList<>();
            for(Price price : prices.getValue()){
                addDepositArrayList.add(new AddDeposit(price.getShoeNum(), price.getSize(), price.getResultNum()));
            }

            String json = new Gson().toJson(addDepositArrayList);
            if (addDepositArrayList.size() == 0){
                ToastUtils.showMessageToast(activity.getString(R.string.wh_brand));
            }

            // The request is made only when at least one entry exists, so each submit sets
            // submitResult once.
            RetrofitClient.getInstance()
                    .create(DepositApi.class)
                    .addDeposits(addDepositArrayList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<String>(activity){
                        @Override
                        public void onNext(BaseResponse<String> data) {
                            super.onNext(data);
                            submitResult.setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                            if(data.getData() == null){
                                ToastUtils.showMessageToast(data.getMsg());
                            }else{
                                ToastUtils.showMessageToast(data.getData());
                            }
                        }
                    });
        }
    }

    /**
     * The confirmed flag is not read; every call submits.
     */
    public void onConfirm(Boolean confirmed){
        this.submitDeposits();
    }

    /** The cancel button leaves the screen. */
    public void cancel(){
        activity.finish();
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Sets an empty list on the first call, so the list has a value from then on.
     */
    public MutableLiveData<List<Price>> getPrices() {
        if(prices.getValue() == null){
            prices.setValue(new ArrayList<Price>());
        }
        return prices;
    }
}
