/*
 * Whether the device has a connected network, asked through the application context.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cn.ixrivik.ShoesApplication;

public class NetworkUtil {
    /**
     * Reads the active network from the ConnectivityManager of ShoesApplication.instance, so that
     * instance must be set before the first call. A missing manager or no active network gives
     * false rather than an exception.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ShoesApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }
}
