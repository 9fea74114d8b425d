/*
 * Switches on the pro version from the profile screen and follows two sales through the pending
 * tab it adds. The warehouse page starts with four tabs and, once the version row's dialog is
 * confirmed, has five, with the pending tab at index 2. Two sales of the same stock land in that
 * tab's list; confirming the first leaves only the sale at 520, and recalling that one empties the
 * list. stockLeft then reads the stock left on the server.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.WhWaitItemBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.mypage.UserInfoActivity;
import com.cn.ixrivik.ui.warehouse.WhWaitFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** Pro version: switching it on adds the pending tab; a sale then waits there until confirmed or recalled. */
@RunWith(RobolectricTestRunner.class)
public class WhToolsProTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void switchingToProAddsThePendingTabWhereSalesWaitUntilConfirmedOrRecalled() throws Exception {
        Session.signIn(standIn.server(), "13800007501");
        Warehouse.addStock("ST3300-101", "40", "300", "3");
        WhPageFragment2 page = Warehouse.openPage();
        TabLayout tabs = WhTools.binding(page).tabLayout;
        assertEquals(4, tabs.getTabCount());

        Activity profile = Screens.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        // The version row is found by its label string; confirming the dialog it opens turns pro
        // on.
        MypageScreens.row(profile.findViewById(android.R.id.content), R.string.my_wh_version_label).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page stays open while pro is switched on, so the same TabLayout is polled until the
        // new tab appears.
        assertTrue(Screens.waitFor(() -> tabs.getTabCount() == 5));
        assertEquals(page.getString(R.string.wh_store_wait_title), tabs.getTabAt(2).getText().toString());

        WhTools.sell("ST3300-101", "40", 1, 500);
        // The two sales differ only in price, 500 and 520, so the price tells which one is still
        // pending.
        WhTools.sell("ST3300-101", "40", 1, 520);
        WhWaitFragment wait = WhTools.tab(page, 2, WhWaitFragment.class);
        RecyclerView list = wait.requireView().findViewById(R.id.store_recycler);
        // Counts are taken from the adapter's snapshot, and waitFor covers the time before the
        // list has loaded.
        assertTrue(Screens.waitFor(() -> WhWaitFragment.getAdapter(wait).snapshot().size() == 2));

        row(list, 0).rightLayout.performClick();                       // confirm the first sale
        assertTrue(Screens.waitFor(() -> WhWaitFragment.getAdapter(wait).snapshot().size() == 1));
        // Confirming row 0 removed the sale at 500, so the one left is priced 520.
        assertEquals("520", WhWaitFragment.getAdapter(wait).snapshot().get(0).getPrice());
        row(list, 0).leftLayout.performClick();                        // recall the second
        assertTrue(Screens.waitFor(() -> WhWaitFragment.getAdapter(wait).snapshot().isEmpty()));
        // Recalling the remaining sale is expected to leave this stock count on the server.
        assertEquals(2, stockLeft());
    }

    /**
     * Returns the row's data binding so its left and right layouts can be clicked directly.
     */
    private static WhWaitItemBinding row(RecyclerView list, int position) {
        WhWaitItemBinding row = DataBindingUtil.getBinding(Warehouse.row(list, position));
        row.executePendingBindings();   // a row bound a moment ago gets its click listeners on the next frame
        return row;
    }

    private static int stockLeft() {
        // Parses each row's sumResultNum and keeps the largest, or 0 when no rows come back; a
        // value that is not a number throws NumberFormatException.
        return WhTools.ok(WhTools.api().getSingleStock(Map.of("shoeNum", "ST3300-101")).toBlocking().first())
                .stream().mapToInt(s -> Integer.parseInt(s.getSumResultNum())).max().orElse(0);
    }
}
