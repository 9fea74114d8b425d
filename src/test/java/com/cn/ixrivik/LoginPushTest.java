/*
 * Replays the push service's broadcasts after signIn has set up a logged-in session. push sends
 * each intent to the app's own package and drains the main looper, so the receiver has run before
 * any assertion. A push message with content OffLine=true must clear the session and start
 * LoginActivity. A shown-notification feedback sets the unread flag when its activity URI has
 * push_message=1, and logs out when it has OffLine=true.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PushHelper;

/** Push: the push service's broadcasts to MessageReceiver: a forced logout, an unread message. */
@RunWith(RobolectricTestRunner.class)
public class LoginPushTest {
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Session.signIn(standIn.server(), "13412345678");
    }

    /** The push service hands the app's receiver a broadcast, as TPNS does. */
    private void push(Intent intent) {
        // setPackage keeps the broadcast inside this app, so only its receivers get it.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        // Delivery is queued on the main looper; idling it runs the receiver before the caller
        // checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the feedback broadcast for a shown notification; activity is the URI that
     * notification opens.
     */
    private static Intent notificationShown(String activity) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.TYPE_NOTIFICATION_SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity);
    }

    @Test
    public void offLineMessageLogsUserOutToLogin() {
        push(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "OffLine=true"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserInfo.getUserId(app));
        assertFalse(UserInfo.getLoginState(app));
    }

    @Test
    public void notificationsSetUnreadFlagOrLogOut() {
        // The flag is cleared before each half so each check sees only that notification's effect.
        PushHelper.resetPushMessageFlag(app);
        push(notificationShown("ixrivik://home?PageIndex=3&push_message=1"));
        assertTrue(PushHelper.hasPushMessage(app));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(UserInfo.getLoginState(app));

        PushHelper.resetPushMessageFlag(app);
        push(notificationShown("ixrivik://home?OffLine=true"));
        assertFalse(PushHelper.hasPushMessage(app));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfo.getLoginState(app));
    }
}
