/*
 * Drives the transport screens end to end under Robolectric. Each test starts on the transport
 * home screen and taps through to other screens, opening each started activity with
 * TransportScanUi.next, so the tests depend on the order in which the app starts intents. The
 * StandIn rule supplies a server; tests change a post's status on it with setPostStatus, then
 * reopen the package screen so it loads again. Addresses are added by pasting a line of text into
 * the add form and saving it, and the booking tests rely on those saved addresses. Helpers lay the
 * window out before reading rows or texts, and every screen opened through next is closed after
 * each test.
 */
package com.cn.ixrivik;

import static com.cn.ixrivik.TransportScanUi.binding;
import static com.cn.ixrivik.TransportScanUi.next;
import static com.cn.ixrivik.TransportScanUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.PackageDatingItemBinding;
import com.cn.ixrivik.databinding.PackageDeliveredItemBinding;
import com.cn.ixrivik.databinding.TransportAddressHomeActivityBinding;
import com.cn.ixrivik.databinding.TransportAddressHomeAddActivityBinding;
import com.cn.ixrivik.databinding.TransportAddressHomeItemBinding;
import com.cn.ixrivik.databinding.TransportDatingActivityBinding;
import com.cn.ixrivik.databinding.TransportPackageActtivityBinding;
import com.cn.ixrivik.databinding.TransportServicePriceActivityBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.transport.AddressActivity;
import com.cn.ixrivik.ui.transport.AddressHomeActivity;
import com.cn.ixrivik.ui.transport.AddressHomeAddActivity;
import com.cn.ixrivik.ui.transport.CheckOrderInfoActivity;
import com.cn.ixrivik.ui.transport.DatingActivity;
import com.cn.ixrivik.ui.transport.InstructionActivity;
import com.cn.ixrivik.ui.transport.PackageActivity;
import com.cn.ixrivik.ui.transport.ServicePriceActivity;
import com.cn.ixrivik.ui.transport.TrackActivity;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.transport.amap.AMapMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The transport screens (address book, warehouse address, shipping posts, info) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransportScanTransportTest {
    /**
     * Gives each test its server: signIn uses it, and the package tests change post statuses on it
     * to move a post between tabs.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Built fresh for each test; every path into another screen begins with a tap on one of its
     * lines.
     */
    private TransportActivity transport;
    /**
     * Kept for the warehouse-address test, which checks that the user's code is shown.
     */
    private UserInfo user;

    @Before
    public void signIn() {
        // The same phone number is used as the account in every test.
        user = Session.signIn(standIn.server(), "13700000012");
        // setup() takes the activity through create, start and resume, so its views can be found
        // and tapped at once.
        transport = Robolectric.buildActivity(TransportActivity.class).setup().get();
    }

    @After
    public void leave() {
        // TransportScanUi keeps open screens in a static map, so they are closed here; otherwise
        // they would stay registered into the next test.
        TransportScanUi.closeAll();
    }

    @Test
    public void addressBookAddsParsedEditsSetsDefaultAndDeletes() throws Exception {
        // Both addresses are saved as non-default, so neither row is pinned to the top yet.
        addAddress("张三 13912345678 广东省深圳市南山区科技园路1号", false);
        addAddress("李四 13912340000 浙江省杭州市西湖区文三路2号", false);

        AddressHomeActivity home = openAddressHome();
        RecyclerView list = ((TransportAddressHomeActivityBinding) binding(home)).addressRecycler;
        // Both names must be shown before any row is touched, because row() throws when the list
        // has no view holder at that position.
        assertTrue(Screens.waitFor(() -> shown(list).contains("李四") && shown(list).contains("张三")));

        // edit the first one (张三): the form opens filled, the new name is saved
        home.findViewById(R.id.right_btn).performClick();
        // Row 0 is expected to be the first address added; the phone check below confirms that the
        // form opened filled from that row.
        item(list, 0).editText.performClick();
        AddressHomeAddActivity edit = next(AddressHomeAddActivity.class);
        TransportAddressHomeAddActivityBinding e = binding(edit);
        assertEquals("13912345678", e.telEdit.getText().toString());
        e.nameEdit.setText("张三丰");
        e.addButton.performClick();
        // The form finishing is taken as the sign that the save succeeded; the list is reopened
        // only after that.
        assertTrue(Screens.waitFor(edit::isFinishing));

        // make 李四 the default: listed first afterwards
        home = openAddressHome();
        // A new address screen is opened instead of reusing the old one, so the list is loaded
        // again and shows the edited name.
        RecyclerView list2 = ((TransportAddressHomeActivityBinding) binding(home)).addressRecycler;
        assertTrue(Screens.waitFor(() -> shown(list2).contains("张三丰")));
        // With no default set, the order of the two rows is not fixed, so the index is found by
        // content: 0 if row 0 shows the second name, otherwise 1.
        int lisi = shown(TransportScanUi.row(list2, 0)).contains("李四") ? 0 : 1;
        // The toast count is taken first, so the wait below can tell when the confirmation of the
        // new default appears.
        int toasts = ShadowToast.shownToastCount();
        item(list2, lisi).checkLine.performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts));
        home = openAddressHome();
        RecyclerView list3 = ((TransportAddressHomeActivityBinding) binding(home)).addressRecycler;
        // Waits for at least two rows before reading row 0, which must now be the new default.
        assertTrue(Screens.waitFor(() -> list3.getAdapter().getItemCount() >= 2));
        assertTrue(shown(TransportScanUi.row(list3, 0)).contains("李四"));

        // save the default unchanged: it stays the default
        home.findViewById(R.id.right_btn).performClick();
        // Row 0 is the default here; it is saved with no field changed.
        item(list3, 0).editText.performClick();
        AddressHomeAddActivity again = next(AddressHomeAddActivity.class);
        ((TransportAddressHomeAddActivityBinding) binding(again)).addButton.performClick();
        assertTrue(Screens.waitFor(again::isFinishing));
        home = openAddressHome();
        RecyclerView list4 = ((TransportAddressHomeActivityBinding) binding(home)).addressRecycler;
        assertTrue(Screens.waitFor(() -> list4.getAdapter().getItemCount() >= 2));
        assertTrue(shown(TransportScanUi.row(list4, 0)).contains("李四"));

        // delete 李四: the list reloads without it
        home.findViewById(R.id.right_btn).performClick();
        // Deletes row 0, the default; the same list instance is expected to reload without it.
        item(list4, 0).deleteText.performClick();
        assertTrue(Screens.waitFor(() -> !shown(list4).contains("李四") && shown(list4).contains("张三丰")));
    }

    @Test
    public void pastedTextIsParsedIntoTheFormFields() throws Exception {
        TransportAddressHomeAddActivityBinding f = binding(openAddForm());
        // The name is followed by a full-width comma and the phone comes last, so the parser must
        // split fields given in this order as well.
        f.copyEdit.setText("王五，北京市朝阳区建国路8号 13800001111");
        // The GO editor action on the paste field starts the parsing; the wait below only passes
        // once the name field is filled.
        f.copyEdit.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(Screens.waitFor(() -> f.nameEdit.getText().length() > 0));
        assertEquals("王五", f.nameEdit.getText().toString());
        assertEquals("13800001111", f.telEdit.getText().toString());
        // Only the start of the region text is checked; the street part is expected in desEdit, as
        // asserted next.
        assertTrue(f.addressText.getText().toString().startsWith("北京市"));
        assertEquals("建国路8号", f.desEdit.getText().toString());
    }

    @Test
    public void placePickerFillsTheForm() throws Exception {
        AddressHomeAddActivity form = openAddForm();
        TransportAddressHomeAddActivityBinding f = binding(form);
        f.selectAddressLine.performClick();
        AMapMainActivity map = next(AMapMainActivity.class);
        ((android.widget.EditText) map.findViewById(R.id.amap_search_edit)).setText("科技");
        map.findViewById(R.id.amap_search_btn).performClick();
        android.widget.ListView places = map.findViewById(R.id.amap_poi_list);
        assertTrue(Screens.waitFor(() -> places.getAdapter().getCount() == 2));
        // Picks the place at position 0 without needing a real item view.
        places.performItemClick(null, 0, 0);
        // Picking a place starts the add form again. Because it is singleTask, Screens.start is
        // expected to return the running form, whose fields are then checked.
        assertSame(form, Screens.start(TransportScanUi.started(AddressHomeAddActivity.class)));   // singleTask
        assertEquals("广东省 深圳市 南山区", f.addressText.getText().toString());
        assertEquals("科苑南路3099号", f.desEdit.getText().toString());
    }

    @Test
    public void formRefusesAnInvalidPhone() throws Exception {
        AddressHomeAddActivity form = openAddForm();
        TransportAddressHomeAddActivityBinding f = binding(form);
        // The form is first filled from valid text, so that only the phone number is invalid when
        // saving.
        f.copyEdit.setText("赵六 13912345678 广东省广州市天河区体育西路1号");
        f.copyEdit.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(Screens.waitFor(() -> f.desEdit.getText().length() > 0));
        f.telEdit.setText("12345");
        f.addButton.performClick();
        // Settles instead of waiting, because the expected outcome is that the form does not
        // finish; the phone field must then carry an error.
        Warehouse.settle();
        assertTrue(f.telEdit.getError() != null);
        assertFalse(form.isFinishing());
    }

    @Test
    public void warehouseAddressShowsTheUsersCode() throws Exception {
        transport.findViewById(R.id.transport_address_line).performClick();
        AddressActivity address = next(AddressActivity.class);
        String shown = shown(address.getWindow().getDecorView());
        // The shown texts are passed as the failure message, so a failing run shows what the
        // screen displayed.
        assertTrue(shown, shown.contains(user.getUserCode()));
        assertTrue(shown, shown.contains(address.getString(R.string.transport_warehouse_address)));
    }

    @Test
    public void shipBooksAPostThatMovesThroughTheTabsWithItsTracks() throws Exception {
        // Saved as the default, so the booking screen fills in this address's name.
        addAddress("张三 13912345678 广东省深圳市南山区科技园路1号", true);
        transport.findViewById(R.id.transport_dating_line).performClick();
        DatingActivity dating = next(DatingActivity.class);
        TransportDatingActivityBinding d = binding(dating);
        // The booking screen loads the default address asynchronously; the name must appear before
        // the form is filled.
        assertTrue(Screens.waitFor(() -> "张三".equals(d.userNameText.getText().toString())));
        d.orderInput.setText("SF1234567");
        d.numInput.setText("2");
        d.companyInput.performClick();
        // Tapping the carrier field opens an AlertDialog list; settling lets it show before
        // getLatestDialog reads it.
        Warehouse.settle();
        androidx.appcompat.app.AlertDialog carriers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the carrier at position 0; the wait that follows returns once the field has text,
        // but its result is not asserted.
        carriers.getListView().performItemClick(null, 0, 0);
        Screens.waitFor(() -> d.companyInput.getText().length() > 0);
        d.submitButton.performClick();
        // A toast is taken as the sign that the booking was submitted.
        assertTrue(Screens.waitFor(() -> ShadowToast.getLatestToast() != null));

        transport.findViewById(R.id.transport_package_line).performClick();
        PackageActivity pack = next(PackageActivity.class);
        // Tab 0 is the booked tab, which tab() maps to PackageDatingFragment.
        RecyclerView booked = tab(pack, 0);
        assertTrue(shown(booked), Screens.waitFor(() -> shown(booked).contains("SF1234567")));
        assertTrue(shown(TransportScanUi.row(booked, 0)).contains("预约中"));

        // the warehouse receives it: it leaves the first tab for the second
        standIn.server().setPostStatus("SF1234567", GoConstants.Package_In_Store);
        // Reopened so the package screen loads the posts again after the status change.
        pack = reopenPackages(pack);
        RecyclerView inStore = tab(pack, 1);
        assertTrue(Screens.waitFor(() -> shown(inStore).contains("SF1234567")));
        assertTrue(shown(TransportScanUi.row(inStore, 0)).contains("待打包"));
        // Tab 0 is selected again, and the post must no longer be listed there.
        assertFalse(shown(tab(pack, 0)).contains("SF1234567"));

        // it is sent, then signed for: each tab lists it with its state; order numbers and tracks open
        standIn.server().setPostStatus("SF1234567", GoConstants.Package_Un_Delivered);
        pack = reopenPackages(pack);
        // Tab 3 maps to PackageUndeliveredFragment; the pay tab is skipped because this post never
        // enters it.
        RecyclerView shipped = tab(pack, 3);
        // Both a non-zero count and a laid-out row are required, since row() throws when the
        // holder is missing.
        assertTrue(Screens.waitFor(() -> shipped.getAdapter().getItemCount() > 0 && TransportScanUi.row(shipped, 0) != null));
        assertTrue(shown(TransportScanUi.row(shipped, 0)).contains("已发货"));
        standIn.server().setPostStatus("SF1234567", GoConstants.Package_Delivered);
        pack = reopenPackages(pack);
        RecyclerView sent = tab(pack, 4);
        assertTrue(Screens.waitFor(() -> sent.getAdapter().getItemCount() > 0 && TransportScanUi.row(sent, 0) != null));
        assertTrue(shown(TransportScanUi.row(sent, 0)).contains("已签收"));
        // The delivered row's binding gives textView3 and textView1, tapped below to open the
        // order info and the tracks.
        PackageDeliveredItemBinding row = DataBindingUtil.getBinding(TransportScanUi.row(sent, 0));
        row.textView3.performClick();
        CheckOrderInfoActivity orders = next(CheckOrderInfoActivity.class);
        assertTrue(shown(orders.getWindow().getDecorView()).contains("SF1234567"));
        // The same row binding is reused after the order screen opened; next takes the intent this
        // tap starts.
        row.textView1.performClick();
        TrackActivity track = next(TrackActivity.class);
        // newest first: booked, received, sent, signed for
        RecyclerView tracks = ((com.cn.ixrivik.databinding.TransportTrackActivityBinding) binding(track)).trackRecycler;
        // Four track entries are expected, one for each status the post went through.
        assertTrue(Screens.waitFor(() -> tracks.getAdapter().getItemCount() == 4));
        assertTrue(shown(TransportScanUi.row(tracks, 0)).contains("包裹已签收"));
    }

    @Test
    public void changingABookedPostsAddressMovesIt() throws Exception {
        addAddress("张三 13912345678 广东省深圳市南山区科技园路1号", true);
        // Only the first address is the default, so the booking starts with it and the second one
        // is there to move the post to.
        addAddress("李四 13912340000 浙江省杭州市西湖区文三路2号", false);
        transport.findViewById(R.id.transport_dating_line).performClick();
        DatingActivity dating = next(DatingActivity.class);
        TransportDatingActivityBinding d = binding(dating);
        assertTrue(Screens.waitFor(() -> d.userNameText.getText().length() > 0));
        d.orderInput.setText("YT7654321");
        d.numInput.setText("1");
        d.companyInput.performClick();
        Warehouse.settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        d.submitButton.performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.getLatestToast() != null));

        transport.findViewById(R.id.transport_package_line).performClick();
        PackageActivity pack = next(PackageActivity.class);
        RecyclerView booked = tab(pack, 0);
        assertTrue(Screens.waitFor(() -> shown(booked).contains("张三")));
        ((PackageDatingItemBinding) DataBindingUtil.getBinding(TransportScanUi.row(booked, 0))).addressLine.performClick();
        AddressHomeActivity pick = next(AddressHomeActivity.class);
        RecyclerView addresses = ((TransportAddressHomeActivityBinding) binding(pick)).addressRecycler;
        assertTrue(Screens.waitFor(() -> shown(addresses).contains("李四")));
        // Found by content, since the row order is not asserted here.
        int lisi = shown(TransportScanUi.row(addresses, 0)).contains("李四") ? 0 : 1;
        TransportScanUi.row(addresses, lisi).performClick();
        // PackageActivity is singleTask: the running one comes back, and the user pulls to refresh
        TransportScanUi.deliver(pack, TransportScanUi.started(PackageActivity.class));
        // Closes the picker, as back would, so the package screen is the one the refresh acts on.
        TransportScanUi.close(pick);
        // pullToRefresh returns whether the layout entered refreshing; the message explains a
        // failure.
        assertTrue("the pull starts a refresh", TransportScanUi.pullToRefresh(((TransportPackageActtivityBinding) binding(pack)).refreshLayout));
        // Tab 0 is read again after the refresh; the post must now show the second address.
        RecyclerView moved = tab(pack, 0);
        assertTrue(shown(moved), Screens.waitFor(() -> shown(moved).contains("李四")));
    }

    @Test
    public void payingAPostOpensThePayDialogAndTheUnpaidPostStays() throws Exception {
        addAddress("张三 13912345678 广东省深圳市南山区科技园路1号", true);
        transport.findViewById(R.id.transport_dating_line).performClick();
        TransportDatingActivityBinding d = binding(next(DatingActivity.class));
        assertTrue(Screens.waitFor(() -> d.userNameText.getText().length() > 0));
        d.orderInput.setText("ZT1111");
        d.numInput.setText("3");
        d.companyInput.performClick();
        Warehouse.settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        d.submitButton.performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.getLatestToast() != null));

        transport.findViewById(R.id.transport_package_line).performClick();
        PackageActivity pack = next(PackageActivity.class);
        RecyclerView booked = tab(pack, 0);
        assertTrue(Screens.waitFor(() -> shown(booked).contains("ZT1111")));
        // The pay status moves the post into tab 2, which maps to PackagePayFragment.
        standIn.server().setPostStatus("ZT1111", GoConstants.Package_Pay);
        pack = reopenPackages(pack);
        RecyclerView unpaid = tab(pack, 2);
        // Waits for the price text on the unpaid row before checking its state label.
        assertTrue(Screens.waitFor(() -> shown(unpaid).contains("90 RMB")));
        assertTrue(shown(TransportScanUi.row(unpaid, 0)).contains("待发货"));
        // The row is tapped before the screen's pay button, whose label is then expected to
        // contain the amount.
        TransportScanUi.row(unpaid, 0).performClick();
        View payButton = pack.findViewById(R.id.pay_btn);
        payButton.performClick();
        Warehouse.settle();
        assertTrue(((android.widget.Button) payButton).getText().toString(), ((android.widget.Button) payButton).getText().toString().contains("90"));
        // The pay dialog is found by its fragment tag; if it is missing, the failure message lists
        // every fragment.
        DialogFragment pay = (DialogFragment) pack.getSupportFragmentManager().findFragmentByTag("VipPayDialogFragment");
        assertTrue(String.valueOf(pack.getSupportFragmentManager().getFragments()), pay != null && pay.getDialog() != null && pay.getDialog().isShowing());
        // Alipay is chosen; the post is then expected to stay in the pay tab.
        pay.getDialog().findViewById(R.id.alipay).performClick();
        Warehouse.settle();

        pack = reopenPackages(pack);
        RecyclerView still = tab(pack, 2);
        assertTrue(shown(still), Screens.waitFor(() -> shown(still).contains("90 RMB")));
        RecyclerView waiting = tab(pack, 3);
        // Settles before a negative check, since no wait could confirm that something is absent.
        Warehouse.settle();
        assertFalse(shown(waiting).contains("RMB"));
    }

    @Test
    public void servicePriceShowsTwoTablesAndInstructionCopiesTheWechatId() throws Exception {
        transport.findViewById(R.id.transport_price_line).performClick();
        ServicePriceActivity price = next(ServicePriceActivity.class);
        TransportServicePriceActivityBinding p = binding(price);
        // The business table is the one shown when the price screen opens.
        String business = shown(p.contentRecycler);
        String[] businessTitles = price.getResources().getStringArray(R.array.transport_service_price_business_title);
        assertTrue(business, business.contains(businessTitles[0]));
        p.peopleType.performClick();
        // The screen is settled twice after switching to the people table, before its texts are
        // read.
        Warehouse.settle();
        Warehouse.settle();
        String people = shown(p.contentRecycler);
        String[] peopleTitles = price.getResources().getStringArray(R.array.transport_service_price_people_title);
        assertTrue(people, people.contains(peopleTitles[0]));
        // The two tables must differ, so the switch must really replace the list's content.
        assertFalse(people.equals(business));

        transport.findViewById(R.id.transport_use_line).performClick();
        InstructionActivity use = next(InstructionActivity.class);
        ((com.cn.ixrivik.databinding.TransportInstructionActivityBinding) binding(use)).copyWxText.performClick();
        ClipboardManager clip = (ClipboardManager) use.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the WeChat string resource exactly.
        assertEquals(use.getString(R.string.transport_connect_wechat), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- the way a user gets there

    private AddressHomeActivity openAddressHome() throws Exception {
        // The address book is opened from the transport home screen, so next finds the intent this
        // tap starts.
        transport.findViewById(R.id.transport_my_address_line).performClick();
        return next(AddressHomeActivity.class);
    }

    private AddressHomeAddActivity openAddForm() throws Exception {
        AddressHomeActivity home = openAddressHome();
        // The right button is tapped before the add button on the address screen.
        home.findViewById(R.id.right_btn).performClick();
        ((TransportAddressHomeActivityBinding) binding(home)).addButton.performClick();
        return next(AddressHomeAddActivity.class);
    }

    /** Adds an address through the form, its fields filled by pasting the text. */
    private void addAddress(String pasted, boolean asDefault) throws Exception {
        // Each call opens a new address screen and add form, then leaves the form through the
        // save.
        AddressHomeAddActivity form = openAddForm();
        TransportAddressHomeAddActivityBinding f = binding(form);
        f.copyEdit.setText(pasted);
        f.copyEdit.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Waits for the street field, which the parsing fills, before the default switch is set.
        assertTrue(Screens.waitFor(() -> f.desEdit.getText().length() > 0));
        // Set explicitly either way, so the saved default flag does not depend on the switch's
        // initial state.
        f.usuallySwitch.setChecked(asDefault);
        f.addButton.performClick();
        // The form finishing is taken as the sign that the save went through before the caller
        // continues.
        assertTrue(Screens.waitFor(form::isFinishing));
    }

    private static TransportAddressHomeItemBinding item(RecyclerView list, int position) {
        // row() lays out the window first and throws when the position has no view holder, so a
        // missing row fails the test there.
        return DataBindingUtil.getBinding(TransportScanUi.row(list, position));
    }

    /** Taps a tab of the package screen and returns that tab's list. */
    private static RecyclerView tab(PackageActivity pack, int index) {
        // The package screen's binding, used only to reach its tab layout.
        TransportPackageActtivityBinding b = binding(pack);
        // Selecting the tab creates its fragment; settling and laying out let that fragment's view
        // and list exist before it is looked up.
        b.tabLayout.getTabAt(index).select();
        Warehouse.settle();
        Warehouse.layout(pack.getWindow().getDecorView());
        // Maps the tab index to its fragment class, in the tab order 0 to 4; any other index
        // throws ArrayIndexOutOfBoundsException.
        Class<?> shown = new Class<?>[]{com.cn.ixrivik.ui.transport.PackageDatingFragment.class,
                com.cn.ixrivik.ui.transport.PackageInStoreFragment.class, com.cn.ixrivik.ui.transport.PackagePayFragment.class,
                com.cn.ixrivik.ui.transport.PackageUndeliveredFragment.class, com.cn.ixrivik.ui.transport.PackageDeliveredFragment.class}[index];
        // Matches the exact fragment class that has a view, and takes its dating_recycler list; if
        // none matches, orElseThrow throws NoSuchElementException.
        return pack.getSupportFragmentManager().getFragments().stream()
                .filter(fr -> fr.getView() != null && fr.getClass() == shown)
                .map(fr -> (RecyclerView) fr.getView().findViewById(R.id.dating_recycler))
                .findFirst().orElseThrow();
    }

    private PackageActivity reopenPackages(PackageActivity old) throws Exception {
        // The old screen is closed first, so only the new package screen is open and registered
        // for later calls.
        TransportScanUi.close(old);
        transport.findViewById(R.id.transport_package_line).performClick();
        // Returns a new package screen, built from the intent the tap starts, which loads the
        // posts again.
        return next(PackageActivity.class);
    }
}
