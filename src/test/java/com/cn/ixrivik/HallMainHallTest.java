package com.cn.ixrivik;

import static com.cn.ixrivik.HallMainFlow.app;
import static com.cn.ixrivik.HallMainFlow.binding;
import static com.cn.ixrivik.HallMainFlow.fragment;
import static com.cn.ixrivik.HallMainFlow.home;
import static com.cn.ixrivik.HallMainFlow.items;
import static com.cn.ixrivik.HallMainFlow.post;
import static com.cn.ixrivik.HallMainFlow.started;
import static com.cn.ixrivik.HallMainFlow.tap;
import static com.cn.ixrivik.HallMainFlow.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentAddCargoBinding;
import com.cn.ixrivik.databinding.FragmentHallPageBinding;
import com.cn.ixrivik.databinding.FragmentHallPeopleListBinding;
import com.cn.ixrivik.databinding.FragmentHallSearchBinding;
import com.cn.ixrivik.databinding.HallDetailActivityBinding;
import com.cn.ixrivik.databinding.HallPeopleItemBinding;
import com.cn.ixrivik.databinding.StoreAddGoodsActivityBinding;
import com.cn.ixrivik.databinding.StoreSearchShoesActivityBinding;
import com.cn.ixrivik.ui.HallPageFragment;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.hall.AddCargoActivity;
import com.cn.ixrivik.ui.hall.HallDetailActivity;
import com.cn.ixrivik.ui.hall.HallFragment;
import com.cn.ixrivik.ui.hall.HallPeopleInfoActivity;
import com.cn.ixrivik.ui.hall.HallPeopleListActivity;
import com.cn.ixrivik.ui.hall.HallSearchActivity;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mainpage.MatchChannelSubFragment;
import com.cn.ixrivik.ui.mypage.bean.ConnectData;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.SearchShoeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import api.HallListApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The supply and demand board (HallPageFragment's tabs, posting, search, detail and people). */
@RunWith(RobolectricTestRunner.class)
public class HallMainHallTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * Sorts the listed shoe numbers so assertions do not depend on the order the server returns
     * posts; the expected lists below are written in that sorted order.
     */
    private static List<String> shoeNums(RecyclerView list) {
        return HallMainFlow.<HallList>items(list).stream().map(HallList::getShoeNum).sorted().collect(Collectors.toList());
    }

    /**
     * A tab's fragment and its view appear only after the tab is selected and the fragment manager
     * runs, so this waits for both before reaching the recycler. The key and hall type are passed
     * straight through to HallMainFlow.fragment to pick among fragments of the same class.
     */
    private static RecyclerView board(HomeMainActivity home, Class<? extends androidx.fragment.app.Fragment> type, String key, int hallType) {
        // The lookup is repeated inside the condition because the fragment may not exist yet on
        // the first checks.
        Screens.waitFor(() -> fragment(home, type, key, hallType) != null && fragment(home, type, key, hallType).getView() != null);
        return fragment(home, type, key, hallType).requireView().findViewById(R.id.hall_page_recycler);
    }

    @Test
    public void boardListsPostsMatchesCountsAndRefreshes() throws Exception {
        // Seeds two sell posts by wx_b, one buy post by wx_c, and two buy posts by wx_a, who stays
        // signed in. That gives five posts in all, three of them buy posts, two of which are
        // wx_a's own.
        user(standIn.server(), "13900000002", "wx_b");
        post(1, "NP1001-100", "41,42");
        post(1, "ST3300-400", "40");
        user(standIn.server(), "13900000003", "wx_c");
        post(0, "ST3300-101", "38");
        user(standIn.server(), "13900000001", "wx_a");
        post(0, "NP1001-100", "41");                                // matched by the 41,42 sell post
        post(0, "ST3300-400", "44");                                // no size in common: no match

        HomeMainActivity home = home(R.id.tab_hall);
        HallPageFragment page = fragment(home, HallPageFragment.class, null, 0);
        FragmentHallPageBinding b = DataBindingUtil.getBinding(page.requireView());
        RecyclerView buy = board(home, HallFragment.class, "whichHall", 0);
        // Both the list size and the third tab counter are waited for together, because the board
        // and the counters load separately.
        assertTrue(Screens.waitFor(() -> shoeNums(buy).size() == 3 && "1".equals(b.thirdTabText.getText().toString())));
        // The buy board shows every user's buy posts, not only the signed-in user's: ST3300-101
        // comes from wx_c.
        assertEquals(List.of("NP1001-100", "ST3300-101", "ST3300-400"), shoeNums(buy));
        assertEquals("5", b.secondTabText.getText().toString());   // all posts
        // Only wx_a's two buy posts, NP1001-100 and ST3300-400, count here.
        assertEquals("2", b.titleText.getText().toString());       // my buy posts

        // The third tab counted 1 because only wx_a's NP1001-100 buy (size 41) shares a size with
        // a sell post (41,42). ST3300-400 wants 44 while the only seller offers 40.
        b.tabLayout.getTabAt(2).view.performClick();                // my buy posts that sell posts match
        RecyclerView matched = board(home, MatchChannelSubFragment.class, "matchHallType", 0);
        assertTrue(Screens.waitFor(() -> !shoeNums(matched).isEmpty()));
        assertEquals(List.of("NP1001-100"), shoeNums(matched));
        // One sell post matches the NP1001-100 buy, so its match count is 1.
        assertEquals(1, (int) HallMainFlow.<HallUser>items(matched).get(0).getMatchCount());

        b.tabLayout.getTabAt(1).view.performClick();
        RecyclerView sell = board(home, HallFragment.class, "whichHall", 1);
        assertTrue(Screens.waitFor(() -> shoeNums(sell).size() == 2));
        // Only wx_b's two sell posts show; none of the buy posts appear on this tab.
        assertEquals(List.of("NP1001-100", "ST3300-400"), shoeNums(sell));

        b.tabLayout.getTabAt(0).view.performClick();
        // Adds a third buy post for wx_a, so after refresh the buy board has 4 rows, all posts are
        // 6, and wx_a's own buy posts are 3.
        post(0, "VL0810-100", "44");                                // a new buy post, then pull to refresh
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it
        // directly triggers the page's refresh without simulating a drag gesture.
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener)
                field(SwipeRefreshLayout.class, "mListener").get(b.refreshLayout);
        pull.onRefresh();
        assertTrue(Screens.waitFor(() -> shoeNums(buy).size() == 4 && "6".equals(b.secondTabText.getText().toString())));
        assertEquals("3", b.titleText.getText().toString());
        // The refresh must not overwrite the sell tab's list with buy posts, so the sell board is
        // checked again after the buy refresh.
        assertEquals(List.of("NP1001-100", "ST3300-400"), shoeNums(sell)); // the sell tab still lists sell posts
    }

    /**
     * Reflection helper for private fields; setAccessible is needed because the field is not
     * public.
     */
    private static java.lang.reflect.Field field(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void postAsksForWeChatIdFirstThenPostsShoePickedAndStockSize() throws Exception {
        // The user is created without a WeChat id, so the first tap on the post button must ask
        // for one instead of opening the posting screen.
        UserInfo me = user(standIn.server(), "13900000001", null);
        // Puts NP1001-100 in stock in sizes 42 and 43; these two sizes are what the sell side of
        // the posting screen should offer.
        HallMainFlow.stock("NP1001-100", "42", "43");
        HomeMainActivity home = home(R.id.tab_hall);
        HallPageFragment page = fragment(home, HallPageFragment.class, null, 0);
        FragmentHallPageBinding b = DataBindingUtil.getBinding(page.requireView());

        b.topImage.performClick();
        // The condition already holds, so this call only lets pending main-looper work run, as in
        // settle's use of waitFor, before the dialog is looked up.
        Screens.waitFor(() -> true);
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("EditWxNumDialog"));
        Intent next;
        // Drains every activity start the tap queued. Each must be an intent without a component,
        // so the posting screen was not opened.
        while ((next = org.robolectric.Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) != null) {
            assertNull(next.getComponent());                         // nothing but a permission request
        }

        // Sets the id locally and saves it, standing in for a user binding it on the edit screen,
        // so the next tap passes the check.
        me.setWxNum("wx_a");                                        // bound on EditWeChatActivity
        UserInfo.saveUserInfo(app(), me);
        b.topImage.performClick();
        // Builds the posting screen from the exact intent the tap started, so any extras it
        // carried reach the activity.
        ActivityController<AddCargoActivity> cargo = Robolectric.buildActivity(AddCargoActivity.class, started(AddCargoActivity.class)).setup();
        FragmentAddCargoBinding cb = binding(cargo.get());

        cb.searchEditText.performClick();
        Intent goodsIntent = started(AddNewGoodsActivity.class);
        StoreAddGoodsActivityBinding gb = binding(Screens.open(goodsIntent));
        gb.searchEdit.setText("NP1001-100");
        gb.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StoreSearchShoesActivityBinding sb = binding(Screens.open(started(SearchShoeActivity.class)));
        assertTrue(Screens.waitFor(() -> sb.recyclerView.findViewHolderForAdapterPosition(0) != null
                && !HallMainFlow.items(sb.recyclerView).isEmpty()));
        tap(sb.recyclerView, 0, 0);
        // Delivering the returned intent to the existing controller, rather than building a new
        // activity, keeps cb bound to the screen that receives the picked shoe.
        cargo.newIntent(started(AddCargoActivity.class));            // singleTask: the shoe comes back here
        Screens.waitFor(() -> true);
        assertEquals(8, cb.shoeSizeRecycler.getAdapter().getItemCount()); // buy: the shoe's sizes

        // Switching to sell replaces the shoe's sizes with the two stocked ones, 42 and 43. The
        // loop also waits until position 1 has a view holder so it can be tapped.
        cb.searchTypeOut.performClick();                             // sell: the sizes in stock
        boolean sizes = Screens.waitFor(() -> cb.shoeSizeRecycler.getAdapter().getItemCount() == 2
                && cb.shoeSizeRecycler.findViewHolderForAdapterPosition(1) != null);
        // The failure message carries the item count and the recycler height, to tell an empty
        // adapter apart from a recycler laid out with no room for rows.
        assertTrue(cb.shoeSizeRecycler.getAdapter().getItemCount() + " h=" + cb.shoeSizeRecycler.getHeight(), sizes);
        // Position 1 of the stocked sizes [42, 43] is 43, which is why the server record below
        // lists only "43".
        tap(cb.shoeSizeRecycler, 1, 0);
        cb.addHallBtn.performClick();
        assertTrue(Screens.waitFor(() -> app().getString(R.string.hall_add_succeed).equals(ShadowToast.getTextOfLatestToast())));

        // Reads the server's sellers of NP1001-100 directly (type 1) instead of through a screen,
        // to check exactly what the post stored.
        Map<String, String> query = new HashMap<>();
        query.put("type", "1");
        query.put("shoeNum", "NP1001-100");
        List<HallUser> sellers = RetrofitClient.getInstance().create(HallService.class)
                .matchUserList(query).execute().body().getData().getList();
        assertEquals(1, sellers.size());
        assertEquals(me.getId(), sellers.get(0).getUserId());
        assertEquals(List.of("43"), sellers.get(0).getSizeArray());
    }

    @Test
    public void searchFiltersByNameNumberSizeAndTypeAndRefusesAllEmpty() throws Exception {
        // wx_b posts two sell posts and one buy post. Only the NP1001-100 sell post has size 42:
        // NP1001-001 offers only 41, and the buy post is excluded once the sell type is chosen.
        user(standIn.server(), "13900000002", "wx_b");
        post(1, "NP1001-100", "41,42");
        post(1, "NP1001-001", "41");
        post(0, "NP1001-100", "42");
        user(standIn.server(), "13900000001", "wx_a");
        HomeMainActivity home = home(R.id.tab_hall);
        FragmentHallPageBinding b = DataBindingUtil.getBinding(fragment(home, HallPageFragment.class, null, 0).requireView());
        b.searchIcon.performClick();
        FragmentHallSearchBinding sb = binding(Screens.open(started(HallSearchActivity.class)));

        // Nothing has been entered yet, so confirming must be refused with the empty hint.
        sb.confirmBtn.performClick();
        assertEquals(app().getString(R.string.hall_search_empty_hint), ShadowToast.getTextOfLatestToast());

        sb.editGoodName.setText("trail one");
        sb.editGoodSize.setText("42");
        sb.searchTypeOut.performClick();
        sb.confirmBtn.performClick();
        assertTrue(Screens.waitFor(() -> !shoeNums(sb.searchRecycler).isEmpty()));
        assertEquals(List.of("NP1001-100"), shoeNums(sb.searchRecycler));

        // After the replace button, searching by number NP1001-001 must list only that post.
        sb.replaceBtn.performClick();
        sb.editGoodNum.setText("NP1001-001");
        sb.confirmBtn.performClick();
        assertTrue(Screens.waitFor(() -> shoeNums(sb.searchRecycler).equals(List.of("NP1001-001"))));
    }

    @Test
    public void detailLeadsToPeopleWhoAreContactedOnBothSidesAndToOnePersonsPosts() throws Exception {
        // Only wx_b posts, so the people list for this shoe and size should hold exactly that
        // seller.
        UserInfo seller = user(standIn.server(), "13900000002", "wx_b");
        post(1, "NP1001-100", "41,42");
        UserInfo me = user(standIn.server(), "13900000001", "wx_a");
        HomeMainActivity home = home(R.id.tab_hall);
        FragmentHallPageBinding b = DataBindingUtil.getBinding(fragment(home, HallPageFragment.class, null, 0).requireView());
        b.tabLayout.getTabAt(1).view.performClick();
        RecyclerView sell = board(home, HallFragment.class, "whichHall", 1);
        // Waits for a view holder at position 0 as well as the data, since tap needs a laid-out
        // row.
        assertTrue(Screens.waitFor(() -> sell.findViewHolderForAdapterPosition(0) != null && shoeNums(sell).size() == 1));
        tap(sell, 0, 0);

        HallDetailActivityBinding db = binding(Screens.open(started(HallDetailActivity.class)));
        assertEquals("NP1001-100", db.getHallList().getShoeNum());
        boolean sizes = Screens.waitFor(() -> db.desSizeRecycler.getAdapter().getItemCount() == 2
                && db.desSizeRecycler.findViewHolderForAdapterPosition(1) != null);
        assertTrue(db.desSizeRecycler.getAdapter().getItemCount() + " h=" + db.desSizeRecycler.getHeight(), sizes);
        // The sizes are 41 and 42 in that order, so position 1 picks 42, as the intent extra check
        // below confirms.
        tap(db.desSizeRecycler, 1, 0);                                // size 42
        db.submitBtn.performClick();
        Intent peopleIntent = started(HallPeopleListActivity.class);
        assertEquals("42", peopleIntent.getStringExtra("HallSize"));

        Activity people = Screens.open(peopleIntent);
        FragmentHallPeopleListBinding pb = binding(people);
        assertTrue(Screens.waitFor(() -> pb.peopleList.findViewHolderForAdapterPosition(0) != null));
        assertEquals(List.of(seller.getId()), HallMainFlow.<HallUser>items(pb.peopleList).stream().map(HallUser::getUserId).collect(Collectors.toList()));
        HallPeopleItemBinding sellerRow = DataBindingUtil.getBinding(pb.peopleList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(seller.getUserName(), sellerRow.nameText.getText().toString());
        // No row is tapped first: connecting relies on the first user being picked by default.
        // That user's WeChat id, wx_b, is expected on the clipboard and in a new contact record.
        pb.connectBtn.performClick();                               // the first user is picked
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(Screens.waitFor(() -> clip.hasPrimaryClip() && "wx_b".contentEquals(clip.getPrimaryClip().getItemAt(0).getText())));
        assertEquals(seller.getId(), contacts(0).get(0).getMatchUserId());

        // Tapping the head image rather than the whole row opens that person's info screen, which
        // lists their one post.
        tap(pb.peopleList, 0, R.id.head_img);
        Activity info = Screens.open(started(HallPeopleInfoActivity.class));
        RecyclerView posts = info.findViewById(R.id.shoe_recycler);
        assertTrue(Screens.waitFor(() -> shoeNums(posts).size() == 1));
        info.findViewById(R.id.connect_btn).performClick();
        // The info screen's connect button copies the id with a prefix, unlike the people list's
        // bare id.
        assertTrue(Screens.waitFor(() -> "微信号：wx_b".contentEquals(clip.getPrimaryClip().getItemAt(0).getText())));

        // Signs in as the seller again, without changing the WeChat id argument, so contacts(1)
        // lists contacts made with them. The two records are the two connects above, both made by
        // wx_a.
        user(standIn.server(), "13900000002", null);                // the seller sees who contacted them
        List<ConnectData> theirs = contacts(1);
        assertEquals(2, theirs.size());
        assertEquals(me.getId(), theirs.get(0).getUserId());
    }

    @Test
    public void refusesToPostOrContactWithoutAChoice() throws Exception {
        user(standIn.server(), "13900000002", "wx_b");
        post(1, "NP1001-100", "41,42");
        UserInfo me = user(standIn.server(), "13900000001", "wx_a");
        // The size field is itself a JSON-encoded string array, so the detail screen parses it
        // into two sizes, 41 and 42. This lets the screens be opened without tapping through the
        // board.
        HallList shoe = new com.google.gson.Gson().fromJson(
                "{\"id\":\"NP1001-100\",\"shoeNum\":\"NP1001-100\",\"size\":\"[\\\"41\\\",\\\"42\\\"]\",\"count\":\"1\"}", HallList.class);

        // Opened with no shoe or size chosen, so the post button must only show the select hint.
        FragmentAddCargoBinding cb = binding(Screens.open(new Intent(app(), AddCargoActivity.class)));
        cb.addHallBtn.performClick();                               // no size picked
        assertEquals(app().getString(R.string.hall_add_select_hint), ShadowToast.getTextOfLatestToast());

        HallDetailActivityBinding db = binding(Screens.open(new Intent(app(), HallDetailActivity.class)
                .putExtra("HallType", 1).putExtra("HallInfo", shoe)));
        assertTrue(Screens.waitFor(() -> db.desSizeRecycler.getAdapter().getItemCount() == 2));
        db.submitBtn.performClick();                                // no size picked
        assertEquals(app().getString(R.string.home_hall_detail_select_size), ShadowToast.getTextOfLatestToast());
        // The refused submit must not start the people list.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Without a HallInfo extra the people list finishes itself at once.
        Activity noShoe = Screens.open(new Intent(app(), HallPeopleListActivity.class).putExtra("HallType", 1));
        assertTrue(noShoe.isFinishing());                           // no shoe handed in: it closes
        Activity people = Screens.open(new Intent(app(), HallPeopleListActivity.class)
                .putExtra("HallType", 1).putExtra("HallSize", "41").putExtra("HallInfo", shoe));
        FragmentHallPeopleListBinding pb = binding(people);
        assertTrue(Screens.waitFor(() -> pb.peopleList.findViewHolderForAdapterPosition(0) != null));
        // The first row starts picked, so tapping it un-picks it and leaves no choice for connect
        // to use.
        tap(pb.peopleList, 0, R.id.root_layout);                    // the picked user un-picked
        pb.connectBtn.performClick();
        assertEquals(app().getString(R.string.hall_people_connect_tip), ShadowToast.getTextOfLatestToast());

        // With an empty WeChat id the connect button opens the id dialog. No contact record is
        // created, as the final empty check on contacts(0) confirms.
        me.setWxNum("");                                            // no WeChat id: asked for one first
        UserInfo.saveUserInfo(app(), me);
        // Picks the user again so the only missing piece is the WeChat id.
        tap(pb.peopleList, 0, R.id.root_layout);
        pb.connectBtn.performClick();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) people).getSupportFragmentManager();
        assertTrue(Screens.waitFor(() -> fm.findFragmentByTag("EditWxNumDialog") != null));
        assertTrue(contacts(0).isEmpty());
    }

    /** The signed-in user's contact records: tab 0 those they made, 1 those made with them. */
    private static List<ConnectData> contacts(int tab) throws Exception {
        // Only the first page of up to ten records is requested, which is enough for the one or
        // two contacts these tests create.
        Map<String, String> q = new HashMap<>();
        q.put("type", String.valueOf(tab));
        q.put("pageIndex", "1");
        q.put("pageSize", "10");
        q.put("userId", UserInfo.getUserId(app()));
        HallListApi api = RetrofitClient.getInstance().create(HallListApi.class);
        // getConnectList is a Kotlin suspend function, so Java calls it inside runBlocking. The
        // lambda is the coroutine block: it passes the continuation it receives to the call, and
        // runBlocking blocks until the response arrives.
        BaseResponse<BaseListModel<List<ConnectData>>> page = BuildersKt.<BaseResponse<BaseListModel<List<ConnectData>>>>runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.getConnectList(q, cont));
        return page.getData().getList();
    }
}
