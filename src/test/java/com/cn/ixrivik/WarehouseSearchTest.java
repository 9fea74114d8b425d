/*
 * Drives WhSearchActivity from the warehouse page. The test stocks two shoes, submits each keyword
 * through the editor's search action and compares the whole result list. found turns the adapter's
 * current snapshot into rows of shoe number and count, so a missing or an extra shoe fails the
 * check.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.adapter.WhContentAdapter;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search own stock: WhSearchActivity finds the store's shoes by keyword. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseSearchTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void searchFindsOwnStockByKeyword() throws Exception {
        Session.signIn(standIn.server(), "13800005021");
        Warehouse.addStock("NP1001-100", "42", "100", "2");
        Warehouse.addStock("ST3300-101", "38", "300", "1");
        WhPageFragment2 page = Warehouse.openPage();
        page.getView().findViewById(R.id.option_search).performClick();
        WhSearchActivity search = Warehouse.openNext(WhSearchActivity.class);

        EditText edit = search.findViewById(R.id.search_edit);
        // The search is submitted through the keyboard's search action, as a user would submit it.
        edit.setText("cloud");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = search.findViewById(R.id.search_recycler);
        // Only ST3300-101 may match cloud; the list is polled because results arrive
        // asynchronously.
        assertTrue(Screens.waitFor(() -> found(rv).equals(List.of("ST3300-101 x1"))));

        // A two-word keyword, for which only the NP1001-100 shoe with its 2 pairs may come back.
        edit.setText("northpeak trail");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(found(rv).toString(), Screens.waitFor(() -> found(rv).equals(List.of("NP1001-100 x2"))));
    }

    /**
     * Formats each row as the shoe number, " x" and the count, e.g. NP1001-100 x2 for two pairs.
     */
    private static List<String> found(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (StoreInfoList s : ((WhContentAdapter) rv.getAdapter()).snapshot().getItems())
            rows.add(s.getShoeNum() + " x" + s.getSumResultNum());
        return rows;
    }
}
