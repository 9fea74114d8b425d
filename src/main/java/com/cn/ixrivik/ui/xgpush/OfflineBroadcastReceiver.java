/*
 * Forced logout ("OfflineNotify", sent by MessageReceiver when a push says OffLine=true): the user
 * is logged out, every screen of the task is closed and the login screen opens with a notice.
 */
package com.cn.ixrivik.ui.xgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.LoginActivity;

import app.util.PushHelper;
import app.util.ToastUtils;

public class OfflineBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "OfflineNotify";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        PushHelper.logoutUser(context);
        ShoesApplication.instance.finishActivities();
        Intent login = new Intent(context, LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(login);
        ToastUtils.showToastWithContext(context.getApplicationContext(), "您的账号已在其他设备登录，请重新登录");
    }
}
