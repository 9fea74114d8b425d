/*
 * The captcha dialog: its web view shows the captcha page (the setting captcha_url), whose script
 * reports through JsBridge, registered as "jsBridge". A solved captcha's ticket and randstr go to
 * the callback (the caller then asks the server for the SMS code); a closed captcha or an error
 * closes the dialog.
 */
package com.cn.ixrivik.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.LoginTxVerifyCodeDialogFragmentBinding;

import app.util.JsBridge;

public class TxVerifyCodeDialogFragment extends DialogFragment {

    public interface VerifyCodeCallback {
        void onVerifyCode(String ticket, String randstr);
    }

    private VerifyCodeCallback verifyCodeCallback;

    public void setVerifyCodeCallback(VerifyCodeCallback callback) {
        this.verifyCodeCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoginTxVerifyCodeDialogFragmentBinding binding = LoginTxVerifyCodeDialogFragmentBinding.inflate(inflater, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // the page's script calls the bridge off the main thread: answer on it
        binding.webView.addJavascriptInterface(new JsBridge(requireContext(), new JsBridge.VerifyCallback() {
            @Override
            public void onSuccess(String ticket, String randstr) {
                binding.webView.post(() -> {
                    if (verifyCodeCallback != null) {
                        verifyCodeCallback.onVerifyCode(ticket, randstr);
                    }
                    dismissAllowingStateLoss();
                });
            }

            @Override
            public void onError() {
                binding.webView.post(() -> dismissAllowingStateLoss());
            }

            @Override
            public void onCancel() {
                binding.webView.post(() -> dismissAllowingStateLoss());
            }
        }), "jsBridge");
        binding.webView.loadUrl(getString(R.string.captcha_url));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // the page needs the room: the dialog takes the window, the web view fills it
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
