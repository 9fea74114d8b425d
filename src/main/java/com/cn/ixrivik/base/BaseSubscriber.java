/*
 * The common subscriber for the app's Rx calls. A non-zero code shows msg; code 401 means the
 * session expired: the user is told once, logged out through PushHelper and sent back to login.
 * A failed request shows ExceptionHandle's text. The Activity may already be finished when the
 * answer arrives (WXEntryActivity finishes at once), so nothing here needs it alive.
 */
package com.cn.ixrivik.base;

import android.app.Activity;
import android.content.Intent;

import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.LoginActivity;

import app.util.PushHelper;
import app.util.ToastUtils;
import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<BaseResponse<T>> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_EXPIRED = 401;

    protected final Activity activity;

    public BaseSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showMessageToast(ExceptionHandle.handleException(e).message);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            return;
        }
        ShoesApplication app = ShoesApplication.instance;
        if (response.getCode() == CODE_SUCCESS) {
            // A good answer means the session is valid again: the next expiry may be told again.
            app.setLoginState(false);
        } else if (response.getCode() == CODE_TOKEN_EXPIRED) {
            // Several calls may fail together; only the first one toasts and logs out.
            if (app.getLoginState() != Boolean.TRUE) {
                ToastUtils.showToastOnce(response.getMsg() != null ? response.getMsg() : "登录失效，请重新登录");
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    PushHelper.logoutAndRedirectToLogin(activity);
                } else {
                    PushHelper.logoutUser(app);
                    for (Activity a : app.getActivities()) {
                        a.finish();
                    }
                    Intent intent = new Intent(app, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    app.startActivity(intent);
                }
            }
        } else {
            ToastUtils.showMessageToast(response.getMsg() != null ? response.getMsg() : "请求失败(" + response.getCode() + ")");
        }
    }
}
