/*
 * Checks the contact record screen end to end. A seller lists a shoe in the hall and a buyer
 * contacts that listing. The records screen should then show one row on tab 0, under a date
 * header, and tapping the row opens a report on the seller, while tab 1 stays empty. list and rows
 * dig each tab's RecyclerView out of the fragments and poll its paging adapter's snapshot, because
 * paged data arrives after the activity is set up.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.ConnectRecordItemBinding;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.ConnectRecordActivity;
import com.cn.ixrivik.ui.mypage.ReportActivity;
import com.cn.ixrivik.ui.mypage.bean.ConnectData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.tabs.TabLayout;

/** Contact records: in/out tabs with date headers; a row opens the report screen. */
@RunWith(RobolectricTestRunner.class)
public class MypageContactsTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * The same shoe number is used for the listing and for the contact, so the contact points at
     * that listing.
     */
    private static final String WHITE = "NP1001-100";

    /**
     * Finds the fragment whose OrderType argument equals type and whose view exists, then measures
     * and lays out its list at 1080 by 4000 so that child views and view holders exist for the
     * checks. A missing argument reads as -1 and never matches the 0 or 1 asked for here. Returns
     * null while no such fragment is ready.
     */
    private static RecyclerView list(ConnectRecordActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("OrderType", -1) == type && f.getView() != null) {
                RecyclerView rv = f.requireView().findViewById(R.id.connect_recycler);
                // Child views are read with getChildAt and findViewHolderForAdapterPosition, so
                // this explicit measure and layout pass is done first.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 4000);
                return rv;
            }
        }
        return null;
    }

    /**
     * Waits until tab type's list exists and its paged snapshot holds exactly n items, then
     * returns the current count, or -1 if the list never appeared; callers compare the result with
     * n, so a timeout shows up as a mismatch. The cast is unchecked because the adapter's view
     * holder type is unknown here.
     */
    @SuppressWarnings("unchecked")
    private static int rows(ConnectRecordActivity activity, int type, int n) {
        Screens.waitFor(() -> list(activity, type) != null
                && ((PagingDataAdapter<ConnectData, ?>) list(activity, type).getAdapter()).snapshot().getItems().size() == n);
        RecyclerView rv = list(activity, type);
        return rv == null ? -1 : ((PagingDataAdapter<ConnectData, ?>) rv.getAdapter()).snapshot().getItems().size();
    }

    @Test
    public void contactsListPerTabWithDateHeadersAndOpenTheReport() throws Exception {
        UserInfo seller = Session.signIn(standIn.server(), "13800000801");
        HallService hall = RetrofitClient.getInstance().create(HallService.class);
        // The seller's listing must exist before the contact below, which names the same shoe
        // number, size 42 and the seller as match user.
        hall.addNewHall(1, "42", WHITE, seller.getId()).toBlocking().first();
        UserInfo buyer = Session.signIn(standIn.server(), "13800000802");
        PostHallConnect contact = new PostHallConnect();
        contact.setUserId(buyer.getId());
        contact.setMatchUserId(seller.getId());
        contact.setShoeNum(WHITE);
        contact.setSize("42");
        contact.setType("1");
        hall.connect(contact).toBlocking().first();

        // The screen is built only after the contact exists, so its first page load can already
        // include it.
        ConnectRecordActivity records = Robolectric.buildActivity(ConnectRecordActivity.class).setup().get();
        assertEquals(1, rows(records, 0, 1));
        RecyclerView in = list(records, 0);
        View first = in.getChildAt(0);
        // A positive top means something is laid out above the first row; the message names it as
        // the date header.
        assertTrue("a date header sits above the first row", first.getTop() > 0);

        ConnectRecordItemBinding row = androidx.databinding.DataBindingUtil.getBinding(in.findViewHolderForAdapterPosition(0).itemView);
        // The value field's hint must be the connect_time string formatted with the record's own
        // time.
        assertEquals(records.getString(R.string.connect_time, row.getConnectData().getTime()), String.valueOf(row.valueText.getHint()));
        MypageScreens.drain();
        row.timeText.performClick();
        Intent report = Screens.awaitStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report targets the seller, the other side of the contact, through the ReportUserId
        // extra.
        assertEquals(seller.getId(), report.getStringExtra("ReportUserId"));

        ((TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 must settle at zero rows, because the single contact shows only on tab 0.
        assertEquals(0, rows(records, 1, 0));
    }
}
