/*
 * Registered for CONNECTIVITY_ACTION; on each change it works out whether a network is connected
 * and reports it through both callbacks (subclasses override the one they use).
 */
package com.cn.ixrivik.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        onNetworkStateChanged(connected);
        onConnectionChanged(connected);
    }

    public void onNetworkStateChanged(boolean networkState) {
    }

    public void onConnectionChanged(boolean isConnected) {
    }
}
