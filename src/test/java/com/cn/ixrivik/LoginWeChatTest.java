/*
 * Drives the WeChat login flow under Robolectric, with each test starting from the state askWeChat
 * leaves: the login screen is open and has already asked WeChat. Each test builds a SendAuth
 * reply, opens the screen that reply is sent to, and checks which screen starts next and what
 * login state UserInfo holds afterward. The login field is shared between setup and the tests, so
 * every test can check whether the WeChat answer finished the login screen. The StandIn rule's
 * server is passed to Session.signIn when a test needs a user who is already known.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.ImproveInfoActivity;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login: LoginActivity asks WeChat, WeChat answers WXEntryActivity with a SendAuth response. */
@RunWith(RobolectricTestRunner.class)
public class LoginWeChatTest {
    /**
     * JUnit builds a fresh test instance, and so a fresh rule, for each test method.
     */
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the login screen opened in setup; tests check whether the WeChat answer finished it
     * or left it open.
     */
    private Activity login;

    /** The user agrees to the policy and taps the WeChat button: the loading dots run, WeChat is asked. */
    @Before
    public void askWeChat() throws Exception {
        // This call runs before the screen opens, so that the tap below can reach WeChat; the last
        // assert expects a start aimed at the WeChat package.
        LoginScreens.installWeChat();
        login = Screens.open(new Intent(app, LoginActivity.class));
        login.findViewById(R.id.read_check).performClick();
        login.findViewById(R.id.whchat_btn).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.loading_dot).getVisibility());
        // Reads the next started intent; its package must be WeChat's, which shows the request
        // left the app.
        assertEquals("com.tencent.mm", Screens.awaitStarted().getComponent().getPackageName());
    }

    /**
     * Fills a SendAuth response with the given error code and auth code plus a fixed state string,
     * opens the activity that LoginScreens.weChatReply addresses, and returns it so the caller can
     * check that it finishes.
     */
    private Activity weChatAnswers(int errCode, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "ixrivik_xinqita";
        return Screens.open(LoginScreens.weChatReply(resp));
    }

    @Test
    public void weChatLoginOfNewUserGoesOnToImproveInfo() throws Exception {
        Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-1");
        // The entry screen closes itself once it has handed the answer on.
        assertTrue(entry.isFinishing());

        Intent next = Screens.awaitStarted();
        assertEquals(ImproveInfoActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as the default false and fail, so the new user must be sent
        // to ImproveInfoActivity with login_type set to true.
        assertTrue(next.getBooleanExtra(app.getString(R.string.login_type), false));
        assertTrue(login.isFinishing());
        // Login state and a non-empty user id are already stored, even though the profile is not
        // yet completed.
        assertTrue(UserInfo.getLoginState(app));
        assertFalse(UserInfo.getUserId(app).isEmpty());
    }

    @Test
    public void weChatAnswerForKnownUserRefreshesItsWeChatInfo() throws Exception {
        // Signing in first makes this phone's user known, so the same OK answer now leads to the
        // home screen instead of ImproveInfoActivity.
        UserInfo user = Session.signIn(standIn.server(), "13612345678");
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-2");

        assertEquals(HomeMainActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        UserInfo saved = UserInfo.getUserInfo(app);
        // The id and token stay those of the earlier sign-in; only the image is expected to become
        // a .png path.
        assertEquals(user.getId(), saved.getId());
        assertEquals(user.getToken(), saved.getToken());
        assertTrue(saved.getImg().endsWith(".png"));
    }

    @Test
    public void deniedWeChatLoginStopsTheLoading() throws Exception {
        // A denied answer carries no auth code, so null is passed.
        Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // The loading dots may hide some time after the reply, so the test waits for that before
        // asserting.
        Screens.waitFor(() -> login.findViewById(R.id.loading_dot).getVisibility() == View.GONE);

        assertEquals(View.GONE, login.findViewById(R.id.loading_dot).getVisibility());
        assertTrue(entry.isFinishing());
        // The login screen stays open for another try, and nothing is saved as logged in.
        assertFalse(login.isFinishing());
        assertFalse(UserInfo.getLoginState(app));
    }
}
