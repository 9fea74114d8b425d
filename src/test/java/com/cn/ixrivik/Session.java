package com.cn.ixrivik;

import android.content.Context;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/**
 * A signed-in user, made the way the app makes one: the app's LoginService asks the server for an
 * SMS code, the code is read from the server's log hook and sent back to log in, and the UserInfo
 * the server returns is saved as LoginPhoneActivity saves it (past the splash guide).
 */
public final class Session {
    private Session() {}

    public static UserInfo signIn(StandInServer server, String phone) {
        Context app = RuntimeEnvironment.getApplication();
        LoginService api = RetrofitClient.getInstance().create(LoginService.class);
        String[] captcha = LoginScreens.ticket(app.getString(R.string.captcha_url));
        api.getCode(phone, captcha[0], captcha[1]).toBlocking().first();
        Map<String, String> body = new HashMap<>();
        body.put("phoneNum", phone);
        body.put("code", server.lastSmsCode(phone));
        BaseResponse<UserInfo> response = api.login(body).toBlocking().first();
        if (response.getCode() != 0) throw new IllegalStateException(response.getMsg());
        UserInfo.saveSplashState(app);
        UserInfo.saveUserInfo(app, response.getData());
        UserInfo.setLoginState(app);
        return response.getData();
    }

    /** A WeChat user as phone/user/wxLogin makes one (no phone yet), saved as WXEntryActivity's login saves it. */
    public static UserInfo signInWeChat(String wxCode) {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, String> body = new HashMap<>();
        body.put("code", wxCode);
        BaseResponse<UserInfo> response = RetrofitClient.getInstance().create(LoginService.class)
                .loginWeChat(body).toBlocking().first();
        if (response.getCode() != 0) throw new IllegalStateException(response.getMsg());
        UserInfo.saveSplashState(app);
        UserInfo.saveUserInfo(app, response.getData());
        UserInfo.setLoginState(app);
        return response.getData();
    }
}
