/*
 * A settings menu with three rows: the limit row opens ScanSettingLimitDialog, the time row opens
 * ScanSettingTimeDialog, and the link row opens ScanAlarmLinkActivity.
 */
package com.cn.ixrivik.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.util.StatusBarUtils;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.ScanAlarmSettingActivityBinding;

public class ScanAlarmSettingActivity extends AppCompatActivity {

    private ScanAlarmSettingActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scan_alarm_setting_activity);
        binding.setSettingValue(R.string.app_set);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        binding.limitLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanSettingLimitDialog fragment = new ScanSettingLimitDialog();
                // Each tap shows a new dialog instance; the tag identifies it in the fragment
                // manager.
                fragment.show(getSupportFragmentManager(), "ScanSettingLimitDialog");
            }
        });
        binding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanSettingTimeDialog fragment = new ScanSettingTimeDialog();
                // Shown the same way as the limit dialog, under its own tag.
                fragment.show(getSupportFragmentManager(), "ScanSettingTimeDialog");
            }
        });
        binding.linkLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack, so back from the link list returns here.
                startActivity(new Intent(ScanAlarmSettingActivity.this, ScanAlarmLinkActivity.class));
            }
        });
    }
}
