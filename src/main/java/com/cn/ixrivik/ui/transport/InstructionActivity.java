/*
 * Shows usage instructions with a contact line built from the WeChat ID string resource. Tapping
 * that line copies the ID to the clipboard, shows a toast and launches the WeChat app through the
 * WeChat OpenSDK, so the user can paste the ID there.
 */
package com.cn.ixrivik.ui.transport;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportInstructionActivityBinding;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class InstructionActivity extends AppCompatActivity {
    private TransportInstructionActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transport_instruction_activity);
        binding.setPosition(R.string.transport_use);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        String wechat = getString(R.string.transport_connect_wechat);
        // The resource format string receives the ID as its only argument.
        binding.copyWxText.setText(String.format(getString(R.string.transport_connect_way_hint), wechat));
        binding.copyWxText.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is only a description; the copied text is the ID itself.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("ConnectWeChatNumber", wechat));
            ToastUtils.showMessageToast(getString(R.string.transport_go_connect_wechat));
            // The final false turns off the SDK's signature check; openWXApp only launches the app
            // and passes it no data.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            api.openWXApp();
        });
    }
}
