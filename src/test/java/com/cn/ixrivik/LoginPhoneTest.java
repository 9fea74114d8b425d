/*
 * Covers phone login from LoginActivity through LoginPhoneActivity. The LoginScreens helpers type
 * the phone and open the captcha dialog. They hand a ticket to the page's JsBridge, then wait for
 * the StandIn server to record an SMS code. A good code must save the server's user id and the
 * phone into UserInfo, set the login state and finish both screens. A wrong code, a stopped server
 * and a made-up ticket must each keep the user on the phone screen with a toast. Both login
 * buttons stay blocked until the policy checkbox is ticked.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginPhoneActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone login: LoginActivity -> LoginPhoneActivity, captcha, SMS code from the stand-in, log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {
    private static final String PHONE = "13912345678";
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneLoginSavesUserAndOpensHome() throws Exception {
        Activity login = Screens.open(new Intent(app, LoginActivity.class));
        // Ticks the policy checkbox first; without it the phone button only shows the read hint
        // and starts nothing, as the last test checks.
        login.findViewById(R.id.read_check).performClick();
        login.findViewById(R.id.phone_btn).performClick();
        Activity phone = Screens.open(Screens.awaitStarted());
        assertEquals(LoginPhoneActivity.class, phone.getClass());

        String code = LoginScreens.requestSmsCode(phone, standIn.server(), PHONE);
        // The captcha page loaded the configured captcha URL, and its dialog is closed once the
        // ticket was accepted.
        assertEquals(app.getString(R.string.captcha_url), shadowOf(LoginScreens.captchaPage()).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LoginScreens.type(phone, R.id.code_edit, code);
        phone.findViewById(R.id.login_btn).performClick();

        assertEquals(HomeMainActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertEquals(standIn.server().userIdByPhone(PHONE), UserInfo.getUserId(app));
        assertEquals(PHONE, UserInfo.getUserInfo(app).getPhoneNum());
        assertTrue(UserInfo.getLoginState(app));
        assertTrue(login.isFinishing());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        Activity phone = Screens.open(new Intent(app, LoginPhoneActivity.class));
        String code = LoginScreens.requestSmsCode(phone, standIn.server(), PHONE);
        // Whichever of 000000 and 111111 differs from the sent code, so the login is always
        // refused.
        LoginScreens.type(phone, R.id.code_edit, code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.login_btn).performClick();

        assertTrue(Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserInfo.getLoginState(app));
        // A refused login leaves the saved user id as the empty string, not null.
        assertEquals("", UserInfo.getUserId(app));
        assertFalse(phone.isFinishing());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        Activity phone = Screens.open(new Intent(app, LoginPhoneActivity.class));
        WebView page = LoginScreens.openCaptcha(phone, PHONE);
        String[] ticket = LoginScreens.ticket(shadowOf(page).getLastLoadedUrl());
        // The ticket is fetched while the server is still up, so stopping it now makes only the
        // SMS request fail; the code button must be clickable again.
        standIn.server().stop();
        LoginScreens.bridge(page).getTxVerifyData(0, ticket[0], ticket[1]);

        assertTrue(Screens.waitFor(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(phone.findViewById(R.id.code_btn).isClickable());
    }

    @Test
    public void madeUpCaptchaTicketIsRefused() throws Exception {
        Activity phone = Screens.open(new Intent(app, LoginPhoneActivity.class));
        // Passes a ticket the server never issued; the app must show the captcha toast and the
        // server must record no SMS code.
        LoginScreens.bridge(LoginScreens.openCaptcha(phone, PHONE)).getTxVerifyData(0, "t03made-up", "@made");

        assertTrue(Screens.waitFor(() -> "请先完成图形验证".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(standIn.server().lastSmsCode(PHONE));
        assertTrue(phone.findViewById(R.id.code_btn).isClickable());
    }

    @Test
    public void bothLoginsWaitForThePolicyToBeAccepted() throws Exception {
        // WeChat is made to look installed so the WeChat button gets as far as the policy check.
        LoginScreens.installWeChat();
        Activity login = Screens.open(new Intent(app, LoginActivity.class));
        for (int button : new int[] {R.id.phone_btn, R.id.whchat_btn}) {
            // Resetting per button makes each assertion see that button's toast, not the previous
            // one's.
            ShadowToast.reset();
            login.findViewById(button).performClick();
            assertEquals(app.getString(R.string.login_read_hint), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
