package com.cn.ixrivik;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.MyPageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** My page test helpers: the signed-in user's My page tab, screen bindings and binding rows. */
public final class MypageScreens {
    private MypageScreens() {}

    /** Signs in, opens the home screen and taps the My tab, as the user does. */
    public static MyPageFragment myPage(StandInServer server, String phone) {
        Session.signIn(server, phone);
        home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class)).setup();
        return myPage();
    }

    /** The controller of the home screen myPage opened last. */
    public static org.robolectric.android.controller.ActivityController<HomeMainActivity> home;

    /** The home screen's My tab, tapped by the user. */
    public static MyPageFragment myPage() {
        FragmentActivity home = MypageScreens.home.get();
        home.findViewById(R.id.tab_my).performClick();
        Screens.waitFor(() -> false);
        drain();
        return (MyPageFragment) home.getSupportFragmentManager().findFragmentByTag("MyPageFragment");
    }

    /** The binding of an activity's data-bound content view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The view a user taps to reach what a label names: the label itself or the row around it that takes taps. */
    public static View row(View root, int labelRes) {
        View label = find(root, root.getResources().getString(labelRes));
        if (label == null) throw new AssertionError("no " + root.getResources().getString(labelRes));
        View v = label;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != root) v = (View) v.getParent();
        return v.hasOnClickListeners() ? v : label;
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All the text a view and its children show, one line each. */
    public static String text(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Forgets the screens started so far, so the next one started is the one a click opens. */
    public static void drain() {
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Opens the activity the given one started last, as Android would. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = Screens.awaitStarted();
        return intent == null ? null : Screens.open(intent);
    }
}
