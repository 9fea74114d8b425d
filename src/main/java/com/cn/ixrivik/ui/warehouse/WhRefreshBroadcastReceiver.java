/*
 * Sends warehouse page commands as broadcasts with action WhPageFragment2.REFRESH_ACTION. The
 * static senders build intents tagged with extras, and onReceive decodes them and forwards each
 * one to the RefreshListener set by the owner. Decoding follows a fixed priority. A dispatch
 * payload is delivered first and does not stop processing. A tab switch or a stock-model switch
 * ends handling. Otherwise a page refresh is reported, with -1 when no page id was given.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

/**
 * 仓库页刷新工具类
 * 通过广播形式，传递数据到仓库页
 */
public class WhRefreshBroadcastReceiver extends BroadcastReceiver {

    /**
     * Extra keys shared by the senders and onReceive. Changing one on only one side breaks the
     * matching.
     */
    public static String stockModelExtra = "SwitchStockModel";
    public static String tabExtra = "SwitchTab";
    public static String refreshExtra = "RefreshPage";
    public static String dispatchExtra = "Dispatch";

    private RefreshListener listener;

    /**
     * This intent carries no tab or stock-model extra, so onReceive also calls onRefreshPage(-1)
     * after onDispatchReceived.
     */
    public static void sendDispatch(Context context, StoreInfoList storeInfoList) {
        Intent intent = new Intent();
        intent.setAction(WhPageFragment2.REFRESH_ACTION);
        intent.putExtra(dispatchExtra, true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Info", storeInfoList);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * With no extras, the receiver reports onRefreshPage(-1).
     */
    public static void sendRefresh(Context context) {
        Intent intent = new Intent();
        intent.setAction(WhPageFragment2.REFRESH_ACTION);
        context.sendBroadcast(intent);
    }

    public static void sendRefreshPage(Context context, int pageId) {
        Intent intent = new Intent();
        intent.setAction(WhPageFragment2.REFRESH_ACTION);
        intent.putExtra(refreshExtra, pageId);
        context.sendBroadcast(intent);
    }

    /**
     * Overwrites any action already on the caller's intent. Extras such as stockModelExtra must be
     * put on it by the caller.
     */
    public static void sendIntent(Context context, Intent intent) {
        intent.setAction(WhPageFragment2.REFRESH_ACTION);
        context.sendBroadcast(intent);
    }

    public static void sendSwitchTab(Context context, int tabId) {
        String pageName = "Switch tab = " + tabId;
        Intent intent = new Intent();
        intent.setAction(WhPageFragment2.REFRESH_ACTION);
        intent.putExtra(tabExtra, tabId);
        context.sendBroadcast(intent);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before setListener is called, or after it is cleared, are
        // dropped.
        if (listener == null) return;

        if (intent.getBooleanExtra(dispatchExtra, false)) {
            StoreInfoList storeInfoList = intent.getParcelableExtra("Info");
            listener.onDispatchReceived(storeInfoList);
        }
        // -1 marks a missing tab, so a real tab id of -1 would fall through to the later checks.
        int targetTab = intent.getIntExtra(tabExtra, -1);
        if (targetTab != -1) {
            this.listener.onSwitchTab(targetTab);
            return;
        }
        boolean stockModelSwitch = intent.getBooleanExtra(stockModelExtra, false);
        if (stockModelSwitch) {
            // The flag passed comes from UserInfo.isPro, not from the intent. The extra only
            // triggers the call.
            listener.onStockModelChanged(UserInfo.isPro(context));
            return;
        }

        int targetPageId = intent.getIntExtra(refreshExtra, -1);
        listener.onRefreshPage(targetPageId);
    }

    public interface RefreshListener {
        void onStockModelChanged(boolean stockModel);
        void onSwitchTab(int position);
        void onRefreshPage(int pageId);
        void onDispatchReceived(StoreInfoList info);
    }
}
