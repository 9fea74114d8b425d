/*
 * Status bar and keyboard helpers for the screens. setStatusBar gives a screen the app's light
 * status bar (white, dark icons) and a toolbar back arrow that closes it; reset undoes that when a
 * screen leaves, refresh and applyStatusBarStyle put it back after a drawer or dialog changed it.
 * The helpers that end a typing step also close the keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cn.ixrivik.R;

public class StatusBarUtils {
    /** The light status bar; the toolbar's back arrow (a screen may set its own after) closes the screen. */
    public static void setStatusBar(Activity activity, View root) {
        applyColor(activity, Color.WHITE, true);
        View toolbar = root.findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> activity.finish());
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        applyColor(activity, ContextCompat.getColor(activity, colorRes), darkIcons);
    }

    /** setStatusBar, and the toolbar's back arrow returns to the screen the intent names. */
    public static void setupWithIntent(final Activity activity, final Intent intent, View root) {
        setStatusBar(activity, root);
        View toolbar = root.findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            });
        }
    }

    public static void applyStatusBarStyle(View view) {
        hideSoftInput(view);
        Activity activity = activityOf(view);
        if (activity != null) {
            applyColor(activity, Color.WHITE, true);
        }
    }

    public static void refresh(View view) {
        applyStatusBarStyle(view);
    }

    public static void reset(View root) {
        hideSoftInput(root);
        Activity activity = activityOf(root);
        if (activity != null) {
            applyColor(activity, Color.BLACK, false);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the toolbar's right button (id right_btn) with the given text. */
    public static void setRightButtonText(View root, int textRes) {
        View button = root.findViewById(R.id.right_btn);
        if (button instanceof TextView) {
            ((TextView) button).setText(textRes);
            button.setVisibility(View.VISIBLE);
        }
    }

    private static void applyColor(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    private static Activity activityOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
