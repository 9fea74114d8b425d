/*
 * Runs phone-number login: the user passes a verification dialog to get an SMS code, then submits
 * phone and code through LoginViewModel. The screen reacts to two LiveData values from that model.
 * While the countdown is non-zero, the code button is relabelled and disabled. A true login result
 * clears the activities collected by the application, registers the push account, and routes to
 * the info-completion screen or the home screen.
 */
package com.cn.ixrivik.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.databinding.ActivityLoginPhoneBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import org.jetbrains.annotations.NotNull;

import app.util.PushHelper;
import app.util.SpanTextUtils;

public class LoginPhoneActivity extends AppCompatActivity {

    private ActivityLoginPhoneBinding binding;
    private LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_phone);
        binding.setState(R.string.login_with_phone_title);
        // ViewModelProviders keeps the same model across configuration changes, so a running
        // countdown and its observers survive rotation.
        viewModel = ViewModelProviders.of(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        viewModel.bindToolbarBack(this, toolbar);

        viewModel.getCountdown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Zero is the idle state: at 45 the button shows the retry text formatted with 45
                // and is unclickable; at 0 the original label and clickability return.
                if (integer != 0) {
                    binding.codeButton.setText(String.format(getString(R.string.prompt_code_re), integer));
                    binding.codeButton.setClickable(false);
                } else {
                    binding.codeButton.setText(getString(R.string.prompt_code));
                    binding.codeButton.setClickable(true);
                }
            }
        });

        viewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                // A false result changes nothing here, so the screen stays as it is.
                if (isLogin) {
                    //清空登录页面
                    ShoesApplication.instance.finishActivities();

                    // The id is read back from storage through UserInfo rather than from the login
                    // result.
                    PushHelper.setPushAccount(getBaseContext(), UserInfo.getUserId(getBaseContext()));

                    // 判断是否完善了信息
                    if (!UserInfo.checkImproved(LoginPhoneActivity.this)) {
                        Intent intent = new Intent(LoginPhoneActivity.this, ImproveInfoActivity.class);
                        intent.putExtra(getString(R.string.login_type), false);
                        startActivity(intent);
                    } else {
                        //判断是否同意隐私政策
                        if (!UserInfo.getReadPolicyState(LoginPhoneActivity.this)) {
                            UserInfo.setReadPolicyState(LoginPhoneActivity.this, true);
                        }
                        startActivity(new Intent(LoginPhoneActivity.this, HomeMainActivity.class));
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phoneEdit.getText().toString().trim();
                // The dialog opens only for a number SpanTextUtils accepts; otherwise this method
                // does nothing further.
                if (SpanTextUtils.isValidPhone(phone)) {
                    showVerifyCodeDialog();
                }
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone and code are passed as typed, without trimming.
                viewModel.login(binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString());
            }
        });
    }

    /**
     * The SMS code is requested only after the dialog reports a ticket and random string, and the
     * phone field is read and trimmed again at that moment.
     */
    private void showVerifyCodeDialog() {
        TxVerifyCodeDialogFragment fragment = new TxVerifyCodeDialogFragment();
        fragment.setVerifyCodeCallback(new TxVerifyCodeDialogFragment.VerifyCodeCallback() {
            @Override
            public void onVerifyCode(@NotNull String ticket, @NotNull String randstr) {
                viewModel.sendSmsCode(binding.phoneEdit.getText().toString().trim(), ticket, randstr);
            }
        });
        fragment.show(getSupportFragmentManager(), "TxVerifyCodeDialogFragment");
    }
}
