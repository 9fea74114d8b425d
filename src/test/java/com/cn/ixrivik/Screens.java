package com.cn.ixrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.EnumSet;

/** Test helpers: follow the app from screen to screen as Android would, and save what it shows. */
public final class Screens {
    private Screens() {}

    /** The intent Android builds for the launcher icon. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper (and its clock) until some screen starts another one; null if none within 5 s. */
    public static Intent awaitStarted() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            try { Thread.sleep(50); } catch (InterruptedException e) { return null; }
        }
        return null;
    }

    /** Runs the main looper while the app talks to the server, until the condition holds (10 s at most). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** Creates, starts and resumes the activity an intent names, as Android does after startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Starts the activity an intent names as Android does for its manifest launch mode: a
     * singleTask screen that is open (or a singleTop one on top) gets the intent through
     * onNewIntent and is returned; otherwise a new one opens.
     */
    public static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = intent.getComponent().getClassName();
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        Activity open = null, top = null;   // a live one of that class; the newest resumed one
        for (Stage stage : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (a.isFinishing()) continue;
                if (a.getClass().getName().equals(name)) open = a;
                if (stage == Stage.RESUMED) top = a;
            }
        }
        if (mode == ActivityInfo.LAUNCH_SINGLE_TOP) open = top != null && top.getClass().getName().equals(name) ? top : null;
        if (open == null || mode == ActivityInfo.LAUNCH_MULTIPLE) return open(intent);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(open, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return open;
    }

    /** Saves a PNG of the activity's window under target/screens/. */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
