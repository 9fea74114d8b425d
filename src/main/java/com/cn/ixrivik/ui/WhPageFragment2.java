/*
 * Runs the warehouse page: a tab strip and a ViewPager2 over store-list, dispatch and calculate
 * pages, plus a wait page at position 2 that exists only while the user is pro. tabTitles and
 * fragments are parallel lists built in onCreate, and pagerAdapter is built over that same
 * fragments list. addWaitTab and removeWaitTab change the titles, the adapter and the TabLayout
 * together, so a title index always matches a page index. StoreViewModel LiveData (store list,
 * brands, current store, counts) drives the header, the dropdown popups and page reloads, and a
 * broadcast receiver calls back into the RefreshListener methods. onCreate builds the lists,
 * onCreateView builds the tabs and popups, onViewCreated attaches observers, and the receiver
 * lives from onAttach to onDetach.
 */
package com.cn.ixrivik.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentWhPage2Binding;
import com.cn.ixrivik.databinding.WhMenuOptionLayoutBinding;
import com.cn.ixrivik.ui.adapter.BrandAdapter;
import com.cn.ixrivik.ui.adapter.StoreTitleAdapter;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.AddNewStoreDialogFragment;
import com.cn.ixrivik.ui.warehouse.WhCalculateFragment;
import com.cn.ixrivik.ui.warehouse.WhDispatchFragment;
import com.cn.ixrivik.ui.warehouse.WhRefreshBroadcastReceiver;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.cn.ixrivik.ui.warehouse.WhStoreFragment;
import com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment;
import com.cn.ixrivik.ui.warehouse.WhWaitFragment;
import com.cn.ixrivik.ui.warehouse.bean.Brand;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import warehouse.ui.BrandListener;
import warehouse.ui.MenuActionHandler;

import app.util.AnimationUtil;
import app.util.NetworkUtil;

public class WhPageFragment2 extends Fragment implements BrandListener, View.OnClickListener, StoreTitleAdapter.TitleActionListener, WhRefreshBroadcastReceiver.RefreshListener {

    /**
     * Bundle key shared by newInstance, which writes the style code, and onCreate, which reads it
     * back.
     */
    private final static String STYLE_CODE_KEY = "styleCode";
    private WhRefreshBroadcastReceiver refreshReceiver;
    private FragmentWhPage2Binding binding;
    private Integer styleCode;
    /**
     * Action that the IntentFilter in registerRefreshReceiver matches; only broadcasts with this
     * action reach refreshReceiver.
     */
    public static String REFRESH_ACTION = "refresh_adapter";
    private LinearLayout storeInfoLine,secondLine;
    private LoginViewModel loginViewModel;
    private MenuActionHandler menuActionHandler;
    private LinearLayout thirdLine,fourLine;
    /**
     * Index of the selected tab, set by the tab listener and shifted by addWaitTab and
     * removeWaitTab so the same page stays selected. Position 2 means the wait page when pro and
     * the dispatch page otherwise.
     */
    private int currentTab;
    /**
     * Style ids used with setTextAppearance on API 23 and later; older devices only get a text
     * colour.
     */
    public int selectedTabTextStyle = R.style.TabLayoutTheme;
    public int normalTabTextStyle = R.style.TabLayoutThemeNormal;
    /**
     * Loaded once in onCreate and used as a marker: the wait tab is present exactly when the title
     * at position 2 equals this string.
     */
    private String waitTitle;
    /**
     * Pro flag as it stood at the last current-store change; the current-store observer compares
     * it with the fresh flag to add or remove the wait tab.
     */
    private Boolean wasPro = false;
    /**
     * Last user info seen; observeUser compares its pro flag with each new value, so it must be
     * set in onCreate before that observer fires.
     */
    private UserInfo userInfo;

    private PopupWindow menuPopup;

    /**
     * Fragment列表.
     */
    private List<Fragment> fragments;

    /**
     * Tab title列表.
     */
    private List<String> tabTitles;

    /**
     * Store-selection dropdown, created in onCreateView from titleAdapter and shown below
     * storeInfoLine.
     */
    private PopupWindow titlePopup;
    private StoreTitleAdapter titleAdapter;
    private PopupWindow brandPopup;
    private BrandAdapter brandAdapter;
    private StoreViewModel storeViewModel;
    /**
     * Built in setupTabs over the same fragments list; its addFragment and removeFragment calls
     * keep it aligned with tabTitles.
     */
    private ViewPagerFragmentStateAdapter pagerAdapter;
    /**
     * True while the extra info lines are shown; toggleExpand flips it.
     */
    private Boolean expanded = false;
    private Boolean loadingFlag = false;
    private String logTag = WhPageFragment2.class.getSimpleName();

    /**
     * Expanding shows secondLine and chains the rest: the end of the first animation reveals
     * thirdLine and gives it the second animation, whose end reveals fourLine. Lines still waiting
     * their turn are INVISIBLE, not GONE, so they already hold their space. Collapsing hides all
     * three with GONE at once, and the binding's loading flag follows the expanded state.
     */
    private void toggleExpand() {
        if (!expanded){
            binding.setLoading(true);
            secondLine.setVisibility(View.VISIBLE);
            thirdLine.setVisibility(View.INVISIBLE);
            fourLine.setVisibility(View.INVISIBLE);

            AnimationSet animationSet1 = AnimationUtil.createAnimationSet();
            AnimationSet animationSet2 = AnimationUtil.createAnimationSet();
            AnimationSet animationSet3 = AnimationUtil.createAnimationSet();
            // Only secondLine gets an animation here; the listeners below attach animationSet2 and
            // animationSet3 when the previous one ends.
            secondLine.setAnimation(animationSet1);

            animationSet1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    thirdLine.setVisibility(View.VISIBLE);
                    thirdLine.setAnimation(animationSet2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            animationSet2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    fourLine.setVisibility(View.VISIBLE);
                    fourLine.setAnimation(animationSet3);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            expanded = true;

        } else {
            {
                // Collapse path: GONE frees the space the lines reserved while expanded.
                binding.setLoading(false);
                expanded = false;
                secondLine.setVisibility(View.GONE);
                thirdLine.setVisibility(View.GONE);
                fourLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 入口函数.
     * @param styleCode StyleCode
     * @return 返回一个页面实例.
     */
    public static WhPageFragment2 newInstance(Integer styleCode) {
        // styleCode is unboxed by putInt, so a null argument throws NullPointerException.
        WhPageFragment2 fragment = new WhPageFragment2();
        Bundle args = new Bundle();
        args.putInt(STYLE_CODE_KEY, styleCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            styleCode = getArguments().getInt(STYLE_CODE_KEY);
        }
        selectedTabTextStyle = R.style.TabLayoutTheme;
        normalTabTextStyle = R.style.TabLayoutThemeNormal;

        // StoreViewModel is scoped to the host activity, so its data outlives this fragment's
        // view. LoginViewModel below is scoped to this fragment only.
        storeViewModel = new ViewModelProvider(requireActivity(), new StoreViewModelFactory(requireActivity())).get(StoreViewModel.class);
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(requireActivity())).get(LoginViewModel.class);
        waitTitle = getString(R.string.wh_store_wait_title);

        //初始化Tab标题列表
        tabTitles = new ArrayList<>();
        // Base tab order is in use, empty, dispatch, calculate; the fragments list below must keep
        // the same order, because methods elsewhere cast by position.
        tabTitles.add(getString(R.string.wh_store_use));
        tabTitles.add(getString(R.string.wh_store_empty));
        tabTitles.add(getString(R.string.wh_store_dispatch_title));
        tabTitles.add(getString(R.string.wh_store_calculate_title));

        fragments = new ArrayList<>();
        // Positions 0 and 1 must stay WhStoreFragment instances, since
        // refreshStoreAndWaitFragments and other methods cast them without checking.
        WhStoreFragment inUseStoreFragment = WhStoreFragment.newInstance(1,null);
        WhStoreFragment allStoreFragment = WhStoreFragment.newInstance(0,null);
        fragments.add(inUseStoreFragment);
        fragments.add(allStoreFragment);
        fragments.add(WhDispatchFragment.newInstance());
        fragments.add(WhCalculateFragment.newInstance());
        userInfo = UserInfo.getUserInfo(requireContext());
        wasPro = userInfo.getIsPro();
        // A pro user gets the wait page inserted at 2, which moves dispatch to 3 and calculate to
        // 4; for example onDispatchReceived then looks up index 3 instead of 2.
        if (wasPro){
            tabTitles.add(2,waitTitle);
            fragments.add(2,new WhWaitFragment());
        }
        /* Adapter for titles. */
        titleAdapter = new StoreTitleAdapter(this);
        // The brand adapter reports picks back through onBrandSelected and onAllBrandSelected.
        brandAdapter = new BrandAdapter(requireContext());
        brandAdapter.setBrandListener(this);

    }

    /**
     * Returns early unless position 2 holds the wait title, so repeated calls are harmless. Title,
     * page and tab are removed together. The selection is shifted down past the removed slot: a
     * selected tab of 3 (dispatch) becomes 2, still dispatch; tabs 0 and 1 are unchanged; and a
     * selected wait tab (2) moves to 1. The decrement also writes currentTab.
     */
    private void removeWaitTab(){
        if (!tabTitles.get(2).equals(waitTitle)) return;
        tabTitles.remove(2);
        pagerAdapter.removeFragment(2);
        binding.tabLayout.removeTabAt(2);
        binding.viewPager.setCurrentItem(currentTab<2? currentTab:(--currentTab));
    }

    /**
     * Mirror of removeWaitTab: the early return stops a second wait tab from being added. A tab
     * added later has no custom view, so one is built here to match the others. A selected tab of
     * 2 or more moves up by one; for example dispatch at 2 becomes 3.
     */
    private void addWaitTab(){
        if (tabTitles.get(2).equals(waitTitle)) return;
        tabTitles.add(2,waitTitle);
        pagerAdapter.addFragment(2,WhWaitFragment.newInstance());
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(waitTitle),2);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setCustomView(createTabView(2));
        }
        currentTab = currentTab<2? currentTab:(++currentTab);
        binding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding; the binding is needed by MenuActionHandler, the popups
        // and every observer set up later.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_wh_page_2, container, false);
        menuActionHandler = new MenuActionHandler(this,binding);

        binding.setStoreSubtitle(getString(R.string.store_brand_inflater));
        binding.setLoading(false);

        storeInfoLine = binding.getRoot().findViewById(R.id.store_info_line);
        secondLine = binding.getRoot().findViewById(R.id.second_line);
        thirdLine = binding.getRoot().findViewById(R.id.third_line);
        fourLine = binding.getRoot().findViewById(R.id.four_line);

        // Start collapsed to match expanded being false.
        secondLine.setVisibility(View.GONE);
        thirdLine.setVisibility(View.GONE);
        fourLine.setVisibility(View.GONE);

        binding.storeSoftImage.setOnClickListener(this);
        binding.addGoodsButton.setOnClickListener(this);
        binding.optionSearch.setOnClickListener(this);
        binding.menuPlusCircleButton.setOnClickListener(this);
        // These rows have no binding fields used here, so they are looked up by id; their clicks
        // go to onClick.
        binding.getRoot().findViewById(R.id.store_title_line).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.store_brand_line).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.expend_line).setOnClickListener(this);
        binding.setStoreTitle(getString(R.string.wh_page));


        // setupTabs depends on tabTitles and fragments from onCreate. The popups come after it
        // because they need menuActionHandler and the adapters.
        setupTabs();
        titlePopup = menuActionHandler.createStorePopup(titleAdapter);
        brandPopup = menuActionHandler.createBrandPopup(brandAdapter);

        // Observes the clean-done signal, then asks for fresh user info and, on a store tab, fresh
        // store and brand lists.
        observeRefresh();
        refreshCurrentTab();
        return binding.getRoot();
    }

    /**
     * Reloads only the visible page. When pro: tabs 0 and 1 reload by brand and tab 2 refreshes
     * the wait list. When not pro: tabs 2 and 3 (dispatch, calculate) are skipped. A null brand is
     * what the all-brands path passes.
     */
    private void refreshStoreFragments(Brand brand) {
        if (UserInfo.isPro(requireContext())){
            if (currentTab == 0 || currentTab == 1)
                ((WhStoreFragment)(fragments.get(currentTab))).loadByBrand(brand);
            if (currentTab == 2)
                ((WhWaitFragment)(fragments.get(currentTab))).refreshData();
        }else{
            if (currentTab == 2 || currentTab == 3)
                return;
            ((WhStoreFragment)(fragments.get(currentTab))).loadByBrand(brand);
        }
    }

    private void refreshStores(){
        refreshStoreFragments(null);
    }

    /**
     * Reloads brands on both store pages. Position 2 is type-checked because it is the wait page
     * only for pro users.
     */
    private void refreshStoreAndWaitFragments(){
        ((WhStoreFragment)(fragments.get(0))).reloadBrand();
        ((WhStoreFragment)(fragments.get(1))).reloadBrand();
        if (fragments.get(2) instanceof WhWaitFragment)
            ((WhWaitFragment) fragments.get(2)).refreshData();
    }

    /**
     * 开始刷新.
     */
    public void startRefresh(){
        // Shows the spinner; the store-count observer in onViewCreated is where it is turned off
        // again.
        binding.refreshLayout.setRefreshing(true);
        storeViewModel.loadStoreList();
        refreshStores();
    }

    @Override
    public void onDispatchReceived(StoreInfoList storeInfoList) {
        int index = 2;
        if (UserInfo.isPro(requireContext()))
            index = 3;
        Object object = fragments.get(index);
        if (object instanceof WhDispatchFragment){
            binding.tabLayout.getTabAt(index).select();
            binding.viewPager.setCurrentItem(index);
            ((WhDispatchFragment) object).onStoreSelected(storeInfoList);
        }
    }

    @Override
    public void onRefreshPage(int tabIndex) {
        if (tabIndex != -1){
            binding.refreshLayout.setRefreshing(true);
            storeViewModel.loadStoreList();
            if (tabIndex == 0){
                ((WhStoreFragment) fragments.get(0)).loadByBrand(null);
                if (UserInfo.isPro(requireContext()))
                    ((WhWaitFragment) fragments.get(2)).refreshData();
            }
            if (tabIndex == 2 && UserInfo.isPro(requireContext()))
                ((WhWaitFragment) fragments.get(2)).refreshData();
        }else{
            startRefresh();
        }
    }

    @Override
    public void onStockModelChanged(boolean isPro) {
        if (isPro)
            addWaitTab();
        else
            removeWaitTab();
    }

    @Override
    public void onStoreDelete(Store store) {
        storeViewModel.deleteStore(store);
    }

    /**
     * 显示菜单弹窗.
     */
    private void showMenuPopup() {
        LayoutInflater menuLayoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = menuLayoutInflater.inflate(R.layout.wh_menu_option_layout, null);
        WhMenuOptionLayoutBinding bind = DataBindingUtil.bind(menuView);
        // The last argument makes the popup focusable.
        menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        bind.setHandler(menuActionHandler);
        bind.setPopupWindow(menuPopup);
        menuPopup.setAnimationStyle(R.style.PopupAnimation);
        menuPopup.showAsDropDown(binding.menuPlusCircleButton);
        bind.cleanAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeViewModel.confirmCleanData();
                menuPopup.dismiss();
            }
        });
    }

    /**
     * 监听库存清理的完成信号.
     */
    private void observeRefresh() {
        //货号清理完成刷新库存
        storeViewModel.getCleanDone().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cleanDone) {
                // Only a true value triggers the reload; false is ignored.
                if (cleanDone)
                    storeViewModel.loadStoreList();
            }
        });
    }

    /**
     * 初始化所有的tab.
     */
    private void setupTabs() {
        // Tabs are created from tabTitles in order, then each gets the custom text view, and tab 0
        // is styled as selected because it is the initial page.
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++){
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        updateTabView(binding.tabLayout.getTabAt(0),true);
        // Tab clicks keep currentTab and the pager in step. The add and sort buttons show only on
        // tab 0, and the brand filter is cleared whenever a store tab is picked.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                updateTabView(tab,true);
                binding.viewPager.setCurrentItem(tab.getPosition());
                binding.addGoodsButton.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
                binding.storeSoftImage.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
                if (currentTab == 0 || currentTab == 1){
                    brandAdapter.clearSelection();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Swiping selects the matching tab, which runs the tab listener above and updates
        // currentTab.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
                binding.addGoodsButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.storeSoftImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });

        pagerAdapter = new ViewPagerFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager2 does not save or restore its own state with the view hierarchy, so the pager
        // starts fresh with the fragments list this fragment holds.
        binding.viewPager.setSaveEnabled(false);
    }

    /**
     * Inflated with no parent and labelled from tabTitles, so the list must already contain
     * position. Before API 23 only the grey colour is applied instead of the normal style.
     */
    private View createTabView(int position) {
        //加载布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_page_tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(normalTabTextStyle);
        } else {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray));
        }
        textView.setText(tabTitles.get(position));
        return view;
    }

    /**
     * Restyles a tab as selected or normal and resets its text from tabTitles, so a renamed title,
     * such as tab 0 after a store change, shows up. Tabs without a custom view are skipped when
     * unselected.
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {

            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.tab_item_textview);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(selectedTabTextStyle);

            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));

            }
            textView.setText(tabTitles.get(tab.getPosition()));

        } else {
            if (tab.getCustomView() == null){
                return;
            }
            View view = tab.getCustomView();
            TextView tvTabItemText = view.findViewById(R.id.tab_item_textview);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvTabItemText.setTextAppearance(normalTabTextStyle);

            } else {
                tvTabItemText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray));

            }
            tvTabItemText.setText(tabTitles.get(tab.getPosition()));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeUser();
        // When offline the spinner is cancelled at once and nothing is reloaded.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!NetworkUtil.isConnected()){
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                refreshCurrentTab();
                refreshStores();
            }
        });

        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded; any
        // upward scroll of the bar (a negative offset) disables it.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0){
                    binding.refreshLayout.setEnabled(true);
                }else{
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });

        // The title dropdown is given the new list together with the current store value.
        storeViewModel.getStoreList().observe(this.getViewLifecycleOwner(), new Observer<List<Store>>() {
            @Override
            public void onChanged(List<Store> stores) {
                titleAdapter.updateStores(storeViewModel.getCurrentStore().getValue(), stores);
            }
        });

        storeViewModel.getBrandList().observe(this.getViewLifecycleOwner(), new Observer<List<Brand>>() {
            @Override
            public void onChanged(List<Brand> brands) {
                brandAdapter.setBrands(brands);
                // The header total is the sum of class counts over all brands; for example, counts
                // 3 and 5 give "8". An empty list gives "0".
                int totalCount = 0;
                for (Brand brand : brands){
                    totalCount += brand.getClassCount();
                }
                menuActionHandler.setAllBrandCountText(String.valueOf(totalCount));
            }
        });

        // A store switch drives most of the page: it reloads brands, persists the store, renames
        // the header and tab 0, loads counts, reloads the store and wait pages, and closes the
        // dropdown.
        storeViewModel.getCurrentStore().observe(this.getViewLifecycleOwner(), new Observer<Store>() {
            @Override
            public void onChanged(Store store) {
                titleAdapter.refresh();
                storeViewModel.loadBrandList();

                Store.saveCurrentStore(view.getContext(), store);
                binding.setStoreTitle(store.getUserName());

                // Replaces every title equal to the current first title with the store name, so
                // tab 0, for example, changes from the default title to the store's user name.
                Collections.replaceAll(tabTitles ,tabTitles.get(0), store.getUserName());
                // Restyled as selected only if tab 0 is the selected tab, so an unselected tab 0
                // keeps its normal style.
                updateTabView(binding.tabLayout.getTabAt(0),binding.tabLayout.getSelectedTabPosition()==0);
                storeViewModel.loadStoreCount();
                refreshStoreAndWaitFragments();
                if (titlePopup!=null && titlePopup.isShowing())
                    titlePopup.dismiss();

                // The pro flag is read again after the switch, and the wait tab is only added or
                // removed when it differs from wasPro.
                if (!wasPro && UserInfo.isPro(requireContext()))
                    addWaitTab();
                if (wasPro && !UserInfo.isPro(requireContext()))
                    removeWaitTab();
                wasPro = UserInfo.isPro(requireContext());
            }
        });

        storeViewModel.getRemovedStore().observe(this.getViewLifecycleOwner(), new Observer<Store>() {
            @Override
            public void onChanged(Store store) {
                titleAdapter.removeStore(store);
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }
            }
        });

        // Count arrival ends the refresh spinner started by startRefresh or onRefreshPage.
        storeViewModel.getStoreCount().observe(getViewLifecycleOwner(), new Observer<StoreCount>() {
            @Override
            public void onChanged(StoreCount storeCount) {
                binding.setStoreCount(storeCount);
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // A true busy signal reloads the visible store page; false is ignored.
        storeViewModel.getBusy().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean busy) {
                if (busy)
                    refreshStores();
            }
        });

        // After a deletion the store list is reloaded so titles and counts follow.
        storeViewModel.getShoeDeleted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeleted) {
                if (isDeleted){
                    storeViewModel.loadStoreList();
                }
            }
        });
    }

    /**
     * Acts only when the pro flag changes between the previous and the new user info: false to
     * true adds the wait tab, true to false removes it. The new info then becomes the baseline for
     * the next comparison.
     */
    private void observeUser(){
       loginViewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
           @Override
           public void onChanged(UserInfo userInfo) {
               Boolean lastUserPro = WhPageFragment2.this.userInfo.getIsPro();
               if (lastUserPro && userInfo.getIsPro()){
               }
               if (!lastUserPro && !userInfo.getIsPro()){
               }
               if (!lastUserPro && userInfo.getIsPro()){
                   addWaitTab();
               }
               if (lastUserPro && !userInfo.getIsPro()){
                   removeWaitTab();
               }
               WhPageFragment2.this.userInfo = userInfo;
           }
       });
    }

    /**
     * User info is always reloaded. Store and brand lists load only for tabs 0 and 1, or tab 2
     * when it is the wait page; on any other tab a running spinner is stopped.
     */
    private void refreshCurrentTab(){
        loginViewModel.loadUserInfo();
        if (currentTab != 0 && currentTab != 1 && !(UserInfo.isPro(requireContext()) && currentTab == 2)){
            if (binding.refreshLayout.isRefreshing()){
                binding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        storeViewModel.loadStoreList();
        storeViewModel.loadBrandList();
    }

    /**
     * 切换当前库存.
     * @param newStore 要切换到的库存
     */
    @Override
    public void onStoreSelected(Store newStore) {
        if (newStore == null) return;
        String currentStoreId = Store.getCurrentStoreId(requireContext());
        if (newStore.getId().equals(currentStoreId))
            return;
        storeViewModel.updateStore(newStore);
    }

    @Override
    public void onAddStore() {
        AddNewStoreDialogFragment addNewStoreDialogFragment = new AddNewStoreDialogFragment();
        addNewStoreDialogFragment.show(getParentFragmentManager(),"AddNewStoreDialogFragment");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        registerRefreshReceiver();
    }

    @Override
    public void onSwitchTab(int position) {
        if (currentTab == 2 && position != -1){
            currentTab = position;
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }
    }

    /**
     * One receiver instance is reused across attaches. RECEIVER_NOT_EXPORTED means broadcasts from
     * other apps are not delivered.
     */
    private void registerRefreshReceiver(){
        IntentFilter intentFilter = new IntentFilter(REFRESH_ACTION);
        if (refreshReceiver == null){
            refreshReceiver = new WhRefreshBroadcastReceiver();
            refreshReceiver.setListener(this);
        }
        ContextCompat.registerReceiver(requireActivity(), refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterRefreshReceiver(){
        if (refreshReceiver != null){
            requireActivity().unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onBrandSelected(Brand brand) {
        brandPopup.dismiss();
        refreshStoreFragments(brand);
    }

    @Override
    public void onAllBrandSelected() {
        brandPopup.dismiss();
        refreshStores();
        brandAdapter.clearSelection();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.menu_plus_circle_btn:
                showMenuPopup();
                break;
            case R.id.store_title_line:
                if (brandPopup.isShowing()){
                    brandPopup.dismiss();
                }
                titlePopup.showAsDropDown(storeInfoLine);
                binding.setTabIndex(1);
                break;
            case R.id.store_brand_line:
                if (titlePopup.isShowing()){
                    titlePopup.dismiss();
                }
                brandPopup.showAsDropDown(storeInfoLine);
                binding.setTabIndex(2);
                break;
            case R.id.add_goods_btn:
                startActivity(new Intent(v.getContext(), AddNewGoodsActivity.class));
                break;
            case R.id.option_search:
                startActivity(new Intent(getActivity(), WhSearchActivity.class));
                break;
            case R.id.expend_line:
                toggleExpand();
                break;
            case R.id.store_soft_img:
                WhStoreSortDialogFragment sortDialogFragment =
                        new WhStoreSortDialogFragment(new WhStoreSortDialogFragment.SortChangeListener() {
                            // The chosen sort index is passed as a string to the page at 0, and
                            // only if it is a WhStoreFragment.
                            @Override
                            public void onSortChanged(int index_sort) {
                                if (fragments.get(0) instanceof WhStoreFragment){
                                    ((WhStoreFragment) fragments.get(0)).applySort(String.valueOf(index_sort));                            }
                            }
                        });
                sortDialogFragment.show(getChildFragmentManager(),"WhStoreSoftDialogFragment");
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregisterRefreshReceiver();
    }
}
