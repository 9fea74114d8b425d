/*
 * Shows the main tab as two sub-tabs, in a TabLayout kept in step with a swipe-disabled ViewPager2
 * of MainChannelFragment and OfficialChannelFragment. Other code selects a sub-tab by posting a
 * "TriggerFragment" fragment result. setPageIndex stores that index and applies it at once if the
 * views exist; otherwise onCreateView applies it. A pending-selection flag set by that result is
 * reported once through PageResetListener when the view is next created.
 */
package com.cn.ixrivik.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.login.ScanActivity;
import com.cn.ixrivik.ui.mainpage.MainChannelFragment;
import com.cn.ixrivik.ui.mainpage.OfficialChannelFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainPageFragment extends Fragment {

    private static String TAG = MainPageFragment.class.getSimpleName();
    private static final String ARG_PAGE_INDEX = "page_index";
    /**
     * The tab to show, set from arguments, a TriggerFragment result or setPageIndex, and capped at
     * 2.
     */
    private int pageIndex;
    /**
     * The index minus 2, floored at 0; only whether it is zero is used.
     */
    private int matchIndex;
    /**
     * Only entries 0 and 1 are filled, in onCreate, matching the two tabs.
     */
    private String[] tabTitles = new String[3];
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private View rootView;
    public int selectedTabStyle = R.style.TabLayoutTheme;
    public int unselectedTabStyle = R.style.TabLayoutThemeNormal;
    private List<Fragment> pageFragments;
    private PageResetListener pageResetListener;
    /**
     * Set when a TriggerFragment result arrives; onViewCreated reports it and clears it.
     */
    private Boolean pendingSelection = false;

    /**
     * Requires the tab's custom view from createTabView. A null tab, which getTabAt returns for an
     * index with no tab, is ignored. From API 23 the whole text appearance style is applied; older
     * versions change only the color.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        int curVersion = Build.VERSION.SDK_INT;
        if (tab == null) {
            return;
        }
        if (isSelected) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            //API 23之后使用新字体样式
            if (curVersion >= Build.VERSION_CODES.M) {
                tabTextView.setTextAppearance(selectedTabStyle);
            } else {
                //根据选中/未选中的状态设置字体颜色
                tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            }
            //设置选项卡文字
            tabTextView.setText(tab.getText());
        } else {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            //API 23之后使用新字体样式
            if (curVersion >= Build.VERSION_CODES.M) {
                tabTextView.setTextAppearance(unselectedTabStyle);
            } else {
                //根据选中/未选中的状态设置字体颜色
                tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray));
            }
            //设置选项卡文字
            tabTextView.setText(tab.getText());
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    public static Boolean setPendingSelection(MainPageFragment instance, Boolean pendingSelection) {
        instance.pendingSelection = pendingSelection;
        return pendingSelection;
    }

    public static void applyTabStyle(MainPageFragment instance, TabLayout.Tab tab, boolean isSelected) {
        instance.updateTabStyle(tab, isSelected);
    }

    public static ViewPager2 getViewPager(MainPageFragment instance) {
        return instance.viewPager;
    }

    public static TabLayout getTabLayout(MainPageFragment instance) {
        return instance.tabLayout;
    }

    /**
     * Inflated without a parent. Every tab starts in the unselected style, and the selected style
     * is applied later by updateTabStyle; position must be 0 or 1 to find a filled title.
     */
    private View createTabView(int position) {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.main_page_tab_item, null);
        TextView tabTextView = tab.findViewById(R.id.tab_item_textview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabTextView.setTextAppearance(unselectedTabStyle);
        } else {
            tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray));
        }
        tabTextView.setText(tabTitles[position]);
        return tab;
    }

    /**
     * The index is read back in onCreate.
     */
    public static MainPageFragment newInstance(int pageIndex) {
        MainPageFragment fragment = new MainPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    // 设置页面重置监听器
    public void setPageResetListener(PageResetListener listener) {
        this.pageResetListener = listener;
    }

    /**
     * Example: index 5 gives matchIndex 3 and pageIndex 2 and, once pageFragments exists, posts
     * "selectFragment" with Index 1. Index 2 posts Index 0, and index 1 only selects tab 1. Before
     * the view exists, only pageIndex is stored.
     */
    public void setPageIndex(int index) {
        matchIndex = index - 2;
        if (matchIndex < 0) {
            matchIndex = 0;
        }
        index = index > 2 ? 2 : index;
        pageIndex = index;
        if (tabLayout != null && viewPager != null) {
            updateTabStyle(tabLayout.getTabAt(index), true);
            viewPager.setCurrentItem(index);
        }
        if (index == 2 && pageFragments != null) {
            Bundle result = new Bundle();
            result.putInt("Index", matchIndex != 0 ? 1 : 0);
            getParentFragmentManager().setFragmentResult("selectFragment", result);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public MainPageFragment() { // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(ARG_PAGE_INDEX); // 获取主页的默认页面0/1
        }

        tabTitles[0] = getString(R.string.main_channel); // 设置主页选项卡标签
        tabTitles[1] = getString(R.string.official_channel); // 设置官方选项卡标签

        // 设置接收从其它页面导航到主页的精准选中子页面的消息
        getParentFragmentManager().setFragmentResultListener("TriggerFragment", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                int index = result.getInt("Index", 0);
                pendingSelection = true;
                setPageIndex(index);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_page, container, false);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewpager);
        //关闭用户输入导航
        viewPager.setUserInputEnabled(false);
        //动态添加TabItem
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[1]));
        //指定每个TabItem对应的视图
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(createTabView(i));
            }
        }
        //为TabLayout的TabItem添加选中和未选中的监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Tab selection moves the pager, and page selection selects the tab. Selecting an
            // already selected tab goes to onTabReselected, which does nothing, so the two
            // callbacks do not loop.
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选中
                updateTabStyle(tab, true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //失去焦点
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { //重新选中
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getTabLayout(MainPageFragment.this).selectTab(getTabLayout(MainPageFragment.this).getTabAt(position));
            }
        });
        // 创建程序页面
        pageFragments = new ArrayList<>();
        pageFragments.add(new MainChannelFragment()); // 将主页的主要频道的页面添加到选项卡中
        pageFragments.add(new OfficialChannelFragment()); // 将主页的官方频道的页面添加到选项卡中
        // The adapter is given the parent fragment manager and this fragment's lifecycle.
        ViewPagerFragmentStateAdapter fragmentAdapter = new ViewPagerFragmentStateAdapter(getParentFragmentManager(), getLifecycle(),
                pageFragments);
        viewPager.setAdapter(fragmentAdapter); // 使用 ViewPager2 将 Fragment 添加到TabLayout选项卡中
        // Pager state is not saved, so after recreation the page comes from pageIndex alone.
        viewPager.setSaveEnabled(false);
        // Applies the pageIndex from arguments or an earlier setPageIndex call. The explicit style
        // call covers the case where that tab is already selected, because then onTabSelected does
        // not fire.
        tabLayout.selectTab(tabLayout.getTabAt(pageIndex));
        updateTabStyle(tabLayout.getTabAt(pageIndex), true);
        viewPager.setCurrentItem(pageIndex); // 将选项卡页面设置为传递的默认页面
        setHasOptionsMenu(true); // 告知fragment有选项菜单
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取扫码登录按钮的引用
        View scanLoginBtn = rootView.findViewById(R.id.scan_login_btn);
        scanLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), ScanActivity.class));
            }
        });

        // 如果已经设置了精准选中子页面的标志，则立即请求重置页面
        if (pageResetListener != null && pendingSelection) {
            pageResetListener.onPageReset(true);
            pendingSelection = false;
        }
    }

    // 定义一个接口来表示页面重置
    public interface PageResetListener {
        /**
         * Called with true when a pending sub-page selection is consumed.
         */
        void onPageReset(Boolean isReset);
    }
}
