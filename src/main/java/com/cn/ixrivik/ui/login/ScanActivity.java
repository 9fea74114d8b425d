/*
 * Runs a camera scanner limited to two-dimension codes and sends each decoded text to one of three
 * outcomes: a coupon request, a shoe lookup that opens the item screen or a sell-error screen, or
 * the scan-login confirmation screen. Camera use depends on the runtime permission. onCreate
 * either asks for it or starts the scanner directly, and onRequestPermissionsResult finishes the
 * job with the same startCamera and startSpotAndShowRect calls. onStop stops the camera,
 * onRestart starts it again when the permission is held, and onDestroy makes the last call on the
 * scanner.
 */
package com.cn.ixrivik.ui.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.ScanLoginActivityBinding;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.vippage.VipService;
import com.cn.ixrivik.ui.warehouse.ScanSellErrorActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;

import rx.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;
import app.util.AppUtil;

public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {

    private ScanLoginActivityBinding binding;
    private ZXingView scanView;
    private static String TAG = ScanActivity.class.getSimpleName();
    /**
     * Request code shared by every camera permission request here; onRequestPermissionsResult acts
     * only on results carrying this value.
     */
    private static final int cameraRequestCode=0X02;
    /**
     * Filled only on the QX_ branch of onScanQRCodeSuccess and passed whole as the extras of the
     * ScanLoginActivity intent.
     */
    public Bundle resultBundle;
    /**
     * A scan whose text equals this exactly takes the coupon branch instead of the shoe or login
     * branches.
     */
    public  String  validCouponCode = "请下载GO球鞋仓库app使用兑换码";

    /**
     * Asks StoreService for the shoe matching the raw scanned text. Only onNext acts: code 0 opens
     * SingleStockActivity, and any other code opens ScanSellErrorActivity with the server message.
     * onError shows a toast and resumes spotting; onCompleted leaves the scanner screen as it is.
     */
    private void queryShoeInfo(String QRShoeCode){
        RetrofitClient.getInstance().create(StoreService.class).shoeInfoFromQR(QRShoeCode).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseResponse<Hall>>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showMessageToast("查询失败，请重试");
                scanView.startSpotAndShowRect();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<Hall> response) {
                if(response.getCode()==BaseSubscriber.CODE_SUCCESS) {
                    Hall singleShoe = response.getData();
                    String singleShoeStr = singleShoe.toString();
                    // 启动单品详情activity
                    Intent queryIntent = new Intent(ScanActivity.this, SingleStockActivity.class);
                    queryIntent.putExtra("QRShoe",true);
                    // The code is URL-encoded again before being handed on. If UTF-8 encoding
                    // throws, the QRShoeCode extra is left out but the screen still launches.
                    try {
                        String nextCode = URLEncoder.encode(QRShoeCode, "UTF-8");
                        queryIntent.putExtra("QRShoeCode", nextCode);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();

                    }
                    Bundle bundleInfo = new Bundle();
                    // The returned Hall travels as a Parcelable under Info, so SingleStockActivity
                    // receives the record with the intent.
                    bundleInfo.putParcelable("Info",singleShoe);
                    queryIntent.putExtras(bundleInfo);
                    startActivity(queryIntent);
                    // Finished only on success. On failure this screen stays below the error
                    // screen.
                    finish();
                }else{
                    //  启动二维码卖鞋失败activity
                    Intent errorIntent = new Intent(ScanActivity.this, ScanSellErrorActivity.class);
                    errorIntent.putExtra("ErrorMessage", response.getMsg());
                    String nextCode = QRShoeCode;
                    try {
                        nextCode = URLEncoder.encode(QRShoeCode, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    errorIntent.putExtra("QrResult", nextCode);
                    startActivity(errorIntent);
                }
            }
        });
    }

    private void  vibrate(){
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate( 100);
    }


    /**
     * Explains why camera access is needed. The positive button requests it again with
     * cameraRequestCode, so the answer lands in onRequestPermissionsResult; cancel closes the
     * scanner screen.
     */
    public void showCameraPermissionDialog() {
        //动态申请权限要自定义对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        TextView tvMsg = new TextView(this);
        tvMsg.setText("需开启相机权限，请打开再使用");
        builder.setView(tvMsg);
        builder.setPositiveButton("立即打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(
                        ScanActivity.this,
                        new String[]{ Manifest.permission.CAMERA },
                        cameraRequestCode
                );
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                finish();
            }
        });
        // 配置完成后再创建对话框，否则标题和按钮不会显示
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scan_login_activity);
        binding.setSettingValue(R.string.scan_title);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scanView=findViewById(R.id.zxingview);
        scanView.setDelegate(this);
        scanView.setType(BarcodeType.TWO_DIMENSION,null);
        // From API 23 on, a missing camera permission triggers a request, and the scanner calls
        // wait for onRequestPermissionsResult. If it is already granted, startCamera and
        // startSpotAndShowRect run at once. Below API 23 the permission is granted at install, so
        // they run at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(ScanActivity.this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(ScanActivity.this,new String[]{ Manifest.permission.CAMERA},cameraRequestCode);
            }
            else{
                scanView.startCamera();
                scanView.startSpotAndShowRect();
            }
        } else {
            scanView.startCamera();
            scanView.startSpotAndShowRect();
        }
    }

    @Override
    public void onDestroy() {
        scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {  //回调结果
        String scanPrint = "二维码扫码结果:" + result;
        vibrate();
        // The coupon request finishes this screen on any error. On a response it finishes only
        // when the code is 0, after toasting the server message.
        if (result.equals(validCouponCode)){
            RetrofitClient.getInstance().create(VipService.class).getValidCoupon().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(this) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ScanActivity.this.finish();
                }
                @Override
                public void onNext(BaseResponse response) {
                    super.onNext(response);
                    if (response.getCode() == 0) {
                        ToastUtils.showMessageToast(response.getMsg());
                        ScanActivity.this.finish();
                    }
                }

            });
        }else if (!result.startsWith("QX_")){
            // URL encoding turns a literal plus into %2B and a space into a plain plus, so only
            // real plus signs split here. Example: A+B+C+D encodes to A%2BB%2BC%2BD and splits
            // into 4 parts, a shoe code. A+B gives 2 parts and opens ScanErrorActivity. Trailing
            // empty parts are dropped, so A+B+C+ counts as 3.
            String encodeResult= result;
            try {
                encodeResult = URLEncoder.encode(result, "UTF-8");
                String encodePrint = "encodeResult = " + encodeResult;
                String[] parts = encodeResult.split("%2B");
                int partCount = parts.length;
                // 查找二维码对应的鞋子信息
                if (partCount==4 ){

                    // The raw text, not the encoded one, is sent; queryShoeInfo does its own
                    // encoding for the screens it opens.
                    queryShoeInfo(result);

                }else{
                    Intent startErrorActivity = new Intent(ScanActivity.this, ScanErrorActivity.class);
                    startErrorActivity.putExtra("resultCode", result);
                    startActivity(startErrorActivity);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Intent startErrorActivity = new Intent(ScanActivity.this, ScanErrorActivity.class);
                startErrorActivity.putExtra("resultCode", result);
                startActivity(startErrorActivity);
            }

        }else if (!TextUtils.isEmpty(result)) {
            // Adds itself to the ShoesApplication activity list. ScanLoginActivity also adds
            // itself to that list before calling finishActivities.
            ShoesApplication.instance.getActivities().add(this);
            scanView.stopCamera();
            // The text goes on under resultCode. ScanLoginActivity reads that key and rejects a
            // null or empty value.
            resultBundle = new Bundle();
            resultBundle.putString("resultCode", result);
            Intent startLoginActivity = new Intent(ScanActivity.this, ScanLoginActivity.class);
            startLoginActivity.putExtras(resultBundle);
            startActivity(startLoginActivity);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scanView.startCamera();
        scanView.startSpotAndShowRect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == cameraRequestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showMessageToast("权限已申请");
                scanView.startCamera();
                scanView.startSpotAndShowRect();
            } else {
                scanView.stopCamera();
                scanView.stopSpot();
                ToastUtils.showMessageToast("权限已拒绝");
                AppUtil.showPermissionDialog(ScanActivity.this, getString(R.string.notifyMsg_camera));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (ContextCompat.checkSelfPermission(ScanActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scanView.startCamera();
            scanView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        scanView.stopCamera();
        super.onStop();
    }
}
