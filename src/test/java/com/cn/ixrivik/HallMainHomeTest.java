package com.cn.ixrivik;

import static com.cn.ixrivik.HallMainFlow.fragment;
import static com.cn.ixrivik.HallMainFlow.home;
import static com.cn.ixrivik.HallMainFlow.items;
import static com.cn.ixrivik.HallMainFlow.started;
import static com.cn.ixrivik.HallMainFlow.tap;
import static com.cn.ixrivik.HallMainFlow.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.FragmentMainChannelBinding;
import com.cn.ixrivik.databinding.HotItemBinding;
import com.cn.ixrivik.databinding.StorePriceTrendActivityBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.MainPageFragment;
import com.cn.ixrivik.ui.mainpage.MainChannelFragment;
import com.cn.ixrivik.ui.mainpage.OfficialChannelFragment;
import com.cn.ixrivik.ui.mainpage.StyleAdapter;
import com.cn.ixrivik.ui.mainpage.bean.Notice;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.mypage.ConnectRecordActivity;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.StoreSettingActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.PriceTrendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The main page's two tabs (banners, hot shoes, rankings, shortcuts; notices). */
@RunWith(RobolectricTestRunner.class)
public class HallMainHomeTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * Binding of the main channel fragment's view, used to reach its buttons, recyclers and dot
     * row.
     */
    private FragmentMainChannelBinding mainChannel(HomeMainActivity home) {
        return DataBindingUtil.getBinding(fragment(home, MainChannelFragment.class, null, 0).requireView());
    }

    /**
     * Index of the first selected dot, or -1 when none is selected, for example before the banners
     * load.
     */
    private static int selectedDot(FragmentMainChannelBinding b) {
        for (int i = 0; i < b.dotLayout.getChildCount(); i++) if (b.dotLayout.getChildAt(i).isSelected()) return i;
        return -1;
    }

    private static List<String> ranks(FragmentMainChannelBinding b) {
        // The ranking rows sit in the first adapter of the ConcatAdapter, so the cast and get(0)
        // depend on that order.
        StyleAdapter rows = (StyleAdapter) ((ConcatAdapter) b.styleRecycler.getAdapter()).getAdapters().get(0);
        return rows.getRanks().stream().map(Rank::getShoeNum).collect(Collectors.toList());
    }

    @Test
    public void mainChannelRotatesBannersRoutesTapsOpensHotShoesAndSwitchesRankings() throws Exception {
        user(standIn.server(), "13900000001", "wx_a");
        HomeMainActivity home = home(R.id.tab_main);
        FragmentMainChannelBinding b = mainChannel(home);

        // no sale today: the day ranking is empty, so the month one is picked
        assertTrue(Screens.waitFor(() -> b.monthButton.getBackground() != b.dayButton.getBackground()));
        // Day and week share the unselected background, so only the month button differs.
        assertTrue(b.dayButton.getBackground() == b.weekButton.getBackground());

        assertTrue(Screens.waitFor(() -> b.dotLayout.getChildCount() == 3));
        int first = selectedDot(b);
        // Advancing the main looper's clock by three seconds should move the banner once, so with
        // three dots a first index of 2 wraps to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals((first + 1) % 3, selectedDot(b));                // the banner moved on

        HallMainFlow.stock("VL0810-100", "44");
        // One stocked pair is sold today, so the day and week rankings now each list VL0810-100.
        HallMainFlow.sellOne("VL0810-100");
        b.dayButton.performClick();
        assertTrue(Screens.waitFor(() -> ranks(b).equals(List.of("VL0810-100"))));
        b.weekButton.performClick();
        assertTrue(Screens.waitFor(() -> b.weekButton.getBackground() != b.dayButton.getBackground()));
        assertTrue(Screens.waitFor(() -> ranks(b).equals(List.of("VL0810-100"))));

        // Reaches SwipeRefreshLayout's private listener to trigger a refresh, which reloads the
        // hot shoes to include the one just sold.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(b.refreshLayout)).onRefresh();
        assertTrue(Screens.waitFor(() -> b.hotGoodsRecycler.findViewHolderForAdapterPosition(0) != null
                && "VL0810-100".equals(((HotItemBinding) DataBindingUtil.getBinding(b.hotGoodsRecycler
                .findViewHolderForAdapterPosition(0).itemView)).getStoreInfo().getShoeNum())));
        // Position 0 must be the shoe just sold, as the wait above checks before tapping.
        tap(b.hotGoodsRecycler, 0, 0);                              // the hot shoe sold today
        PriceTrendActivity trend = (PriceTrendActivity) Screens.open(started(PriceTrendActivity.class));
        StorePriceTrendActivityBinding t = DataBindingUtil.findBinding(trend.findViewById(R.id.price_recycler));
        assertEquals("售价：600", t.sellPriceText.getText().toString());   // its last sale
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        user(standIn.server(), "13900000001", "wx_a");
        FragmentMainChannelBinding b = mainChannel(home(R.id.tab_main));

        // The two arrays are parallel: shortcut i should open screen i. The in-order and out-order
        // shortcuts both open InOutOrderActivity and differ only by their OrderType extra.
        View[] shortcuts = {b.inOrderLayout, b.outOrderLayout, b.addLayout, b.shoeTransportLayout, b.storeSettingLayout};
        Class<?>[] screens = {InOutOrderActivity.class, InOutOrderActivity.class, AddNewGoodsActivity.class,
                ConnectRecordActivity.class, StoreSettingActivity.class};
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            Intent next = started(screens[i]);
            opened.add(next);
            Activity screen = Screens.open(next);
            // Each screen is opened from the intent the tap produced and must not finish at once,
            // which catches a screen that rejects missing or wrong extras.
            assertFalse(screens[i].getSimpleName() + " closed at once", screen.isFinishing());
        }
        assertEquals(MyPageIntentData.InOrder, opened.get(0).getSerializableExtra("OrderType"));
        assertEquals(MyPageIntentData.OutOrder, opened.get(1).getSerializableExtra("OrderType"));
        // getIntExtra falls back to 0, so a missing Title extra fails this check.
        assertEquals(R.string.add_goods, opened.get(2).getIntExtra("Title", 0));
    }

    @Test
    public void officialChannelListsNoticesPageByPage() throws Exception {
        // Publishes 25 notices, numbered 1 to 25 in title and content, before the user signs in.
        for (int i = 1; i <= 25; i++) standIn.server().publishNotice("通知" + i, "", "内容" + i);
        user(standIn.server(), "13900000001", "wx_a");
        HomeMainActivity home = home(R.id.tab_main);
        MainPageFragment main = fragment(home, MainPageFragment.class, null, 0);
        com.google.android.material.tabs.TabLayout tabs = main.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        Screens.waitFor(() -> fragment(home, OfficialChannelFragment.class, null, 0) != null);
        RecyclerView list = fragment(home, OfficialChannelFragment.class, null, 0).requireView().findViewById(R.id.home_official_recycler);

        // The first page alone must already hold at least ten notices.
        assertTrue(Screens.waitFor(() -> items(list).size() >= 10));
        // Each round scrolls to the last row to load the next page and waits for the count to
        // grow. The cap of five rounds ends the loop if paging stops before all 25 arrive.
        for (int n = 0; n < 5 && items(list).size() < 25; n++) {   // the user scrolls down
            int shown = items(list).size();
            list.scrollToPosition(shown - 1);
            Screens.waitFor(() -> items(list).size() > shown);
        }
        List<String> titles = HallMainFlow.<Notice>items(list).stream().map(Notice::getTitle).collect(Collectors.toList());
        assertEquals(25, titles.size());
        // Newest first: the last published notice heads the list and the first published ends it.
        assertEquals("通知25", titles.get(0));
        assertEquals("通知1", titles.get(24));
        // 25 distinct titles means no page was appended twice.
        assertEquals(25, titles.stream().distinct().count());
    }
}
