/*
 * Sets the period over which a monitored shoe's sales are counted (ScanAlarmSettingActivity's
 * time row): one of the scan_setting_time_hours entries, kept on the device next to the limit.
 */
package com.cn.ixrivik.ui.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;

public class ScanSettingTimeDialog extends DialogFragment {
    public static final String KEY_TIME = "timeIndex";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SharedPreferences prefs = requireContext().getSharedPreferences(ScanSettingLimitDialog.PREFS, Context.MODE_PRIVATE);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.scan_setting_time_title)
                .setSingleChoiceItems(R.array.scan_setting_time_hours, prefs.getInt(KEY_TIME, 0), (dialog, which) -> {
                    prefs.edit().putInt(KEY_TIME, which).apply();
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
