/*
 * Wraps the hall screens' server calls in one view model that screens observe. Each public action
 * builds a request through RetrofitClient's HallService or StoreService and subscribes a
 * BaseSubscriber bound to the stored Activity. In onNext, after the base class runs, the response
 * is written into one of the MutableLiveData fields below, and screens read those through the
 * getters. Success flags are true only when the response code is 0. LiveData.setValue works only
 * on the main thread, so any change to the call chain in front of a subscriber must still deliver
 * onNext there.
 */
package com.cn.ixrivik.ui.hall.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.hall.EditWxNumDialog;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.HallDuPrice;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.bean.PostShelveUp;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import rx.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;
import app.util.ToastUtils;

public class HallDataViewModel extends AndroidViewModel {
    /**
     * Supplied by HallDataViewModelFactory; every BaseSubscriber and every UserInfo lookup in this
     * class uses it. A recreated screen hands itself in through setActivity, so a destroyed one is
     * not kept.
     */
    private Activity mActivity;
    /**
     * Holds the response data of loadHallDetail.
     */
    private MutableLiveData<List<ShoeSize>> shoeSizes = new MutableLiveData<>();
    /**
     * Set by addHall: true when the response code is 0, false for any other code.
     */
    private MutableLiveData<Boolean> addHallResult = new MutableLiveData<>();
    /**
     * Shared by deleteShoe, deleteShoes, shelveDown and shelveUp, so an observer cannot tell
     * which of those actions produced a value.
     */
    private MutableLiveData<Boolean> shelveDeleteResult = new MutableLiveData<>();
    /**
     * Set by connectHall from the response code alone; the response data is ignored.
     */
    private MutableLiveData<Boolean> connectResult = new MutableLiveData<>();
    private MutableLiveData<List<HallUser>> hallUsers = new MutableLiveData<>();
    /**
     * Raw string data from loadUserHallInfo, passed on without parsing.
     */
    private MutableLiveData<String> userHallInfo = new MutableLiveData<>();
    /**
     * Untyped JsonObject from loadHallCount; observers read the fields they need.
     */
    private MutableLiveData<JsonObject> hallCount = new MutableLiveData<>();
    private MutableLiveData<List<HallDuPrice>> duPrices = new MutableLiveData<>();

    /**
     * The second parameter is why the default ViewModelProvider factory cannot build this class,
     * which only accepts an Application constructor; HallDataViewModelFactory passes the Activity
     * in.
     */
    public HallDataViewModel(@NonNull Application application, Activity activity) {
        super(application);
        this.mActivity = activity;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The arguments reach the service in the order userId, quotationMode, the reverse of this
     * method's own parameter order.
     */
    public void loadUserHallInfo(Integer quotationMode, String userId) {
        RetrofitClient.getInstance().create(HallService.class)
                .userHallInfo(userId, quotationMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        // The data is published as received, so a response without data delivers
                        // null to observers.
                        userHallInfo.setValue(stringBaseResponse.getData());
                    }
                });
    }

    public void addHall(Integer type, String size, String shoeNum) {
        // The user id comes from the locally stored UserInfo and is sent with the request, not
        // taken as a parameter.
        String userId = UserInfo.getUserId(mActivity);
        RetrofitClient.getInstance().create(HallService.class)
                .addNewHall(type, size, shoeNum, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        if (stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS) ToastUtils.showToast(R.string.hall_add_succeed);
                        // Only code 0 counts as success: code 0 gives true, code 1 or any other
                        // value gives false.
                        addHallResult.setValue(stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * Returns true when the stored wxNum is non-empty. Otherwise it shows EditWxNumDialog and
     * returns false so the caller can stop its action. Nothing here retries after the dialog, so
     * the caller must call again once the user has entered a value.
     */
    public Boolean ensureWxNumBound(FragmentManager fragmentManager) {
        UserInfo userInfo = UserInfo.getUserInfo(mActivity);
        String wxNum = userInfo.getWxNum();
        if (wxNum.isEmpty() || wxNum.equals("")) {
            EditWxNumDialog editWxNumDialog = new EditWxNumDialog();
            editWxNumDialog.show(fragmentManager, "EditWxNumDialog");
            return false;
        } else {
            return true;
        }
    }

    public void connectHall(PostHallConnect connect) {
        // Stamps the passed object in place with the current local time in "yyyy-MM-dd HH:mm:ss"
        // form before sending, so the caller's instance is changed.
        connect.setCreateTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        RetrofitClient.getInstance().create(HallService.class)
                .connect(connect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(mActivity) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        connectResult.setValue(baseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });

    }

    public void deleteShoe(String shoeNum) {
        // The server receives a single-entry map whose key is "shoeNum".
        Map<String, String> params = new HashMap<>();
        params.put("shoeNum", shoeNum);
        RetrofitClient.getInstance().create(HallService.class)
                .deleteByShoeNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        if (stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            // On success the server's data string is shown to the user as the
                            // message; on failure no toast is shown here.
                            ToastUtils.showMessageToast(stringBaseResponse.getData());
                        }
                        shelveDeleteResult.setValue(stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * All getters return the MutableLiveData itself, so holders of it can post values as well as
     * observe them.
     */
    public MutableLiveData<Boolean> getAddHallResult() {
        return addHallResult;
    }

    public MutableLiveData<Boolean> getConnectResult() {
        return connectResult;
    }

    public MutableLiveData<Boolean> getShelveDeleteResult() {
        return shelveDeleteResult;
    }


    public void loadDuPrice(String shoeNum) {
        RetrofitClient.getInstance().create(HallService.class)
                .getDuPrice(shoeNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<HallDuPrice>>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<List<HallDuPrice>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        duPrices.setValue(listBaseResponse.getData());
                    }
                });
    }

    public MutableLiveData<JsonObject> getHallCount() {
        return hallCount;
    }

    public MutableLiveData<List<HallDuPrice>> getDuPrices() {
        return duPrices;
    }

    public MutableLiveData<String> getUserHallInfo() {
        return userHallInfo;
    }

    public MutableLiveData<List<ShoeSize>> getShoeSizes() {
        return shoeSizes;
    }

    public void loadStoreSizes(String shoeNum) {
        Map<String, String> param = new HashMap<>();
        param.put("shoeNum", shoeNum);
        // pageIndex "1" with pageSize "10" asks for the first ten entries. The values are strings
        // because the map is typed String to String.
        param.put("pageIndex", "1");
        param.put("pageSize", "10");
        RetrofitClient.getInstance().create(StoreService.class)
                .sizeList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseListModel<List<Store>>>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<BaseListModel<List<Store>>> baseListModelBaseResponse) {
                        super.onNext(baseListModelBaseResponse);
                    }
                });
    }

    public void loadHallCount() {
        RetrofitClient.getInstance().create(HallService.class)
                .hallCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JsonObject>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        super.onNext(jsonObjectBaseResponse);
                        hallCount.setValue(jsonObjectBaseResponse.getData());
                    }
                });

    }


    /**
     * Sends shoeNum with quotationMode; the list that comes back replaces shoeSizes as a whole.
     */
    public void loadHallDetail(String shoeNum, Integer quotationMode) {
        RetrofitClient.getInstance().create(HallService.class)
                .hallDetail(shoeNum, quotationMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ShoeSize>>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<List<ShoeSize>> baseListModelBaseResponse) {
                        super.onNext(baseListModelBaseResponse);
                        shoeSizes.setValue(baseListModelBaseResponse.getData());
                    }
                });
    }

    /**
     * Fires one delete request per entry in a loop without waiting for earlier ones, so responses
     * may arrive in any order. An empty list sends nothing and leaves shelveDeleteResult
     * untouched.
     */
    public void deleteShoes(List<String> shoes) {
        for (int k = 0; k < shoes.size(); k++) {
            // A copy of k that the anonymous subscriber can capture, because the loop variable
            // itself keeps changing.
            int index = k;
            String shoeNum = shoes.get(k);
            Map<String, String> params = new HashMap<>();
            params.put("shoeNum", shoeNum);
            RetrofitClient.getInstance().create(HallService.class)
                    .deleteByShoeNum(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<String>(mActivity) {
                        @Override
                        public void onNext(BaseResponse<String> stringBaseResponse) {
                            super.onNext(stringBaseResponse);
                            // only the response of the last request is reported
                            if (index == shoes.size() - 1) {
                                // For a list of three shoes, only the subscriber created with
                                // index 2 shows a toast and sets the flag; the responses for
                                // indexes 0 and 1 only pass through super.onNext.
                                ToastUtils.showMessageToast(stringBaseResponse.getData());
                                shelveDeleteResult.setValue(stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                            }
                        }
                    });
        }
    }

    public void shelveDown(String shoeNums) {
        RetrofitClient.getInstance().create(HallService.class)
                .shelveDown(shoeNums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        // The server's message is shown whatever the code is, and the flag is then
                        // set from the code.
                        ToastUtils.showMessageToast(stringBaseResponse.getData());
                        shelveDeleteResult.setValue(stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * The whole list is sent as one request, so a single response code covers every entry.
     */
    public void shelveUp(List<PostShelveUp> shelveUpList) {
        RetrofitClient.getInstance().create(HallService.class)
                .shelveUp(shelveUpList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        ToastUtils.showMessageToast(stringBaseResponse.getData());
                        shelveDeleteResult.setValue(stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }


    /**
     * Sends shoeNum and quotationMode to hallSizeCount and expects a JsonArray as the data.
     */
    public void loadHallSizeCount(String shoeNum, Integer quotationMode) {
        RetrofitClient.getInstance().create(HallService.class)
                .hallSizeCount(shoeNum, quotationMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JsonArray>(mActivity) {
                    @Override
                    public void onNext(BaseResponse<JsonArray> jsonArrayBaseResponse) {
                        super.onNext(jsonArrayBaseResponse);
                    }
                });
    }
}
