/*
 * Drives the in/out summary screen through Robolectric against a server that the StandIn rule
 * starts fresh for each test. Each test signs a user in, records stock adds or sales through
 * MypageStock, and opens InOutSummarizeActivity on the in-order page. The helpers page, list and
 * rows find the tab fragment whose "SummatizeType" argument matches. They force a fixed layout on
 * its RecyclerView so rows bind, then poll the paging adapter's snapshot until it holds the
 * expected count. The second test goes from range filtering to the out tab, one shoe's detail and
 * its order list, then checks that the filter dialog closes when the activity is recreated.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.FragmentInOutSummarizeBinding;
import com.cn.ixrivik.databinding.MypageSummarizeActivityBinding;
import com.cn.ixrivik.databinding.MypageSummarizeDetailActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.InOutSummarizeAdapter;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.InOutSummarizeActivity;
import com.cn.ixrivik.ui.mypage.InOutSummarizeDetailActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Summaries: per-shoe totals for a date range, in and out; one shoe's detail. */
@RunWith(RobolectricTestRunner.class)
public class MypageSummaryTest {
    /**
     * Starts the server before each test and stops it after, so stock written in one test never
     * shows up in the next.
     */
    @Rule public StandIn standIn = new StandIn();

    /**
     * Shoe numbers used when adding and selling stock; the out-tab check compares a row's shoe
     * number against WHITE.
     */
    private static final String WHITE = "NP1001-100", RED = "NP2040-600";
    private InOutSummarizeActivity summary;

    /**
     * Compares the argument to the enum constant with ==, which works because enum constants are
     * singletons. Fragments whose view is not created yet are skipped so callers can read views.
     * Returns null when nothing matches, which rows and list treat as "not ready yet".
     */
    private Fragment page(MyPageIntentData type) {
        for (Fragment f : summary.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getSerializable("SummatizeType") == type && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * Robolectric runs no real layout pass, so measuring and laying out at 1080×4000 is what makes
     * the RecyclerView create and bind its rows. Because rows calls this on every poll, the layout
     * is refreshed each time.
     */
    private RecyclerView list(MyPageIntentData type) {
        Fragment f = page(type);
        if (f == null) return null;
        RecyclerView rv = f.requireView().findViewById(R.id.order_recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Polls until the snapshot holds exactly n items. If waitFor times out, its result is ignored
     * and the current snapshot is still returned, so the caller's size assertion reports the
     * mismatch. For example, rows(InOrder, 0) after filtering to yesterday waits for an empty
     * snapshot.
     */
    @SuppressWarnings("unchecked")
    private List<SummarizeData> rows(MyPageIntentData type, int n) {
        Screens.waitFor(() -> list(type) != null
                && ((PagingDataAdapter<SummarizeData, ?>) list(type).getAdapter()).snapshot().getItems().size() == n);
        return ((PagingDataAdapter<SummarizeData, ?>) list(type).getAdapter()).snapshot().getItems();
    }

    /**
     * One add of a single shoe gives exactly one in-row, so the date header under test belongs to
     * the last, and only, row.
     */
    @Test
    public void theLastRowsDateHeaderIsDrawn() {
        Session.signIn(standIn.server(), "13800000602");
        MypageStock.add(WHITE, "42", 3, "500", "");
        summary = Robolectric.buildActivity(InOutSummarizeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InOutSummarizeActivity.class).putExtra("OrderType", MyPageIntentData.InOrder)).setup().get();
        // The header text is expected to begin with this row's date followed by a tab.
        String date = rows(MyPageIntentData.InOrder, 1).get(0).getDate();
        RecyclerView rv = list(MyPageIntentData.InOrder);
        ((InOutSummarizeAdapter) rv.getAdapter()).setNetworkState(NetworkState.Companion.loaded());   // a page in, more may follow: no footer row
        // Setting the network state can change the adapter's item count, so the list is laid out
        // again before drawing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> drawn = new ArrayList<>();
        // This Canvas records the String passed to each drawText(String, float, float, Paint) call
        // instead of painting. Only that overload is captured, so the assertion sees only text
        // drawn through it.
        rv.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue("drawn: " + drawn, drawn.stream().anyMatch(t -> t.startsWith(date + "\t")));
    }

    @Test
    public void perShoeTotalsForTheRangeAndOneShoesDetail() throws Exception {
        Session.signIn(standIn.server(), "13800000601");
        // Three WHITE and two RED pairs go in and one WHITE pair goes out. The in-tab should then
        // show two rows totalling 3 + 2 = 5, and the out-tab one WHITE row with num2 of 1.
        MypageStock.add(WHITE, "42", 3, "500", "");
        MypageStock.add(RED, "40", 2, "600", "");
        MypageStock.sell(WHITE, "42", 1, "80000");
        summary = Robolectric.buildActivity(InOutSummarizeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InOutSummarizeActivity.class).putExtra("OrderType", MyPageIntentData.InOrder)).setup().get();
        MypageSummarizeActivityBinding b = MypageScreens.binding(summary);

        List<SummarizeData> in = rows(MyPageIntentData.InOrder, 2);
        assertEquals(2, in.size());
        FragmentInOutSummarizeBinding inPage = androidx.databinding.DataBindingUtil.getBinding(page(MyPageIntentData.InOrder).requireView());
        // The amount text sums the in-tab rows: 3 + 2 = 5.
        assertTrue(Screens.waitFor(() -> "5".equals(inPage.amountText.getText().toString())));

        // type_time opens a DatePickerDialog. Confirming yesterday limits the range to a day
        // before today's stock records, so the in-page empties.
        summary.findViewById(R.id.type_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, rows(MyPageIntentData.InOrder, 0).size());
        // After type_com is clicked, both in-rows come back.
        summary.findViewById(R.id.type_com).performClick();
        assertEquals(2, rows(MyPageIntentData.InOrder, 2).size());

        // Tab 1 is the out page, where only the sold WHITE shoe appears.
        b.tabLayout.getTabAt(1).select();
        List<SummarizeData> out = rows(MyPageIntentData.OutOrder, 1);
        assertEquals(1, out.size());
        assertEquals(WHITE, out.get(0).getShoeNum());
        assertEquals(1, out.get(0).getNum2());

        MypageScreens.drain();
        // Tapping the first out-row opens InOutSummarizeDetailActivity for that shoe.
        list(MyPageIntentData.OutOrder).findViewHolderForAdapterPosition(0).itemView.performClick();
        InOutSummarizeDetailActivity detail = (InOutSummarizeDetailActivity) MypageScreens.next();
        MypageSummarizeDetailActivityBinding d = MypageScreens.binding(detail);
        // The detail's amount is the single pair sold.
        assertTrue(Screens.waitFor(() -> "1".equals(d.amountText.getText().toString())));
        RecyclerView sizes = d.recyclerView;
        // The size list is measured and laid out inside the poll so its rows bind before their
        // text is read; 42 is the size that was sold.
        assertTrue(Screens.waitFor(() -> {
            sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            sizes.layout(0, 0, 1080, 4000);
            return MypageScreens.text(sizes).contains("42");
        }));
        // A size row starts InOutOrderActivity with "OrderType" set to OutOrder, the direction of
        // the detail it came from.
        sizes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent orders = Screens.awaitStarted();
        assertEquals(InOutOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(MyPageIntentData.OutOrder, orders.getSerializableExtra("OrderType"));

        // The filter form, rotated while open: its confirm can't reach the pages any more, so it closes.
        ActivityController<InOutSummarizeActivity> rotated = Robolectric.buildActivity(InOutSummarizeActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), InOutSummarizeActivity.class).putExtra("OrderType", MyPageIntentData.InOrder)).setup();
        // type_inflater shows the filter dialog fragment under the tag polled below. The commit is
        // asynchronous, hence the wait.
        rotated.get().findViewById(R.id.type_inflater).performClick();
        assertTrue(Screens.waitFor(() -> rotated.get().getSupportFragmentManager().findFragmentByTag("InOutOrderInflaterDialogFragment") != null));
        // recreate() destroys and rebuilds the activity, as a rotation does; the dialog fragment
        // is expected to be gone afterwards.
        rotated.recreate();
        assertTrue(Screens.waitFor(() -> rotated.get().getSupportFragmentManager().findFragmentByTag("InOutOrderInflaterDialogFragment") == null));
    }
}
