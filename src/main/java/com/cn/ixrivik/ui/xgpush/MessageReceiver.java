/*
 * Reacts to push SDK callbacks. A shown notification or pass-through message whose text contains
 * OffLine=true is turned into an explicit OfflineNotify broadcast to OfflineBroadcastReceiver;
 * otherwise a shown notification whose activity string contains push_message sets PushHelper's
 * have-push-message flag. A successful registration binds the stored user id as the push account
 * through PushHelper. Tag and account results broadcast TEST_ACTION with a step number from 3 to
 * 6, and most callbacks build a status text passed to showMessage.
 */
package com.cn.ixrivik.ui.xgpush;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.PushHelper;

/**
 * 信鸽推送的消息接收广播
 */
public class MessageReceiver extends XGPushBaseReceiver {
    public static final String TEST_TAG = "xg.test";
    public static final String UPDATE_LISTVIEW_ACTION = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";
    /**
     * Action of the step broadcasts sent after tag and account results; any receiver registered
     * for it can pick them up.
     */
    public static final String TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION";

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notifiShowedRlt) {
        // A null context or result ends the callback with no effect.
        if (context == null || notifiShowedRlt == null) {
            return;
        }

        String from = notifiShowedRlt.getActivity();
        // The offline marker is looked for anywhere in the activity string and is checked first,
        // so an offline notification never sets the push-message flag.
        if (from.contains("OffLine=true")) {
            Intent i = new Intent(OfflineBroadcastReceiver.class.getName());
            // The ComponentName makes the intent explicit, aimed at OfflineBroadcastReceiver in
            // this app's package, and setAction then replaces the constructor's action with
            // OfflineNotify.
            ComponentName com = new ComponentName(context.getPackageName(), OfflineBroadcastReceiver.class.getName());
            i.setComponent(com);
            i.setAction(OfflineBroadcastReceiver.ACTION);
            context.sendBroadcast(i);//send broadcast
        } else {
            String text = "";
            if (from.contains("push_message")) {
                PushHelper.setHavePushMessage(context, true);
            }
            text = String.format(
                    "您有1条新消息,通知被展示 ， ID = %s\ntitle = %s\ncontent = %s\nnotificationActionType = %s\nactivity = %s",
                    notifiShowedRlt.getMsgId(), notifiShowedRlt.getTitle(),
                    notifiShowedRlt.getContent(),
                    notifiShowedRlt.getNotificationActionType(),
                    notifiShowedRlt.getActivity());

            text = "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString()
                    + ", PushChannel:" + notifiShowedRlt.getPushChannel();
        }
    }

    private void showMessage(Context context, String text) {
    }

    @SuppressLint("LongLogTag")
    @Override
    // 通知点击回调
    public void onNotificationClickedResult(final Context context,
                                            final XGPushClickedResult message) {
        String text = "";
        if (context == null || message == null) {
            return;
        }
        String actionType = "" + message.getActionType();
        // Text is set only for the clicked and delete action types; any other type leaves it
        // empty.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete
                .getType()) {
            // 通知被清除
            text = "通知被清除 :" + message;

        }

        showMessage(context, text);
    }

    @Override
    public void onUnregisterResult(Context context, int error) {
        if (context == null) {
            return;
        }
        String text = "";
        // Zero means success; any other code is appended to the failure text.
        if (error == 0) {
            text = "反注册成功";

        } else {
            text = "反注册失败" + error;
        }

        showMessage(context, text);
    }

    @Override
    public void onSetTagResult(Context context, int error, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (error == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + error;
        }

        showMessage(context, text);

        // Step 3 is broadcast after every set-tag result, whether it succeeded or not.
        Intent intent = new Intent(TEST_ACTION);
        intent.putExtra("step", 3);
        context.sendBroadcast(intent);

    }

    @Override
    public void onDeleteTagResult(Context context, int error, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (error == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + error;
        }

        showMessage(context, text);

        // Step 4 follows every delete-tag result in the same way.
        Intent intent = new Intent(TEST_ACTION);
        intent.putExtra("step", 4);
        context.sendBroadcast(intent);

    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        String text = "";
        if (context == null || message == null) {
            return;
        }

        // On success the token only goes into the status text; what is passed on is the stored
        // user id.
        if (errorCode == 0) {
            // 在这里拿token
            String token = message.getToken();
            text = "注册成功1. token：" + token;

            String account = UserInfo.getUserId(context);
            // A null or empty user id skips binding, leaving the registration without an account.
            if (account != null && !account.equals("")) {
                //注册推送账号
                PushHelper.setPushAccount(context, account);
            }
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        showMessage(context, text);
    }

    @Override
    // 接收透传消息
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        String customContent = message.getContent();
        // Missing or empty content skips both the offline check and JSON parsing.
        if (customContent != null && customContent.length() != 0) {
            if (customContent.contains("OffLine=true")) {
                Intent i = new Intent(OfflineBroadcastReceiver.class.getName());
                ComponentName com = new ComponentName(context.getPackageName(), OfflineBroadcastReceiver.class.getName());
                i.setComponent(com);
                i.setAction(OfflineBroadcastReceiver.ACTION);
                context.sendBroadcast(i);//send broadcast
                // Returning here means an offline message never reaches showMessage.
                return;
            } else {
                try {
                    // Content that is not a JSON object throws JSONException, which is only
                    // printed, and the method still goes on to showMessage.
                    JSONObject obj = new JSONObject(customContent);
                    // isNull is true both for a missing key and for an explicit JSON null.
                    if (!obj.isNull("key")) {
                        String value = "get custom value:" + obj.getString("key");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //显示自定义消息.
        showMessage(context, text);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSetAccountResult(Context context, int errorCode,
                                   String accountName) {
        // errorCode is not consulted: step 5 is broadcast and the success text built for every
        // result.
        String text = "注册成功，设备account为：" + accountName;

        Intent intent = new Intent(TEST_ACTION);
        intent.putExtra("step", 5);
        context.sendBroadcast(intent);

        showMessage(context, text);

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDeleteAccountResult(Context context, int errorCode,
                                      String accountName) {

        // Step 6 is sent for every delete-account result, whatever errorCode holds.
        Intent intent = new Intent(TEST_ACTION);
        intent.putExtra("step", 6);
        context.sendBroadcast(intent);

        String text = "注册成功，设备deAccount为：" + accountName;
    }


    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }


}
