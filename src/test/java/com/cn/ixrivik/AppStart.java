package com.cn.ixrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command (README): launches the app from its launcher intent under Robolectric, follows
 * each screen it routes to and saves a PNG of each under app/target/screens/. On the splash guide
 * it swipes page by page, as a user would. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = Screens.launcher();
        for (int step = 1; intent != null && step <= 6; step++) {
            Activity screen = Screens.open(intent);
            String name = step + "-" + screen.getClass().getSimpleName();
            if (screen instanceof SplashActivity) {
                ViewPager2 pager = screen.findViewById(R.id.guide_ViewPager);
                for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
                    pager.setCurrentItem(page, false);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Screens.shot(screen, name + "-page" + (page + 1));
                }
            } else {
                Screens.shot(screen, name);
            }
            System.out.println("screen " + name);
            intent = Screens.awaitStarted();
        }
    }
}
