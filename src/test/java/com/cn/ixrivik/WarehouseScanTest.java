/*
 * Hands scan results straight to the ZXingView of ScanActivity and checks which screen the app
 * starts next. Setup signs in, stocks two pairs of one shoe in size 39, and grants the camera
 * permission before opening the scanner. A known inventory code leads to that shoe's stock screen.
 * A code with an altered ending leads to the error screen, whose copy button opens add goods.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.ScanActivity;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.ScanSellErrorActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** A scanned stock code: known opens the shoe's stock; unknown shows the server's message, and its shoe number goes to add goods. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseScanTest {
    @Rule public StandIn standIn = new StandIn();
    private ScanActivity scan;

    @Before
    public void scanner() throws Exception {
        Session.signIn(standIn.server(), "13800005051");
        Warehouse.addStock("KT7001-010", "39", "200", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan = (ScanActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
    }

    @Test
    public void stockCodeOpensThatShoesStock() {
        String code = Warehouse.lot("KT7001-010", "39").getInventoryCode();
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScan(code);
        Intent stock = Warehouse.next(SingleStockActivity.class);
        // QRShoe marks the stock screen as reached by a scan, and Info carries the shoe as a Hall.
        assertTrue(stock.getBooleanExtra("QRShoe", false));
        assertEquals("KT7001-010", ((Hall) stock.getParcelableExtra("Info")).getShoeNum());
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndCopiesTheShoeNumber() throws Exception {
        String code = Warehouse.lot("KT7001-010", "39").getInventoryCode();
        // Keeps the code up to and including its last '+' and replaces the rest with 999999, so no
        // lot matches while the shoe number shown below still comes from the code; with no '+',
        // lastIndexOf gives -1 and the result is just 999999.
        String unknown = code.substring(0, code.lastIndexOf('+') + 1) + "999999";
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScan(unknown);
        ScanSellErrorActivity error = Warehouse.openNext(ScanSellErrorActivity.class);
        // The message is the text the server returned, shown as it came.
        assertEquals("库存不存在", ((TextView) error.findViewById(R.id.scan_error_message_text)).getText().toString());
        assertTrue(((TextView) error.findViewById(R.id.scan_num_text)).getText().toString().contains("KT7001-010"));

        // The copy button both opens add goods and puts the shoe number on the clipboard, and both
        // effects are checked.
        error.findViewById(R.id.scan_copy_btn).performClick();
        Warehouse.next(AddNewGoodsActivity.class);
        ClipboardManager clip = (ClipboardManager) error.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("KT7001-010", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
