/*
 * Lets the user change their WeChat id and then go back to the user info screen. onCreate binds
 * the layout to the stored id, gets the MyPageViewModel and wires the toolbar arrow and the
 * confirm button, which checks the input before calling updateWechatNum. onStart registers, once,
 * a text watcher that hides the success mark and an observer of the update result. Both back paths
 * go through returnToUserInfo, which reports whether any update succeeded.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentEditWechatBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.google.gson.JsonObject;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class EditWeChatActivity extends AppCompatActivity {

    private FragmentEditWechatBinding binding;
    private MyPageViewModel viewModel;
    /**
     * Set to true by the first successful update and kept true, so a later failed attempt still
     * asks the user info screen to refresh.
     */
    private Boolean refreshNeeded = false;
    /**
     * Stops repeated onStart calls after a stop and restart from adding a second watcher and
     * observer.
     */
    private boolean listenersRegistered = false;
    private static void goBack(EditWeChatActivity pThis) {
        pThis.returnToUserInfo();
    }

    /**
     * Opens the user info screen carrying the Refresh extra and finishes this activity, rather
     * than only returning to the previous one.
     */
    private void returnToUserInfo() {
        Intent intent = new Intent(EditWeChatActivity.this, UserInfoActivity.class);
        intent.putExtra("Refresh",refreshNeeded);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back button uses the same exit as the toolbar arrow, so the Refresh flag is
        // never lost.
        returnToUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EditWeChatActivity.this, R.layout.fragment_edit_wechat);
        binding.setNum(R.string.wechat);

        binding.setWechatId(UserInfo.getUserInfo(this).getWxNum());

        viewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        viewModel.setActivity(this);

        final Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(EditWeChatActivity.this);
            }
        });
        StatusBarUtils.setRightButtonText(binding.getRoot(), R.string.confirm);
        binding.getRoot().findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wechatId = binding.wechatInput.getText().toString().trim();
                // Input that is empty after trimming becomes a field error, and no request is
                // sent.
                if (wechatId.isEmpty()) {
                    binding.wechatInput.setError(getString(R.string.mypage_wx_edit_wrong));
                    return;
                }

                // An id equal to the stored one only shows a toast and skips the request.
                if (wechatId.equals(UserInfo.getUserInfo(v.getContext()).getWxNum())) {
                    ToastUtils.showToast(R.string.mypage_wx_edit_simple);
                    return;
                }
                // Only the user id and the new WeChat id are filled in on the request object.
                UserInfo userInfo = new UserInfo();
                userInfo.setId(UserInfo.getUserId(EditWeChatActivity.this));
                userInfo.setWxNum(wechatId);
                viewModel.updateWechatNum(userInfo);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listenersRegistered) {
            return;
        }
        listenersRegistered = true;
        binding.wechatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing hides the success mark from an earlier save, so it never describes text
                // that has since changed.
                binding.editSucceed.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewModel.getUserInfoResult().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // The result must have succeed and message fields; on failure the message is shown
                // as an error on the input and the mark stays hidden.
                Boolean succeed = jsonObject.get("succeed").getAsBoolean();
                String message = jsonObject.get("message").getAsString();
                refreshNeeded = refreshNeeded || succeed;
                binding.editSucceed.setVisibility(succeed ? View.VISIBLE : View.INVISIBLE);
                if (!succeed) {
                    binding.wechatInput.setError(message);
                }
            }
        });
    }
}
