/*
 * Sets how many sales of a monitored shoe raise an alarm (ScanAlarmSettingActivity's limit row).
 * The value is kept on the device, in the preferences named by PREFS ("ScanAlarmSettings").
 */
package com.cn.ixrivik.ui.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;

import app.util.ToastUtils;

public class ScanSettingLimitDialog extends DialogFragment {
    /**
     * The time dialog stores its choice in this same preferences file, so both alarm settings live
     * together.
     */
    public static final String PREFS = "ScanAlarmSettings";
    public static final String KEY_LIMIT = "limit";
    /**
     * This value is shown when no limit has been saved yet.
     */
    public static final int DEFAULT_LIMIT = 1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        EditText input = new EditText(requireContext());
        // The number keyboard limits what can be typed, but the text is still parsed defensively
        // below.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(String.valueOf(prefs.getInt(KEY_LIMIT, DEFAULT_LIMIT)));
        // Puts the cursor after the current value so it can be edited at once.
        input.setSelection(input.getText().length());
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.scan_setting_limit_title)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    int limit;
                    try {
                        // Empty text counts as 0. A number too large for an int throws
                        // NumberFormatException and also counts as 0. Both are then rejected
                        // below.
                        limit = text.isEmpty() ? 0 : Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        limit = 0;
                    }
                    // Zero or a negative value shows an error toast and returns without saving.
                    // The dialog still closes, because the standard button dismisses it, and the
                    // stored limit stays unchanged. For example, "99999999999" leaves the old
                    // limit in place.
                    if (limit <= 0) {
                        ToastUtils.showToast(R.string.scan_setting_limit_error);
                        return;
                    }
                    // apply writes the value in the background. Later reads through the same
                    // preferences see the new value at once.
                    prefs.edit().putInt(KEY_LIMIT, limit).apply();
                })
                .create();
    }
}
