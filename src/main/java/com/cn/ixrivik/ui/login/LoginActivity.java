/*
 * Shows the login screen and lets the user log in through WeChat or by phone, but only after the
 * privacy-policy checkbox is ticked. readPolicyState is the flag both login buttons check. It
 * starts from the value stored in UserInfo and then follows the checkbox, which the policy text
 * and the divider line also toggle. A WeChat tap starts a loading animation and sends an
 * authorization request through the WeChat SDK. The outcome comes back as a LOGIN_ACTION broadcast
 * to the receiver registered in onStart, which routes to the home screen or the info-completion
 * screen.
 */
package com.cn.ixrivik.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.PushHelper;
import app.util.SpanTextUtils;
import app.util.ToastUtils;

/**
 * 登录页面
 */
public class LoginActivity extends AppCompatActivity {
    private static String TAG=LoginActivity.class.getSimpleName();

    /**
     * Intent action the receiver registered in onStart filters on; a broadcast with any other
     * action is not delivered to it.
     */
    public static final String LOGIN_ACTION = "com.cn.ixrivik.LoginBroadcast";

    //登录广播
    private LoginUserInfoBroadcast userInfoReceiver;
    //是否已经阅读隐私政策
    private boolean readPolicyState;
    /**
     * Built anew on each WeChat button tap, so it stays null until the first tap.
     */
    private IWXAPI wxApi;
    //同意隐私政策条款
    private TextView policyText;
    /**
     * The loadingAnimation field below stays null until the WeChat button passes its checks, which
     * is why both receiver callbacks null-check it.
     */
    private ImageView loadingDot;
    private AnimationDrawable loadingAnimation;
    private CheckBox readCheck;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A missing first-launch key reads as true, so only the first run writes false; commit
        // writes synchronously before the screen continues.
        SharedPreferences preferences = getSharedPreferences(getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        //是否第一次打开程序
        boolean state = preferences.getBoolean(getString(R.string.shared_first_mount),true);
        if(state){
            preferences.edit().putBoolean(getString(R.string.shared_first_mount),false).commit();
        }

        policyText=findViewById(R.id.policy_text);
        loadingDot=findViewById(R.id.loading_dot);
        readCheck = findViewById(R.id.read_check);
          //判断是否同意隐私政策
        readPolicyState = UserInfo.getReadPolicyState(this);
        // Set before the change listener is attached, so it does not fire that listener;
        // readPolicyState already holds the same value.
        readCheck.setChecked(readPolicyState);
        //设置超链接
        SpanTextUtils.setClickablePolicyText(this,policyText
                ,getString(R.string.login_read_hint_format)
                ,getString(R.string.vip_discount_user_private_policy));
        //条款勾选
        readCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is kept only in memory here; the stored policy state is written only
                // after a successful login.
                readPolicyState=isChecked;
                return;
            }
        });
        //微信授权登录
        findViewById(R.id.whchat_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both login paths refuse to start until the box is checked and show a hint
                // instead.
                if(!readPolicyState){
                    ToastUtils.showToast(R.string.login_read_hint);
                    return;
                }
                wxApi =  WXAPIFactory.createWXAPI(LoginActivity.this,"YOUR_WECHAT_APP_ID", false);
                // Returns before any animation starts when WeChat is not installed.
                if(!wxApi.isWXAppInstalled()){
                    ToastUtils.showToast(R.string.app_uninstall_wechat);
                    return;
                }
                loadingDot.setVisibility(View.VISIBLE);
                loadingDot.setImageResource(R.drawable.loading_dot_animatio);
                // The cast needs the drawable to be an animation-list; the reference is kept so
                // the broadcast callbacks can stop it.
                loadingAnimation = (AnimationDrawable) loadingDot.getDrawable();
                loadingAnimation.start();
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "ixrivik_xinqita";
                // sendReq does not wait for a reply, so the animation keeps running until a
                // LOGIN_ACTION broadcast stops it.
                wxApi.sendReq(req);
            }
        });
        //手机登录链接
        findViewById(R.id.phone_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!readPolicyState){
                    ToastUtils.showToast(R.string.login_read_hint);
                    return;
                }
                // Adds this activity to the application's list; the phone screen calls
                // finishActivities on the application after a successful login.
                ShoesApplication.instance.getActivities().add(LoginActivity.this);
                startActivity(new Intent(view.getContext(),LoginPhoneActivity.class));
            }
        });
        //同意阅读隐私条约
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the checkbox updates readPolicyState through the listener above; the
                // divider below does the same.
                readCheck.toggle();
            }
        });
        //分割线
        findViewById(R.id.policy_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readCheck.toggle();
            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is created in onStart, so it is null if the activity never started.
        if(userInfoReceiver!=null) {
            //注销广播
            unregisterReceiver(userInfoReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //注销上一次注册的广播，避免重复注册
        if(userInfoReceiver!=null) {
            unregisterReceiver(userInfoReceiver);
        }
        //登录成功业务
        userInfoReceiver = new LoginUserInfoBroadcast(new LoginUserInfoBroadcast.LoginStateListener() {
            @Override
            public void onStopLoading(Context context,Boolean loading) {
                // The receiver always passes true, so in practice only a null animation skips
                // this.
                if(loadingAnimation!=null&&loading){
                    loadingAnimation.stop();
                    loadingDot.setVisibility(View.GONE);
                }

            }

            @Override
            public void onLoginSucceed(Context context,UserInfo userInfo) {
                if(loadingAnimation!=null) {
                    //取消加载动画
                    loadingAnimation.stop();
                }
                //注册推送用户
                PushHelper.setPushAccount(context,userInfo.getId());
                // A complete profile goes home and marks the policy as accepted. Otherwise the
                // info-completion screen opens with the login-type extra set to true, whereas the
                // phone flow passes false.
                if(userInfo.checkImproved()){
                    //判断是否同意隐私政策
                    if(!UserInfo.getReadPolicyState(context)){
                        UserInfo.setReadPolicyState(context,true);
                    }
                    //进入首页
                    startActivity(new Intent(context,HomeMainActivity.class));
                }else{
                    //进入完善信息页面
                    Intent intent = new Intent(context,ImproveInfoActivity.class);
                    intent.putExtra(context.getString(R.string.login_type),true);
                    startActivity(intent);
                }
                // The login screen closes on both branches.
                finish();
            }
        });
        //注册广播接收
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOGIN_ACTION);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, userInfoReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
