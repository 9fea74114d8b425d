/*
 * Exercises scan login for a signed-in user who already has camera permission. scan opens
 * ScanActivity and feeds text to the ZXingView as a camera read. Text like QX_5f2c9a goes to
 * ScanLoginActivity in the resultCode extra. Any other text goes to ScanErrorActivity, which shows
 * it through the scan_result format. Confirming succeeds with a toast and finishes both screens,
 * but with an unknown token it clears the session and returns to LoginActivity.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.ScanActivity;
import com.cn.ixrivik.ui.login.ScanErrorActivity;
import com.cn.ixrivik.ui.login.ScanLoginActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Scan: ScanActivity routes a scanned text to the web-login confirmation or to the scan error page. */
@RunWith(RobolectricTestRunner.class)
public class LoginScanTest {
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Session.signIn(standIn.server(), "13512345678");
        // Granted before any ScanActivity opens, so the scanner starts with camera access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scanner and lets the camera read text; returns the scanner. */
    private Activity scan(String text) throws Exception {
        Activity scanner = Screens.open(new Intent(app, ScanActivity.class));
        // deliverScan must accept the text; a false return fails the test before any routing is
        // checked.
        assertTrue(((ZXingView) scanner.findViewById(R.id.zxingview)).deliverScan(text));
        return scanner;
    }

    @Test
    public void loginCodeIsConfirmedOnTheServer() throws Exception {
        Activity scanner = scan("QX_5f2c9a");
        Intent next = Screens.awaitStarted();
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QX_5f2c9a", next.getStringExtra("resultCode"));

        Activity confirm = Screens.open(next);
        confirm.findViewById(R.id.tv_btn_login).performClick();
        assertTrue(Screens.waitFor(() -> app.getString(R.string.scan_login_succeed).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(confirm.isFinishing());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void otherTextShowsScanError() throws Exception {
        scan("hello shoes");
        Intent next = Screens.awaitStarted();
        assertEquals(ScanErrorActivity.class.getName(), next.getComponent().getClassName());
        Activity error = Screens.open(next);
        assertEquals(app.getString(R.string.scan_result, "hello shoes"),
                ((TextView) error.findViewById(R.id.result_code_text)).getText().toString());
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        UserInfo user = UserInfo.getUserInfo(app);
        // Replaces only the token in the saved user and stores it back, so the confirm call goes
        // out with a token the server never issued.
        user.setToken("expired-token");
        UserInfo.saveUserInfo(app, user);
        Activity confirm = Screens.open(new Intent(app, ScanLoginActivity.class).putExtra("resultCode", "QX_1"));
        confirm.findViewById(R.id.tv_btn_login).performClick();

        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // Returning to login also wipes the saved user id and the login state.
        assertEquals("", UserInfo.getUserId(app));
        assertFalse(UserInfo.getLoginState(app));
    }
}
