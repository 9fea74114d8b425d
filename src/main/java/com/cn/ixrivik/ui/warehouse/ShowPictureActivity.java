/*
 * Shows one image full screen, loaded with Glide from the "ImageUrl" extra. A long press on the
 * root view shows or hides a menu. The menu's save button writes the image with ImageSaver, but on
 * API 23 to 32 it first asks for WRITE_EXTERNAL_STORAGE when that has not been granted. The
 * permission result either saves the image or points the user to the settings dialog. Both back
 * paths end with finishAfterTransition.
 */
package com.cn.ixrivik.ui.warehouse;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.ShowPictureActivityBinding;

import com.bumptech.glide.Glide;

import app.util.ImageSaver;
import app.util.ToastUtils;
import app.util.AppUtil;

public class ShowPictureActivity extends AppCompatActivity {
    private ShowPictureActivityBinding binding;
    private String imageUrl;

    /**
     * Mirrors whether the save/cancel menu is showing; it flips on each long press.
     */
    private Boolean controlsVisible = false;
    /**
     * Request code matched in onRequestPermissionsResult to pick out this activity's storage
     * request.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.show_picture_activity);
        imageUrl = getIntent().getStringExtra("ImageUrl");

        Glide.with(this).load(imageUrl).into(binding.imageView);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes through finishAfterTransition, the same call the system back path ends
                // with.
                ActivityCompat.finishAfterTransition(ShowPictureActivity.this);
            }
        });

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                controlsVisible = !controlsVisible;
                binding.menuLayout.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*檢測權限*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is asked only from API 23 up to, but not including, 33, and only
                    // when it is missing. On other versions, or once it is granted, the image is
                    // saved straight away. A save after a fresh grant happens in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(ShowPictureActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                } else {
                    ImageSaver.saveImage(view.getContext(), imageUrl);
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the menu layout.
                binding.menuLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 返回状态 授权申请
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // A grant saves the image at once. An empty result array, which Android delivers when
            // the request is interrupted, is treated as a denial, and the user gets a toast and a
            // dialog about enabling storage access.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showMessageToast("权限已申请");
                ImageSaver.saveImage(this, imageUrl);
            } else {
                ToastUtils.showMessageToast("权限已拒绝,如需使用,请手动开启权限");
                AppUtil.showPermissionDialog(this, getString(R.string.notifyMsg_storage));
            }
        }
        // super receives every request code, whichever branch ran above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
