// Stand-in for TPNS/XG push's XGPushManager (com.tencent.android.tpush, which no registry serves).
// There is no push service here: each call succeeds and reports its result to the app's own push
// receiver (an XGPushBaseReceiver) the way the service does, by a broadcast to the app's package.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

public class XGPushManager {

    /** Registers this device with the push service; the result reaches the app's push receiver. */
    public static void registerPush(Context context) {
        report(context, XGPushBaseReceiver.TYPE_REGISTER, null);
    }

    /** Binds account to this device in place of any account bound before. */
    public static void clearAndAppendAccount(Context context, String account) {
        report(context, XGPushBaseReceiver.TYPE_SET_ACCOUNT, account);
    }

    /** Unbinds account from this device. */
    public static void delAccount(Context context, String account) {
        report(context, XGPushBaseReceiver.TYPE_DELETE_ACCOUNT, account);
    }

    private static void report(Context context, int type, String name) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(XGPushBaseReceiver.EXTRA_NAME, name);
        context.sendBroadcast(intent);
    }
}
