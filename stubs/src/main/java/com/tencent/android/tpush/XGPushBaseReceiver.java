// Stand-in for TPNS/XG push's XGPushBaseReceiver (com.tencent.android.tpush, which no registry
// serves). The push service reports to the app through a receiver extending this one: it sends
// the app a broadcast, and onReceive turns it into a call of one of the callbacks below. The
// stand-in XGPushManager reports its results that way; a test delivers a message or a
// notification the same way, with an Intent built from the constants here, e.g.
//   new Intent(ACTION_PUSH_MESSAGE).putExtra(EXTRA_CONTENT, "...")
//   new Intent(ACTION_FEEDBACK).putExtra(EXTRA_FEEDBACK_TYPE, TYPE_NOTIFICATION_SHOWED)
//       .putExtra(EXTRA_ACTIVITY, "...")
// The app's manifest declares its receiver with both actions.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    /** A pass-through message: extras EXTRA_TITLE, EXTRA_CONTENT, EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    /** A result or notification event: extra EXTRA_FEEDBACK_TYPE says which (TYPE_*). */
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    public static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    /** 0 for success. */
    public static final String EXTRA_ERROR_CODE = "error_code";
    /** The tag, account or attribute a result is about. */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    /** A shown notification's target activity string. */
    public static final String EXTRA_ACTIVITY = "activity";
    /** A shown notification's action type, or a clicked one's NotificationAction type. */
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_PUSH_CHANNEL = "push_channel";

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_UNREGISTER = 2;
    public static final int TYPE_SET_TAG = 3;
    public static final int TYPE_DELETE_TAG = 4;
    public static final int TYPE_SET_ACCOUNT = 5;
    public static final int TYPE_DELETE_ACCOUNT = 6;
    public static final int TYPE_SET_ATTRIBUTE = 7;
    public static final int TYPE_DELETE_ATTRIBUTE = 8;
    public static final int TYPE_NOTIFICATION_SHOWED = 9;
    public static final int TYPE_NOTIFICATION_CLICKED = 10;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(title, content, intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
            return;
        }
        if (!ACTION_FEEDBACK.equals(action)) {
            return;
        }
        int error = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String name = intent.getStringExtra(EXTRA_NAME);
        long msgId = intent.getLongExtra(EXTRA_MSG_ID, 0L);
        int actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, 0);
        switch (intent.getIntExtra(EXTRA_FEEDBACK_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegisterResult(context, error, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case TYPE_UNREGISTER:
                onUnregisterResult(context, error);
                break;
            case TYPE_SET_TAG:
                onSetTagResult(context, error, name);
                break;
            case TYPE_DELETE_TAG:
                onDeleteTagResult(context, error, name);
                break;
            case TYPE_SET_ACCOUNT:
                onSetAccountResult(context, error, name);
                break;
            case TYPE_DELETE_ACCOUNT:
                onDeleteAccountResult(context, error, name);
                break;
            case TYPE_SET_ATTRIBUTE:
                onSetAttributeResult(context, error, name);
                break;
            case TYPE_DELETE_ATTRIBUTE:
                onDeleteAttributeResult(context, error, name);
                break;
            case TYPE_NOTIFICATION_SHOWED:
                String activity = intent.getStringExtra(EXTRA_ACTIVITY);
                onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, actionType,
                        activity == null ? "" : activity, intent.getIntExtra(EXTRA_PUSH_CHANNEL, 0)));
                break;
            case TYPE_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(msgId, title, content, actionType));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String accountName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
