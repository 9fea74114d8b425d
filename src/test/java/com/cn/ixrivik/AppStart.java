package com.cn.ixrivik;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start command (README): launches the app from its launcher intent under Robolectric, follows
 * each screen it routes to and saves a PNG of each under app/target/screens/. On the splash guide
 * it swipes page by page, as a user would. Not part of the test run (its name matches no test pattern).
 * With -Dstart.user=PHONE it starts the stand-in server in-process first, and that user signs in
 * through the app's own services (SMS code, login; some stock, a sale and hall posts for the pages
 * to show); the launcher then routes to HomeMainActivity, where each bottom tab is tapped and its
 * page saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        run(System.getProperty("start.user"));
    }

    /** Runs the start; with a phone, signed in as that user against an in-process stand-in. Returns the screens shot. */
    static List<String> run(String phone) throws Exception {
        List<String> shots = new ArrayList<>();
        StandInServer server = null;
        if (phone != null && !phone.isEmpty()) {
            Application app = RuntimeEnvironment.getApplication();
            server = new StandInServer().start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
            HallMainFlow.user(server, "13800009999", "wx_seller");
            HallMainFlow.post(1, "NP1001-100", "42,43");
            HallMainFlow.user(server, phone, "wx_" + phone);
            HallMainFlow.stock("NP1001-100", "42", "43", "44");
            HallMainFlow.stock("NP2040-600", "41");
            HallMainFlow.sellOne("NP1001-100");
            HallMainFlow.post(0, "NP2040-600", "42");
            // the user allows location when the home screen asks
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        try {
            start(shots);
        } finally {
            if (server != null) server.stop();
        }
        return shots;
    }

    private static void start(List<String> shots) throws Exception {
        Intent intent = Screens.launcher();
        for (int step = 1; intent != null && step <= 6; step++) {
            Activity screen = Screens.open(intent);
            String name = step + "-" + screen.getClass().getSimpleName();
            if (screen instanceof HomeMainActivity) {
                int[] tabs = {R.id.tab_main, R.id.tab_hall, R.id.tab_wh, R.id.tab_my};
                String[] names = {"main", "hall", "warehouse", "my"};
                for (int i = 0; i < tabs.length; i++) {
                    screen.findViewById(tabs[i]).performClick();
                    long until = System.nanoTime() + 3_000_000_000L;   // the page loads from the server
                    Screens.waitFor(() -> System.nanoTime() > until);
                    Screens.shot(screen, name + "-" + names[i]);
                    shots.add(name + "-" + names[i]);
                }
                System.out.println("screen " + name);
                return;
            }
            if (screen instanceof SplashActivity) {
                ViewPager2 pager = screen.findViewById(R.id.guide_ViewPager);
                for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
                    pager.setCurrentItem(page, false);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Screens.shot(screen, name + "-page" + (page + 1));
                }
            } else {
                Screens.shot(screen, name);
                shots.add(name);
            }
            System.out.println("screen " + name);
            intent = Screens.awaitStarted();
        }
    }
}
