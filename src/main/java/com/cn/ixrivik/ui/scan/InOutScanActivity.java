/*
 * Scans a shoe box's barcode to put goods into the warehouse (extra "ScanType" 1, the default) or
 * take them out (2). A known barcode opens the shoe: for "in" the add-stock form, for "out" the
 * shoe's stock, where it is sold. An unknown barcode opens ScanAddActivity ("resultCode"), where
 * the goods are photographed and registered; on success ScanAddActivity closes the tracked
 * activities, this one included. Scans reach onScanQRCodeSuccess through the ZXingView Delegate.
 */
package com.cn.ixrivik.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.databinding.ScanLoginActivityBinding;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.scan.viewmodel.InOutScanViewModel;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockAddActivity;
import com.cn.ixrivik.ui.warehouse.bean.InOutScan;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class InOutScanActivity extends AppCompatActivity implements QRCodeView.Delegate {
    public static final int SCAN_IN = 1;
    public static final int SCAN_OUT = 2;
    private static final int CAMERA_REQUEST_CODE = 0x03;

    private ZXingView scanView;
    private InOutScanViewModel viewModel;
    private int scanType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanLoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.scan_login_activity);
        scanType = getIntent().getIntExtra("ScanType", SCAN_IN);
        binding.setSettingValue(scanType == SCAN_OUT ? R.string.scan_out_title : R.string.scan_add_title);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // ScanAddActivity closes the whole scan flow on success.
        ShoesApplication.instance.getActivities().add(this);
        scanView = binding.zxingview;
        scanView.setDelegate(this);
        scanView.setType(BarcodeType.ALL, null);

        viewModel = new ViewModelProvider(this, new InOutScanViewModel.ViewModeFactory(this))
                .get(InOutScanViewModel.class);
        viewModel.setActivity(this);
        viewModel.getScanResult().observe(this, scan -> {
            if (scan != null) {
                openShoe(scan);
            }
        });
        viewModel.getUnknownCode().observe(this, code -> {
            if (code == null) {
                return;
            }
            Intent intent = new Intent(this, ScanAddActivity.class);
            intent.putExtra("resultCode", code);
            startActivity(intent);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                finish();
            }
        }
    }

    private void startScan() {
        scanView.startCamera();
        scanView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            scanView.startSpotAndShowRect();
            return;
        }
        // One lookup per scan; scanning resumes when this screen is started again.
        scanView.stopSpot();
        viewModel.queryCode(result.trim());
    }

    /** Opens the scanned shoe: the add-stock form to put it in, its stock to take it out. */
    private void openShoe(InOutScan scan) {
        ArrayList<String> sizes = scan.getSizeArray() != null ? scan.getSizeArray() : new ArrayList<>();
        if (sizes.isEmpty() && !TextUtils.isEmpty(scan.getSize())) {
            sizes.add(scan.getSize());
        }
        Hall hall = new Hall();
        hall.setShoeNum(scan.getShoeNum());
        hall.setShoeName(scan.getShoeName());
        hall.setBrand(scan.getBrand());
        hall.setImg(scan.getImg());
        // The add-stock form shows the hall's sizes: a scanned box gives its own size, preselected.
        hall.setSize(new Gson().toJson(TextUtils.isEmpty(scan.getSize()) ? sizes : Collections.singletonList(scan.getSize())));
        hall.setSizeArray(sizes);
        Intent intent = new Intent(this, scanType == SCAN_OUT ? SingleStockActivity.class : SingleStockAddActivity.class);
        intent.putExtra("Info", hall);
        intent.putExtra("IsScan", true);
        intent.putStringArrayListExtra("SizeArray", sizes);
        startActivity(intent);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
