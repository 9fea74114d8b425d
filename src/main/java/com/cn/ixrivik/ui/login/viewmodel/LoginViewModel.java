/*
 * Wraps the login and profile endpoints of LoginService for one Activity and reports each outcome
 * through LiveData or a broadcast. Every call follows the same path: it builds a map or JSON body,
 * runs the request on the io scheduler, and handles the reply on the main thread in a
 * BaseSubscriber's onNext. There the reply is usually merged into the stored UserInfo through its
 * static helpers, and then a LiveData is set or a LOGIN_ACTION broadcast is sent. Some LiveData
 * are shared by several methods: loginResult by login, updateUserPhone and updateUserInfo, and
 * settingUpdated by the two fee and profit updates.
 */
package com.cn.ixrivik.ui.login.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.google.gson.JsonObject;

import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import app.util.PushHelper;
import app.util.SpanTextUtils;
import app.util.ToastUtils;

public class LoginViewModel extends AndroidViewModel {
    /**
     * Held for the ViewModel's whole life and used as the context for subscribers, UserInfo
     * storage and broadcasts, while the base class gets the application instance instead.
     */
    private Activity activity;
    /**
     * Seconds left before another SMS code can be requested, written by the timer in sendSmsCode.
     */
    private MutableLiveData<Integer> countdown = new MutableLiveData<>();
    /**
     * Written by login, updateUserPhone and updateUserInfo, so an observer cannot tell which of
     * them produced a value.
     */
    private MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    /**
     * Result of verifyCode's server check.
     */
    private MutableLiveData<Boolean> codeChecked = new MutableLiveData<>();
    /**
     * Written by both updateServiceFeeRate and updateProfit.
     */
    private MutableLiveData<Boolean> settingUpdated = new MutableLiveData<>();
    private MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Result of scanLogin.
     */
    private MutableLiveData<Boolean> scanResult = new MutableLiveData<>();
    /**
     * Set by loadUserCode, and only with a non-empty value.
     */
    private MutableLiveData<String> userCode = new MutableLiveData<>();
    /**
     * Set by loadUserInfo, and only when the reply has code 0.
     */
    private MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public LoginViewModel(Activity activity) {
        // ShoesApplication.instance must already be set when this runs.
        super(ShoesApplication.instance);
        this.activity = activity;
    }

    public MutableLiveData<Boolean> getCodeChecked() {
        return codeChecked;
    }

    public MutableLiveData<Integer> getCountdown() {
        return countdown;
    }

    public MutableLiveData<Boolean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getScanResult() {
        return scanResult;
    }

    public MutableLiveData<Boolean> getSettingUpdated() {
        return settingUpdated;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<String> getUserCode() {
        return userCode;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    /**
     * A null or empty code shows a prompt and sends nothing, but phoneNum is not checked here. On
     * a reply, loginResult becomes true only for code 0, and false otherwise.
     */
    public void login(String phoneNum, String code) {
        if (code == null || code.isEmpty()) {
            ToastUtils.showToast(R.string.prompt_code);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phoneNum);
        map.put("code", code);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets onNext call LiveData.setValue, which must run on the main thread.
        RetrofitClient.getInstance().create(LoginService.class)
                .login(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        super.onNext(response);
                        if (response.getCode() == 0) {
                            // The user info is saved and marked logged in before loginResult is
                            // set, so an observer reacting to true already finds the new data in
                            // storage.
                            UserInfo.saveUserInfo(activity, response.getData());
                            UserInfo.setLoginState(activity);
                        }
                        loginResult.setValue(response.getCode() == 0);
                    }
                });
    }

    /**
     * No LiveData is involved: the outcome goes out as a broadcast, and the code is sent without
     * checking it.
     */
    public void loginWeChat(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        RetrofitClient.getInstance().create(LoginService.class)
                .loginWeChat(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        super.onNext(response);
                        if (response.getCode() == 0) {
                            UserInfo.saveUserInfo(activity, response.getData());
                            UserInfo.setLoginState(activity);
                        }
                        // The broadcast is sent on failure too, with LoginSucceed false, so a
                        // receiver waiting on it is notified either way.
                        Intent intent = new Intent();
                        intent.setAction(LoginActivity.LOGIN_ACTION);
                        intent.putExtra("LoginSucceed", response.getCode() == 0);
                        activity.sendBroadcast(intent);
                    }
                });
    }

    /**
     * Finishes the Activity passed in as a parameter, which can differ from the one held in the
     * field.
     */
    public void bindToolbarBack(Activity activity, Toolbar bar) {
        bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * On success only the image and user name from the reply are copied into the stored UserInfo,
     * so every other stored field, such as the token, is kept. The result is then broadcast as in
     * loginWeChat.
     */
    public void refreshUserInfo(String code, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("userId", userId);
        RetrofitClient.getInstance().create(LoginService.class)
                .refreshUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            UserInfo userInfo = UserInfo.getUserInfo(activity);
                            userInfo.setImg(response.getData().getImg());
                            userInfo.setUserName(response.getData().getUserName());
                            UserInfo.saveUserInfo(activity, userInfo);
                            UserInfo.setLoginState(activity);
                        }
                        Intent intent = new Intent();
                        intent.setAction(LoginActivity.LOGIN_ACTION);
                        intent.putExtra("LoginSucceed", response.getCode() == BaseSubscriber.CODE_SUCCESS);
                        activity.sendBroadcast(intent);
                    }
                });
    }

    /**
     * The scanned code is passed straight through, and scanResult reports whether the reply was
     * CODE_SUCCESS.
     */
    public void scanLogin(String code) {
        RetrofitClient.getInstance().create(LoginService.class)
                .scanLogin(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        scanResult.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * On success this shows the server's message and writes the new rate into the stored UserInfo.
     * In every case settingUpdated is set to the success flag.
     */
    public void updateServiceFeeRate(String serviceFeeRate) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceFeeRate", serviceFeeRate);
        RetrofitClient.getInstance().create(LoginService.class)
                .updateServiceFeeRate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast(response.getMsg());
                            UserInfo userInfo = UserInfo.getUserInfo(activity);
                            userInfo.setServiceFeeRate(serviceFeeRate);
                            UserInfo.saveUserInfo(activity, userInfo);
                        }
                        settingUpdated.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * Follows the same flow as updateServiceFeeRate, but profitNumber is passed as a single
     * argument instead of a map, and the stored profitNumber is updated on success.
     */
    public void updateProfit(String profitNumber) {
        RetrofitClient.getInstance().create(LoginService.class)
                .updateProfit(profitNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast(response.getMsg());
                            UserInfo userInfo = UserInfo.getUserInfo(activity);
                            userInfo.setProfitNumber(profitNumber);
                            UserInfo.saveUserInfo(activity, userInfo);
                        }
                        settingUpdated.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * The flag is sent as isShow, with true becoming 1 and false becoming 0. A null enabled throws
     * NullPointerException when it is unboxed.
     */
    public void updateProfitEnabled(Boolean enabled) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isShow", enabled ? 1 : 0);
        RetrofitClient.getInstance().create(LoginService.class)
                .updateProfitEnable(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // The reply's data is shown as a toast whatever the code is; no LiveData
                        // or stored field changes.
                        ToastUtils.showMessageToast(response.getData());
                    }
                });
    }

    /**
     * This runs in two steps: checkCode verifies the phone and code, and only if that succeeds is
     * updateUser sent with the whole params map. params must hold a non-null "code", or the
     * isEmpty call throws.
     */
    public void updateUserPhone(final Map<String, String> params) {
        if (!SpanTextUtils.isValidPhone(params.get("phoneNum"))) {
            // An invalid phone number ends the call here, with no request and no LiveData change.
            return;
        }
        if (params.get("code").isEmpty()) {
            ToastUtils.showToast(R.string.prompt_code);
            return;
        }
        // Only the phone and code go to checkCode; any other keys in params reach only updateUser.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", params.get("phoneNum"));
        map.put("code", params.get("code"));
        RetrofitClient.getInstance().create(LoginService.class)
                .checkCode(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // A failed check returns without touching loginResult, so observers see no
                        // value for it.
                        if (response.getCode() != BaseSubscriber.CODE_SUCCESS) return;
                        // The second request starts from inside the first one's main-thread
                        // onNext, so updateUser is only sent after checkCode has replied with
                        // success.
                        RetrofitClient.getInstance().create(LoginService.class)
                                .updateUser(params)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new BaseSubscriber<String>(activity) {
                                    @Override
                                    public void onNext(BaseResponse<String> response) {
                                        super.onNext(response);
                                        loginResult.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                                    }
                                });
                    }
                });
    }

    /**
     * Saves the account's profile (POST v2/user/updateUser) without a phone check: the improve
     * step of a phone login, whose phone is already verified. loginResult reports the outcome.
     */
    public void updateUserInfo(final Map<String, String> params) {
        RetrofitClient.getInstance().create(LoginService.class)
                .updateUser(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        loginResult.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * Sends nothing unless PushHelper reports the saved location as expired. The flag is saved
     * only on code 0, so a failed upload is retried on a later call.
     */
    public void updateLocation(String province, String city) {
        if (PushHelper.isLocationExpired(activity)) {
            Map<String, String> map = new HashMap<>();
            map.put("province", province);
            map.put("city", city);
            RetrofitClient.getInstance().create(LoginService.class)
                    .updateUserLocation(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber(activity) {
                        @Override
                        public void onNext(BaseResponse response) {
                            super.onNext(response);
                            if (response.getCode() == 0) {
                                PushHelper.saveLocationFlag(activity);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the profile and, on code 0, saves it and publishes it to userInfo.
     */
    public void loadUserInfo() {
        RetrofitClient.getInstance().create(LoginService.class)
                .userInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        super.onNext(response);
                        if (response.getCode() == 0) {
                            // The stored token is copied into the fresh data before saving, so
                            // replacing the stored UserInfo keeps the current token.
                            String token = UserInfo.getToken(activity);
                            response.getData().setToken(token);
                            UserInfo.saveUserInfo(activity, response.getData());
                            userInfo.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * Unlike login, code must be non-null, because isEmpty is called on it directly. An empty code
     * shows a prompt and sends nothing.
     */
    public void verifyCode(String code, String phoneNum) {
        if (code.isEmpty()) {
            ToastUtils.showToast(R.string.prompt_code);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phoneNum);
        map.put("code", code);
        RetrofitClient.getInstance().create(LoginService.class)
                .checkCode(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        codeChecked.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * The user code is stored and published only when the reply succeeds and its data is
     * non-empty, so an empty reply leaves the earlier value in place. On success, data must be
     * non-null.
     */
    public void loadUserCode() {
        RetrofitClient.getInstance().create(LoginService.class)
                .getUserCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS && !response.getData().isEmpty()) {
                            userCode.setValue(response.getData());
                            UserInfo userInfo = UserInfo.getUserInfo(activity);
                            userInfo.setUserCode(response.getData());
                            UserInfo.saveUserInfo(activity, userInfo);
                        }
                    }
                });
    }

    /**
     * An invalid phone sends nothing. Each successful reply starts a new timer that runs alongside
     * any earlier one still going, and every running timer writes countdown.
     */
    public void sendSmsCode(String phoneNum, String ticket, String randstr) {
        if (SpanTextUtils.isValidPhone(phoneNum)) {
            RetrofitClient.getInstance().create(LoginService.class)
                    .getCode(phoneNum, ticket, randstr)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<String>(activity) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            super.onNext(response);
                            if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                                // 60 second resend countdown, ticking once per second
                                new CountDownTimer(60000L, 1000L) {
                                    @Override
                                    public void onFinish() {
                                        // Zero marks the end of the countdown.
                                        countdown.setValue(0);
                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Integer division drops the remainder, so for example
                                        // 42500 ms left gives 42.
                                        countdown.setValue((int) (millisUntilFinished / 1000L));
                                    }
                                }.start();
                            }
                        }
                    });
        }
    }
}
