/*
 * Shows why selling a scanned item failed. It shows the error text and the shoe number, size and
 * code taken from the scanned QR result, and sends the user back to scanning. onCreate splits the
 * "QrResult" extra and URL-decodes segments 1 to 3 for display. It keeps the shoe number in a
 * field so the copy button can put it on the clipboard before opening AddNewGoodsActivity.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.ScanActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ScanSellErrorActivity extends AppCompatActivity {

    private TextView messageText;
    private TextView numText;
    private TextView sizeText;
    private TextView codeText;

    /**
     * Set only when a QR result was passed in. Otherwise it stays null and the copy button copies
     * null.
     */
    private String shoeNum;

    /**
     * Going back opens ScanActivity first and then finishes this screen through the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ScanActivity.class));
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_sell_error_activity);
        messageText = findViewById(R.id.scan_error_message_text);
        numText = findViewById(R.id.scan_num_text);
        sizeText = findViewById(R.id.scan_size_text);
        codeText = findViewById(R.id.scan_code_text);

        String errMessage = getIntent().getStringExtra("ErrorMessage");
        String qrRes = getIntent().getStringExtra("QrResult");
        String[] split = null;
        if (qrRes != null) {
            // Segment 0 is not used. Segments 1, 2 and 3 hold the shoe number, size and code, each
            // still URL-encoded.
            split = qrRes.split("%2B");//"+"
        }
        if (split != null) {
            try {
                shoeNum = URLDecoder.decode(split[1], "UTF-8");
                numText.setText(String.format(getString(R.string.store_shoe_num), shoeNum));
                sizeText.setText(String
                    .format(getString(R.string.deposit_size), URLDecoder.decode(split[2], "UTF-8")));
                codeText.setText(String
                    .format(getString(R.string.store_single_code), URLDecoder.decode(split[3], "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        messageText.setText(errMessage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Like back, the close button opens ScanActivity and then finishes this activity.
        findViewById(R.id.img_btn_cloce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(),ScanActivity.class));
                finish();
            }
        });
        findViewById(R.id.scan_copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shoe number is copied first so it can be pasted on the add-goods screen that
                // opens next.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("ShoeNum", shoeNum);
                cmb.setPrimaryClip(myClip);
                startActivity(new Intent(v.getContext(),AddNewGoodsActivity.class));
            }
        });
    }
}
