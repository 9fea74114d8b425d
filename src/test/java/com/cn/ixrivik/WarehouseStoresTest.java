/*
 * Drives the store menu of the warehouse page. openStoreMenu taps the title and returns the
 * popup's list, and addStore taps that list's last row and fills in the AddNewStoreDialogFragment.
 * One test adds a store, switches to it and back, and deletes it. It checks the current store id
 * that Store keeps and shows that deleting the main store changes nothing. The other test adds
 * stores past what a non-VIP account may hold and expects the VIP check screen.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stores: add a store, switch to it, delete one; a non-VIP past the limit gets the VIP check. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseStoresTest {
    @Rule public StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    private RecyclerView openStoreMenu(WhPageFragment2 page) {
        page.getView().findViewById(R.id.store_title_line).performClick();
        return Warehouse.popup().findViewById(R.id.pop_recycler);
    }

    private void addStore(WhPageFragment2 page, String name) {
        RecyclerView stores = openStoreMenu(page);
        // The last row of the menu opens the add dialog. The dialog is found through the page's
        // parent fragment manager, not its child manager.
        Warehouse.row(stores, stores.getAdapter().getItemCount() - 1).performClick();
        Screens.waitFor(() -> page.getParentFragmentManager().findFragmentByTag("AddNewStoreDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) page.getParentFragmentManager().findFragmentByTag("AddNewStoreDialogFragment");
        View v = dialog.getDialog().getWindow().getDecorView();
        ((EditText) v.findViewById(R.id.store_name)).setText(name);
        v.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void addSwitchAndDeleteStore() {
        Session.signIn(standIn.server(), "13800005001");
        WhPageFragment2 page = Warehouse.openPage();
        // The store current right after sign-in, which every switch is compared against.
        String mainId = Store.getCurrentStoreId(app);

        addStore(page, "二号仓");
        RecyclerView stores = openStoreMenu(page);
        // Three rows: the main store at 0, the new store at 1, and the add row last.
        assertTrue(Screens.waitFor(() -> stores.getAdapter().getItemCount() == 3));
        assertTrue(Warehouse.texts(Warehouse.row(stores, 1)).contains("二号仓"));

        Warehouse.row(stores, 1).performClick();
        assertTrue(Screens.waitFor(() -> !mainId.equals(Store.getCurrentStoreId(app))));
        assertTrue(Warehouse.texts(page.getView()).contains("二号仓"));

        RecyclerView again = openStoreMenu(page);
        Warehouse.row(again, 0).performClick();
        assertTrue(Screens.waitFor(() -> mainId.equals(Store.getCurrentStoreId(app))));

        RecyclerView menu = openStoreMenu(page);
        // A long press shows the row's delete button. Deleting the second store brings the menu
        // back to two rows, and reopening after settle must still show two.
        Warehouse.row(menu, 1).performLongClick();
        Warehouse.row(menu, 1).findViewById(R.id.delete_btn).performClick();
        assertTrue(Screens.waitFor(() -> menu.getAdapter().getItemCount() == 2));
        Warehouse.settle();
        RecyclerView last = openStoreMenu(page);
        assertEquals(2, last.getAdapter().getItemCount());

        Warehouse.row(last, 0).performLongClick();                   // the main store: the server refuses
        Warehouse.row(last, 0).findViewById(R.id.delete_btn).performClick();
        Warehouse.settle();
        // The refused deletion must leave both the row count and the current store as they were.
        assertEquals(2, last.getAdapter().getItemCount());
        assertEquals(mainId, Store.getCurrentStoreId(app));
    }

    @Test
    public void nonVipPastTheLimitGetsVipCheck() {
        Session.signIn(standIn.server(), "13800005002");
        WhPageFragment2 page = Warehouse.openPage();
        addStore(page, "二号仓");
        Warehouse.settle();
        addStore(page, "三号仓");
        // The second store is accepted, but the third starts VipCheckDialogActivity instead. The
        // menu then holds the main store, the second one and the add row.
        Warehouse.next(VipCheckDialogActivity.class);
        assertEquals(3, openStoreMenu(page).getAdapter().getItemCount());
    }
}
