/*
 * Hosts the app's four bottom tabs (main, hall, warehouse, mine) in a navigation host whose graph
 * is built in code. It routes deep-link query parameters and MainViewModel index signals to a tab
 * and, for the main and hall tabs, to a sub-page sent as a fragment result. navigateToTab and the
 * bottom bar listener set currentChannel, which the network receiver reads to decide which page to
 * notify or refresh. The location client is built in onCreate, started in onStart, stopped in
 * onStop and destroyed in onDestroy, and that order must hold because startLocation and
 * stopLocation do not check for null.
 */
package com.cn.ixrivik.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cn.ixrivik.ui.xgpush.OfflineBroadcastReceiver;
import com.cn.ixrivik.R;
import com.cn.ixrivik.base.CheckPermissionsActivity;
import com.cn.ixrivik.base.ConnectionChangeReceiver;
import com.cn.ixrivik.databinding.FragmentHomeViewPager2Binding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModelFactory;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainViewModel;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.cn.ixrivik.views.FixFragmentNavigator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.NetworkUtil;
import app.util.ToastUtils;

/**
 * Receives location fixes to push province and city into LoginViewModel, and receives page-reset
 * callbacks to clear the pending sub-page index.
 */
public class HomeMainActivity2 extends CheckPermissionsActivity implements
        AMapLocationListener,
        MainPageFragment.PageResetListener {
    /**
     * Used as the prefix of the toast shown in onNewIntent.
     */
    private String tag = HomeMainActivity.class.getSimpleName();
    private FragmentHomeViewPager2Binding binding; // 视图绑定，在onCreate()方法中进行绑定
    private FragmentManager fragmentManager;
    private NavController navController; // 导航控制器，控制导航窗口
    /**
     * Restored from the "currentId" key in onCreate and written back in onSaveInstanceState; a
     * restored 0 falls back to tab_main.
     */
    private int selectedTabId = R.id.tab_main; // 默认选中的底部导航栏的主页
    /**
     * 0 = main, 1 = hall, 2 = warehouse, 3 = mine; written by navigateToTab and the bottom bar
     * listener and read by the network receiver to choose the page to notify or refresh.
     */
    private int currentChannel = 0; // 当前频道，默认频道是主页

    /**
     * Because this starts at zero, the first back press after launch always shows the exit hint,
     * since the current time is far more than 2000 ms past zero.
     */
    private long lastBackPressTime = 0; // 记录上次返回按键被按下的时间

    private ConnectionChangeReceiver connectionChangeReceiver;

    private LoginViewModel loginViewModel;
    private StoreViewModel storeViewModel;
    private MainViewModel mainViewModel;

    /**
     * These static accessors take the instance explicitly; the anonymous listener, receiver and
     * observer classes in this file reach the activity's fields through them.
     */
    public static MainViewModel getMainViewModel(HomeMainActivity2 instance) {
        return instance.mainViewModel;
    }

    public static FragmentHomeViewPager2Binding getBinding(HomeMainActivity2 instance) {
        return instance.binding;
    }

    public static String getTag(HomeMainActivity2 instance) {
        return instance.tag;
    }

    public static NavController getNavController(HomeMainActivity2 instance) {
        return instance.navController;
    }

    public static int getCurrentChannel(HomeMainActivity2 instance) {
        return instance.currentChannel;
    }

    public static FragmentManager getFragmentManager(HomeMainActivity2 instance) {
        return instance.fragmentManager;
    }

    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象，定位参数
    private AMapLocationClientOption locationOption = null;
    /**
     * Sub-page index for the main or hall tab, set by deep links and passed to navigateToTab; it
     * keeps its last value until a deep link sets it again or onPageReset clears it to 0.
     */
    private int subIndex = 0;
    /**
     * Last known connectivity; the receiver compares it with each new state so that data is
     * refreshed only on a change from disconnected to connected.
     */
    private boolean networkConnected = false;

    public static boolean isNetworkConnected(HomeMainActivity2 instance) {
        return instance.networkConnected;
    }

    /**
     * Returns the value it stored so the call can be used inline.
     */
    public static boolean setNetworkConnected(HomeMainActivity2 instance, boolean isConnected) {
        instance.networkConnected = isConnected;
        return isConnected;
    }

    /**
     * Both references are nulled after the client is destroyed, so a second call does nothing.
     */
    private void destroyLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Called from onCreate with the launch intent and from onNewIntent with each new one; an
     * intent without data is ignored.
     */
    private void handleDeepLink(Intent intent) { // 处理深层链接
        Uri data = intent.getData(); // 获得该链接传入的 uri
        if (data != null) {
            data.toString();
            String offlineStr = data.getQueryParameter("OffLine");
            if (offlineStr != null && !offlineStr.isEmpty()) {
                // Boolean.valueOf gives true only for "true" in any letter case, so any other
                // non-empty value falls through to PageIndex handling without broadcasting.
                boolean isOffline = Boolean.valueOf(offlineStr);
                if (isOffline) {
                    Intent offlineIntent = new Intent();
                    offlineIntent.setClass(HomeMainActivity2.this, OfflineBroadcastReceiver.class);
                    offlineIntent.setAction(OfflineBroadcastReceiver.ACTION);
                    // When OffLine is true, an "OfflineNotify" broadcast is sent and the activity
                    // finishes without looking at PageIndex.
                    HomeMainActivity2.this.sendBroadcast(offlineIntent);
                    finish();
                    return;
                }
            }
            //参数PageIndex，0=主页，1=大厅，2=库房，3=我的，5/6=主页的子页面，7/8=大厅的子页面
            String currentIndex = data.getQueryParameter("PageIndex");
            if (currentIndex != null) {
                // A non-numeric or empty PageIndex is ignored.
                int pageIndex;
                try {
                    pageIndex = Integer.parseInt(currentIndex);
                } catch (NumberFormatException e) {
                    return;
                }
                int tabId = R.id.tab_main;
                // Hall sub-pages return early: 7 opens the hall with subIndex 2 and selects bottom
                // item 1, while 8 opens it with subIndex 3 and leaves the bottom selection as it
                // was.
                switch (pageIndex) {
                    case 7:
                        tabId = R.id.tab_hall;
                        subIndex = 2;
                        navigateToTab(tabId, subIndex);
                        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(1).getItemId()); //设置底部导航栏底标为大厅
                        return;
                    case 8:
                        tabId = R.id.tab_hall;
                        subIndex = 3;
                        navigateToTab(tabId, subIndex);
                        return;
                    default:
                        // Values above 4 become a main-tab sub-page: 5 gives subIndex 0 and 6
                        // gives subIndex 1. Values 0 to 4 leave subIndex at whatever it held
                        // before.
                        if (pageIndex > 4) {
                            subIndex = pageIndex - 5;
                        }
                        break;
                }
                int menuItem = 0;
                // Values not listed here keep tabId = tab_main and menuItem = 0. For example,
                // PageIndex 6 opens the main tab, sends sub-page 1 through navigateToTab and
                // selects the first bottom item.
                switch (pageIndex) {
                    case 0:
                        tabId = R.id.tab_main;
                        menuItem = 0;
                        break;
                    case 1:
                        tabId = R.id.tab_hall;
                        menuItem = 1;
                        break;
                    case 2:
                        tabId = R.id.tab_wh;
                        menuItem = 2;
                        break;
                    case 3:
                        tabId = R.id.tab_my;
                        menuItem = 3;
                        break;
                }
                navigateToTab(tabId, subIndex);
                binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(menuItem).getItemId());
            }
        }
    }

    private void setupBottomNav() { // 设置底部导航栏
        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(currentChannel).getItemId()); // 选中当前频道
        // Each tap first clears the MainViewModel index to -1 and then navigates by the menu item
        // id, which matches the destination ids in createNavGraph; selectedTabId and
        // currentChannel follow the selected item.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The null check matters because this listener can run from the bottom-bar
                // selection in handleDeepLink during onCreate, before mainViewModel is created.
                if (getMainViewModel(HomeMainActivity2.this) != null) {
                    getMainViewModel(HomeMainActivity2.this).getIndex().setValue(-1);
                }
                getNavController(HomeMainActivity2.this).navigate(item.getItemId()); // 底部导航栏的点击事件通过导航控制器控制页面跳转
                selectedTabId = item.getItemId();
                for (int i = 0; i < getBinding(HomeMainActivity2.this).bottomNavigation.getMenu().size(); i++) {
                    if (getBinding(HomeMainActivity2.this).bottomNavigation.getMenu().getItem(i).getItemId() == item.getItemId()) {
                        currentChannel = i;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Only configures the client; onStart starts it. This must run before onStart, because
     * startLocation uses locationClient without a null check.
     */
    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocationLatest(true);
        //单位是毫秒
        locationOption.setHttpTimeOut(20000);//20秒
        // locationClient was just assigned, so this check always passes; stopping here leaves the
        // client idle until onStart.
        if (null != locationClient) {
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 停止定位
            locationClient.stopLocation();
        }
    }

    /**
     * Every destination is created by the custom navigator, so its fragments are shown through it.
     * Destination ids equal the bottom menu item ids, which lets the menu and navigate(itemId)
     * address them directly.
     */
    private NavGraph createNavGraph(NavigatorProvider navigatorProvider, FixFragmentNavigator mFixFragmentNavigator) {
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider)); // 以编程方式设置或替换导航图，而不是从XML资源inflate()中填充它
        FragmentNavigator.Destination mainDestination = mFixFragmentNavigator.createDestination();//创建自己的目的地
        mainDestination.setId(R.id.tab_main);//起始点的ID,底部的菜单的id
        mainDestination.setClassName(MainPageFragment.class.getCanonicalName());//目的地的的类全路径名称
        navGraph.addDestination(mainDestination); //添加自己的目的地
        FragmentNavigator.Destination hallDestination = mFixFragmentNavigator.createDestination();//创建自己的目的地
        hallDestination.setId(R.id.tab_hall);//底部的菜单的id
        hallDestination.setClassName(HallPageFragment.class.getCanonicalName());//目的地的的类全路径名称
        navGraph.addDestination(hallDestination); //添加自己的目的地

        FragmentNavigator.Destination storeDestination = mFixFragmentNavigator.createDestination();//创建自己的目的地
        storeDestination.setId(R.id.tab_wh); //底部的菜单的id
        storeDestination.setClassName(WhPageFragment2.class.getCanonicalName());//目的地的的类全路径名称
        navGraph.addDestination(storeDestination); //添加自己的目的地

        FragmentNavigator.Destination myDestination = mFixFragmentNavigator.createDestination();//创建自己的目的地
        myDestination.setId(R.id.tab_my);//底部的菜单的id
        myDestination.setClassName(MyPageFragment.class.getCanonicalName());//目的地的的类全路径名称
        navGraph.addDestination(myDestination); //添加自己的目的地

        //设置起始点
        navGraph.setStartDestination(mainDestination.getId());
        return navGraph;
    }

    private void registerNetworkReceiver() {
        // Takes a snapshot of connectivity at registration, so the first callback is compared
        // against the state at onStart rather than the default false.
        networkConnected = NetworkUtil.isNetworkAvailable(); // 判断当前网络连接状态
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Runs three steps on each change: notify the main page, refresh on reconnection, then
        // store the new state. Storing must come last so that the comparison sees the previous
        // value.
        connectionChangeReceiver = new ConnectionChangeReceiver() {
            @Override
            public void onConnectionChanged(boolean isConnected) {
                // Sends a "networking" fragment result holding "networkState" only while the main
                // channel is current.
                if (getCurrentChannel(HomeMainActivity2.this) == 0) { // 当前停留在主页频道时，通知主页网络状态变化
                    Bundle result = new Bundle();
                    result.putBoolean("networkState", isConnected);
                    getFragmentManager(HomeMainActivity2.this).setFragmentResult("networking", result);
                }
                // For example, false then true refreshes the current hall, warehouse or mine page,
                // while true then true does nothing. Channel 0 has no refresh case, and each page
                // is looked up by fragment tag and skipped when it is not found.
                if (!isNetworkConnected(HomeMainActivity2.this) && (isConnected)) { //只有断网转为联网时才刷新数据
                    switch (getCurrentChannel(HomeMainActivity2.this)) {
                        case 1:
                            HallPageFragment hallPageFragment = (HallPageFragment) getFragmentManager(HomeMainActivity2.this).findFragmentByTag("HallPageFragment");
                            if (hallPageFragment != null) {
                                hallPageFragment.refreshData();
                            }
                            break;
                        case 2:
                            WhPageFragment2 whPageFragment2 = (WhPageFragment2) getFragmentManager(HomeMainActivity2.this).findFragmentByTag("WhPageFragment2");
                            if (whPageFragment2 != null) {
                                whPageFragment2.startRefresh();
                            }
                            break;
                        case 3:
                            MyPageFragment myPageFragment = (MyPageFragment) getFragmentManager(HomeMainActivity2.this).findFragmentByTag("MyPageFragment");
                            if (myPageFragment != null) {
                                myPageFragment.refreshLoginData();
                            }
                            break;
                    }
                }
                setNetworkConnected(HomeMainActivity2.this, isConnected);
            }
        };
        //注册广播
        this.registerReceiver(connectionChangeReceiver, intentFilter);
    }

    /**
     * Reapplies the options each time before starting.
     */
    private void startLocation() {
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * Uses the restored selectedTabId and the current subIndex; called once from onCreate.
     */
    private void navigateToSelectedTab() {
        navigateToTab(selectedTabId, subIndex);
    }

    private void navigateToTabIndex(int tabId) {
        navigateToTab(tabId, subIndex);
    }

    /**
     * Records the tab and its currentChannel. A tab id not listed here leaves channelNo at 0 without
     * navigating, yet still records channel 0 and sends the main sub-page result.
     */
    private void navigateToTab(int selectedTabId, int subIndex) {
        int channelNo = 0;

        switch (selectedTabId) {
            case R.id.tab_hall: // 大厅
                channelNo = 1;
                navController.navigate(R.id.tab_hall);
                break;
            case R.id.tab_wh: // 库房
                channelNo = 2;
                navController.navigate(R.id.tab_wh);
                break;
            case R.id.tab_my: // 我的
                channelNo = 3;
                navController.navigate(R.id.tab_my);
                break;
            case R.id.tab_main: // 主页
                navController.navigate(R.id.tab_main);
                break;
        }
        currentChannel = channelNo;
        this.selectedTabId = selectedTabId;

        // The main tab always gets a "TriggerFragment" result, even for subIndex 0, so
        // MainPageFragment returns to its first tab. The hall gets "TriggerHallFragment" only for
        // a non-zero subIndex.
        if (channelNo == 0) { // 当前定位在主页频道
            Bundle result = new Bundle();
            result.putInt("Index", subIndex);
            getSupportFragmentManager().setFragmentResult("TriggerFragment", result); // 精准导航到主页的子页面
        }
        if (channelNo == 1) { // 当前定位在大厅频道
            if (subIndex != 0) { // subIndex为0时不需要定位子页面
                Bundle result = new Bundle();
                result.putInt("Index", subIndex);
                getSupportFragmentManager().setFragmentResult("TriggerHallFragment", result); // 精准定位到大厅的子页面
            }
        }
    }

    /**
     * The guard lets onDestroy run when the receiver was never created because onStart never ran.
     */
    private void unregisterNetworkReceiver() {
        if (connectionChangeReceiver != null) {
            unregisterReceiver(connectionChangeReceiver);
            connectionChangeReceiver = null;
        }
    }

    @Override
    public void onBackPressed() { // 两次返回按键间隔小于2秒时将应用移到后台
        // Example: presses at 10000 and 11500 ms are 1500 ms apart, so the task moves back.
        // Presses at 10000 and 13000 ms are 3000 ms apart, so the second press only shows the hint
        // again and restarts the window. moveTaskToBack keeps the activity alive.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime < 2000) {
            // 如果两次点击时间间隔小于2秒，则将应用移到后台
            this.moveTaskToBack(true);
        } else {
            // 如果两次点击时间间隔大于2秒，显示提示
            ToastUtils.showToast(R.string.app_exit);
            lastBackPressTime = currentTime;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { // 首次界面显示时触发
        super.onCreate(savedInstanceState);

        // A launcher start into a task where this activity is not the root finishes this extra
        // instance instead of stacking a second home screen.
        if (!isTaskRoot()) { // 如果该Activity不是任务的根并且是从桌面启动的,就结束该Activity
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        fragmentManager = getSupportFragmentManager();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_view_pager2); // DataBindingUtil：数据绑定布局的实用程序类 setContentView：关联此视图到当前的Activity
        // hostFragment and fragment are the same NavHostFragment; hostFragment supplies the child
        // fragment manager and the container id for the custom navigator.
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment); // NavHostFragment:一个特殊的Fragment，允许使用一个专用的导航Graph中嵌入其他的Fragments
        NavHostFragment fragment = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        navController = fragment.getNavController(); // 获取与此主机关联的NavController

        // 创建自己的FragmentNavigator  FixFragmentNavigator
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider(); // 获取导航器提供程序
        // The navigator must be added to the provider before the graph is built and set, so that
        // destinations created by it are navigated through it.
        FixFragmentNavigator fixFragmentNavigator = new FixFragmentNavigator(HomeMainActivity2.this, hostFragment.getChildFragmentManager(), hostFragment.getId());
        navigatorProvider.addNavigator(fixFragmentNavigator); // 向此Navigator提供程序添加Navigator
        //以编程方式设置或替换导航图，而不是从XML资源inflate()中填充它。
        NavGraph navGraph = createNavGraph(navigatorProvider, fixFragmentNavigator);
        // Setting the graph shows its start destination, tab_main; navigateToSelectedTab below
        // then moves to the stored tab.
        navController.setGraph(navGraph);
        // 将底部导航栏与导航控制器关联
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        if (savedInstanceState != null) { // 恢复保存的状态
            // getInt returns 0 when the key is absent, which the next check turns into the main
            // tab.
            selectedTabId = savedInstanceState.getInt("currentId"); // 设置当前选中的底部导航栏的页面
        }
        if (selectedTabId == 0) {
            selectedTabId = R.id.tab_main;
            currentChannel = 0;
        }

        UserInfo.getUserInfo(this).getWxNum();
        // Order matters here. The graph must be set before navigating, and setupBottomNav runs
        // before handleDeepLink so that deep-link selections go through the custom item listener.
        navigateToSelectedTab();
        setupBottomNav();
        handleDeepLink(getIntent()); // 处理深层链接

        // The view models are created after the deep link is handled, so code reached from
        // handleDeepLink during onCreate cannot use them yet.
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        storeViewModel = new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);

        mainViewModel = new ViewModelProvider(this, new MainPageViewModelFactory(this)).get(MainViewModel.class);
        // -1 is the idle value that the observer in onStart ignores.
        mainViewModel.getIndex().setValue(-1);

        //初始化高德地图定位
        initLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocationClient(); // 销毁定位客户端
        unregisterNetworkReceiver();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Forwards the province and city of each fix.
        loginViewModel.updateLocation(amapLocation.getProvince(), amapLocation.getCity());
    }


    @Override
    public void onNewIntent(Intent intent) { // 当已经激活Activity时，从另外一个Activity再次跳转过来是不会触发onCreate方法的，而是会触发onNewIntent方法
        super.onNewIntent(intent);
        ToastUtils.showMessageToast(tag + " onNewIntent");
        // A new intent is routed exactly like the launch intent in onCreate.
        handleDeepLink(intent); // 处理深层链接
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) { // 保存当前的一些数据，当 Activity 被再次创建时通过 Bundle 参数可以恢复数据
        super.onSaveInstanceState(outState);
        // Stores the selectedTabId that onCreate restores.
        outState.putInt("currentId", selectedTabId);
    }

    @Override
    public void onStart() {
        super.onStart();
        //启动高德定位
        startLocation();
        //动态注册网络变化广播
        registerNetworkReceiver();

        // The index acts as a one-shot command. 2 opens TransportActivity and returns; 1 opens
        // VipPageActivity and then matches no tab; 0 selects bottom item 3; 3 selects item 1; -1
        // is ignored. Commands 1 and 2 reset the value to -1 before starting their activity so the
        // same command does not fire again.
        mainViewModel.getIndex().observe(HomeMainActivity2.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if (index == 2) {
                    getMainViewModel(HomeMainActivity2.this).getIndex().setValue(-1); // Index一次性使用后立即复位
                    Intent intent = new Intent(HomeMainActivity2.this, TransportActivity.class);
                    startActivity(intent);
                    return;
                }
                if (index == 1) {
                    getMainViewModel(HomeMainActivity2.this).getIndex().setValue(-1); // Index一次性使用后立即复位
                    Intent intent = new Intent(HomeMainActivity2.this, VipPageActivity.class);
                    startActivity(intent);
                }
                if (index != -1) {
                    int tabId = 0;
                    int menuItem = 0;
                    switch (index) {
                        case 0:
                            tabId = R.id.tab_main;
                            menuItem = 3;
                            break;
                        case 3:
                            tabId = R.id.tab_hall;
                            menuItem = 1;
                            break;
                    }
                    // tabId serves only as a flag that the index matched a case; the bottom item
                    // itself is chosen by menuItem.
                    if (tabId != 0) {
                        getBinding(HomeMainActivity2.this).bottomNavigation.setSelectedItemId(getBinding(HomeMainActivity2.this).bottomNavigation.getMenu().getItem(menuItem).getItemId()); //设置底部导航栏选中项
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止高德定位
        stopLocation();
        unregisterNetworkReceiver();
        mainViewModel.getIndex().removeObservers(this);
    }

    @Override
    public void onPageReset(Boolean isReset) { // 复位初始化状态
        // Ignores the flag and clears subIndex, so later navigation without a deep link opens
        // sub-page 0.
        subIndex = 0;
    }
}
