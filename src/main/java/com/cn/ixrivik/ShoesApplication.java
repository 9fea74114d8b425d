/*
 * The application: holds the static instance the view models and utils use, the list of
 * activities a flow wants closed together (finishActivities), and an in-memory flag that lets
 * ToastUtils.showToastOnce (the expired-session notice) show only once. It registers the device
 * for push on start.
 */
package com.cn.ixrivik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

public class ShoesApplication extends Application {
    public static ShoesApplication instance;
    public static ShoesApplication mInstance;

    private final List<Activity> activities = new ArrayList<>();
    private Boolean loginState = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mInstance = this;
        // AMap location 4.7.2 has no privacy-consent API (updatePrivacyShow/Agree came later).
        XGPushManager.registerPush(this);
        // A tracked activity that ends on its own is dropped, so the list holds no dead ones.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /** Finishes every tracked activity and forgets them. */
    public void finishActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public Boolean getLoginState() {
        return loginState;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }
}
