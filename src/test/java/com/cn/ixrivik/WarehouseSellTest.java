/*
 * Sells stock from a shoe's stock screen, then checks the remaining counts and the profit the
 * server logs for the shoe. Setup stocks two pairs of size 42 at 800 and one of size 43 at 900 and
 * opens that shoe, so each test starts on the same screen. Selling one selected lot opens the
 * SellOutFragment dialog, and selling two opens SingleStockSellOutActivity, whose batch price
 * screen hands its result back to that same instance. pastProfit reads the logged profit from the
 * server.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.StoreSellOutFragmentBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity;
import com.cn.ixrivik.ui.warehouse.StoreBatchPriceActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Selling: one size from the dialog, several sizes from the sell-out screen; the sale is logged with its profit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Warehouse.TALL)
public class WarehouseSellTest {
    @Rule public StandIn standIn = new StandIn();
    /**
     * The stock screen opened in setup, which each test's sell() call uses.
     */
    private SingleStockActivity stock;

    @Before
    public void stock() throws Exception {
        Session.signIn(standIn.server(), "13800006001");
        Warehouse.addStock("VL0810-100", "42", "800", "2", "43", "900", "1");
        WhPageFragment2 page = Warehouse.openPage();
        stock = Warehouse.openShoe(page, "VL0810-100");
    }

    private void sell() throws Exception {
        ((View) Warehouse.field(DataBindingUtil.findBinding(stock.findViewById(R.id.detail_recycler)), "sellOutBtn")).performClick();
    }

    private static StoreInfoList pastProfit() {
        // Blocking read of the profit logged for this test's shoe.
        return RetrofitClient.getInstance().create(StoreService.class).pastProfit("VL0810-100").toBlocking().first().getData();
    }

    @Test
    public void sellOneSizeLowersItsCountAndLogsTheProfit() throws Exception {
        // With a single lot selected, selling goes through the dialog rather than the sell-out
        // screen.
        Warehouse.selectLot(stock, "42");
        sell();
        assertTrue(Screens.waitFor(() -> stock.getSupportFragmentManager().findFragmentByTag("SellOutFragment") != null));
        DialogFragment dialog = (DialogFragment) stock.getSupportFragmentManager().findFragmentByTag("SellOutFragment");
        StoreSellOutFragmentBinding b = DataBindingUtil.findBinding(dialog.getView());
        b.sellMoneyText.setText("1000");
        // Freight is subtracted from the profit along with the in price.
        b.freightText.setText("15");
        b.remarkText.setText("老客户");
        dialog.getView().findViewById(R.id.confirm).performClick();
        // Selling one of the two pairs of size 42 leaves a count of 1.
        assertTrue(Screens.waitFor(() -> "1".equals(Warehouse.lot("VL0810-100", "42").getSumResultNum())));
        assertEquals("+185", pastProfit().getProfitDo());   // 1000 - 800 - 15
    }

    @Test
    public void sellSeveralSizesAndASoldOutSizeLeaves() throws Exception {
        Warehouse.selectLot(stock, "42");
        Warehouse.selectLot(stock, "43");
        sell();
        SingleStockSellOutActivity out = Warehouse.openNext(SingleStockSellOutActivity.class);
        RecyclerView rows = out.findViewById(R.id.store_chart_view).findViewById(R.id.price_recycler);
        // One row for each selected lot.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) {
            View row = Warehouse.row(rows, i);
            // Rows are matched by the size in their text rather than by their position.
            boolean is42 = Warehouse.texts(row).contains("42");
            ((EditText) row.findViewById(R.id.price_text)).setText(is42 ? "1000" : "1100");
            ((EditText) row.findViewById(R.id.count_text)).setText("1");
        }
        out.findViewById(R.id.store_chart_view).getRootView();
        com.cn.ixrivik.databinding.SingleStockSellOutActivityBinding b = DataBindingUtil.findBinding(rows.getRootView().findViewById(R.id.store_chart_view));
        b.confirmButton.performClick();
        // Size 43 had one pair, so selling it empties the lot and the lot disappears instead of
        // showing 0.
        assertTrue(Screens.waitFor(() -> Warehouse.lot("VL0810-100", "43") == null));
        // Size 42 goes from 2 pairs to 1.
        assertEquals("1", Warehouse.lot("VL0810-100", "42").getSumResultNum());
        assertEquals("+400", pastProfit().getProfitDo());   // (1000 - 800) + (1100 - 900)
    }

    @Test
    public void batchPriceComesBackToTheSellOutScreen() throws Exception {
        Warehouse.selectLot(stock, "42");
        Warehouse.selectLot(stock, "43");
        sell();
        SingleStockSellOutActivity out = Warehouse.openNext(SingleStockSellOutActivity.class);
        RecyclerView sizes = out.findViewById(R.id.size_recycler);
        // The last entry of the size list opens batch pricing.
        Warehouse.row(sizes, sizes.getAdapter().getItemCount() - 1).performClick();
        StoreBatchPriceActivity batch = Warehouse.openNext(StoreBatchPriceActivity.class);
        ((EditText) batch.findViewById(R.id.price_edit)).setText("1000");
        batch.findViewById(R.id.confirm).performClick();
        // The result comes back as an intent for the sell-out screen, and starting it must reach
        // the existing instance, which keeps its rows.
        assertSame(out, Screens.start(Warehouse.next(SingleStockSellOutActivity.class)));
        RecyclerView rows = out.findViewById(R.id.store_chart_view).findViewById(R.id.price_recycler);
        // Both rows are still there after the batch price is applied.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        ((com.cn.ixrivik.databinding.SingleStockSellOutActivityBinding) DataBindingUtil.findBinding(out.findViewById(R.id.store_chart_view))).confirmButton.performClick();
        // each row keeps its size's count: all of it is sold at the batch price
        assertTrue(Screens.waitFor(() -> Warehouse.lot("VL0810-100", "42") == null && Warehouse.lot("VL0810-100", "43") == null));
        assertEquals("+500", pastProfit().getProfitDo());   // (1000 - 800) x 2 + (1000 - 900)
    }
}
