package com.cn.ixrivik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import standin.server.StandInServer;

/** VIP, points and bill test helpers: the My page entries a user taps to reach them. */
public final class AccountScreens {
    private AccountScreens() {}

    /**
     * Empties the app's process-wide singletons that keep a Context (WechatShareManager,
     * PackagePayFragment), as a fresh app process has them: under Robolectric each test gets a new
     * Application while static fields outlive it.
     */
    public static void freshProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {com.cn.ixrivik.utils.WechatShareManager.class,
                com.cn.ixrivik.ui.transport.PackagePayFragment.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Signs in, opens My page, taps the entry the label names and returns the screen that opens. */
    public static Activity fromMyPage(StandInServer server, String phone, int labelRes) throws Exception {
        MypageScreens.row(MypageScreens.myPage(server, phone).getView(), labelRes).performClick();
        return MypageScreens.next();
    }

    /** The row at a position of a list, after laying out its window, then the list itself, at phone size. */
    public static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        layout(rv.getRootView());
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            layout(rv);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return h.itemView;
    }

    /** All texts shown under a view, joined by '|'. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Lets the screens talk to the server for about 1.5 s, idling the main looper. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Measures and lays out a view at phone size (1080 wide, up to 1920 high). */
    public static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }
}
