/*
 * Exercises a single shoe's stock screen, SingleStockActivity, and the screens it leads to, under
 * Robolectric with the server from the StandIn rule. Setup stocks two pairs of size 38 at 500, one
 * pair of 38 at 520 and one of 40 at 480, so the shoe has two sizes and three lots. Results are
 * read from view bindings or from the server through Warehouse.lot, with Screens.waitFor polling
 * wherever a server call or a dialog finishes asynchronously. Two tests recreate an activity while
 * a dialog shows to check what survives, and another hands new intents to the already-open stock
 * screen.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cn.ixrivik.databinding.StoreDetailContentItemBinding;
import com.cn.ixrivik.databinding.StoreSingleItemBinding;
import com.cn.ixrivik.databinding.StoreSingleStockActivityBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.DeleteByShoeNumDialog;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockDetailActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockEditActivity;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** One shoe: stock by size with totals, the rows, editing a lot, deleting a size or the whole shoe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Warehouse.TALL)
public class WarehouseOneShoeTest {
    @Rule public StandIn standIn = new StandIn();
    private WhPageFragment2 page;

    @Before
    public void stock() {
        Session.signIn(standIn.server(), "13800005041");
        // Size 38 gets two lots (counts 2 and 1) and size 40 one lot; the size and row counts
        // asserted below rely on this.
        Warehouse.addStock("ST3300-101", "38", "500", "2", "38", "520", "1", "40", "480", "1");
        page = Warehouse.openPage();
    }

    @Test
    public void showsStockBySizeAndItsRows() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "ST3300-101");
        RecyclerView sizes = stock.findViewById(R.id.detail_recycler);
        // One entry per size, not per lot: 38 and 40.
        assertEquals(2, sizes.getAdapter().getItemCount());
        StoreSingleItemBinding s38 = DataBindingUtil.getBinding(Warehouse.rowWith(sizes, "38"));
        // Size 38's count is the sum of its lots: 2 + 1 = 3.
        assertEquals("3", s38.countText.getText().toString());

        // The right image opens the per-lot detail screen; its intent is captured first so the
        // list it carries can be checked before the screen opens.
        stock.findViewById(R.id.right_img).performClick();
        Intent detail = Warehouse.next(SingleStockDetailActivity.class);
        List<SingleStore> rows = detail.getParcelableArrayListExtra("ShoeSizeList");
        // Three lots: two of size 38 at different prices and one of size 40.
        assertEquals(3, rows.size());
        SingleStockDetailActivity shown = (SingleStockDetailActivity) Screens.open(detail);
        String texts = Warehouse.texts(shown.getWindow().getDecorView());
        // Both the 520 and the 480 in prices must appear in the screen's text, and the full text
        // serves as the failure message.
        assertTrue(texts, texts.contains("520") && texts.contains("480"));
        RecyclerView lots = shown.findViewById(R.id.price_recycler);
        for (int i = 0; i < 3; i++) {                               // profit column: (market - in price) x count
            StoreDetailContentItemBinding lot = DataBindingUtil.getBinding(Warehouse.row(lots, i));
            // Values are parsed as BigDecimal so that decimal prices give an exact expected
            // profit.
            java.math.BigDecimal in = new java.math.BigDecimal(lot.inPriceView.getText().toString());
            java.math.BigDecimal profit = Warehouse.market("ST3300-101", lot.sizeView.getText().toString()).subtract(in)
                    .multiply(new java.math.BigDecimal(lot.sumResultNumView.getText().toString()));
            // stripTrailingZeros with toPlainString normalises the expected value, so 200.00
            // becomes 2E+2 and then 200; if the market price were 600, the 500 lot of two pairs
            // would give (600 - 500) x 2 = 200.
            assertEquals(profit.stripTrailingZeros().toPlainString(), lot.profitView.getText().toString());
        }
    }

    @Test
    public void editChangesPriceCountAndRemark() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "ST3300-101");
        // With lot 40 selected, the edit button opens the editor on that lot, whose row is the
        // first.
        Warehouse.selectLot(stock, "40");
        StoreSingleStockActivityBinding b = DataBindingUtil.findBinding(stock.findViewById(R.id.detail_recycler));
        b.editBtn.performClick();
        SingleStockEditActivity edit = Warehouse.openNext(SingleStockEditActivity.class);
        RecyclerView rows = edit.findViewById(R.id.store_chart_view).findViewById(R.id.price_recycler);
        View row = Warehouse.row(rows, 0);
        ((EditText) row.findViewById(R.id.price_text)).setText("450");
        ((EditText) row.findViewById(R.id.count_text)).setText("3");
        edit.findViewById(R.id.confirm).performClick();
        // The lot goes from 480 and 1 to 450 and 3; the count is polled because the save is
        // asynchronous, and the price is checked once the save has landed.
        assertTrue(Screens.waitFor(() -> "3".equals(Warehouse.lot("ST3300-101", "40").getSumResultNum())));
        assertEquals("450", Warehouse.lot("ST3300-101", "40").getInPrice());
    }

    @Test
    public void deletingASizeAndTheWholeShoeRemovesThem() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "ST3300-101");
        RecyclerView sizes = stock.findViewById(R.id.detail_recycler);
        StoreSingleItemBinding s40 = DataBindingUtil.getBinding(Warehouse.rowWith(sizes, "40"));
        // Tapping a size's label asks for confirmation before deleting that size, and
        // confirmDialog accepts it.
        s40.singleSizeText.performClick();
        Warehouse.confirmDialog();
        assertTrue(Screens.waitFor(() -> Warehouse.lot("ST3300-101", "40") == null));
        // Deleting size 40 leaves size 38's lots in place.
        assertTrue(Warehouse.lot("ST3300-101", "38") != null);

        Warehouse.shoeRow(page, "ST3300-101").findViewById(R.id.option_menu).performClick();
        Warehouse.popup().findViewById(R.id.option_delete).performClick();
        // The shoe delete dialog sits two fragment levels below the page, which is where
        // deleteDialog looks.
        assertTrue(Screens.waitFor(() -> deleteDialog(page) != null));
        com.cn.ixrivik.databinding.StoreDeleteDialogFragmentBinding d = DataBindingUtil.findBinding(deleteDialog(page).getView());
        d.cleanButton.performClick();
        // Clearing removes the remaining size from the server, and the page's list is then polled
        // until its adapter snapshot holds no shoes.
        assertTrue(Screens.waitFor(() -> Warehouse.lot("ST3300-101", "38") == null));
        assertTrue(Screens.waitFor(() -> ((com.cn.ixrivik.ui.adapter.WhContentAdapter) Warehouse.stockList(page).getAdapter())
                .snapshot().getItems().isEmpty()));
    }

    @Test
    public void theDeleteDialogStillDeletesTheShoeAfterTheScreenIsRecreated() throws Exception {
        Warehouse.shoeRow(page, "ST3300-101").findViewById(R.id.option_menu).performClick();
        Warehouse.popup().findViewById(R.id.option_delete).performClick();
        assertTrue(Screens.waitFor(() -> deleteDialog(page) != null));
        page.requireActivity().recreate();                         // turned while the dialog shows
        Warehouse.settle();
        // After recreation the old page fragment is gone, so the new one is found by tag in the
        // resumed HomeMainActivity.
        WhPageFragment2 again = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof HomeMainActivity)
                again = (WhPageFragment2) ((HomeMainActivity) a).getSupportFragmentManager().findFragmentByTag("WhPageFragment2");
        // There is no wait here: the dialog must already be back under the new page once the
        // screen has settled.
        DialogFragment dialog = deleteDialog(again);
        com.cn.ixrivik.databinding.StoreDeleteDialogFragmentBinding d = DataBindingUtil.findBinding(dialog.getView());
        // The dialog brought back after recreation still carries the shoe it was opened for, so
        // the clean button deletes that shoe.
        assertEquals("ST3300-101", d.getStoreInfo().getShoeNum());
        d.cleanButton.performClick();
        // Both sizes, 38 and 40, must be gone from the server.
        assertTrue(Screens.waitFor(() -> Warehouse.lot("ST3300-101", "38") == null && Warehouse.lot("ST3300-101", "40") == null));
    }

    @Test
    public void hiddenAmountsStayHiddenWhenTheStockIsRefreshed() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "ST3300-101");
        StoreSingleStockActivityBinding b = DataBindingUtil.findBinding(stock.findViewById(R.id.detail_recycler));
        // Lets the first load finish before the amounts are hidden, so the refresh below is the
        // step being checked.
        Warehouse.settle();
        // The masking text from resources; every hidden amount must contain it.
        String mask = stock.getString(R.string.encrypt);
        b.encryptLine.performClick();                               // the eye: amounts hidden
        assertTrue(b.grossProfitText.getText().toString().contains(mask));
        // pullToRefresh reports whether the gesture started a refresh; without one, the check
        // below would only see the first masking.
        assertTrue("the pull starts a refresh", TransportScanUi.pullToRefresh(b.refreshLayout));
        Warehouse.settle();
        // All three amounts must still be masked after the reload, not only the one checked before
        // it.
        for (android.widget.TextView t : new android.widget.TextView[]{b.primeCostText, b.grossProfitText, b.profitPercentText})
            assertTrue(t.getText().toString(), t.getText().toString().contains(mask));
    }

    @Test
    public void anotherShoeHandedToTheOpenScreenOpensTheSizeItAsksFor() throws Exception {
        // A second shoe with sizes 40 and 41, so that the open screen can be switched to it.
        Warehouse.addStock("KT7002-200", "40", "300", "3", "41", "300", "1");
        SingleStockActivity stock = Warehouse.openShoe(page, "ST3300-101");
        // The shoe travels as URL-encoded JSON in the info query parameter of the data URI, and
        // ExpandSize names the size to open.
        Intent other = new Intent(stock, SingleStockActivity.class)
                .setData(android.net.Uri.parse("ixrivik://stock?info=" + android.net.Uri.encode("{\"shoeNum\":\"KT7002-200\",\"sizeArray\":[\"40\",\"41\"]}")))
                .putExtra("ExpandSize", "41");
        assertSame(stock, Screens.start(other));                 // singleTask: onNewIntent
        RecyclerView sizes = stock.findViewById(R.id.detail_recycler);
        // The new shoe number appearing in the screen's text shows that the new intent replaced
        // the shoe on display.
        assertTrue(Screens.waitFor(() -> Warehouse.texts(stock.getWindow().getDecorView()).contains("KT7002-200")));
        Warehouse.settle();
        StoreSingleItemBinding s41 = DataBindingUtil.getBinding(Warehouse.rowWith(sizes, "41"));
        assertEquals("the asked size is opened", View.VISIBLE, s41.detailList.getVisibility());

        // The lot's inventory code is URL-encoded as UTF-8 before it goes into the QRShoeCode
        // extra.
        String code = java.net.URLEncoder.encode(Warehouse.lot("KT7002-200", "40").getInventoryCode(), "UTF-8");
        // Copying the first intent keeps its data URI; ExpandSize is removed so that only the
        // scanned code decides which size opens.
        Intent scanned = new Intent(other).putExtra("QRShoe", true).putExtra("QRShoeCode", code);
        scanned.removeExtra("ExpandSize");
        assertSame(stock, Screens.start(scanned));                  // a box of it scanned
        Warehouse.settle();
        StoreSingleItemBinding s40 = DataBindingUtil.getBinding(Warehouse.rowWith(sizes, "40"));
        // Size 40 is opened by the code of its own lot.
        assertEquals("the scanned size is opened", View.VISIBLE, s40.detailList.getVisibility());
    }

    /** The shoe delete dialog that a stock list of the page shows; null if none. */
    private static DialogFragment deleteDialog(WhPageFragment2 page) {
        // Searches two levels, the page's child fragments and then each of their children, and
        // returns the first DeleteByShoeNumDialog it meets.
        for (Fragment f : page.getChildFragmentManager().getFragments())
            for (Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof DeleteByShoeNumDialog) return (DialogFragment) g;
        return null;
    }
}
