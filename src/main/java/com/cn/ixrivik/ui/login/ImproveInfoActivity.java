/*
 * Hosts the step that completes an account after login. onCreate puts one of two fragments into
 * R.id.frameLayout, and the back key is replaced by a confirmation dialog. Cancel in that dialog
 * closes the tracked activities and returns to LoginActivity; the positive button only dismisses
 * it.
 */
package com.cn.ixrivik.ui.login;

import app.widget.ConfirmDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.databinding.ActivityLoginImproveBinding;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

public class ImproveInfoActivity extends AppCompatActivity {
    private static String logTag = "ImproveInfoActivity";
    private static final int REQUEST_CODE = 1;
    private ActivityLoginImproveBinding binding;
    private LoginViewModel viewModel;


    /**
     * super.onBackPressed is never called, so the back key alone never closes this screen.
     */
    @Override
    public void onBackPressed() {
        new ConfirmDialog.Builder(this)
                .setTitle(R.string.app_tip)
                .setContentText("请绑定手机号，否则无法正常使用我们的程序哦！").setPositiveButton(R.string.app_set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tracked activities are closed first, then LoginActivity is started, then
                // this one finishes, so the login screen is all that is left.
                ShoesApplication.instance.finishActivities();
                startActivity(new Intent(ImproveInfoActivity.this, LoginActivity.class));
                ImproveInfoActivity.this.finish();
            }
        }).create().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_improve);
        // The Activity-scoped LoginViewModel is created here. The fragments fetch it through their
        // Activity, so they share this instance and its LiveData.
        viewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The extra's key is the text of R.string.login_type, so the sender must use the same
        // resource. An extra set to true shows ImproveWechatFragment; false or missing shows
        // ImprovePhoneFragment.
        if (intent.getBooleanExtra(getString(R.string.login_type), false)) {
            ImproveWechatFragment improveWechatFragment = ImproveWechatFragment.newInstance();
            ft.add(R.id.frameLayout, improveWechatFragment);

        } else {
            ImprovePhoneFragment phoneFragment = ImprovePhoneFragment.newInstance();
            ft.add(R.id.frameLayout, phoneFragment);
        }
        ft.commit();
    }
}
