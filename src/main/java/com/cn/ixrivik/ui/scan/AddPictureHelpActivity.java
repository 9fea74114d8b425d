/*
 * Shows how to photograph goods for an unknown barcode (ScanAddActivity's help text): a fixed page
 * of the scan_picture_help_activity layout, closed by back.
 */
package com.cn.ixrivik.ui.scan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.ScanPictureHelpActivityBinding;

import app.util.StatusBarUtils;

public class AddPictureHelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanPictureHelpActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.scan_picture_help_activity);
        binding.setSettingValue(R.string.scan_picture_help_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
    }
}
