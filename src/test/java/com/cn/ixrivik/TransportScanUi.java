package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transport and scan test helpers: the screens the app starts, kept so that back (close) destroys
 * them as Android does, intents handed to a running screen, pull-to-refresh, a screen's binding.
 */
public final class TransportScanUi {
    private TransportScanUi() {}

    private static final Map<Activity, ActivityController<?>> OPEN = new IdentityHashMap<>();

    /** Forgets the screens started before (the next one started is the one a tap opens). */
    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** The next intent the app started for an activity of this type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent started = Screens.awaitStarted();
        assertEquals(type.getName(), started == null || started.getComponent() == null ? started : started.getComponent().getClassName());
        return started;
    }

    /** Opens the screen the app started last and checks it is the expected one. */
    public static <A extends Activity> A next(Class<A> type) {
        ActivityController<A> c = Robolectric.buildActivity(type, started(type)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        OPEN.put(c.get(), c);
        return c.get();
    }

    /** Hands an intent to a running screen (singleTask: Android calls onNewIntent). */
    public static void deliver(Activity running, Intent intent) {
        OPEN.get(running).newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves a screen (back): it is paused, stopped and destroyed. */
    public static void close(Activity activity) {
        ActivityController<?> c = OPEN.remove(activity);
        activity.finish();
        if (c != null) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes every screen opened through next(), newest first. */
    public static void closeAll() {
        List<Activity> open = new ArrayList<>(OPEN.keySet());
        for (int i = open.size() - 1; i >= 0; i--) {
            try {
                close(open.get(i));
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        OPEN.clear();
    }

    /** Drags the list down from its top, as a finger does to refresh it. */
    public static boolean pullToRefresh(SwipeRefreshLayout layout) {
        Warehouse.layout(layout.getRootView());
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 20; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 5 + i * 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 5 + 20 * 60, 0));
        // the spinner's animation runs as the window is drawn, and ends by calling the listener
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, layout.getWidth()), Math.max(1, layout.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        boolean started = layout.isRefreshing();
        if (started) {
            // Robolectric draws no frames, so the spinner's "moved into place" animation, which
            // hands over to the screen's refresh listener, never ends by itself: end it here.
            try {
                java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
                f.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            layout.draw(canvas);
        }
        Warehouse.settle();
        return started;
    }

    /** The row view at a position of a list, the window laid out at phone size first. */
    public static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        Warehouse.layout(rv.getRootView());
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            Warehouse.layout(rv.getRootView());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount()
                + " in a list of " + rv.getWidth() + "x" + rv.getHeight());
        return h.itemView;
    }

    /** A tap, then a few frames pass (as between a user's taps). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The texts a view shows once its window is laid out, joined by '|'. */
    public static String shown(View v) {
        Warehouse.layout(v.getRootView());
        return Warehouse.texts(v);
    }

    /** The data binding of an activity's layout (its real views). */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
