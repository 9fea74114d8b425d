/*
 * Profile screen that shows the signed-in user's data, head image and WeChat binding state, and
 * offers logout, WeChat authorization and a version label. onCreate fills the views from the saved
 * UserInfo. Three sources then keep them current: a login broadcast delivered to onLoginSucceed, a
 * relaunch carrying the Refresh extra in onNewIntent, and the update-info value observed from
 * MyPageViewModel. Click handlers and the observer are attached in onStart.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageUserInfoActivityBinding;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginUserInfoBroadcast;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.util.StatusBarUtils;
import app.util.PushHelper;
import app.util.ToastUtils;

public class UserInfoActivity extends AppCompatActivity implements LoginUserInfoBroadcast.LoginStateListener {
    private static final String TAG = UserInfoActivity.class.getSimpleName();

    private MypageUserInfoActivityBinding binding;
    private LoginUserInfoBroadcast userInfoBroadcast;
    private IWXAPI wxApi;
    private MyPageViewModel myPageViewModel;

    @Override
    public void onLoginSucceed(Context context, UserInfo userInfo) {
        String img = userInfo.getImg();
        binding.setUserInfo(userInfo);
        Glide.with(binding.getRoot().getContext()).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(binding.headImage);
        // A null or empty WeChat number counts as not bound.
        if (userInfo.getWxNum() != null && !userInfo.getWxNum().isEmpty()) {
            binding.wxBindStateText.setText(R.string.mypage_bind_wx_is);
        } else {
            binding.wxBindStateText.setText(R.string.mypage_bind_wx_no);
        }
    }

    @Override
    public void onStopLoading(Context context, Boolean isStop) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_user_info_activity);
        // The WeChat API object is created and registered once here, and the head image click uses
        // it to start authorization.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        myPageViewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        myPageViewModel.setActivity(this);
        binding.setViewModel(myPageViewModel);
        binding.setPosition(R.string.title_user_info);

        StatusBarUtils.setStatusBar(this, binding.getRoot());
        UserInfo userInfo = UserInfo.getUserInfo(this);

        // Without saved user info, the views keep their layout defaults until a broadcast or a
        // refresh fills them.
        if (userInfo != null) {
            binding.setUserInfo(userInfo);
            Glide.with(this).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(binding.headImage);

            if (userInfo.getWxNum() != null && !userInfo.getWxNum().isEmpty()) {
                binding.wxBindStateText.setText(R.string.mypage_bind_wx_is);
            } else {
                binding.wxBindStateText.setText(R.string.mypage_bind_wx_no);
            }
        }

        userInfoBroadcast = new LoginUserInfoBroadcast();
        userInfoBroadcast.setListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginActivity.LOGIN_ACTION);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity instance.
        ContextCompat.registerReceiver(this, userInfoBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the unregister call for the case where the receiver was never created.
        if (userInfoBroadcast != null) {
            unregisterReceiver(userInfoBroadcast);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with Refresh set to true reloads the user and head image; the WeChat
        // binding text is not redrawn on this path.
        boolean isRefresh = intent.getBooleanExtra("Refresh", false);
        if (isRefresh) {
            UserInfo userInfo = UserInfo.getUserInfo(UserInfoActivity.this);
            binding.setUserInfo(userInfo);
            Glide.with(UserInfoActivity.this).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(binding.headImage);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushHelper.logoutAndRedirectToLogin(v.getContext());
            }
        });
        binding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the WeChat app is not installed, no request is sent and a toast is shown
                // instead.
                if (wxApi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    // Asks for the listed scopes. The state string comes back with the
                    // authorization response, so the response can be matched to this request.
                    req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                    req.state = "ixrivik_xinqita";
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.showMessageToast("用户没有安装微信");
                }
            }
        });
        myPageViewModel.getWhVersion().removeObservers(this);
        myPageViewModel.getWhVersion().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 1 shows the pro version label; any other value shows the normal one.
                binding.versionText.setText(integer == 1 ? R.string.mypage_wh_version_pro : R.string.mypage_wh_version_normal);
            }
        });
    }
}
