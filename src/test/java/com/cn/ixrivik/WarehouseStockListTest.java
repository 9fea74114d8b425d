/*
 * Checks the stock list of the warehouse page. Three shoes are stocked before the page opens, and
 * each list is read through its WhStoreFragment's adapter as "shoeNum xcount" strings. One test
 * sorts by profit rate, filters by brand, and zeroes a lot so it appears on the empty tab. Another
 * pins and unpins a row, and the last adds stock after opening and calls the pull-to-refresh
 * listener directly. Lists load asynchronously, so the checks poll through Screens.waitFor and put
 * the current rows in the failure message.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.adapter.WhContentAdapter;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.WhStoreFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stock list: the "in stock" and "empty" tabs, by brand and sort; pin/unpin; pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseStockListTest {
    @Rule public StandIn standIn = new StandIn();
    private WhPageFragment2 page;

    /**
     * Only stocks lots: each test opens the page itself afterwards, so its first load includes all
     * three. The profit-rate notes on these lines fix the order the ascending sort must produce.
     */
    @Before
    public void stock() {
        Session.signIn(standIn.server(), "13800005011");
        Warehouse.addStock("NP1001-100", "42", "100", "2");   // Northpeak, high profit rate
        Warehouse.addStock("ST5120-002", "38", "380", "1");   // Stride, low profit rate
        Warehouse.addStock("VL0808-700", "43", "1000", "3");  // Volt, in between
    }

    /**
     * Picks the fragment whose "store_type" argument matches: 1 is the in-stock list, and 0 is the
     * list read after tapping the second tab. Fragments with no view yet are skipped, and null is
     * returned so shown() yields an empty list and polling keeps going.
     */
    private RecyclerView list(int storeType) {
        for (Fragment f : page.getChildFragmentManager().getFragments())
            if (f instanceof WhStoreFragment && f.getArguments().getInt("store_type") == storeType && f.getView() != null)
                return f.getView().findViewById(R.id.store_recycler);
        return null;
    }

    /** "shoeNum x count" of each row the list holds. */
    private List<String> shown(int storeType) {
        List<String> rows = new ArrayList<>();
        RecyclerView rv = list(storeType);
        if (rv == null) return rows;
        // Reads the adapter's item snapshot rather than the views on screen, so rows not laid out
        // still count.
        for (StoreInfoList s : ((WhContentAdapter) rv.getAdapter()).snapshot().getItems())
            rows.add(s.getShoeNum() + " x" + s.getSumResultNum());
        return rows;
    }

    /** The rows, in any order (lots added in one second tie on time). */
    private boolean holds(int storeType, String... rows) {
        // Compares as sets, so order and repeated rows do not matter. shows() compares the lists
        // in order, and is used only once a sort or pin fixes the order.
        return Screens.waitFor(() -> new java.util.HashSet<>(shown(storeType)).equals(new java.util.HashSet<>(List.of(rows))));
    }

    private boolean shows(int storeType, String... rows) {
        return Screens.waitFor(() -> shown(storeType).equals(List.of(rows)));
    }

    @Test
    public void tabsListStockByBrandAndSort() {
        page = Warehouse.openPage();
        assertTrue(shown(1).toString(), holds(1, "NP1001-100 x2", "ST5120-002 x1", "VL0808-700 x3"));

        page.getView().findViewById(R.id.store_soft_img).performClick();
        Screens.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("WhStoreSoftDialogFragment") != null);
        DialogFragment sort = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("WhStoreSoftDialogFragment");
        sort.getDialog().findViewById(R.id.soft_by_profit_asc).performClick();
        // Ascending profit rate puts the low-rate lot first, the in-between lot next and the
        // high-rate lot last.
        assertTrue(shown(1).toString(), shows(1, "ST5120-002 x1", "VL0808-700 x3", "NP1001-100 x2"));

        page.getView().findViewById(R.id.store_brand_line).performClick();
        RecyclerView brands = Warehouse.popup().findViewById(R.id.pop_recycler);
        assertTrue(Screens.waitFor(() -> brands.getAdapter().getItemCount() == 3));
        // The popup's brand order is not relied on: the loop taps whichever of the three rows
        // carries the brand of VL0808-700, leaving that one shoe listed.
        for (int i = 0; i < 3; i++)
            if (Warehouse.texts(Warehouse.row(brands, i)).contains("Volt")) Warehouse.row(brands, i).performClick();
        assertTrue(shown(1).toString(), shows(1, "VL0808-700 x3"));

        // the lot of ST5120-002 goes to 0: the empty tab still lists it
        Map<String, Object> edit = new HashMap<>();
        // The lot is edited straight through StoreService. Price 38000 is the stocked 380 times
        // 100, the same unit WhTools.sell uses, and resultNum 0 empties the lot.
        edit.put("id", Warehouse.lot("ST5120-002", "38").getId());
        edit.put("content", "");
        edit.put("price", "38000");
        edit.put("resultNum", "0");
        RetrofitClient.getInstance().create(StoreService.class).storeEdit(edit).toBlocking().first();
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        // The empty tab must reach exactly three rows, with ST5120-002 among them at count 0.
        assertTrue(shown(0).toString(), Screens.waitFor(() -> shown(0).contains("ST5120-002 x0") && shown(0).size() == 3));
    }

    @Test
    public void pinAndUnpinAShoe() {
        page = Warehouse.openPage();
        assertTrue(holds(1, "NP1001-100 x2", "ST5120-002 x1", "VL0808-700 x3"));
        List<String> before = shown(1);
        RecyclerView rv = list(1);
        Warehouse.row(rv, 2).findViewById(R.id.option_menu).performClick();
        Warehouse.popup().findViewById(R.id.option_top_line).performClick();
        // Pinning the third row moves it to the top and keeps the rest in order. For example, [A,
        // B, C] becomes [C, A, B].
        assertTrue(shown(1).toString(), shows(1, before.get(2), before.get(0), before.get(1)));

        Warehouse.settle();
        Warehouse.row(rv, 0).findViewById(R.id.option_menu).performClick();
        View popup = Warehouse.popup();
        // On a pinned row the menu hides the pin option. Unpinning must restore the exact order
        // captured before pinning.
        assertEquals(View.GONE, popup.findViewById(R.id.option_top_line).getVisibility());
        popup.findViewById(R.id.option_cancel_top_line).performClick();
        assertTrue(shown(1).toString(), shows(1, before.toArray(new String[0])));
    }

    @Test
    public void pullToRefreshShowsNewStock() throws Exception {
        page = Warehouse.openPage();
        assertTrue(holds(1, "NP1001-100 x2", "ST5120-002 x1", "VL0808-700 x3"));
        Warehouse.addStock("KT7001-010", "39", "200", "4");
        // The page's root view is the SwipeRefreshLayout. Its private mListener is read by
        // reflection and onRefresh is called by hand, because setRefreshing(true) shows the
        // spinner without notifying the listener.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.getView();
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        assertTrue(shown(1).toString(), Screens.waitFor(() -> shown(1).contains("KT7001-010 x4") && shown(1).size() == 4));
    }
}
