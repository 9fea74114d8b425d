/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which dispatches to onReq or onResp. onResp maps the result code to a
 * message, toasts details for several response types, and handles login authorisation. A denied
 * login broadcasts StopLoading, and a successful one hands the auth code to LoginViewModel for
 * either a fresh login or a user-info refresh. Every handled response finishes the activity.
 * WxHandler turns a JSON token result into extras for LoginActivity or UserInfoActivity, chosen by
 * the stored login state.
 */
package com.cn.ixrivik.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mypage.UserInfoActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    
    private static String TAG = "MicroMsg.WXEntryActivity";
    
    private IWXAPI wxApi;

    public static String getTag() {
        return TAG;
    }

    /**
     * Holds the activity through a weak reference for starting the next screen.
     */
    private WxHandler handler;
    private LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This is created before handleIntent below, which dispatches to onResp, where the model
        // is used.
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        handler = new WxHandler(this);




        // If handleIntent throws, the trace is printed and the activity stays open, since finish
        // is only reached through onResp.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls return this newer intent, not the one that created
        // the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);//必须调用此句话
    }
    
    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
    }
    
    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {


        // Maps errCode to a message resource. Any code outside the four listed, such as ERR_COMM,
        // falls to errcode_unknown.
        int result = 0;
        switch (baseResp.errCode) {
        case BaseResp.ErrCode.ERR_OK:
            result = R.string.errcode_success;
            break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
            result = R.string.errcode_cancel;
            break;
        case BaseResp.ErrCode.ERR_AUTH_DENIED:
            result = R.string.errcode_deny;
            break;
        case BaseResp.ErrCode.ERR_UNSUPPORT:
            result = R.string.errcode_unsupported;
            break;
        default:
            result = R.string.errcode_unknown;
            break;
        }


        // str is replaced by detailed text for subscribe-message and business-webview responses,
        // and is toasted only in those branches.
        String str = getString(result) + ", type=" + baseResp.getType() + " errCode=" + baseResp.errCode;


        // 订阅消息
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {

            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;

            str = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved);

            Toast.makeText(this, str, Toast.LENGTH_LONG).show();
        }

        // 拉起小程序
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\nextMsg=%s\nerrStr=%s", resp.openId, resp.extMsg, resp.errStr), Toast.LENGTH_LONG).show();
        }
        // 打开业务视图
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s", resp.openId, resp.extMsg, resp.errStr, resp.businessType), Toast.LENGTH_LONG).show();
        }
        // 打开业务网页
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp resp = (WXOpenBusinessWebview.Resp) baseResp;
            str = String.format("businessType=%d\nresultInfo=%s\nret=%d", resp.businessType, resp.resultInfo, resp.errCode);
            Toast.makeText(this, str, Toast.LENGTH_LONG).show();
        }


        // 授权登录
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {


            // A denied login toasts, then sends a broadcast limited to this app's package with
            // StopLoading true. The return skips the shared finish below.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showToast(R.string.app_cancel_wxlogin);

                Intent intent = new Intent();
                intent.setAction(LoginActivity.LOGIN_ACTION);
                intent.setPackage(getPackageName());
                intent.putExtra("StopLoading", true);
                sendBroadcast(intent);

                finish();
                return;
            }


            // A user cancel sends no broadcast and only reaches the final finish.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                final String code = resp.code;
                String msgg = "send auth "+resp.code;

                // A null or empty code is ignored without any message.
                if (code!=null && !code.isEmpty())
                {
                    // With no stored user id, the code starts a WeChat login. Otherwise it is sent
                    // with the existing id to refresh that user.
                    if (UserInfo.getUserId(this).isEmpty())
                    {
                        loginViewModel.loginWeChat(code);
                    }
                    else
                    {
                        loginViewModel.refreshUserInfo(code, UserInfo.getUserId(this));
                    }
                }


            }
        }

        // Reached for every response except a denied login, which has already finished and
        // returned.
        finish();
    }

    //接收微信获取token响应回来的数据并作处理
    public class WxHandler extends Handler {

        private final WeakReference<WXEntryActivity> activityRef;

        public WxHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, and its data bundle must carry a JSON string under
            // "result".
            if (msg.what == 1) {
                Bundle data = msg.getData();
                String message = null;
                try {
                    Intent intent = new Intent();
                    data.getString("result");
                    JSONObject jsonObject = new JSONObject(data.getString("result"));


                    // Logged-out users are sent to LoginActivity and logged-in users to
                    // UserInfoActivity.
                    if (!UserInfo.getLoginState(WXEntryActivity.this)) {
                        intent.setClass(activityRef.get(), LoginActivity.class);
                    }
                    else
                    {
                        intent.setClass(activityRef.get(), UserInfoActivity.class);
                    }

                    // JSONObject.getString throws when a key is missing, so any absent field skips
                    // startActivity entirely.
                    intent.putExtra("openId", jsonObject.getString("openid"));
                    intent.putExtra("accessToken", jsonObject.getString("access_token"));
                    intent.putExtra("refreshToken", jsonObject.getString("refresh_token"));
                    intent.putExtra("scope", jsonObject.getString("scope"));
                    activityRef.get().startActivity(intent);
                } catch (JSONException e) {
                    WXEntryActivity.getTag();
                    // The error text is kept only in a local variable, and no screen is started.
                    message = e.getMessage();
                }
            }
        }
    }
}
