/*
 * Shows long toasts, mostly through the application instance, so no Activity is needed; the
 * resource and formatted variants all pass through showMessageToast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;

public class ToastUtils {
    public static void showToast(int resId) {
        showMessageToast(ShoesApplication.instance.getString(resId));
    }

    public static void showFormattedToast(int resId, String message) {
        String text = ShoesApplication.instance.getString(resId);
        showMessageToast(String.format(text, message));
    }

    public static void showToastWithContext(Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessageToast(final String message) {
        // A null message or the literal text "null" is replaced by the app_succeed string, routed
        // back through showToast.
        if (message == null || message.equals("null"))
        {
            showToast(R.string.app_succeed);
        }
        else {
            Toast toast = Toast.makeText(ShoesApplication.instance, message, Toast.LENGTH_LONG);
            toast.setText(message);
            toast.show();
        }
    }

    public static void showToastWithDuration(final String message, final int duration) {
        Toast.makeText(ShoesApplication.instance, message, duration).show();
    }

    public static void showToastOnce(final String message) {
        // Shows the toast only while the app's login state is not true, then sets it to true, so
        // later calls stay silent until that state is reset.
        if (ShoesApplication.instance.getLoginState() != true) {
            Toast toast = Toast.makeText(ShoesApplication.instance, message, Toast.LENGTH_LONG);
            toast.setText(message);
            toast.show();
            ShoesApplication.instance.setLoginState(true);
        }
    }
}
