/*
 * Adds stock through the add-goods screens as a user would and checks the result on the server.
 * Each test signs in with its own number, opens the warehouse page and goes through pickShoe. That
 * path runs: add goods, search "cloud", pick ST3300-101 on its stock screen, then tap add size to
 * reach SingleStockAddActivity. Sizes are tapped into price rows, filled in or priced together
 * through the batch screen, and submitted with the secondary button. Warehouse.lot then reads the
 * stored lots back, and a tall screen keeps every part laid out without scrolling.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.SearchShoeActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockAddActivity;
import com.cn.ixrivik.ui.warehouse.StoreBatchPriceActivity;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.databinding.SingleStockAddActivityBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** Add goods: hot list and history, catalogue search, sizes with price/count/remark or one batch price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Warehouse.TALL)
public class WarehouseAddGoodsTest {
    @Rule public StandIn standIn = new StandIn();
    /**
     * Set by pickShoe; used after submitting to check the app returns to this same stock screen.
     */
    private SingleStockActivity stock;

    /** From the warehouse page: add goods, search "cloud", pick ST3300-101, open its add screen. */
    private ActivityController<SingleStockAddActivity> pickShoe(WhPageFragment2 page) throws Exception {
        page.getView().findViewById(R.id.add_goods_btn).performClick();
        AddNewGoodsActivity add = Warehouse.openNext(AddNewGoodsActivity.class);
        RecyclerView hot = add.findViewById(R.id.hot_recycler);
        // The hot list must have loaded at least ten shoes before searching, so the screen is past
        // its first load.
        assertTrue(Screens.waitFor(() -> hot.getAdapter().getItemCount() >= 10));

        EditText edit = add.findViewById(R.id.search_edit);
        edit.setText("cloud");
        // Simulates the keyboard's search key, which is what starts SearchShoeActivity.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchShoeActivity search = Warehouse.openNext(SearchShoeActivity.class);
        RecyclerView found = search.findViewById(R.id.search_recycler);
        assertTrue(Screens.waitFor(() -> found.getAdapter().getItemCount() >= 2));
        Warehouse.rowWith(found, "ST3300-101").performClick();

        stock = Warehouse.openNext(SingleStockActivity.class);
        stock.findViewById(R.id.add_size_btn).performClick();
        // Only the intent is taken, and the activity is built through a controller so its binding
        // and rows can be driven directly.
        Intent intent = Warehouse.next(SingleStockAddActivity.class);
        ActivityController<SingleStockAddActivity> c = Robolectric.buildActivity(SingleStockAddActivity.class, intent).setup();
        // A condition that is already true just lets the main looper run pending work once.
        Screens.waitFor(() -> true);
        return c;
    }

    private static void tapSize(SingleStockAddActivity a, String size) {
        // Tapping a size cell adds a price row for that size under the chart view.
        Warehouse.rowWith(a.findViewById(R.id.size_recycler), size).performClick();
    }

    @Test
    public void addSizesWithPriceCountAndRemark() throws Exception {
        Session.signIn(standIn.server(), "13800005031");
        WhPageFragment2 page = Warehouse.openPage();
        SingleStockAddActivity add = pickShoe(page).get();
        tapSize(add, "38");
        tapSize(add, "40");
        RecyclerView rows = add.findViewById(R.id.chart_view).findViewById(R.id.price_recycler);
        // Two tapped sizes give exactly two price rows, in tap order: row 0 is 38 and row 1 is 40.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        View r38 = Warehouse.row(rows, 0);
        ((EditText) r38.findViewById(R.id.price_text)).setText("500");
        ((EditText) r38.findViewById(R.id.count_text)).setText("2");
        // The remark is entered through a dialog, whose confirm button writes it back to the row.
        r38.findViewById(R.id.bezhu_text).performClick();
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.remark_edit)).setText("鞋盒压痕");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        View r40 = Warehouse.row(rows, 1);
        EditText price40 = r40.findViewById(R.id.price_text);
        price40.setText("480.50");
        // Inserting before the whole part turns 480.50 into 1480.50, and the server later stores
        // that value for size 40.
        price40.getText().insert(0, "1");                             // the whole part stays editable
        assertEquals("1480.50", price40.getText().toString());

        SingleStockAddActivityBinding b = DataBindingUtil.findBinding(add.findViewById(R.id.chart_view));
        b.secondaryButton.performClick();
        // Submission is asynchronous, so the test waits for the last size to exist before reading
        // either lot.
        assertTrue(Screens.waitFor(() -> Warehouse.lot("ST3300-101", "40") != null));
        SingleStore s38 = Warehouse.lot("ST3300-101", "38");
        assertEquals("2", s38.getSumResultNum());
        assertEquals("500", s38.getInPrice());
        assertEquals("鞋盒压痕", s38.getRemark());
        assertEquals("1480.50", Warehouse.lot("ST3300-101", "40").getInPrice());
        // Screens.start must hand back the existing stock screen rather than a new one.
        assertSame(stock, Screens.start(Warehouse.next(SingleStockActivity.class)));   // back to the shoe, which shows the new sizes
        assertTrue(Screens.waitFor(() -> ((RecyclerView) stock.findViewById(R.id.detail_recycler)).getAdapter().getItemCount() == 2));

        // the warehouse list shows the new stock; the search is kept in the add screen's history
        RecyclerView list = page.getView().findViewById(R.id.store_recycler);
        // The list total of 3 is the 2 entered for size 38 plus the count of the 40 row, which the
        // test left unset.
        assertTrue(Screens.waitFor(() -> ((com.cn.ixrivik.ui.adapter.WhContentAdapter) list.getAdapter()).snapshot().getItems()
                .stream().anyMatch(i -> i.getShoeNum().equals("ST3300-101") && i.getSumResultNum().equals("3"))));
        AddNewGoodsActivity again = (AddNewGoodsActivity) Screens.open(new Intent(page.getContext(), AddNewGoodsActivity.class));
        // The latest search, "cloud", is kept as the first row of the add screen's history.
        assertTrue(Warehouse.texts(Warehouse.row(again.findViewById(R.id.search_recycler), 0)).contains("cloud"));
    }

    @Test
    public void batchPriceGivesManySizesOnePrice() throws Exception {
        Session.signIn(standIn.server(), "13800005032");
        WhPageFragment2 page = Warehouse.openPage();
        SingleStockAddActivity add = pickShoe(page).get();
        tapSize(add, "39");
        tapSize(add, "41");
        RecyclerView sizes = add.findViewById(R.id.size_recycler);
        // The last cell of the size grid opens the batch price screen instead of adding a size.
        Warehouse.row(sizes, sizes.getAdapter().getItemCount() - 1).performClick();
        StoreBatchPriceActivity batch = Warehouse.openNext(StoreBatchPriceActivity.class);
        ((EditText) batch.findViewById(R.id.price_edit)).setText("350");
        batch.findViewById(R.id.confirm).performClick();
        // Confirming returns to the same add screen, which applies the one price to each tapped
        // size.
        assertSame(add, Screens.start(Warehouse.next(SingleStockAddActivity.class)));

        SingleStockAddActivityBinding b = DataBindingUtil.findBinding(add.findViewById(R.id.chart_view));
        b.secondaryButton.performClick();
        assertTrue(Screens.waitFor(() -> Warehouse.lot("ST3300-101", "41") != null));
        // Both sizes got the batch price of 350, though neither row was typed into.
        assertEquals("350", Warehouse.lot("ST3300-101", "39").getInPrice());
        assertEquals("350", Warehouse.lot("ST3300-101", "41").getInPrice());
    }
}
