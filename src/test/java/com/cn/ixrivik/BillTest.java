package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.BillDateSelectActivityBinding;
import com.cn.ixrivik.databinding.BillListActivityBinding;
import com.cn.ixrivik.databinding.BillNewActivityBinding;
import com.cn.ixrivik.ui.bill.BillDateSelectActivity;
import com.cn.ixrivik.ui.bill.BillListActivity;
import com.cn.ixrivik.ui.bill.BillNewActivity;
import com.cn.ixrivik.ui.bill.BillService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** The account book: My page → Bill lists bills with sums, searches and deletes; a bill is added; a month is picked. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @Rule public StandIn standIn = new StandIn();

    private BillListActivity list;
    private BillListActivityBinding b;

    /** The user signs in, opens My page and taps Bill. */
    private void openList() throws Exception {
        list = (BillListActivity) AccountScreens.fromMyPage(standIn.server(), "13900000015", R.string.bill_title);
        b = MypageScreens.binding(list);
        // The test waits until the list shows rows or the spending sum has text, so an account
        // with no bills still passes once the sums are written.
        Screens.waitFor(() -> b.rvData.getAdapter().getItemCount() > 0 || b.tvAllSpending.length() > 0);
    }

    /** A bill written as BillNewActivity writes it (the app's BillService). */
    private static void post(int billType, String type, String amount, String remarks) {
        Map<String, String> bill = new HashMap<>();
        bill.put("billType", String.valueOf(billType));
        bill.put("type", type);
        bill.put("amount", amount);
        bill.put("remarks", remarks);
        // Fails at once unless the server answers code 0, so the later waits never run on bills
        // that were not stored.
        assertEquals(0, RetrofitClient.getInstance().create(BillService.class).postBill(bill).toBlocking().first().getCode());
    }

    private String rows() {
        StringBuilder sb = new StringBuilder();
        // Builds one line per adapter position, each holding the '|'-joined texts of that row.
        // AccountScreens.row scrolls a position into view first, so rows off screen are included.
        for (int i = 0; i < b.rvData.getAdapter().getItemCount(); i++) sb.append(AccountScreens.texts(AccountScreens.row(b.rvData, i))).append('\n');
        return sb.toString();
    }

    private void waitRows(int n) {
        // The message is rows() evaluated before the wait, so a failure shows what the list held
        // at the start rather than the expected count.
        assertTrue(rows(), Screens.waitFor(() -> b.rvData.getAdapter().getItemCount() == n));
    }

    @Test
    public void newBillIsSavedAndListedWithTheSums() throws Exception {
        openList();
        b.toolbar.rightButton.performClick();
        // The request intent is kept so the add screen's result can later be delivered against it.
        Intent request = Screens.awaitStarted();
        BillNewActivity add = (BillNewActivity) Screens.open(request);
        BillNewActivityBinding nb = MypageScreens.binding(add);
        // This picks the second option, which the expected '+1200.00' row and income sums show to
        // be income.
        nb.payOption2Text.performClick();
        nb.payTypeEdit.setText("工资");
        nb.payEdit.setText("1200");
        nb.payNoteEdit.setText("十二月");
        MypageScreens.row(nb.getRoot(), R.string.hall_add_submit).performClick();
        assertTrue(Screens.waitFor(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Delivers RESULT_OK to the list in place of the finished add screen, after which the list
        // is expected to reload.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
        waitRows(1);
        // The sums may update after the row appears, so the test waits on them before asserting
        // them.
        Screens.waitFor(() -> b.tvAllIncome.getText().toString().equals("1200.00") && b.tvIncome.getText().toString().equals("1200.00"));
        String row = rows();
        assertTrue(row, row.contains("工资") && row.contains("+1200.00") && row.contains("十二月"));
        assertEquals("1200.00", b.tvAllIncome.getText().toString());
        assertEquals("0.00", b.tvAllSpending.getText().toString());
        assertEquals("1200.00", b.tvIncome.getText().toString());
    }

    @Test
    public void newBillWithoutAmountIsRefused() throws Exception {
        openList();
        b.toolbar.rightButton.performClick();
        BillNewActivity add = (BillNewActivity) Screens.open(Screens.awaitStarted());
        BillNewActivityBinding nb = MypageScreens.binding(add);
        nb.payTypeEdit.setText("打车");
        MypageScreens.row(nb.getRoot(), R.string.hall_add_submit).performClick();
        // Gives any request time to happen; afterwards the screen must still be open and the error
        // must be set on the amount field.
        AccountScreens.settle();
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.bill_amount_empty), String.valueOf(nb.payEdit.getError()));
    }

    @Test
    public void listShowsSumsSearchesTypeAndRemarksAndDeletes() throws Exception {
        Session.signIn(standIn.server(), "13900000015");
        // billType 1 counts as spending and 2 as income, giving spending 30 + 12.5 = 42.50 and
        // income 200.00.
        post(1, "打车", "30", "去仓库");
        post(1, "快递", "12.5", "寄鞋");
        post(2, "卖鞋", "200", "打车费报销");
        openList();
        waitRows(3);
        Screens.waitFor(() -> b.tvAllSpending.getText().toString().equals("42.50") && b.tvSpending.getText().toString().equals("42.50"));
        assertEquals("42.50", b.tvAllSpending.getText().toString());
        assertEquals("200.00", b.tvAllIncome.getText().toString());
        assertEquals("42.50", b.tvSpending.getText().toString());
        assertEquals("200.00", b.tvIncome.getText().toString());

        EditText search = list.findViewById(R.id.search_edit);
        search.setText("打车");
        // The search matches type and remarks: '打车' finds the 打车 spending and the 卖鞋 income whose
        // remark contains it, so two rows show.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(2);
        String found = rows();
        assertTrue(found, found.contains("-30.00") && found.contains("+200.00") && !found.contains("快递"));

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(3);
        String[] shown = rows().split("\n");
        // Row order is not assumed; the 快递 row is found by its text before it is long-pressed.
        int kuaidi = 0;
        while (!shown[kuaidi].contains("快递")) kuaidi++;
        AccountScreens.row(b.rvData, kuaidi).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes that bill, so spending drops from 42.50 to 30.00.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitRows(2);
        assertTrue(Screens.waitFor(() -> b.tvAllSpending.getText().toString().equals("30.00")));
        assertFalse(rows().contains("快递"));
    }

    @Test
    public void pickedMonthComesBackAndItsSumsShow() throws Exception {
        Session.signIn(standIn.server(), "13900000015");
        post(1, "打车", "30", "");
        openList();
        Screens.waitFor(() -> b.tvSpending.getText().toString().equals("30.00"));
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), b.tvYear.getText().toString());

        b.llyMonth.performClick();
        Intent request = Screens.awaitStarted();
        BillDateSelectActivity pick = (BillDateSelectActivity) Screens.open(request);
        BillDateSelectActivityBinding pb = MypageScreens.binding(pick);
        // Months are shown with two digits, for example March as '03'.
        String thisMonth = String.format("%02d", now.get(Calendar.MONTH) + 1);
        assertEquals(now.get(Calendar.YEAR) + "-" + thisMonth, pb.etDate.getText().toString());

        drag(pb.wvYear, 1);               // one year back: the month stays, all twelve months are offered
        assertEquals((now.get(Calendar.YEAR) - 1) + "-" + thisMonth, pb.etDate.getText().toString());
        drag(pb.wvMonth, -12);            // turn the month wheel to its last month
        String lastYear = String.valueOf(now.get(Calendar.YEAR) - 1);
        assertEquals(lastYear + "-12", pb.etDate.getText().toString());
        pb.confirmText.performClick();
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(lastYear, result.getStringExtra(BillDateSelectActivity.EXTRA_YEAR));
        assertEquals("12", result.getStringExtra(BillDateSelectActivity.EXTRA_MONTH));

        shadowOf(list).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(lastYear, b.tvYear.getText().toString());
        assertEquals("12", b.tvMonth.getText().toString());
        // December of last year holds no bills, so the month spending is 0.00 while the all-time
        // spending stays 30.00.
        assertTrue(Screens.waitFor(() -> b.tvSpending.getText().toString().equals("0.00")));
        assertEquals("30.00", b.tvAllSpending.getText().toString());
    }

    /** Drags a wheel by a number of items as a finger does (positive: down, to earlier items). */
    private static void drag(View wheel, int items) {
        // This is the height the drag assumes for one wheel item. For example, at density 1.0 and
        // font scale 1.0 it is 36 px, so items = -12 moves the finger 432 px up from y 500.
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // Down, move and up are sent at the same x, 50 ms apart. The up lands at the end position,
        // so it adds no travel of its own.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 + items * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 + items * item, 0));
    }
}
