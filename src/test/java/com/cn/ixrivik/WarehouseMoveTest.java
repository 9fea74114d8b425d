/*
 * Drives the stock-move screens under Robolectric against the server from the StandIn rule, and
 * reads each outcome back from that server rather than from the UI. Setup signs in, creates a
 * second store and records its id, then stocks three pairs of size 40 and one of size 41 of one
 * shoe before opening the warehouse page. One path goes from the shoe's stock screen through
 * SingleStockTransportActivity and its store picker dialog, and the other goes from the page's row
 * menu to StoreTransportActivity. stockIn reads what the second store holds, and Warehouse.lot
 * reads the lot left behind.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockTransportActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockTransportDialog;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.StoreTransportActivity;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Moving stock: some of a size to another store, or the whole shoe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Warehouse.TALL)
public class WarehouseMoveTest {
    @Rule public StandIn standIn = new StandIn();
    private WhPageFragment2 page;
    /**
     * Id of the second store, looked up by name in setup; stays null if no store of that name
     * comes back.
     */
    private String otherStore;

    @Before
    public void stock() {
        Session.signIn(standIn.server(), "13800006011");
        StoreService api = RetrofitClient.getInstance().create(StoreService.class);
        // Creates the target store and blocks until the call returns, so the list read below
        // already includes it.
        api.addNewStore("二号仓").toBlocking().first();
        // The id is read back from the full store list by matching the name; if several stores
        // share the name, the last match in the loop wins.
        for (Store s : api.getStoreList().toBlocking().first().getData())
            if (s.getUserName().equals("二号仓")) otherStore = s.getId();
        // After the shoe number, arguments come in triples of size, in price and count: three
        // pairs of size 40 and one of size 41, both at 300.
        Warehouse.addStock("KT7002-200", "40", "300", "3", "41", "300", "1");
        page = Warehouse.openPage();
    }

    /**
     * Blocking query for the lots of this test's shoe held in the given store; the tests poll it
     * until a move lands there.
     */
    private static List<SingleStore> stockIn(String storeId) {
        Map<String, String> q = new HashMap<>();
        q.put("customInventoryId", storeId);
        q.put("shoeNum", "KT7002-200");
        return RetrofitClient.getInstance().create(StoreService.class).getSingleStock(q).toBlocking().first().getData();
    }

    @Test
    public void movePartOfASizeToAnotherStore() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "KT7002-200");
        // Selecting one lot and then tapping the size-select text opens the move screen for that
        // lot alone, which is why exactly one row is awaited below.
        Warehouse.selectLot(stock, "40");
        com.cn.ixrivik.databinding.StoreSingleStockActivityBinding b = DataBindingUtil.findBinding(stock.findViewById(R.id.detail_recycler));
        b.sizeSelectText.performClick();
        SingleStockTransportActivity move = Warehouse.openNext(SingleStockTransportActivity.class);
        RecyclerView rows = move.findViewById(R.id.store_chart_view).findViewById(R.id.price_recycler);
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        ((EditText) Warehouse.row(rows, 0).findViewById(R.id.count_text)).setText("2");
        // Entering 2 of the 3 pairs makes this a partial move; confirm opens the store picker
        // dialog instead of moving at once.
        com.cn.ixrivik.databinding.SingleStockTranActivityBinding t = DataBindingUtil.findBinding(move.findViewById(R.id.store_chart_view));
        t.confirmButton.performClick();
        // The dialog is attached asynchronously, so the fragment list is polled until it appears
        // before the dialog is fetched.
        assertTrue(Screens.waitFor(() -> move.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SingleStockTransportDialog)));
        DialogFragment dialog = (DialogFragment) move.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleStockTransportDialog).findFirst().get();
        RecyclerView stores = dialog.getView().findViewById(R.id.store_recycler);
        Warehouse.rowWith(stores, "二号仓").performClick();
        // The move runs on the server after the store is picked, so the target store is polled
        // until it holds a lot; afterwards 2 pairs are there and 3 - 2 = 1 stays in the original
        // lot.
        assertTrue(Screens.waitFor(() -> !stockIn(otherStore).isEmpty()));
        assertEquals("2", stockIn(otherStore).get(0).getSumResultNum());
        assertEquals("1", Warehouse.lot("KT7002-200", "40").getSumResultNum());
    }

    @Test
    public void theStorePickerClosesWhenTheScreenIsRecreatedAndAFreshOneMoves() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "KT7002-200");
        Warehouse.selectLot(stock, "40");
        com.cn.ixrivik.databinding.StoreSingleStockActivityBinding b = DataBindingUtil.findBinding(stock.findViewById(R.id.detail_recycler));
        b.sizeSelectText.performClick();
        SingleStockTransportActivity move = Warehouse.openNext(SingleStockTransportActivity.class);
        RecyclerView rows = move.findViewById(R.id.store_chart_view).findViewById(R.id.price_recycler);
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        com.cn.ixrivik.databinding.SingleStockTranActivityBinding t = DataBindingUtil.findBinding(move.findViewById(R.id.store_chart_view));
        t.confirmButton.performClick();
        assertTrue(Screens.waitFor(() -> move.getSupportFragmentManager().findFragmentByTag("SingleStockTransportDialog") != null));
        move.recreate();                                            // turned while the picker shows
        Warehouse.settle();
        // again is assigned inside the loop, so it is copied into the effectively final shown for
        // the lambdas below; if no resumed SingleStockTransportActivity is found, shown stays
        // null.
        SingleStockTransportActivity again = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof SingleStockTransportActivity) again = (SingleStockTransportActivity) a;
        SingleStockTransportActivity shown = again;
        // After recreation the picker must not come back by itself; its absence is polled for
        // rather than asserted at once.
        assertTrue(Screens.waitFor(() -> shown.getSupportFragmentManager().findFragmentByTag("SingleStockTransportDialog") == null));

        // The binding is looked up again because the earlier one belongs to the destroyed screen.
        com.cn.ixrivik.databinding.SingleStockTranActivityBinding t2 = DataBindingUtil.findBinding(shown.findViewById(R.id.store_chart_view));
        t2.confirmButton.performClick();
        assertTrue(Screens.waitFor(() -> shown.getSupportFragmentManager().findFragmentByTag("SingleStockTransportDialog") != null));
        DialogFragment dialog = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("SingleStockTransportDialog");
        RecyclerView stores = dialog.getView().findViewById(R.id.store_recycler);
        Warehouse.rowWith(stores, "二号仓").performClick();
        // A lot arriving in the second store shows that the fresh picker still moves stock; no
        // count was entered here, so the amount is not checked.
        assertTrue(Screens.waitFor(() -> !stockIn(otherStore).isEmpty()));
    }

    @Test
    public void moveTheWholeShoeToAnotherStore() throws Exception {
        // The row's option menu opens a popup whose transport line moves the whole shoe rather
        // than a single lot.
        Warehouse.shoeRow(page, "KT7002-200").findViewById(R.id.option_menu).performClick();
        Warehouse.popup().findViewById(R.id.option_transport_line).performClick();
        StoreTransportActivity move = Warehouse.openNext(StoreTransportActivity.class);
        RecyclerView stores = move.findViewById(R.id.store_recycler);
        Warehouse.rowWith(stores, "二号仓").performClick();
        // Picking a store only selects it; right_btn then starts the move.
        move.findViewById(R.id.right_btn).performClick();
        // Sizes 40 and 41 arrive as two lots in the target store, and neither is left in the
        // original one.
        assertTrue(Screens.waitFor(() -> stockIn(otherStore).size() == 2));
        assertTrue(Warehouse.lot("KT7002-200", "40") == null && Warehouse.lot("KT7002-200", "41") == null);
    }
}
