/*
 * Exercises the scan features reached from the warehouse page's plus menu, against a server
 * started fresh for each test. Every test signs in the same phone and grants camera permission
 * first, and @After closes all screens. The alarm tests call becomeVip, then watch shoes by
 * picking a hot shoe in AddNewGoodsActivity and confirming sizes in DepositAddActivity. They then
 * read the alarm list, the link list, and the limit and time settings kept in shared preferences.
 * The scan tests feed codes to the scanner view and check where each code leads: a '+'-joined code
 * to SingleStockAddActivity with its size chosen, a bare shoe number to SingleStockActivity, and
 * an unknown code to ScanAddActivity, which needs a photo before it submits.
 */
package com.cn.ixrivik;

import static com.cn.ixrivik.TransportScanUi.binding;
import static com.cn.ixrivik.TransportScanUi.next;
import static com.cn.ixrivik.TransportScanUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.DepositAddActivityBinding;
import com.cn.ixrivik.databinding.DepositChartItemBinding;
import com.cn.ixrivik.databinding.ScanAddActivityBinding;
import com.cn.ixrivik.databinding.ScanAlarmActivityBinding;
import com.cn.ixrivik.databinding.ScanAlarmLinkActivityBinding;
import com.cn.ixrivik.databinding.ScanAlarmLinkItemBinding;
import com.cn.ixrivik.databinding.ScanAlarmSettingActivityBinding;
import com.cn.ixrivik.databinding.ScanLoginActivityBinding;
import com.cn.ixrivik.databinding.StoreAddGoodsActivityBinding;
import com.cn.ixrivik.databinding.WhMenuOptionLayoutBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.scan.DepositAddActivity;
import com.cn.ixrivik.ui.scan.InOutScanActivity;
import com.cn.ixrivik.ui.scan.ScanAddActivity;
import com.cn.ixrivik.ui.scan.ScanAlarmActivity;
import com.cn.ixrivik.ui.scan.ScanAlarmLinkActivity;
import com.cn.ixrivik.ui.scan.ScanAlarmSettingActivity;
import com.cn.ixrivik.ui.scan.ScanSettingLimitDialog;
import com.cn.ixrivik.ui.scan.ScanSettingTimeDialog;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockAddActivity;
import com.cn.ixrivik.ui.hall.bean.Hall;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

/** Scan alarms (monitors), deposits, and scanning stock in and out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransportScanScanTest {
    /**
     * One phone for every test; becomeVip looks the server-side user up by it.
     */
    private static final String PHONE = "13700000013";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        Session.signIn(standIn.server(), PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void leave() {
        TransportScanUi.closeAll();
    }

    @Test
    public void alarmsAskANonVipToPayThenAVipWatchesAShoeAndSeesIt() throws Exception {
        // Without VIP, the alarm entry leads to VipCheckDialogActivity instead of the alarm list.
        menu().scanAlarmLayout.performClick();
        next(VipCheckDialogActivity.class);

        becomeVip();
        ScanAlarmActivity alarms = openAlarms();
        DepositAddActivity add = watchFirstHotShoe(alarms);
        DepositAddActivityBinding d = binding(add);
        // The shoe travels to DepositAddActivity as a Hall in the "Info" extra; its name is what
        // the alarm list must show later.
        String shoe = ((Hall) add.getIntent().getParcelableExtra("Info")).getShoeName();
        // At least one size is chosen before confirming; a successful save finishes the screen.
        TransportScanUi.row(d.tapeRecycler, 0).performClick();
        d.confirmBtn.performClick();
        assertTrue(Screens.waitFor(add::isFinishing));

        // The first alarm screen is finished and a new one opened so the list loads afresh. The
        // assertion message prints row count, height and item count to help when it fails.
        alarms.finish();
        RecyclerView list = ((ScanAlarmActivityBinding) binding(openAlarms())).alarmRecycler;
        assertTrue(shown(list) + " rows=" + list.getChildCount() + " h=" + list.getHeight() + " items=" + list.getAdapter().getItemCount(),
                Screens.waitFor(() -> shown(list).contains(shoe)));
    }

    @Test
    public void depositAddChartsTheChosenSizesAndSavesTheirCounts() throws Exception {
        becomeVip();
        DepositAddActivity add = watchFirstHotShoe(openAlarms());
        DepositAddActivityBinding d = binding(add);
        String shoe = ((Hall) add.getIntent().getParcelableExtra("Info")).getShoeName();
        // Rows 0, 1 and 2 are chosen, then row 2 is tapped again, leaving sizes 0 and 1; hence the
        // chart below has 2 items.
        TransportScanUi.tap(TransportScanUi.row(d.tapeRecycler, 0));
        TransportScanUi.tap(TransportScanUi.row(d.tapeRecycler, 1));
        TransportScanUi.tap(TransportScanUi.row(d.tapeRecycler, 2));
        TransportScanUi.tap(TransportScanUi.row(d.tapeRecycler, 2));   // chosen, then dropped
        Warehouse.settle();
        assertEquals(2, d.shoeRecycler.getAdapter().getItemCount());
        DepositChartItemBinding first = DataBindingUtil.getBinding(TransportScanUi.row(d.shoeRecycler, 0));
        String size = first.sizeText.getText().toString();
        // The count 3 typed into the first chart row is what the reopened screen must show again
        // for the same size.
        first.resultNumText.setText("3");
        d.confirmBtn.performClick();
        assertTrue(Screens.waitFor(add::isFinishing));

        // the watched sizes come back preselected with their counts when the shoe is opened again
        ScanAlarmLinkActivity links = openLinks();
        RecyclerView list = ((ScanAlarmLinkActivityBinding) binding(links)).linkRecycler;
        assertTrue(Screens.waitFor(() -> shown(list).contains(shoe)));
        // Opening the saved link reopens DepositAddActivity for that shoe.
        TransportScanUi.row(list, 0).performClick();
        DepositAddActivityBinding again = binding(next(DepositAddActivity.class));
        assertEquals(2, again.shoeRecycler.getAdapter().getItemCount());
        DepositChartItemBinding watched = DataBindingUtil.getBinding(TransportScanUi.row(again.shoeRecycler, 0));
        assertEquals(size, watched.sizeText.getText().toString());
        assertEquals("3", watched.resultNumText.getText().toString());
    }

    @Test
    public void alarmSettingsKeepLimitAndTimeAndLinksAreRemovedOneThenAll() throws Exception {
        becomeVip();
        // Two different hot shoes (index 0 and 1) are watched with one size each, so the link list
        // has two entries: one to delete singly and one for delete-all.
        for (int i = 0; i < 2; i++) {
            DepositAddActivity add = watchHotShoe(openAlarms(), i);
            TransportScanUi.row(((DepositAddActivityBinding) binding(add)).tapeRecycler, 0).performClick();
            ((DepositAddActivityBinding) binding(add)).confirmBtn.performClick();
            assertTrue(Screens.waitFor(add::isFinishing));
        }
        ScanAlarmActivity alarms = openAlarms();
        alarms.findViewById(R.id.right_img).performClick();
        ScanAlarmSettingActivity settings = next(ScanAlarmSettingActivity.class);
        ScanAlarmSettingActivityBinding s = binding(settings);
        // Both the limit and the time dialogs are read from this one preferences file.
        SharedPreferences prefs = settings.getSharedPreferences(ScanSettingLimitDialog.PREFS, 0);

        s.limitLine.performClick();
        AlertDialog limit = latestDialog();
        // "0" must not be stored: the limit reads as DEFAULT_LIMIT, whether the key stays unset or
        // holds the default.
        findEdit(limit).setText("0");
        TransportScanUi.tap(limit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(ScanSettingLimitDialog.DEFAULT_LIMIT, prefs.getInt(ScanSettingLimitDialog.KEY_LIMIT, ScanSettingLimitDialog.DEFAULT_LIMIT));
        s.limitLine.performClick();
        limit = latestDialog();
        // A positive value such as 5 is accepted and stored as is.
        findEdit(limit).setText("5");
        TransportScanUi.tap(limit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(5, prefs.getInt(ScanSettingLimitDialog.KEY_LIMIT, 0));

        s.timeLayout.performClick();
        // Picking list position 2 stores 2 under KEY_TIME here; idle() lets the click handler run
        // before the read.
        latestDialog().getListView().performItemClick(null, 2, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, prefs.getInt(ScanSettingTimeDialog.KEY_TIME, 0));

        s.linkLine.performClick();
        ScanAlarmLinkActivity links = next(ScanAlarmLinkActivity.class);
        RecyclerView list = ((ScanAlarmLinkActivityBinding) binding(links)).linkRecycler;
        // Waits for both the item count and a bound second row, since its shoe number is read
        // right away.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() >= 2 && TransportScanUi.row(list, 1) != null));
        ScanAlarmLinkItemBinding one = DataBindingUtil.getBinding(TransportScanUi.row(list, 0));
        String dropped = one.shoeNumText.getText().toString();
        String kept = ((ScanAlarmLinkItemBinding) DataBindingUtil.getBinding(TransportScanUi.row(list, 1))).shoeNumText.getText().toString();
        // In link rows, quantityText shows the store_shoe_num string built from the row's shoe
        // number, and sizeText carries the delete label and acts as the delete button.
        assertEquals(links.getString(R.string.store_shoe_num, one.getDepositList().getShoeNum()), one.quantityText.getText().toString());
        assertEquals(links.getString(R.string.app_delete), one.sizeText.getText().toString());
        // Deleting the first link removes only its shoe, and the second stays.
        one.sizeText.performClick();
        assertTrue(Screens.waitFor(() -> !shown(list).contains(dropped) && shown(list).contains(kept)));
        // The right_img action on the links screen removes every remaining link.
        links.findViewById(R.id.right_img).performClick();
        assertTrue(Screens.waitFor(() -> !shown(list).contains(kept)));
    }

    @Test
    public void scanningInAndOutOpensTheScannedShoesStockScreens() throws Exception {
        menu().scanInLayout.performClick();
        InOutScanActivity in = next(InOutScanActivity.class);
        ((ScanLoginActivityBinding) binding(in)).zxingview.deliverScan("S1+NP1001-100+42+1");
        // This '+'-joined code yields shoe NP1001-100 and size 42, so the in-scanner opens
        // SingleStockAddActivity for that shoe.
        Intent addStock = Screens.awaitStarted();
        assertEquals(SingleStockAddActivity.class.getName(), addStock.getComponent().getClassName());
        assertEquals("NP1001-100", ((Hall) addStock.getParcelableExtra("Info")).getShoeNum());
        // the scanned size (42) comes selected, with its row
        SingleStockAddActivity add = (SingleStockAddActivity) Screens.open(addStock);
        com.cn.ixrivik.ui.adapter.StoreSizeAdapter sizes = (com.cn.ixrivik.ui.adapter.StoreSizeAdapter)
                ((RecyclerView) add.findViewById(R.id.size_recycler)).getAdapter();
        // The scanned size is first in the size list and already selected, and the price chart
        // gets exactly one row for it.
        assertEquals("42", sizes.getSizeList().get(0).getSize());
        assertTrue(sizes.getSelectionList().get(0));
        RecyclerView rows = add.findViewById(R.id.chart_view).findViewById(R.id.price_recycler);
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && shown(TransportScanUi.row(rows, 0)).contains("42")));

        menu().scanOutLayout.performClick();
        InOutScanActivity out = next(InOutScanActivity.class);
        ((ScanLoginActivityBinding) binding(out)).zxingview.deliverScan("ST3300-101");
        // A bare shoe number from the out-scanner opens the shoe's stock screen instead of the add
        // screen.
        Intent stock = Screens.awaitStarted();
        assertEquals(SingleStockActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("ST3300-101", ((Hall) stock.getParcelableExtra("Info")).getShoeNum());
    }

    @Test
    public void anUnknownCodeIsAddedWithAPhoto() throws Exception {
        menu().scanInLayout.performClick();
        InOutScanActivity in = next(InOutScanActivity.class);
        ((ScanLoginActivityBinding) binding(in)).zxingview.deliverScan("6901234567892");
        // A code that matches no shoe opens ScanAddActivity, which shows the scanned code.
        ScanAddActivity add = next(ScanAddActivity.class);
        ScanAddActivityBinding b = binding(add);
        assertTrue(b.scanCodeText.getText().toString().contains("6901234567892"));

        b.submitButton.performClick();                     // no photo yet
        // Submitting without a photo only shows the scan_add_empty toast and leaves the screen
        // open.
        assertEquals(add.getString(R.string.scan_add_empty), ShadowToast.getTextOfLatestToast());
        b.helpText.performClick();
        TransportScanUi.started(com.cn.ixrivik.ui.scan.AddPictureHelpActivity.class);

        // Registers an activity for ACTION_IMAGE_CAPTURE so the picture tap resolves a camera to
        // start.
        cameraInstalled();
        // the device's pictures folder lies on its external storage
        java.nio.file.Path sdcard = java.nio.file.Files.createTempDirectory("sdcard");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(sdcard);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        b.pictureView.performClick();
        // The capture intent is started for a result; its EXTRA_OUTPUT uri gives the file name the
        // photo must have.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera writes its photo into the file the app's FileProvider uri names
        java.io.File photo = new java.io.File(sdcard.toFile(), "Pictures/GoShoes/" + target.getLastPathSegment());
        // Writes a short non-empty file at that path, because no camera runs to write it.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        // Returning RESULT_OK completes the capture. The submit that follows is accepted, and both
        // the add screen and the scanner finish.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
        b.submitButton.performClick();
        assertTrue(Screens.waitFor(add::isFinishing));
        assertTrue(in.isFinishing());
    }

    // ---- the way a user gets there

    /** Opens the warehouse page's plus-menu and returns its options. */
    private static WhMenuOptionLayoutBinding menu() {
        WhPageFragment2 page = Warehouse.openPage();
        // The plus button opens a popup; executePendingBindings applies its data binding before
        // callers click the options.
        page.getView().findViewById(R.id.menu_plus_circle_btn).performClick();
        WhMenuOptionLayoutBinding options = DataBindingUtil.getBinding(Warehouse.popup());
        options.executePendingBindings();
        TransportScanUi.drainStarted();
        return options;
    }

    private void becomeVip() {
        // Marks the user as VIP on the server, then signs in again so the app saves a UserInfo
        // from a new login.
        standIn.server().setVip(standIn.server().userIdByPhone(PHONE), 30);
        Session.signIn(standIn.server(), PHONE);
    }

    private static ScanAlarmActivity openAlarms() throws Exception {
        menu().scanAlarmLayout.performClick();
        return next(ScanAlarmActivity.class);
    }

    /**
     * Links are reached from alarms, through the settings screen (right_img), then its link line.
     */
    private static ScanAlarmLinkActivity openLinks() throws Exception {
        openAlarms().findViewById(R.id.right_img).performClick();
        ((ScanAlarmSettingActivityBinding) binding(next(ScanAlarmSettingActivity.class))).linkLine.performClick();
        return next(ScanAlarmLinkActivity.class);
    }

    private static DepositAddActivity watchFirstHotShoe(ScanAlarmActivity alarms) throws Exception {
        return watchHotShoe(alarms, 0);
    }

    /** The alarm screen's add button, then a shoe of the hot list. */
    private static DepositAddActivity watchHotShoe(ScanAlarmActivity alarms, int index) throws Exception {
        ((ScanAlarmActivityBinding) binding(alarms)).addBtn.performClick();
        AddNewGoodsActivity goods = next(AddNewGoodsActivity.class);
        RecyclerView hot = ((StoreAddGoodsActivityBinding) binding(goods)).hotRecycler;
        // Waits for more than index + 1 hot items; for example, index 1 needs at least 3.
        assertTrue(Screens.waitFor(() -> hot.getAdapter().getItemCount() > index + 1));
        TransportScanUi.row(hot, index).performClick();
        return next(DepositAddActivity.class);
    }

    /**
     * Settles pending work first so the latest dialog is the one the caller just opened.
     */
    private static AlertDialog latestDialog() {
        Warehouse.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static EditText findEdit(AlertDialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns the first EditText found, or null.
     */
    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** A camera app is on the device (the photo it takes is written by the test). */
    private static void cameraInstalled() {
        // Only the package and class names are set; the package manager returns this entry when
        // the capture intent is resolved.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }
}
