/*
 * Holds small app-wide helpers: a dialog that sends the user to this app's system settings page
 * when a permission is missing, package version lookups with fallback values, view inflation, a
 * maximum finder and two builders of plain-text bodies.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cn.ixrivik.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtil {
    public static void showPermissionDialog(final Activity activity, String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The permission name fills the notifyMsg_permission template. The positive button opens
        // the app details screen addressed by a package: URI for this app, and the negative button
        // only dismisses.
        builder.setTitle("提示");
        String notifyMsg = activity.getString(R.string.notifyMsg_permission);
        builder.setMessage(String.format(notifyMsg, permission));
        builder.setPositiveButton(activity.getString(R.string.app_set), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });

        builder.setNegativeButton(activity.getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    public static int findMaxValue(int[] values) {
        // values must hold at least one element, or values[0] throws
        // ArrayIndexOutOfBoundsException. Starting from the first element instead of 0 keeps
        // all-negative input correct: {-3, -7} gives -3.
        int max = values[0];
        for (int value : values) {
            if (value > max)
                max = value;
        }
        return max;
    }

    /**
     * 获取versionCode
     * @param context
     * @return
     */
    public static String getVersionCode(Context context)
    {
        // Returns versionCode as a decimal string, or "0" when the package lookup fails; the
        // exception is only printed.
        PackageManager packageManager = context.getPackageManager();
        String versionCode = "0";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取versionName
     * @param context
     * @return
     */
    public static String getVersionName(Context context)
    {
        // Returns "0.0.0" when the package lookup fails; otherwise whatever versionName the
        // package declares.
        PackageManager packageManager = context.getPackageManager();
        String versionName = "0.0.0";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static View inflateView(Context context, int layoutId){
        // A layoutId of zero or below returns null instead of inflating. With a null parent, the
        // layout_ attributes on the root element are not turned into LayoutParams.
        if (layoutId > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(layoutId, null);
        }
        return null;
    }

    public static RequestBody createPlainTextBody(String content) {
        // Both builders pass the "text/plain" media type string and the text to the same RequestBody
        // factory, so for equal input they give equal results.
        return RequestBody.create(MediaType.parse("text/plain"),
                content);
    }

    static public RequestBody createPlainTextRequestBody(String body) {
        return RequestBody.create(MediaType.parse("text/plain"), body);
    }
}
