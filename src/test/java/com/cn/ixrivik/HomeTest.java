package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentHallPageBinding;
import com.cn.ixrivik.databinding.FragmentMainChannelBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mainpage.StyleAdapter;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainViewModel;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** HomeMainActivity: the bottom bar, deep links, banner requests, connectivity and leaving. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Page fragment tags indexed like the bottom tabs: 0 main, 1 hall, 2 warehouse, 3 my.
     */
    private static final String[] PAGES = {"MainPageFragment", "HallPageFragment", "WhPageFragment2", "MyPageFragment"};
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule public StandIn standIn = new StandIn();
    private UserInfo user;
    private ActivityController<HomeMainActivity> home;

    @Before
    public void signIn() {
        // Signs in before each test; the returned user is kept so a test can change its data on
        // the server.
        user = Session.signIn(standIn.server(), "13800000001");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Lets the main looper and the app's network calls run for a second. */
    private static void settle() {
        // The deadline is one second ahead on the monotonic clock; waitFor keeps running pending
        // work until it passes.
        long end = System.nanoTime() + 1_000_000_000L;
        Screens.waitFor(() -> System.nanoTime() > end);
    }

    private HomeMainActivity open(String query) {
        Intent intent = new Intent(app, HomeMainActivity.class);
        // With a null query the intent has no data, so the activity starts on its default page.
        if (query != null) intent.setData(Uri.parse("ixrivik://home?" + query));
        // setup runs the activity through create, start and resume, and the controller is kept so
        // later tests can send new intents or recreate it.
        home = Robolectric.buildActivity(HomeMainActivity.class, intent).setup();
        settle();
        return home.get();
    }

    private Fragment page(String tag) {
        return home.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The page fragments shown (not hidden), by tag. */
    private String shownPages() {
        // Tags are appended in fragment manager order. One shown page yields its tag, none yields
        // an empty string, and two shown pages yield both tags joined, so an equality check fails
        // unless exactly one page is visible.
        StringBuilder shown = new StringBuilder();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            for (String tag : PAGES) if (tag.equals(f.getTag()) && !f.isHidden()) shown.append(tag);
        }
        return shown.toString();
    }

    private int selectedTab() {
        return ((BottomNavigationView) home.get().findViewById(R.id.bottom_navigation)).getSelectedItemId();
    }

    private int subPage(String tag) {
        return ((ViewPager2) page(tag).requireView().findViewById(R.id.viewpager)).getCurrentItem();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void eachTabShowsItsPageAndTheChoiceSurvivesRecreate() {
        open(null);
        assertEquals("MainPageFragment", shownPages());
        int[] tabs = {R.id.tab_main, R.id.tab_hall, R.id.tab_wh, R.id.tab_my};
        // Visits hall, warehouse, my, main, then hall again, so the last choice before recreate is
        // the hall.
        for (int i : new int[]{1, 2, 3, 0, 1}) {
            home.get().findViewById(tabs[i]).performClick();
            settle();
            assertEquals(PAGES[i], shownPages());
            assertEquals(tabs[i], selectedTab());
        }
        // Recreate must restore the last chosen tab, the hall, not fall back to the main page.
        home.recreate();
        settle();
        assertEquals("HallPageFragment", shownPages());
        assertEquals(R.id.tab_hall, selectedTab());
    }

    @Test
    public void deepLinkSelectsPageAndSubPage() {
        open("PageIndex=2");
        assertEquals("WhPageFragment2", shownPages());
        assertEquals(R.id.tab_wh, selectedTab());

        // A new deep link reaches the running activity through onNewIntent. PageIndex 6 shows the
        // main page on its second sub page, and PageIndex 8 shows the hall on sub page 3.
        home.newIntent(new Intent(app, HomeMainActivity.class).setData(Uri.parse("ixrivik://home?PageIndex=6")));
        settle();
        assertEquals("MainPageFragment", shownPages());
        assertEquals(1, subPage("MainPageFragment"));

        home.newIntent(new Intent(app, HomeMainActivity.class).setData(Uri.parse("ixrivik://home?PageIndex=8")));
        settle();
        assertEquals("HallPageFragment", shownPages());
        assertEquals(R.id.tab_hall, selectedTab());
        assertEquals(3, subPage("HallPageFragment"));
    }

    @Test
    public void offlineDeepLinkLogsOut() {
        // The offline deep link must end the session: the activity finishes, the login state is
        // cleared and LoginActivity is started.
        HomeMainActivity activity = open("OffLine=true");
        settle();
        assertTrue(activity.isFinishing());
        assertFalse(UserInfo.getLoginState(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannersOpenVipTransportOrATab() {
        open(null);
        RecyclerView banners = home.get().findViewById(R.id.image_view_page);
        assertTrue(Screens.waitFor(() -> banners.getAdapter().getItemCount() > 0));
        // Clears starts from setup so each tapBanner returns only what its own tap launched.
        shadowOf(app).clearNextStartedActivities();

        assertEquals(VipPageActivity.class.getName(), tapBanner(banners, 1).getComponent().getClassName());
        assertEquals(TransportActivity.class.getName(), tapBanner(banners, 2).getComponent().getClassName());
        // The first banner starts no screen and leaves the main page selected.
        assertNull(tapBanner(banners, 0));
        assertEquals("MainPageFragment", shownPages());
        assertEquals(R.id.tab_main, selectedTab());
        // The stand-in shows three banners; a fourth would post index 3, which shows the hall.
        new ViewModelProvider(home.get()).get(MainViewModel.class).getIndex().setValue(3);
        settle();
        assertEquals("HallPageFragment", shownPages());
        assertEquals(R.id.tab_hall, selectedTab());
    }

    /** Taps the banner at that position; returns the screen it started, if any. */
    private Intent tapBanner(RecyclerView banners, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // is not laid out.
        banners.scrollToPosition(position);
        Screens.waitFor(() -> banners.findViewHolderForAdapterPosition(position) != null);
        banners.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void offlineShowsBannerAndReturnRefreshesVisiblePage() throws Exception {
        open(null);
        // The my page is selected so it is the visible page the reconnect must refresh.
        home.get().findViewById(R.id.tab_my).performClick();
        settle();
        View line = home.get().findViewById(R.id.network_line);
        assertEquals(View.GONE, line.getVisibility());

        setNetwork(false);
        assertEquals(View.VISIBLE, line.getVisibility());

        // Meanwhile the name is changed on the server (another device).
        user.setUserName("新名字");
        // Changes the name on the server directly, blocking until the call returns, while the app
        // itself stays offline.
        RetrofitClient.getInstance().create(LoginService.class).editUserInfo(user).toBlocking().first();
        View myPage = page("MyPageFragment").requireView();
        // While offline the page has not refreshed, so the new name must not show yet.
        assertFalse(showsText(myPage, "新名字"));

        setNetwork(true);
        assertEquals(View.GONE, line.getVisibility());
        assertTrue(Screens.waitFor(() -> showsText(myPage, "新名字")));
    }

    @Test
    public void backOnlineRefreshesTheHallCounters() {
        open(null);
        home.get().findViewById(R.id.tab_hall).performClick();
        settle();
        // titleText counts the signed-in user's own buy posts, which is still zero for a fresh
        // user.
        TextView demands = ((FragmentHallPageBinding) DataBindingUtil.getBinding(page("HallPageFragment").requireView())).titleText;
        assertFalse("1".contentEquals(demands.getText()));

        setNetwork(false);
        // The post is made while disconnected, so the counter must stay unchanged until the
        // network returns.
        HallMainFlow.post(0, "NP2040-600", "42");   // posted meanwhile (another device)
        settle();
        assertFalse("1".contentEquals(demands.getText()));

        setNetwork(true);
        assertTrue(Screens.waitFor(() -> "1".contentEquals(demands.getText())));
    }

    @Test
    public void backOnlineRefreshesTheMainPageRanks() {
        open(null);
        FragmentMainChannelBinding channel = DataBindingUtil.findBinding(home.get().findViewById(R.id.style_recycler));
        // The first adapter of the ConcatAdapter is the ranking adapter; its ranks are compared
        // before and after reconnecting.
        StyleAdapter ranks = (StyleAdapter) ((ConcatAdapter) channel.styleRecycler.getAdapter()).getAdapters().get(0);

        setNetwork(false);
        HallMainFlow.stock("NP2040-600", "41");   // sold meanwhile (another device)
        HallMainFlow.sellOne("NP2040-600");
        settle();
        assertFalse(ranks.getRanks().stream().anyMatch(r -> "NP2040-600".equals(r.getShoeNum())));

        setNetwork(true);
        assertTrue(Screens.waitFor(() -> ranks.getRanks().stream().anyMatch(r -> "NP2040-600".equals(r.getShoeNum()))));
    }

    private void setNetwork(boolean connected) {
        // Replaces the shadow's active network with a Wi-Fi NetworkInfo in the matching state. The
        // broadcast then lets the app's receiver react, and settle lets its reload finish.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        HomeMainActivity activity = open(null);
        pressBack(activity);
        assertEquals(app.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting 2.1 seconds of real time places the next press outside the two-second window, so
        // it only shows the hint again. The third press falls within the window and finishes the
        // activity.
        Thread.sleep(2100);   // the app reads the wall clock
        pressBack(activity);
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(HomeMainActivity activity) {
        // The main looper is idled after each press so work the back handler posts runs before the
        // test checks.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
