/*
 * Hosts the app's four main pages as fragments in one container and switches between them by
 * showing one and hiding the rest. A page is chosen from the bottom navigation bar, from deep-link
 * query parameters or from an index value posted to MainViewModel. The chosen tab is kept as a
 * menu item id in currentTabId, and showFragment turns it into a list position; it also passes a
 * sub-page index to the main or hall fragment through fragment results. The location client is
 * built in onCreate, started in onStart, stopped in onStop and released in onDestroy. A
 * connectivity receiver registered in onStart shows an offline banner and refreshes the visible
 * page when the network comes back.
 */
package com.cn.ixrivik.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cn.ixrivik.ui.xgpush.OfflineBroadcastReceiver;
import com.cn.ixrivik.R;
import com.cn.ixrivik.base.CheckPermissionsActivity;
import com.cn.ixrivik.base.ConnectionChangeReceiver;
import com.cn.ixrivik.databinding.FragmentHomeViewPagerBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModelFactory;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainViewModel;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import app.util.NetworkUtil;
import app.util.ToastUtils;

/**
 * App的主容器
 */
public class HomeMainActivity extends CheckPermissionsActivity implements AMapLocationListener, MainPageFragment.PageResetListener {

    private String className = HomeMainActivity.class.getSimpleName();
    private FragmentHomeViewPagerBinding binding;
    private StoreViewModel storeViewModel;
    private MainViewModel mainViewModel;
    private LoginViewModel loginViewModel;

    private ConnectionChangeReceiver connectionReceiver;
    /**
     * Menu item id of the selected tab. It is saved under "currentId" and read back in onCreate,
     * so the same tab reappears after the activity is recreated.
     */
    private int currentTabId = R.id.tab_main;
    /**
     * Written only by showFragment. The connectivity receiver reads it to decide which page to
     * refresh.
     */
    private int currentChannel = 0; //0：tab_main 1：tab_hall 2：tab_wh 3：tab_my
    private FragmentManager fragmentManager;
    /**
     * The list order (main, hall, warehouse, my) must match the channel numbers 0 to 3, because
     * showFragment uses the channel as a list position.
     */
    private List<Fragment> fragments;
    //回退键变量
    private long lastBackPressTime = 0;
    /**
     * Created in initLocation and set back to null in releaseLocationClient, so releasing it a
     * second time does nothing.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Sub-page index forwarded to the main or hall fragment. Deep links set it, and onPageReset
     * puts it back to 0.
     */
    private int subIndex = 0;
    /**
     * Last known connectivity. Comparing it with each new state finds the change from offline to
     * online.
     */
    private boolean networkConnected = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher's MAIN intent reaches an instance that is not the task root, that copy
        // finishes before any setup. The task that is already running stays in front instead of
        // getting a second home screen on top.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        fragmentManager = getSupportFragmentManager();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_view_pager);

        // Bundle.getInt returns 0 when the key is absent, which the next check treats as "no saved
        // tab".
        if (savedInstanceState != null) {
            currentTabId = savedInstanceState.getInt("currentId");
        }

        if (currentTabId == 0) {
            currentTabId = R.id.tab_main;
            currentChannel = 0;
        }

        String num = UserInfo.getUserInfo(this).getWxNum();
        String _num = "getWxNum " + num;

        // The fragments must be added before anything shows or hides them. handleIntent runs
        // before mainViewModel is assigned, which is why the navigation listener checks
        // mainViewModel for null.
        setupFragments();
        showCurrentFragment();
        setupBottomNavigation();

        handleIntent(getIntent());

        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        storeViewModel = new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);

        mainViewModel = new ViewModelProvider(this, new MainPageViewModelFactory(this)).get(MainViewModel.class);
        // -1 means no pending request. The observer attached in onStart ignores it.
        mainViewModel.getIndex().setValue(-1);

        // This only configures the client. Location updates begin in onStart.
        initLocation();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocationClient();
        unregisterConnectionReceiver();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Every fix passes only the province and city on to loginViewModel.
        loginViewModel.updateLocation(location.getProvince(), location.getCity());
    }

    //更新APP的intent数据
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links sent to an instance that is already running switch tabs the same way as on
        // first launch.
        handleIntent(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentId", currentTabId);
    }

    @Override
    public void onStart() {
        super.onStart();
        startLocation();
        registerConnectionReceiver();
        // For 1 or 2 the index is first reset to -1, so the observer attached in the next onStart
        // does not start the same activity again. The nested -1 callback does nothing. Back in the
        // outer call, 1 or 2 matches no case below, so tabId stays 0 and no tab is selected.
        mainViewModel.getIndex().removeObservers(this);
        mainViewModel.getIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    mainViewModel.getIndex().setValue(-1);
                    Intent intent = new Intent(HomeMainActivity.this, TransportActivity.class);
                    startActivity(intent);
                } else if (integer == 1) {
                    mainViewModel.getIndex().setValue(-1);
                    Intent intent = new Intent(HomeMainActivity.this, VipPageActivity.class);
                    startActivity(intent);
                }

                // Only 0 and 3 move the bar. For example, 3 shows the hall page with the current
                // subIndex, then selects menu position 1. That selection fires the navigation
                // listener, which shows the page for that item again.
                if (integer != -1) {
                    int tabId = 0;
                    int subId = 0;
                    switch (integer) {
                        case 0:
                            tabId = R.id.tab_main;
                            subId = 0;
                            break;
                        case 3:
                            tabId = R.id.tab_hall;
                            subId = 1;
                            break;
                    }
                    if (tabId != 0) {
                        selectTabById(tabId);
                        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(subId).getItemId());
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location updates while the activity is not visible. onStart turns them back on.
        stopLocation();
        unregisterConnectionReceiver();
    }

    /**
     * Reads query parameters from the intent URI. When "OffLine" parses as true, the
     * "OfflineNotify" broadcast is sent and this activity finishes without touching the tabs.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data != null) {
            String dataStr = data.toString();
            String result = data.getQueryParameter("OffLine");
            if (result != null && !result.isEmpty() && Boolean.valueOf(result)) {
                Intent i = new Intent();
                i.setClass(this, OfflineBroadcastReceiver.class);
                i.setAction(OfflineBroadcastReceiver.ACTION);
                sendBroadcast(i);
                finish();
                return;
            }

            // A URI with no PageIndex leaves the current tab and subIndex as they are.
            result = data.getQueryParameter("PageIndex");
            if (result == null) {
                return;
            }

            int currentIndex;
            try {
                currentIndex = Integer.parseInt(result);
            } catch (NumberFormatException e) {
                return;
            }
            int tabId = R.id.tab_hall;

            String _info = "currentIndex = " + currentIndex;

            // 7 and 8 open hall sub-pages 2 and 3 and select menu position 1. Values 5 and 6
            // become subIndex 0 and 1, and the switch below then sends them to the main tab. 0 to
            // 3 pick the tab at that position and keep the previous subIndex.
            if (currentIndex == 7) {
                subIndex = 2;
                showFragment(tabId, subIndex);
                String _index = "subIndex 7" + subIndex;
                binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(1).getItemId());
                return;
            } else if (currentIndex == 8) {
                subIndex = 3;
                showFragment(tabId, subIndex);
                String _index = "subIndex 8" + subIndex;
                binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(1).getItemId());
                return;
            } else if (currentIndex > 4) {
                subIndex = currentIndex - 5;
            }

            switch (currentIndex) {
                case 0:
                    tabId = R.id.tab_main;
                    break;
                case 1:
                    tabId = R.id.tab_hall;
                    break;
                case 2:
                    tabId = R.id.tab_wh;
                    break;
                case 3:
                    tabId = R.id.tab_my;
                    break;
                // Any value outside 0 to 3 falls back to the main tab. currentIndex is set to 0 so
                // the menu lookup below stays in range.
                default:
                    tabId = R.id.tab_main;
                    currentIndex = 0;
                    break;
            }
            showFragment(tabId, subIndex);
            // Selecting the item also fires the navigation listener, which stores currentTabId and
            // shows that page again with the same subIndex.
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(currentIndex).getItemId());
        }
    }

    private void setupBottomNavigation() {
        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(currentChannel).getItemId());
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (mainViewModel != null) {
                    mainViewModel.getIndex().setValue(-1);
                }

                // The listener only records the chosen tab id. showCurrentFragment then does the
                // actual switch using the current subIndex.
                switch (item.getItemId()) {
                    case R.id.tab_main:
                        if (currentTabId != R.id.tab_main) {
                            currentTabId = R.id.tab_main;
                        }
                        break;
                    case R.id.tab_hall:
                        if (currentTabId != R.id.tab_hall) {
                            currentTabId = R.id.tab_hall;
                        }
                        break;
                    case R.id.tab_wh:
                        if (currentTabId != R.id.tab_wh) {
                            currentTabId = R.id.tab_wh;
                        }
                        break;
                    case R.id.tab_my:
                        if (currentTabId != R.id.tab_my) {
                            currentTabId = R.id.tab_my;
                        }
                        break;
                }
                showCurrentFragment();
                return true;
            }
        });
    }

    /**
     * The tags given here are the ones the connectivity receiver later passes to
     * findFragmentByTag. The list order sets each fragment's channel number.
     */
    private void setupFragments() {
        // After a recreate the fragment manager has already restored the four pages: reuse them.
        MainPageFragment mainPageFragment = (MainPageFragment) fragmentManager.findFragmentByTag("MainPageFragment");
        boolean restored = mainPageFragment != null;
        if (!restored) {
            mainPageFragment = new MainPageFragment();
        }
        mainPageFragment.setPageResetListener(this);

        HallPageFragment hallPageFragment = restored ? (HallPageFragment) fragmentManager.findFragmentByTag("HallPageFragment") : HallPageFragment.newInstance(0);
        WhPageFragment2 storePageFragment = restored ? (WhPageFragment2) fragmentManager.findFragmentByTag("WhPageFragment2") : WhPageFragment2.newInstance(1);
        MyPageFragment myPageFragment = restored ? (MyPageFragment) fragmentManager.findFragmentByTag("MyPageFragment") : new MyPageFragment();

        fragments = new ArrayList<Fragment>();
        fragments.add(mainPageFragment);
        fragments.add(hallPageFragment);
        fragments.add(storePageFragment);
        fragments.add(myPageFragment);

        if (!restored) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_layout, mainPageFragment, "MainPageFragment");
            transaction.add(R.id.fragment_layout, hallPageFragment, "HallPageFragment");
            transaction.add(R.id.fragment_layout, storePageFragment, "WhPageFragment2");
            transaction.add(R.id.fragment_layout, myPageFragment, "MyPageFragment");
            transaction.commit();
        }

        showCurrentFragment();
    }

    /**
     * Builds a one-shot, high-accuracy, sign-in purpose request with a 20000 ms network timeout,
     * then leaves the client stopped until startLocation.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = locationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        //设置定位超时
        option.setHttpTimeOut(20000);
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
        }
    }

    /**
     * The current state is read before registering, so a refresh runs only when a later callback
     * reports online after offline.
     */
    private void registerConnectionReceiver() {
        networkConnected = NetworkUtil.isConnected();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new ConnectionChangeReceiver() {
            @Override
            public void onNetworkStateChanged(boolean networkState) {
                // The networkLine banner is visible exactly while the reported state is offline.
                binding.networkLine.setVisibility(networkState ? View.GONE : View.VISIBLE);

                // Only the page that is showing is refreshed. The main page is told through the
                // "networking" fragment result, and the other pages through direct calls. A
                // fragment not found by its tag is skipped.
                if (!networkConnected && networkState) {
                    switch (currentChannel) {
                        case 0:
                            Bundle result = new Bundle();
                            result.putBoolean("networkState", networkState);
                            String _info = "registerReceiver " + networkState;
                            fragmentManager.setFragmentResult("networking", result);
                            break;
                        case 1:
                            HallPageFragment hallPageFragment = (HallPageFragment) fragmentManager.findFragmentByTag("HallPageFragment");
                            if (hallPageFragment != null) {
                                hallPageFragment.refreshData();
                            }
                            break;
                        case 2:
                            WhPageFragment2 storePageFragment = (WhPageFragment2) fragmentManager.findFragmentByTag("WhPageFragment2");
                            if (storePageFragment != null) {
                                storePageFragment.startRefresh();
                            }

                            break;
                        case 3:
                            MyPageFragment myPageFragment = (MyPageFragment) fragmentManager.findFragmentByTag("MyPageFragment");
                            if (myPageFragment != null) {
                                myPageFragment.refreshLoginData();
                            }
                            break;
                    }
                }
                // Updated on every callback, including repeated ones, so each drop followed by a
                // return triggers exactly one refresh.
                networkConnected = networkState;
            }
        };
        registerReceiver(connectionReceiver, filter);
    }

    private void startLocation() {
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void stopLocation() {
        locationClient.stopLocation();
    }

    private void releaseLocationClient() {
        //销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Re-shows the tab held in currentTabId with the current subIndex.
     */
    private void showCurrentFragment() {
        showFragment(currentTabId, subIndex);
    }

    /**
     * Unlike the navigation listener, this leaves currentTabId unchanged. The tab that gets saved
     * is the one the listener chooses after the menu selection that follows.
     */
    private void selectTabById(int tabId) {
        showFragment(tabId, subIndex);
    }

    /**
     * Maps the tab id to a channel: hall 1, warehouse 2, my 3, any other id 0. For example, tab_wh
     * gives channel 2, shows the warehouse fragment, hides the other three and sends no fragment
     * result.
     */
    private void showFragment(int tabId, int subPageIndex) {
        String hc = "triggerFragment#1 HomeChannel " + subPageIndex;

        int channel = 0;
        switch (tabId) {
            case R.id.tab_hall:
                channel = 1;
                break;
            case R.id.tab_wh:
                channel = 2;
                break;
            case R.id.tab_my:
                channel = 3;
                break;
        }
        currentChannel = channel;
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The main page always receives its "Index" under "TriggerFragment", even when it is 0.
        // The hall page gets "TriggerHallFragment" only for a non-zero index, so an index of 0
        // leaves its current sub-page alone.
        if (channel == 0) {
            String HomeChannel1 = "onCreateView HomeChannel " + subPageIndex;
            Bundle result = new Bundle();
            result.putInt("Index", subPageIndex);
            fragmentManager.setFragmentResult("TriggerFragment", result);
        }

        if (channel == 1 && subPageIndex != 0) {
            String HomeChannel1 = "onCreateView HomeChannel #1" + subPageIndex;
            Bundle result = new Bundle();
            result.putInt("Index", subPageIndex);
            fragmentManager.setFragmentResult("TriggerHallFragment", result);
        }

        // All show and hide operations go into one transaction, so only one page becomes visible
        // when it commits.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == channel) {
                transaction.show(fragments.get(channel));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    //取消广播监听器
    private void unregisterConnectionReceiver() {
        // Skips unregistering when onStart never ran and so no receiver was created.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first lets the default handling close the activity.
        // For example, presses at t and t+1500 exit; a press at t+2500 shows the toast again and
        // starts a new window.
        long currentTime = System.currentTimeMillis();
        //计算两次点击的时间
        if ((currentTime - lastBackPressTime) < 2000) {
            super.onBackPressed();//关闭应用
            Runtime.getRuntime().gc();//清理内存
        } else {
            ToastUtils.showToast(R.string.app_exit);
            lastBackPressTime = currentTime;
        }
    }

    @Override
    public void onPageReset(Boolean isReset) {
        // The Boolean argument is ignored. Setting subIndex to 0 stops later tab switches from
        // sending an old sub-page index to the main or hall fragment again.
        subIndex = 0;
    }
}
