/*
 * Stand-in for the Tencent captcha (a sign-in service that cannot be reached here): a plain
 * dialog whose "verify" button passes a fresh, non-empty ticket and randstr to the callback, as
 * the captcha does after a solved puzzle; the caller then asks the server for the SMS code.
 */
package com.cn.ixrivik.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.UUID;

public class TxVerifyCodeDialogFragment extends DialogFragment {

    public interface VerifyCodeCallback {
        void onVerifyCode(String ticket, String randstr);
    }

    private VerifyCodeCallback verifyCodeCallback;

    public void setVerifyCodeCallback(VerifyCodeCallback callback) {
        this.verifyCodeCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("安全验证")
                .setMessage("请完成安全验证后获取短信验证码")
                .setPositiveButton("验证", (dialog, which) -> {
                    if (verifyCodeCallback != null) {
                        String ticket = "t03" + UUID.randomUUID().toString().replace("-", "");
                        String randstr = "@" + UUID.randomUUID().toString().substring(0, 8);
                        verifyCodeCallback.onVerifyCode(ticket, randstr);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
