/*
 * Checks the launch path without a server. WelcomeActivity, started with the launcher intent, goes
 * to SplashActivity on a first run and to LoginActivity once the splash state is saved and no user
 * is logged in. SplashActivity's three-page guide starts login only after its last page has stayed
 * shown long enough.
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

import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.SplashActivity;
import com.cn.ixrivik.ui.login.WelcomeActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: WelcomeActivity routes, the splash guide leads to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunRoutesToSplash() {
        // A fresh Robolectric app has no saved splash state, so the welcome screen routes to the
        // guide and then finishes itself.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, Screens.launcher()).setup().get();
        Intent next = Screens.awaitStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screens.waitFor(welcome::isFinishing));
    }

    @Test
    public void laterRunRoutesLoggedOutUserToLogin() {
        // Marks the guide as seen; with no saved user, routing goes to login.
        UserInfo.saveSplashState(app);
        Robolectric.buildActivity(WelcomeActivity.class, Screens.launcher()).setup();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void splashLastPageJumpsToLoginUnlessSwipedBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager2 pager = splash.findViewById(R.id.guide_ViewPager);
        assertEquals(3, pager.getAdapter().getItemCount());

        // 1 s on the last page, then leaving it and idling 3 s, starts nothing: the pending jump
        // was dropped, since 1 + 3 = 4 s would otherwise have passed. Staying 2 s straight on the
        // last page then starts login and finishes the splash.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
