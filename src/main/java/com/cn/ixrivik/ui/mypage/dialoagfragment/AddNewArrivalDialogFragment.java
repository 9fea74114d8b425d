package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cn.ixrivik.R;

import app.util.ToastUtils;

/**
 * Shown when the shoe the user looks for is not in the catalogue: asks the user to send its style
 * number to customer service on WeChat; the action copies the service's WeChat id.
 */
public class AddNewArrivalDialogFragment extends MessageDialogFragment {

    @Override
    protected int getTitleRes() {
        return R.string.home_new_arrival_title;
    }

    @Override
    protected CharSequence getContent() {
        return getString(R.string.home_new_arrival_content, getString(R.string.transport_connect_wechat));
    }

    @Override
    protected int getConfirmRes() {
        return R.string.home_new_arrival_copy;
    }

    @Override
    protected void onConfirm() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("ConnectWeChatNumber", getString(R.string.transport_connect_wechat)));
            ToastUtils.showToast(R.string.home_new_arrival_copied);
        }
        dismiss();
    }
}
