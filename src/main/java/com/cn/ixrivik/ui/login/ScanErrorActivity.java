/*
 * Shows the scanned text that matched no known code pattern and offers two ways out: back to a new
 * scanner, or opening the WeChat app through its open SDK to reach customer service.
 */
package com.cn.ixrivik.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cn.ixrivik.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ScanErrorActivity extends AppCompatActivity {

    private TextView resultText;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ScanErrorActivity.this,ScanActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_error_activity);

        resultText = findViewById(R.id.result_code_text);
        // resultCode holds the raw scanned text passed by ScanActivity, and it fills the
        // placeholder in the scan_result format string.
        String resultCode = getIntent().getStringExtra("resultCode");
        resultText.setText(String.format(getString(R.string.scan_result), resultCode));

        // 回到扫码界面
        findViewById(R.id.img_btn_cloce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like back, the close button starts a scanner and then closes this screen.
                startActivity(new Intent(ScanErrorActivity.this, ScanActivity.class));
                finish();
            }
        });

        // 联系客服
        findViewById(R.id.customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IWXAPI api = WXAPIFactory.createWXAPI(ScanErrorActivity.this, "YOUR_WECHAT_APP_ID",false);
                api.openWXApp();
            }
        });



    }
}
