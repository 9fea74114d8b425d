/*
 * Picks the first real screen at launch. onCreate clears a pending update state when UserInfo
 * reports one. A background thread then waits 200 ms and calls routeToStartScreen through
 * openStartScreen. Routing checks the splash flag, the login state and whether the user's info is
 * complete, in that order, and otherwise heads home.
 */
package com.cn.ixrivik.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Static entry point the delay thread uses to reach the private routing method.
     */
    public static void openStartScreen(WelcomeActivity welcomeActivity) {
        welcomeActivity.routeToStartScreen();
    }

    private void checkVersionUpdate() {
        if(UserInfo.updateVersion(this)) UserInfo.cleanUpdateState(this);
    }

    private void routeToStartScreen() {
        // The first matching check wins: the splash flag goes to SplashActivity, no login to
        // LoginActivity, and incomplete info to ImproveInfoActivity with login_type true. Every
        // other case goes to HomeMainActivity. The improve-info branch does not finish this
        // screen; it registers it in ShoesApplication's list instead.
        boolean splash = UserInfo.getSplashState(WelcomeActivity.this);
        if (splash) {
            startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
            finish();
        } else if (!UserInfo.getLoginState(WelcomeActivity.this)) {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        } else if (!UserInfo.checkImproved(WelcomeActivity.this)) {
            ShoesApplication.instance.getActivities().add(this);
            Intent improveInfoIntent = new Intent(WelcomeActivity.this, ImproveInfoActivity.class);
            improveInfoIntent.putExtra(getString(R.string.login_type), true);
            startActivity(improveInfoIntent);
        } else {
            // Not being the task root with a launcher MAIN intent is the only case that finishes
            // without starting HomeMainActivity.
            if(!isTaskRoot()){
                Intent intent = getIntent();
                String action = intent.getAction();
                if(intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action!=null && action.equals(Intent.ACTION_MAIN)){
                    // Activity was brought to front and not created,
                    // Thus finishing this will get us to the last viewed activity
                    finish();
                    return;
                }
            }
            startActivity(new Intent(WelcomeActivity.this, HomeMainActivity.class));
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi（120 / 160 / 240）

        String metricsStr =  String.format("width=%d,height=%d,density=%s,densityDpi=%d",width,height,""+density,densityDpi);

        checkVersionUpdate();

        // The 200 ms pause runs off the main thread, so onCreate returns and the layout shows. An
        // interrupt skips routing and only prints the stack trace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    openStartScreen(WelcomeActivity.this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
