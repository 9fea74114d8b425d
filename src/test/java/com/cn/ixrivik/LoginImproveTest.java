/*
 * Drives the improve-info screen end to end under Robolectric. Each test signs in through
 * Session.signInWeChat and only then opens ImproveInfoActivity. The success and wrong-code tests
 * then run the captcha and SMS flow from LoginScreens against the server in the StandIn rule.
 * Success is checked in two places, the app's saved UserInfo and the server's own records. The
 * wrong-code and cancel paths check that nothing was bound, or that LoginActivity opens instead.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.ImproveInfoActivity;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Improve info: a WeChat user without a phone binds phone and WeChat id (ImproveWechatFragment). */
@RunWith(RobolectricTestRunner.class)
public class LoginImproveTest {
    private static final String PHONE = "13712345678";
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    /** ImproveInfoActivity as LoginActivity opens it after a WeChat login. */
    private Activity improve() throws Exception {
        // The extra is keyed by the login_type string resource and set to true, marking the screen
        // as reached after a WeChat login.
        return Screens.open(new Intent(app, ImproveInfoActivity.class).putExtra(app.getString(R.string.login_type), true));
    }

    @Test
    public void weChatUserBindsPhoneAndWeChatIdThenReachesHome() throws Exception {
        UserInfo user = Session.signInWeChat("improve-1");
        Activity improve = improve();
        String code = LoginScreens.requestSmsCode(improve, standIn.server(), PHONE);
        LoginScreens.type(improve, R.id.code_edit, code);
        LoginScreens.type(improve, R.id.wechat_name_edit, "go_shoes_88");
        improve.findViewById(R.id.submit_btn).performClick();

        assertEquals(HomeMainActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue(improve.isFinishing());
        // The phone must map to the same id the WeChat sign-in created, so it was bound to that
        // account and not to a new one.
        assertEquals(user.getId(), standIn.server().userIdByPhone(PHONE));
        // Reads the profile through the app's own Retrofit client, blocking on the first emission,
        // so the WeChat id is checked as the server stored it.
        UserInfo onServer = RetrofitClient.getInstance().create(LoginService.class).userInfo().toBlocking().first().getData();
        assertEquals("go_shoes_88", onServer.getWxNum());
        assertEquals(PHONE, UserInfo.getUserInfo(app).getPhoneNum());
        assertTrue(UserInfo.checkImproved(app));
    }

    @Test
    public void wrongCodeBindsNothing() throws Exception {
        Session.signInWeChat("improve-2");
        Activity improve = improve();
        String code = LoginScreens.requestSmsCode(improve, standIn.server(), PHONE);
        // Types whichever of 000000 and 111111 differs from the code the server sent, so the code
        // is always wrong.
        LoginScreens.type(improve, R.id.code_edit, code.equals("000000") ? "111111" : "000000");
        improve.findViewById(R.id.submit_btn).performClick();

        assertTrue(Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(standIn.server().userIdByPhone(PHONE));
        assertFalse(improve.isFinishing());
    }

    @Test
    public void cancellingGoesBackToLogin() throws Exception {
        Session.signInWeChat("improve-3");
        Activity improve = improve();
        // Back shows a confirmation AlertDialog, and its negative button is the one that leads to
        // LoginActivity.
        improve.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue(improve.isFinishing());
    }
}
