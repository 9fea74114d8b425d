/*
 * Turns a login broadcast into listener calls. A LoginSucceed extra of true loads the saved
 * UserInfo and reports success. A StopLoading extra of true, or a LoginSucceed extra that is
 * present but false, reports that loading should stop.
 */
package com.cn.ixrivik.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cn.ixrivik.ui.login.bean.UserInfo;

public class LoginUserInfoBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isLoginSucceed = intent.getBooleanExtra("LoginSucceed",false);
        if(isLoginSucceed) {
            //登录用户数据加载完成
            UserInfo userInfo = UserInfo.getUserInfo(context);
            if(userInfo!=null) {
                if (listener != null) {
                    listener.onLoginSucceed(context,userInfo);
                }
            }
        }

        // With LoginSucceed=false only onStopLoading runs; with LoginSucceed=true and no
        // StopLoading only onLoginSucceed runs, and only if stored user info exists.
        boolean stopLoading = intent.getBooleanExtra("StopLoading",false) || (intent.hasExtra("LoginSucceed") && !isLoginSucceed);
        if(stopLoading){
            if(listener!=null){
                listener.onStopLoading(context,true);
            }
        }
    }

    /**
     * Both callbacks are skipped while this is null, so the no-argument constructor gives a
     * receiver that does nothing until setListener is called.
     */
    private LoginStateListener listener;

    public LoginUserInfoBroadcast() {
    }

    public LoginUserInfoBroadcast(LoginStateListener listener) {
        this.listener = listener;
    }

    public void setListener(LoginStateListener listener) {
        this.listener = listener;
    }

    public interface LoginStateListener {
        /**
         * login success
         *
         * @param userInfo
         */
        void onLoginSucceed(Context context,UserInfo userInfo);

        /**
         * stop loading dot in login activity
         *
         */
        void onStopLoading(Context context,Boolean isLoading);
    }
}
