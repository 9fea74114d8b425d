/*
 * Drives the in/out records screen under Robolectric against the rule's server. Before each test,
 * stock() signs in and seeds stock through MypageStock. Each test then opens InOutOrderActivity
 * with an OrderType extra and reads the paged lists of its four tabs. The helpers chain together:
 * open and recreate refresh the shared screen, records and b fields; tab selects a tab and waits
 * for its page fragment; list finds and lays out that page's RecyclerView; rows waits until the
 * adapter's PagedList holds an expected count. Dialogs are looked up by fragment tag, so every
 * lookup has to go through the current activity's fragment manager.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.InOutOrderOutItemBinding;
import com.cn.ixrivik.databinding.MypageInOutOrderActivityBinding;
import com.cn.ixrivik.databinding.MypageInOutOrderDeleteDialogFragmentBinding;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.bean.InOutOrder;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In/out records: the four tabs, sort and filter, recall, delete after the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class MypageRecordsTest {
    /**
     * The rule provides the server that Session.signIn talks to and whose lastSmsCode gives
     * deleteNeedsTheSmsCode the code that was sent.
     */
    @Rule public StandIn standIn = new StandIn();

    /**
     * Two shoe numbers, each stocked in its own size in stock(), so the rows can be told apart by
     * getShoeNum.
     */
    private static final String PHONE = "13800000501", WHITE = "NP1001-100", RED = "NP2040-600";

    /**
     * These are set by open and replaced by recreate. After a rebuild the old binding still points
     * at the destroyed activity's views.
     */
    private ActivityController<InOutOrderActivity> screen;
    private InOutOrderActivity records;
    private MypageInOutOrderActivityBinding b;

    /**
     * Runs before every test and leaves three stock-in records behind: three pairs of WHITE size
     * 42, two of RED size 40, and then one WHITE sold. Each test therefore starts with those three
     * records and one stock-out record, and WHITE 42 holds 2 pairs.
     */
    @Before
    public void stock() {
        Session.signIn(standIn.server(), PHONE);
        MypageStock.add(WHITE, "42", 3, "500", "A货");
        MypageStock.add(RED, "40", 2, "600", "B货");
        MypageStock.sell(WHITE, "42", 1, "80000");
    }

    private void open(MyPageIntentData type) {
        // The activity takes the tab it starts on from the OrderType extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InOutOrderActivity.class).putExtra("OrderType", type);
        // setup() takes the activity through create, start and resume, so its content view and
        // binding exist when they are read just after.
        screen = Robolectric.buildActivity(InOutOrderActivity.class, intent).setup();
        records = screen.get();
        b = MypageScreens.binding(records);
    }

    /** The screen as the system rebuilds it, e.g. after a rotation. */
    private void recreate() {
        screen.recreate();
        // The controller hands out the new instance, so the fields must be read again or later
        // clicks would hit the old activity.
        records = screen.get();
        b = MypageScreens.binding(records);
    }

    /** The view of the dialog shown under the tag, once it has one. */
    private View dialogView(String tag) {
        // A DialogFragment is found by its tag before its view exists, so the wait also checks
        // getView; requireView would throw without that second check.
        Screens.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) records.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) records.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /**
     * Listed in tab order, so TABS[i] is the OrderType argument of the page shown at tab index i;
     * page() matches fragments by this.
     */
    private static final MyPageIntentData[] TABS = {MyPageIntentData.InOrder, MyPageIntentData.OutOrder,
            MyPageIntentData.EditOrder, MyPageIntentData.TransportOrder};

    /** The page the view pager shows for a tab, once it has its view. */
    private Fragment page(int tab) {
        // The fragment manager can hold fragments other than pages, and a page fragment may not
        // have a view yet. A fragment counts only if its OrderType argument is this tab's entry,
        // compared by identity, and it has a view.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getSerializable("OrderType") == TABS[tab] && f.getView() != null) return f;
        }
        return null;
    }

    private RecyclerView list(int tab) {
        Fragment page = page(tab);
        if (page == null) return null;
        // The list is measured and laid out at a fixed 1080 by 4000 pixels so that it creates view
        // holders for its rows and footer. Without a layout pass, findViewHolderForAdapterPosition
        // and text() would find nothing.
        RecyclerView rv = page.requireView().findViewById(R.id.order_recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** What tab shows once loaded (waits until it holds n rows). */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows(int tab, int n) {
        // list() is called again on every check, so the RecyclerView is laid out afresh each time
        // and a page that appears later is picked up. For example, rows(0, 2) waits for the two
        // stock-in records.
        Screens.waitFor(() -> {
            if (list(tab) == null) return false;
            PagedList<?> l = ((PagedListAdapter<?, ?>) list(tab).getAdapter()).getCurrentList();
            return l != null && l.size() == n;
        });
        // The items are copied into a plain ArrayList for the caller; if the current list is null,
        // the caller gets an empty list.
        PagedList<T> l = ((PagedListAdapter<T, ?>) list(tab).getAdapter()).getCurrentList();
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    private void tab(int i) {
        // page(i) stays null until the fragment for that tab has a view, so callers of tab() can
        // use list(i) right away.
        b.tabLayout.getTabAt(i).select();
        Screens.waitFor(() -> page(i) != null);
    }

    @Test
    public void fourTabsListStockInOutEditsAndTransfers() {
        MypageStock.edit(RED, "40", 1);
        MypageStock.moveToNewStore(WHITE, "42", "北仓");
        open(MyPageIntentData.InOrder);

        List<InOutOrder> in = rows(0, 2);
        assertEquals(2, in.size());
        assertEndOfList(0);
        tab(1);
        List<InOutOrder> out = rows(1, 1);
        assertEquals(1, out.size());
        assertEquals(WHITE, out.get(0).getShoeNum());
        // The one pair sold in stock().
        assertEquals("1", out.get(0).getNum());
        tab(2);
        List<EditOrder> edits = rows(2, 1);
        assertEquals(1, edits.size());
        assertEquals(RED, edits.get(0).getShoeNum());
        assertEndOfList(2);
        tab(3);
        List<TransportOrder> moves = rows(3, 1);
        assertEquals(1, moves.size());
        assertEquals(WHITE, moves.get(0).getShoeNum());
    }

    /** Below the rows of a tab, once the empty next page is in: the end-of-list line, not the empty-list text. */
    private void assertEndOfList(int tab) {
        // The empty-list text comes from resources.
        String empty = records.getString(R.string.store_price_trend_empty);
        // The wait stops on either footer, so a wrong footer is reported by the assertions below
        // with the text that was shown.
        Screens.waitFor(() -> MypageScreens.text(list(tab)).contains("已经到底了") || MypageScreens.text(list(tab)).contains(empty));
        String shown = MypageScreens.text(list(tab));
        assertTrue("tab " + tab + " shows " + shown, shown.contains("已经到底了"));
        assertFalse("tab " + tab + " shows " + shown, shown.contains(empty));
    }

    @Test
    public void aSecondPageOfRecordsLeavesNoLoadingRow() {
        // stock() already made 3 stock-in records; these 17 make 20. The RED size 41 add further
        // down adds one more.
        for (int i = 0; i < 17; i++) MypageStock.add(WHITE, "43", 1, "500", "");   // 20 stock-in records, with the 41s below
        // i % 2 alternates the new count between 3 and 2, so every edit changes the lot.
        for (int i = 0; i < 20; i++) MypageStock.edit(RED, "40", 3 - i % 2);      // 20 edits
        MypageStock.add(RED, "41", 30, "600", "");
        // This makes the second store and the first transfer. The loop starts at 1, so its 19
        // transfers bring the total to 20.
        MypageStock.moveToNewStore(RED, "41", "北仓");
        StoreService api = RetrofitClient.getInstance().create(StoreService.class);
        List<Store> stores = api.getStoreList().toBlocking().first().getData();
        for (int i = 1; i < 20; i++) {                                              // 20 moves
            Map<String, String> move = new HashMap<>();
            move.put("beforeUserId", stores.get(0).getId());
            // Same source and target as moveToNewStore: the first store in the list and the last
            // one.
            move.put("afterUserId", stores.get(stores.size() - 1).getId());
            // The lot is looked up again on each pass.
            move.put("inventoryId", MypageStock.lot(RED, "41").get("id").getAsString());
            move.put("num", "1");
            api.storeTransport(move).toBlocking().first();
        }
        open(MyPageIntentData.InOrder);
        List<Integer> shown = new ArrayList<>();
        for (int tab = 0; tab < 4; tab++) {
            if (tab == 1) continue;                                                 // one sale only
            tab(tab);
            int t = tab;
            // The screen shows the first rows; the second page (10 more) is fetched ahead of them.
            assertTrue("tab " + tab + " holds both pages", Screens.waitFor(() -> {
                // Counts the loaded items in the PagedList itself, not the adapter rows.
                PagedList<?> l = ((PagedListAdapter<?, ?>) ((RecyclerView) page(t).requireView().findViewById(R.id.order_recycler)).getAdapter()).getCurrentList();
                return l != null && l.size() == 20;
            }));
            Warehouse.settle();
            // The adapter's item count equals the PagedList's 20 only when no loading row is added
            // on top.
            shown.add(((RecyclerView) page(tab).requireView().findViewById(R.id.order_recycler)).getAdapter().getItemCount());
        }
        // Stock in, edits, transfers: 20 rows each and no loading row once the second page is in.
        assertEquals(Arrays.asList(20, 20, 20), shown);
    }

    @Test
    public void sortByTimeAndFilterNarrowTheList() throws Exception {
        open(MyPageIntentData.InOrder);
        // By default, RED, the later of the two adds in stock(), comes first.
        assertEquals(RED, this.<InOutOrder>rows(0, 2).get(0).getShoeNum());

        records.findViewById(R.id.type_time).performClick();
        // rows() waits inside this outer wait, which repeats until the time sort has moved WHITE
        // to the top.
        assertTrue(Screens.waitFor(() -> WHITE.equals(this.<InOutOrder>rows(0, 2).get(0).getShoeNum())));

        records.findViewById(R.id.type_inflater).performClick();
        Screens.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag("InOutOrderInflaterDialogFragment") != null);
        // The dialog's inputs are read from its view, found by the same tag the activity shows it
        // under.
        View form = ((DialogFragment) records.getSupportFragmentManager().findFragmentByTag("InOutOrderInflaterDialogFragment")).requireView();
        ((EditText) form.findViewById(R.id.inflater_size)).setText("40");
        ((EditText) form.findViewById(R.id.inflater_remark)).setText("B货");
        form.findViewById(R.id.confirm).performClick();
        Screens.waitFor(() -> b.inOrdersLayout.getVisibility() == View.VISIBLE);
        // Size 40 with the RED lot's remark matches only that one stock-in record.
        List<InOutOrder> narrowed = rows(0, 1);
        assertEquals(1, narrowed.size());
        assertEquals(RED, narrowed.get(0).getShoeNum());
        assertEquals(View.VISIBLE, b.inOrdersLayout.getVisibility());
        // The statistic counts the two pairs of the filtered RED lot.
        assertTrue(Screens.waitFor(() -> b.getStatistic() != null && "2".equals(b.getStatistic().getNumCount())));
        assertEquals("12", ((TextView) Warehouse.field(b, "mboundView5")).getText().toString());   // 2 x 6.00

        records.findViewById(R.id.type_com).performClick();          // 综合: every record again
        assertEquals(2, rows(0, 2).size());
    }

    @Test
    public void filterFormKeepsTheEditRecordsFieldsWhenRecreated() {
        open(MyPageIntentData.InOrder);
        tab(2);
        records.findViewById(R.id.type_inflater).performClick();
        View first = dialogView("InOutOrderInflaterDialogFragment");
        // Waits for pending bindings so that the visibility checked is the bound one, not the
        // layout's default.
        Screens.waitFor(() -> !androidx.databinding.DataBindingUtil.getBinding(first).hasPendingBindings());
        assertEquals(View.GONE, first.findViewById(R.id.inflater_size).getVisibility());
        recreate();                                                   // rotated while the form is open
        View form = dialogView("InOutOrderInflaterDialogFragment");
        Screens.waitFor(() -> !androidx.databinding.DataBindingUtil.getBinding(form).hasPendingBindings());
        assertEquals(View.GONE, form.findViewById(R.id.inflater_size).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.inflater_remark).getVisibility());
    }

    @Test
    public void recallPutsTheSoldPairBack() {
        open(MyPageIntentData.OutOrder);
        // stock() left WHITE 42 at 2 pairs after the sale.
        assertEquals(1, rows(1, 1).size());
        assertEquals(2, MypageStock.count(WHITE, "42"));
        RecyclerView rv = list(1);
        // The view holder exists only because list(1) has laid out the RecyclerView.
        InOutOrderOutItemBinding row = androidx.databinding.DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(0).itemView);
        // Waits until the row's binding has run before its detail layout is clicked.
        Screens.waitFor(() -> !row.hasPendingBindings());
        row.detailLayout.performClick();
        // Tapping the row recalls the sale: the pair goes back (2 to 3) and the stock-out list
        // empties.
        assertTrue(Screens.waitFor(() -> MypageStock.count(WHITE, "42") == 3));
        assertEquals(0, rows(1, 0).size());
        assertEquals(records.getString(R.string.order_rollback_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteNeedsTheSmsCode() {
        open(MyPageIntentData.OutOrder);
        assertEquals(1, rows(1, 1).size());
        RecyclerView rv = list(1);
        InOutOrderOutItemBinding row = androidx.databinding.DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(0).itemView);
        row.deleteBtn.performClick();
        Screens.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag("InOutOrderDeleteDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("InOutOrderDeleteDialogFragment");
        MypageInOutOrderDeleteDialogFragmentBinding d = androidx.databinding.DataBindingUtil.getBinding(dialog.requireView());
        assertEquals(records.getString(R.string.order_delete_title), d.deleteTitle.getText().toString());

        // In this dialog, cancelButton asks for the SMS code. A captcha dialog opens first as a
        // child fragment, and once it is passed the server records a code for PHONE.
        d.cancelButton.performClick();
        Screens.waitFor(() -> dialog.getChildFragmentManager().findFragmentByTag("TxVerifyCodeDialogFragment") != null);
        LoginScreens.passCaptcha(LoginScreens.captchaPage());
        assertTrue(Screens.waitFor(() -> standIn.server().lastSmsCode(PHONE) != null));
        String code = standIn.server().lastSmsCode(PHONE);
        assertTrue(Screens.waitFor(() -> !d.cancelButton.isClickable()));   // the code button counts down
        assertTrue(d.confirmButton.isClickable());                           // delete stays at hand

        // Picks one of two four-digit strings that can never equal the real code, so the first
        // confirm has to fail.
        String wrong = code.equals("0000") ? "1111" : "0000";
        type(d, wrong);
        d.confirmButton.performClick();
        assertTrue(Screens.waitFor(() -> d.codeErrorText.getVisibility() == View.VISIBLE));
        // The wrong code deletes nothing; the record is still listed.
        assertEquals(1, rows(1, 1).size());

        recreate();                                                   // rotated before the right code
        // After recreate, the dialog under the same tag is a new instance. Its binding and fields
        // are read again, and the code sent before the rebuild is typed into them.
        DialogFragment again = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("InOutOrderDeleteDialogFragment");
        MypageInOutOrderDeleteDialogFragmentBinding d2 = androidx.databinding.DataBindingUtil.getBinding(dialogView("InOutOrderDeleteDialogFragment"));
        type(d2, code);
        d2.confirmButton.performClick();
        // A correct code dismisses the dialog and removes the record.
        assertTrue(Screens.waitFor(() -> !again.isAdded()));
        assertEquals(0, rows(1, 0).size());
        assertEquals(records.getString(R.string.order_delete_hint), ShadowToast.getTextOfLatestToast());
        // The delete must not change who is signed in.
        assertEquals(UserInfo.getUserInfo(records).getPhoneNum(), PHONE);
    }

    private static void type(MypageInOutOrderDeleteDialogFragmentBinding d, String code) {
        // Each digit goes into its own field. This needs a code of at least four characters, or
        // substring throws.
        d.firstEdit.setText(code.substring(0, 1));
        d.secondEdit.setText(code.substring(1, 2));
        d.thirdEdit.setText(code.substring(2, 3));
        d.fourEdit.setText(code.substring(3, 4));
    }
}
