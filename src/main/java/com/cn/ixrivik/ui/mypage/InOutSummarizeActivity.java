/*
 * Shows in and out summaries as two pages of a ViewPager2 linked both ways with a TabLayout, plus
 * three query modes (default, date pick, filter dialog) that act on the page matching orderType.
 * Selecting a tab updates orderType and tabIndex; swiping a page selects the matching tab, which
 * runs the same tab listener. Each page gets a callback that stops the pull-to-refresh spinner
 * when its load finishes, and pulling to refresh re-runs the default query on the current page.
 */
package com.cn.ixrivik.ui.mypage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageSummarizeActivityBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.dialoagfragment.InOutOrderInflaterDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.DatePickCallback;
import app.util.DateUtils;
import app.util.StatusBarUtils;

public class InOutSummarizeActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = InOutSummarizeActivity.class.getSimpleName();
    private MypageSummarizeActivityBinding binding;
    private MyPageViewModel viewModel;

    private String inSearchLabel, outSearchLabel;
    /**
     * Only InOrder and OutOrder route queries; any other extra value, or none, makes queries do
     * nothing until a tab is selected.
     */
    private MyPageIntentData orderType;

    private List<Fragment> fragments;

    private int tabIndex;
    /**
     * Built on the first filter click and reused; its confirm listener reads orderType when
     * confirmed, so it targets whichever page is current then.
     */
    private InOutOrderInflaterDialogFragment inflaterDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_summarize_activity);
        viewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        viewModel.setActivity(this);

        inSearchLabel = getString(R.string.order_in_search);
        outSearchLabel = getString(R.string.order_out_search);

        binding.setPosition(R.string.sum_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // Only toggles indicator views, so it is safe before tabs and pages exist.
        selectDefaultType();

        orderType = (MyPageIntentData) getIntent().getSerializableExtra("OrderType");

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.sum_in_title));//0
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.sum_out_title));//1
        tabIndex = orderType == MyPageIntentData.OutOrder ? 1 : 0;
        // Any extra other than OutOrder starts on tab 0.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(orderType == MyPageIntentData.OutOrder ? 1 : 0));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change resets the indicator to default but issues no query itself.
                selectDefaultType();
                binding.viewPager.setCurrentItem(tab.getPosition());
                tabIndex = tab.getPosition();

                switch (tabIndex) {
                    case 0:
                        orderType = MyPageIntentData.InOrder;
                        break;
                    case 1:
                        orderType = MyPageIntentData.OutOrder;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Swiping is allowed here, and this keeps the tab in step with the page; the tab listener
        // then updates orderType.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        // Both callbacks ignore the success flag and stop the spinner either way.
        fragments.add(InOutSummarizeFragment.newInstance(MyPageIntentData.InOrder, new InOutSummarizeFragment.RefreshCallback() {
            @Override
            public void onFinished(Boolean isSuccessful) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }));
        fragments.add(InOutSummarizeFragment.newInstance(MyPageIntentData.OutOrder, new InOutSummarizeFragment.RefreshCallback() {
            @Override
            public void onFinished(Boolean isSuccessful) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }));

        this.fragments = fragments;
        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Matches the initial tab chosen above.
        binding.viewPager.setCurrentItem(orderType == MyPageIntentData.OutOrder ? 1 : 0);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped later by the page's callback once its load ends, or here
                // when no page query is started.
                selectDefaultType();
                queryDefault();
                if (orderType != MyPageIntentData.OutOrder && orderType != MyPageIntentData.InOrder) {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_com:
                selectDefaultType();
                queryDefault();
                break;
            case R.id.type_time:
                // The time indicator is shown before the picker opens.
                showTypeIndicator(1);
                pickDate();
                break;
            case R.id.type_inflater:
                showTypeIndicator(2);
                if (inflaterDialog == null) {
                    // Built with EditOrder whatever the current tab; later tab changes do not
                    // rebuild it.
                    inflaterDialog = new InOutOrderInflaterDialogFragment(MyPageIntentData.EditOrder);
                    inflaterDialog.setOrderConfirmListener(new InOutOrderInflaterDialogFragment.OrderConfirmListener() {
                        @Override
                        public void onOrderConfirmed(PostOrder postOrder) {
                            // Routed by orderType at confirm time, so a tab switch between opening
                            // and confirming sends the criteria to the new page.
                            if (orderType == MyPageIntentData.OutOrder) {
                                InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(1);
                                inOutFragment.queryWithFilter(postOrder);
                            }
                            if (orderType == MyPageIntentData.InOrder) {
                                InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(0);
                                inOutFragment.queryWithFilter(postOrder);
                            }
                        }
                    });
                }
                inflaterDialog.show(getSupportFragmentManager(), "InOutOrderInflaterDialogFragment");
                break;
        }
    }


    /**
     * type 0{general} 1{time} 2{filter}
     */
    private void showTypeIndicator(int type) {
        // Exactly one underline is visible for 0, 1 or 2; any other value hides all three.
        binding.typeComLine.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.typeTimeLine.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.typeInflaterLine.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    private void pickDate() {
        DateUtils.showDatePickerWithCallback(this, new DatePickCallback() {
            @Override
            public void onStringPicked(String string) {
                // The picked string goes unchanged to the current page's queryByDate.
                if (orderType == MyPageIntentData.OutOrder) {
                    InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(1);
                    inOutFragment.queryByDate(string);
                }
                if (orderType == MyPageIntentData.InOrder) {
                    InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(0);
                    inOutFragment.queryByDate(string);
                }
            }
        });
    }

    /**
     * Queries only the page matching orderType; other values do nothing.
     */
    private void queryDefault() {
        if (orderType == MyPageIntentData.OutOrder) {
            InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(1);
            inOutFragment.queryDefault();
        }
        if (orderType == MyPageIntentData.InOrder) {
            InOutSummarizeFragment inOutFragment = (InOutSummarizeFragment) fragments.get(0);
            inOutFragment.queryDefault();
        }
    }

    private void selectDefaultType() {
        showTypeIndicator(0);
    }
}
