/*
 * Hosts five package tabs, each backed by a fragment in a ViewPager2, and keeps tab and page
 * selection in step in both directions. An incoming URI can choose the starting tab through its
 * PageIndex query parameter, both at creation and when a new Intent reaches the running activity.
 * A swipe to refresh calls the refresh method of the fragment at currentPosition. The spinner
 * stops when AddressViewModel's pay-succeed value is set; the fragments share that value because
 * they get the view model from this activity.
 */
package com.cn.ixrivik.ui.transport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportPackageActtivityBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class PackageActivity extends AppCompatActivity {

    /**
     * Index of the selected tab, 0 to 4, matching the order of both the tabs and the fragments
     * list; refreshCurrentFragment depends on it.
     */
    public int currentPosition = 0;
    private AddressViewModel addressViewModel;
    private TransportPackageActtivityBinding binding;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;


    private void setupViewPager() {
        TabLayout tabs = binding.tabLayout;
        tabs.addTab(tabs.newTab().setText(R.string.transport_package_tab_1));
        tabs.addTab(tabs.newTab().setText(R.string.transport_package_tab_2));
        tabs.addTab(tabs.newTab().setText(R.string.transport_package_tab_3));
        tabs.addTab(tabs.newTab().setText(R.string.transport_package_tab_4));
        tabs.addTab(tabs.newTab().setText(R.string.transport_package_tab_5));
        fragments = new ArrayList<>();
        // Each getInstance returns one shared instance per class, so the objects placed in the
        // pager are the same ones refreshCurrentFragment later calls.
        fragments.add(PackageDatingFragment.getInstance());
        fragments.add(PackageInStoreFragment.getInstance());
        fragments.add(PackagePayFragment.getInstance());
        fragments.add(PackageUndeliveredFragment.getInstance());
        fragments.add(PackageDeliveredFragment.getInstance());
        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.pager.setAdapter(adapter);
        // A swipe between pages updates the tab. The tab listener then calls setCurrentItem for
        // the page already showing, which does not move the pager again.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on a tab records its index and moves the pager; reselecting the current
                // tab does nothing.
                currentPosition = tab.getPosition();
                binding.pager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void selectPageFromIntent(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            // Example: a URI with PageIndex=2 selects the third tab and the pay fragment. Without
            // the parameter the first tab is chosen, and without any URI the selection is left as
            // it is. A value that is not a number also leaves the selection as it is.
            String pageId = uri.getQueryParameter("PageIndex");
            if (pageId == null) {
                pageId = "0";
            }
            String type = "PageIndex=" + pageId;
            int position;
            try {
                position = Integer.parseInt(pageId);
            } catch (NumberFormatException e) {
                return;
            }
            // Set before selectTab so currentPosition is correct even when the tab is already
            // selected and only the reselect callback fires.
            currentPosition = position;
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }
    }

    private void refreshCurrentFragment() {
        // Each fragment exposes its own refresh method name; a position outside 0 to 4 refreshes
        // nothing.
        switch (currentPosition) {
            case 0:
                PackageDatingFragment.getInstance().refreshData();
                break;
            case 1:
                PackageInStoreFragment.getInstance().refreshList();
                break;
            case 2:
                PackagePayFragment.getInstance().resetAndRefresh();
                break;
            case 3:
                PackageUndeliveredFragment.getInstance().refreshList();
                break;
            case 4:
                PackageDeliveredFragment.getInstance().refreshData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        binding = DataBindingUtil.setContentView(this, R.layout.transport_package_acttivity);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        binding.setPosition(R.string.transport_package_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        setupViewPager();
        selectPageFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectPageFromIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            refreshCurrentFragment();
        });
        // The dating and delivered fragments set this value to true each time they receive paging
        // data, which ends the spinner started by a pull to refresh.
        addressViewModel.getPaySucceed().removeObservers(this);
        addressViewModel.getPaySucceed().observe(this, success -> {
            binding.refreshLayout.setRefreshing(false);
        });

    }
}
