/*
 * Checks the warehouse page's plus-menu and its store and brand popups against the StandIn server,
 * each test signing in its own phone number. started clears recorded starts, opens the menu, looks
 * up the data binding of the latest popup, clicks one entry and returns the intent that
 * Screens.awaitStarted reports; pick reduces that intent to its target class name. The first two
 * tests show that the scan-alarm entry depends on VIP state set on the server: without it the VIP
 * check screen opens, with it the alarm scanner does.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.FragmentWhPage2Binding;
import com.cn.ixrivik.databinding.WhMenuOptionLayoutBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.adapter.BrandAdapter;
import com.cn.ixrivik.ui.scan.InOutScanActivity;
import com.cn.ixrivik.ui.scan.ScanAlarmActivity;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.warehouse.DataCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

/** The warehouse page's plus-menu and its store and brand popups. */
@RunWith(RobolectricTestRunner.class)
public class WhToolsMenuTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void plusMenuOpensDataCenterScansAndAsksNonVipToJoinBeforeScanAlarm() throws Exception {
        Session.signIn(standIn.server(), "13800007101");
        WhPageFragment2 page = Warehouse.openPage();

        assertEquals(DataCenterActivity.class.getName(), pick(page, b -> b.dataCenterLayout));
        // Clicking a menu entry is expected to dismiss the menu popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Intent in = started(page, b -> b.scanInLayout);
        assertEquals(InOutScanActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(1, in.getIntExtra("ScanType", 0));
        // Scan in and scan out start with ScanType 1 and 2; the 0 default of getIntExtra makes a
        // missing extra fail both asserts.
        assertEquals(2, started(page, b -> b.scanOutLayout).getIntExtra("ScanType", 0));
        assertEquals(VipCheckDialogActivity.class.getName(), pick(page, b -> b.scanAlarmLayout));
    }

    @Test
    public void vipScanAlarmOpensTheAlarmScanner() throws Exception {
        // setVip needs the user id, which userId gets after a first sign-in; the sign-in on the
        // next line then makes this phone the current session.
        standIn.server().setVip(userId("13800007102"), 30);
        Session.signIn(standIn.server(), "13800007102");
        WhPageFragment2 page = Warehouse.openPage();
        assertEquals(ScanAlarmActivity.class.getName(), pick(page, b -> b.scanAlarmLayout));
    }

    @Test
    public void storePopupSwitchesStoreAndBrandPopupCountsAndPicksBrands() throws Exception {
        Session.signIn(standIn.server(), "13800007103");
        // The brand popup checked below shows an all-brand count of 5 and two brand rows for these
        // two stocks.
        Warehouse.addStock("ST3300-101", "40", "300", "3");
        Warehouse.addStock("VL2201-300", "41", "200", "2");
        WhTools.newStore("分店");
        // Blocks on updateStore with the main store's id before the page opens, so the later pick
        // of 分店 is a change the store title must show.
        WhTools.api().updateStore(WhTools.mainStore().getId()).toBlocking().first();
        WhPageFragment2 page = Warehouse.openPage();
        FragmentWhPage2Binding b = WhTools.binding(page);

        b.getRoot().findViewById(R.id.store_brand_line).performClick();
        PopupWindow brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(brands.isShowing());
        // The count view is polled through waitFor rather than read once, as it is filled in after
        // the popup shows.
        assertTrue(Screens.waitFor(() -> "5".equals(((TextView) brands.getContentView().findViewById(R.id.all_brand_count)).getText().toString())));
        RecyclerView brandList = brands.getContentView().findViewById(R.id.pop_recycler);
        assertEquals(2, brandList.getAdapter().getItemCount());
        WhTools.clickRow(brandList, 1);
        assertFalse(brands.isShowing());
        // Picking a row closes the popup and makes it the adapter's selected brand; row 1 holds
        // the Volt classification.
        assertEquals("Volt", ((BrandAdapter) brandList.getAdapter()).getSelectedBrand().getClassification());

        b.getRoot().findViewById(R.id.store_title_line).performClick();
        PopupWindow stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(stores.isShowing());
        RecyclerView storeList = stores.getContentView().findViewById(R.id.pop_recycler);
        // At least two rows are needed because row 1, the store picked next, must be present.
        assertTrue(Screens.waitFor(() -> storeList.getAdapter().getItemCount() >= 2));
        WhTools.clickRow(storeList, 1);
        // The page's binding reports the store title, polled until the switch to 分店 has gone
        // through.
        assertTrue(Screens.waitFor(() -> "分店".equals(b.getStoreTitle())));
        assertFalse(stores.isShowing());
    }

    /**
     * Signs in once so the server knows the phone, then reads its id; callers sign in again after
     * changing server state for that user.
     */
    private String userId(String phone) {
        Session.signIn(standIn.server(), phone);
        return standIn.server().userIdByPhone(phone);
    }

    /** Opens the plus-menu, taps one entry, returns the screen it starts; the menu closes. */
    private static String pick(WhPageFragment2 page, Function<WhMenuOptionLayoutBinding, android.view.View> entry) {
        return started(page, entry).getComponent().getClassName();
    }

    private static Intent started(WhPageFragment2 page, Function<WhMenuOptionLayoutBinding, android.view.View> entry) {
        // Clears earlier recorded starts so awaitStarted reports only the intent this entry's
        // click causes.
        WhTools.forgetStarted();
        WhTools.binding(page).menuPlusCircleButton.performClick();
        // Lets the plus button's posted work run so the menu popup exists before
        // getLatestPopupWindow is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu content is a data-binding layout, so getBinding returns its generated binding
        // and each entry is reached as a field.
        WhMenuOptionLayoutBinding options = DataBindingUtil.getBinding(menu.getContentView());
        entry.apply(options).performClick();
        Intent next = Screens.awaitStarted();
        // A null intent means the entry started no screen.
        assertTrue(next != null);
        return next;
    }
}
