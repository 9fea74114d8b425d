/*
 * Sends transport requests to the server and reports the results to the screen. Each request
 * method builds a TransportService from the RetrofitClient instance, runs the call on the IO
 * scheduler, and handles the result on the Android main thread through a BaseSubscriber tied to
 * the current activity. Successful replies either show the server's data as a toast or are pushed
 * into one of the LiveData fields, which the UI reads through the getters. The activity must be
 * set before a request starts, because each subscriber captures it when the request is made.
 */
package com.cn.ixrivik.ui.transport.viewmodel;

import android.app.Activity;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.bean.Track;
import com.google.gson.JsonObject;

import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import api.TransportService;

import app.util.ToastUtils;

public class TransportViewModel extends AndroidViewModel {


    /**
     * These LiveData values are shared with observers through the getters. Only success,
     * logisticsInfo and trackList are written in this class, and selectedCompany has no writer
     * here.
     */
    private MutableLiveData<String> selectedCompany = new MutableLiveData<>();
    private MutableLiveData<Boolean> success = new MutableLiveData<>();
    private MutableLiveData<List<Track>> trackList = new MutableLiveData<>();
    private MutableLiveData<JsonObject> logisticsInfo = new MutableLiveData<>();
    public Activity activity;

    /**
     * AndroidViewModel needs an Application, taken here from the static ShoesApplication.instance.
     * That instance must already be set when the view model is built. Because of the extra
     * Activity parameter, it is created through TransportViewModelFactory.
     */
    public TransportViewModel(Activity activity) {
        super(ShoesApplication.instance);
        this.activity = activity;
    }

    /**
     * Only affects requests started after this call; subscribers already created keep the activity
     * they were given.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * On success, shows the server's returned message as a toast. Unlike the update methods, it
     * never writes to success, so observers of getSuccess are not notified by an add.
     */
    public void addPost(DatingPost post) {
        RetrofitClient.getInstance().create(TransportService.class)
                .addPost(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends only the two keys "addressId" and "id" as a map, not a full post.
     */
    public void updatePostAddress(String addressId,String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("id", id);
        RetrofitClient.getInstance().create(TransportService.class)
                .updatePostAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast(response.getData());
                        }
                        // Written on both outcomes, so observers receive false for a non-success
                        // code as well as true for success. setValue is allowed here because
                        // observeOn moved delivery to the main thread.
                        success.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * The request argument is the fixed string "1". logisticsInfo changes only on a success code,
     * so a failed call leaves the earlier value in place.
     */
    public void loadLogisticsInfo() {
        RetrofitClient.getInstance().create(TransportService.class)
                .getLogisticsInfo("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JsonObject>(activity) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            logisticsInfo.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * Same flow as updatePostAddress, but sends the whole post object.
     */
    public void updatePost(DatingPost post) {
        RetrofitClient.getInstance().create(TransportService.class)
                .updatePost(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast(response.getData());
                        }
                        success.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public MutableLiveData<String> getSelectedCompany() {
        return selectedCompany;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<JsonObject> getLogisticsInfo() {
        return logisticsInfo;
    }

    public MutableLiveData<List<Track>> getTrackList() {
        return trackList;
    }

    /**
     * Wraps the user's text in a JSON object as {"code": text}. trackList is replaced only on a
     * success code, and the list is stored as returned, possibly null.
     */
    public void queryTracks(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("code", text);
        RetrofitClient.getInstance().create(TransportService.class)
                .queryTracks(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Track>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<Track>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        if (listBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            trackList.setValue(listBaseResponse.getData());
                        }
                    }
                });
    }
}
