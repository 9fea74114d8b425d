/*
 * Base of the home screens: on resume it asks once for the location permissions the AMap location
 * needs. If they are denied for good, a dialog offers the app's settings page.
 */
package com.cn.ixrivik.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsActivity extends AppCompatActivity {
    /**
     * The request code ties the request made in checkPermissions to the check at the start of
     * onRequestPermissionsResult, so results for other codes are ignored here.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Subclasses may replace this array; only the entries not yet granted are requested.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /** Asks only once per activity, so a denial does not loop through onResume. */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag turns false only when a result with this request code arrives, so while
        // everything is granted each resume re-checks without prompting.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        // With nothing missing no request is made and no result callback comes.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Cleared before the loop, so after any answer, grant or denial, this activity never asks
        // again.
        isNeedCheck = false;
        for (int i = 0; i < grantResults.length; i++) {
            // A denial with no rationale to show means the system prompt will not appear again.
            // For example, results [GRANTED, DENIED] with no rationale for the second permission
            // open the dialog at i = 1.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                showMissingPermissionDialog();
                // Returning after the first such permission keeps it to one dialog.
                return;
            }
        }
    }

    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少定位权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI opens the settings page of this app.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .setCancelable(false)
                .show();
    }
}
