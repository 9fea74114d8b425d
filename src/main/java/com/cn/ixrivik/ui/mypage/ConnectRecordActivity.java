/*
 * Shows connect records in two tabs, in and out, each backed by a ConnectRecordFragment inside a
 * ViewPager2. A tab selection moves the pager, and a page change selects the matching tab, so each
 * control keeps the other in step. The starting tab comes from an OrderType query parameter on the
 * launching Intent's data URI: 0 or no URI opens the first tab, and any other number opens the
 * second.
 */
package com.cn.ixrivik.ui.mypage;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageConnectRecordActivityBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class ConnectRecordActivity extends AppCompatActivity {
    private MypageConnectRecordActivityBinding binding;
    /**
     * Stays 0 unless the data URI carries OrderType.
     */
    public int orderType = 0;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mypage_connect_record_activity);
        tabLayout = findViewById(R.id.tab_layout);

        viewPager = findViewById(R.id.viewpager);

        binding.setCurrentTab(R.string.connect_title);

        StatusBarUtils.setStatusBar(ConnectRecordActivity.this, binding.getRoot());

        Uri uri = getIntent().getData();
        if (uri != null) {
            // Only the data URI is read, not Intent extras. A missing or non-numeric OrderType
            // parameter leaves orderType at 0.
            try {
                orderType = Integer.parseInt(uri.getQueryParameter("OrderType"));
            } catch (NumberFormatException e) {
                orderType = 0;
            }
        }
        // Tabs are added in the same order as the fragments below, so tab index i and page i show
        // the same record kind.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.connect_in));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.connect_out));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is used directly as the page index.
                getViewPager(ConnectRecordActivity.this).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Mirrors page swipes back onto the tab strip. Selecting a tab that is already selected
        // only reaches onTabReselected, which is empty, so the two listeners settle after one
        // round.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getBinding(ConnectRecordActivity.this).tabLayout.selectTab(getBinding(ConnectRecordActivity.this).tabLayout.getTabAt(position));
            }
        });

        List<Fragment> list = new ArrayList<>();
        // Fragment arguments 0 and 1 line up with the in and out tabs added above.
        list.add(ConnectRecordFragment.newInstance(0));
        list.add(ConnectRecordFragment.newInstance(1));

        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), list);
        viewPager.setAdapter(adapter);
       // Any non-zero orderType maps to page 1, so OrderType=2 still opens the second tab. The tab
       // is then selected explicitly as well, keeping the strip in step from the start.
       viewPager.setCurrentItem(orderType==0?0:1);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(orderType==0?0:1));


    }

    /**
     * These static accessors let the anonymous listeners reach the private pager and binding
     * fields.
     */
    public static ViewPager2 getViewPager(ConnectRecordActivity activity) {
        return activity.viewPager;
    }

    public static MypageConnectRecordActivityBinding getBinding(ConnectRecordActivity activity) {
        return activity.binding;
    }
}
