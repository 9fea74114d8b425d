/*
 * Confirms a scan-to-login request carried in as resultCode. The login button hands the code to
 * LoginViewModel.scanLogin. When the view model's scan result turns true, the screen shows a
 * success toast and calls finishActivities on ShoesApplication's list. Cancel calls
 * finishActivities on that same list, and back or the close button return to a scanner.
 */
package com.cn.ixrivik.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import app.util.ToastUtils;

public class ScanLoginActivity extends AppCompatActivity {

    private LoginViewModel viewModel;
    private String resultCode;

    @Override
    public void onBackPressed() {
        // Back opens a new scanner before this screen closes.
        startActivity(new Intent(ScanLoginActivity.this, ScanActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_code_login_activity);

        viewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);

        // login
        resultCode = getIntent().getStringExtra("resultCode");
        // A missing or empty code leaves nothing to send, so the screen toasts a failure and
        // finishes.
        if (resultCode == null || resultCode.isEmpty()) {
            ToastUtils.showToast(R.string.login_failed);
            finish();
        }

        // 登录
        findViewById(R.id.tv_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.scanLogin(resultCode);
            }
        });

        // 取消
        findViewById(R.id.tv_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding itself first puts this screen in the list that finishActivities is then
                // called on, next to the ScanActivity entry added before this screen opened.
                ShoesApplication.instance.getActivities().add(ScanLoginActivity.this);
                ShoesApplication.instance.finishActivities();
            }
        });

        // 回到扫码界面
        findViewById(R.id.img_btn_cloce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScanLoginActivity.this, ScanActivity.class));
                finish();
            }
        });

        // 处理扫码登录结果
        viewModel.getScanResult().observe(ScanLoginActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Only true acts; false leaves the screen open for another try.
                if (result) {
                    ToastUtils.showToast(R.string.scan_login_succeed);
                    ShoesApplication.instance.getActivities().add(ScanLoginActivity.this);
                    ShoesApplication.instance.finishActivities();
                }
            }
        });

    }
}
