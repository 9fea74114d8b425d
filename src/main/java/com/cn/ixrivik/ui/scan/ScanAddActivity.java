/*
 * Lets the user photograph goods for a scanned code and submit the photo together with that code.
 * The code arrives as the "resultCode" extra and is shown in the header text. launchCamera creates
 * the target file and stores its path before launching the camera; a successful camera result
 * copies it into imagePath, which the submit check reads. Submit needs a non-empty file at imagePath
 * and a non-empty code; it then shows a non-cancelable progress dialog and calls addGoods. A true
 * add result dismisses the dialog, calls the application's finishActivities and finishes this
 * screen.
 */
package com.cn.ixrivik.ui.scan;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.databinding.ScanAddActivityBinding;
import com.cn.ixrivik.ui.scan.viewmodel.InOutScanViewModel;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ScanAddActivity extends AppCompatActivity {

    private ScanAddActivityBinding binding;

    private InOutScanViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Scanned code read from the "resultCode" extra; null when the intent carries no extras, in
     * which case submit shows app_page_error instead of adding.
     */
    private String code;
    /**
     * Set only from the first URI of a request-code-1 result; the submit check reads imagePath,
     * not this field.
     */
    private Uri imageUri;
    /**
     * Absolute path of the last photo the camera returned; set by the camera callback on success and
     * read by scanMediaFile and the submit check.
     */
    private String imagePath;
    private String pendingImagePath;
    private boolean observersAdded;
    private final int mode = 1;

    public static final int MAX_PICKED_IMAGES = 3;

    // 拍照返回后显示图片并通知系统扫描该文件
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult()
            , new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered as a field initializer, which meets the rule that
                // registerForActivityResult must run before the activity is started; the callback
                // relies on pendingImagePath pointing at the file the camera was told to write.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != RESULT_OK || pendingImagePath == null) {
                        return;
                    }
                    imagePath = pendingImagePath;
                    Glide.with(ScanAddActivity.this).load(imagePath)
                            .into(binding.pictureView);
                    scanMediaFile();
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath");
            pendingImagePath = savedInstanceState.getString("pendingImagePath");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.scan_add_activity);
        // The factory receives this activity; the view model outlives rotation, so a pending
        // addGoods result can still reach the observer attached in onStart.
        viewModel = new ViewModelProvider(this,
                new InOutScanViewModel.ViewModeFactory(this)).get(InOutScanViewModel.class);
        viewModel.setActivity(this);
        binding.setScanMode(R.string.scan_add_title);
        if (getIntent().getExtras() == null) {
            code = null;
        } else {
            code = getIntent().getExtras().getString("resultCode");
        }
        binding.getRoot().findViewById(R.id.toolbar).setOnClickListener(view -> {
            startActivity(new Intent(ScanAddActivity.this, InOutScanActivity.class));
        });

        // With no extras, String.format inserts the text "null" into the header.
        binding.scanCodeText.setText(String.format(getString(R.string.scan_add_code), code));

    }

    @Override
    public void onBackPressed() {
        // Opens InOutScanActivity before the default back handling finishes this one, so back
        // returns to the scan screen instead of the previous entry.
        startActivity(new Intent(this, InOutScanActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Saved under the same key as the incoming extra, but onCreate reads only the intent
        // extras, not savedInstanceState.
        outState.putString("resultCode", code);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
        outState.putString("pendingImagePath", pendingImagePath);
    }

    /**
     * 启动相机
     * 照相完成->显示图片
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no camera app can handle the intent, nothing is launched and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // On IOException photoFile stays null, so the launch below is skipped without
                // feedback.
                photoFile = FileUtils.createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                pendingImagePath = photoFile.getAbsolutePath();
                // The authority string must match the app's declared FileProvider, otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.cn.ixrivik.fileProvider",
                        photoFile);
                // With EXTRA_OUTPUT the camera writes the full-size photo into this file instead
                // of returning a thumbnail in the result data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * 通知系统去扫描多媒体文件
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // imagePath is non-null here because the camera callback assigns it just before this
        // call.
        Uri contentUri = Uri.fromFile(new File(imagePath));
        contentUri.toString();
        mediaScanIntent.setData(contentUri);
        // The broadcast asks the media scanner to index the new photo so other apps, such as the
        // gallery, can list it.
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Turns a URI into a filesystem path: a missing or file scheme yields uri.getPath(), a content
     * scheme yields the DATA column of the first row returned by the resolver, and any other
     * scheme, an empty cursor or a missing column yields null.
     */
    private String getPathFromUri(Context ctx, Uri uri) {
        if (uri == null) return null;
        String path = null;
        String scheme = uri.getScheme();
        if (null == scheme) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // content://media/external/images/media/11138
            Cursor cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, leaving path
                    // null.
                    if (index > -1) path = cursor.getString(index);
                }
                // Closed whether or not a row was found, so the cursor never leaks on the empty
                // path.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * The dialog is already shown when returned; the caller keeps it in the field so the
     * add-result observer can dismiss it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在添加商品");
        progressDialog.setMessage("商品添加中,请稍后...");
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);// 设置进度条是否不明确
        progressDialog.show();
        return progressDialog;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 1 with RESULT_OK and non-null data; an empty list from
        // the picker's result returns early, and getPathFromUri may give a null path.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<Uri> pickedUris = PickedImages.fromResult(data);
                    if (pickedUris.size() == 0)
                        return;
                    imageUri = pickedUris.get(0);
                    String path = getPathFromUri(this, imageUri);
                    Glide.with(this).load(path)
                            .into(binding.pictureView);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached in onStart, so each start replaces the previous click handlers.
        binding.helpText.setOnClickListener(view -> {
            Intent intent = new Intent(ScanAddActivity.this, AddPictureHelpActivity.class);
            startActivity(intent);
        });
        binding.pictureView.setOnClickListener(view -> {
            launchCamera();
        });
        binding.submitButton.setOnClickListener(view -> {
            // Checks run in order: no path gives scan_add_empty, a zero-length or absent file
            // (File.length returns 0) gives scan_add_empty, an empty code gives app_page_error,
            // and only then addGoods runs.
            if (imagePath == null || imagePath.length() == 0) {
                ToastUtils.showToast(R.string.scan_add_empty);
                return;
            } else {
                File imageFile = new File(imagePath);
                if (imageFile.length() == 0) {
                    ToastUtils.showToast(R.string.scan_add_empty);
                    return;
                } else if (code != null && !code.isEmpty()) {
                    progressDialog = createProgressDialog();
                    viewModel.addGoods(code, imageFile);
                } else {
                    ToastUtils.showToast(R.string.app_page_error);
                }
            }
        });

        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getAddResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any result closes the dialog; only true closes the screen.
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (aBoolean) {
                    ShoesApplication.instance.finishActivities();
                    finish();
                }
            }
        });
    }
}
