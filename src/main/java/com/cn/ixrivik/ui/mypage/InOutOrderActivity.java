/*
 * Shows four order lists (in, out, edit, transport) as pages of a ViewPager2 driven by a
 * TabLayout, with a row of sort controls (default, a two-state time toggle, a filter dialog) that
 * act on the current page. The orderType field tracks the active tab and decides which fragment
 * queryDefault and queryWithArrowState call, while tabIndex picks the fragment that receives
 * filter results. Filter criteria come back from the dialog under the fragment-result key
 * "Inflater", which re-queries the current page and, on the in/out tabs, asks the view model for
 * statistics. Statistics are shown only while the binding's refreshing flag is true.
 */
package com.cn.ixrivik.ui.mypage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageInOutOrderActivityBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.OrderStatistic;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.dialoagfragment.InOutOrderInflaterDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class InOutOrderActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = InOutOrderActivity.class.getSimpleName();

    private MypageInOutOrderActivityBinding binding;
    private MyPageViewModel viewModel;

    /**
     * Labels passed to the view model's statistic queries: the in label only when orderType is
     * InOrder, the out label for every other type.
     */
    private String inSearchLabel, outSearchLabel;
    /**
     * Active order kind, first taken from the "OrderType" extra, then set from the tab position (0
     * InOrder, 1 OutOrder, 2 EditOrder, 3 TransportOrder); all query routing reads it.
     */
    private MyPageIntentData orderType;

    /**
     * Pages in tab order; the casts in the query methods and the filter listener depend on index
     * matching tab position.
     */
    private List<Fragment> fragments;
    private Drawable topArrow, bottomArrow;

    /**
     * Position of the selected tab; picks the fragment that receives filter results.
     */
    private int tabIndex;
    /**
     * Time toggle, 0 or 1; reset to 0 by resetTypeState and flipped on each time-button click.
     */
    private Integer arrowState = 0;
    /**
     * Time from the "InflaterTime" extra, handed to the in/out pages and to the filter dialog; set
     * to null on refresh or any sort click, after which resets show the default indicator.
     */
    private String inflaterTime;

    /**
     * Created on the first filter click and reused, so it keeps the order type it was built with
     * even after the tab changes.
     */
    public InOutOrderInflaterDialogFragment inflaterDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_in_out_order_activity);
        viewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        viewModel.setActivity(this);

        inSearchLabel = getString(R.string.order_in_search);
        outSearchLabel = getString(R.string.order_out_search);

        binding.setMode(R.string.title_in_out_order);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // Wrapped so setTint in changeArrowState can recolour them.
        topArrow = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.mipmap.order_top_arrow));
        bottomArrow = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.mipmap.order_bottom_arrow));
        binding.setRefreshing(false);


        // Read before resetTypeState so a non-empty value lights the filter indicator instead of
        // the default one.
        inflaterTime = getIntent().getStringExtra("InflaterTime");

        resetTypeState();

        orderType = (MyPageIntentData) getIntent().getSerializableExtra("OrderType");
        binding.setIntentData(orderType);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.input));//0
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.output));//1
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.edit_order));//2
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.transport_order));//3
        // Any extra other than OutOrder, including a missing one, starts on tab 0, while orderType
        // keeps the extra's value until a tab is chosen.
        tabIndex = orderType == MyPageIntentData.OutOrder ? 1 : 0;
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(orderType == MyPageIntentData.OutOrder ? 1 : 0));
        // Added after the initial selectTab, so the starting selection triggers no query.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                resetTypeState();
                binding.viewPager.setCurrentItem(tab.getPosition());
                tabIndex = tab.getPosition();

                switch (tabIndex) {
                    case 0:
                        orderType = MyPageIntentData.InOrder;
                        break;
                    case 1:
                        orderType = MyPageIntentData.OutOrder;
                        break;
                    case 2:
                        orderType = MyPageIntentData.EditOrder;
                        break;
                    case 3:
                        orderType = MyPageIntentData.TransportOrder;
                        break;
                }
                // The bound intent data only separates out from the rest: tabs 0, 2 and 3 all bind
                // InOrder.
                binding.setIntentData(tab.getPosition()==1?MyPageIntentData.OutOrder:MyPageIntentData.InOrder);
                binding.setRefreshing(false);

                // Runs after orderType is updated, so the query reaches the newly shown page.
                queryDefault();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Swiping is off, so pages change only through tabs and stay in step with tabIndex and
        // orderType.
        binding.viewPager.setUserInputEnabled(false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderInOutFragment.newInstance(MyPageIntentData.InOrder).withInflaterTime(inflaterTime));
        fragments.add(OrderInOutFragment.newInstance(MyPageIntentData.OutOrder).withInflaterTime(inflaterTime));
        fragments.add(OrderEditFragment.newInstance(MyPageIntentData.EditOrder));
        fragments.add(OrderTransportFragment.newInstance(MyPageIntentData.TransportOrder));


        this.fragments = fragments;
        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Matches the initial tab chosen above.
        binding.viewPager.setCurrentItem(orderType == MyPageIntentData.OutOrder ? 1 : 0);


        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Dropping the intent time makes resetTypeState show the default indicator; the
                // page then reloads in default order.
                inflaterTime = null;
                resetTypeState();
                // False makes the next statistic update hide the statistics panel.
                binding.setRefreshing(false);
                queryDefault();
            }
        });


        getSupportFragmentManager().setFragmentResultListener("Inflater", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // The sender can stop the spinner on its own, with or without criteria in the same
                // bundle.
                boolean stopRefresh = result.getBoolean("StopRefresh", false);
                if (stopRefresh) binding.refreshLayout.setRefreshing(false);

                PostOrder inflaterResult = result.getParcelable("InflaterResult");
                if (inflaterResult != null) {
                    final String inflaterResultString = "result = " + inflaterResult;
                    // Picked by tabIndex rather than orderType, so the result reaches the visible
                    // page.
                    Fragment fragment = InOutOrderActivity.this.fragments.get(tabIndex);
                    switch (tabIndex) {
                        case 0:
                            OrderInOutFragment inOutFragment = (OrderInOutFragment) fragment;
                            inOutFragment.queryWithFilter(inflaterResult);
                            // Set before queryStatistic so the onStart observer shows the panel
                            // when the statistics arrive; tabs 2 and 3 leave the flag unchanged.
                            binding.setRefreshing(true);
                            viewModel.queryStatistic(inflaterResult, orderType == MyPageIntentData.InOrder ? inSearchLabel : outSearchLabel);
                            break;
                        case 1:
                            OrderInOutFragment outFragment = (OrderInOutFragment) fragment;
                            outFragment.queryWithFilter(inflaterResult);
                            binding.setRefreshing(true);
                            viewModel.queryStatistic(inflaterResult, orderType == MyPageIntentData.InOrder ? inSearchLabel : outSearchLabel);
                            break;
                        case 2:
                            OrderEditFragment orderEditFragment = (OrderEditFragment) fragment;
                            orderEditFragment.queryWithFilter(inflaterResult);
                            break;
                        case 3:
                            OrderTransportFragment orderTransportFragment = (OrderTransportFragment) fragment;
                            orderTransportFragment.queryWithFilter(inflaterResult);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // The panel shows only in filtered mode: a filter result on tab 0 or 1 sets refreshing
        // true, while default queries, tab changes and refreshes set it false.
        viewModel.getOrderStatistic().removeObservers(InOutOrderActivity.this);
        viewModel.getOrderStatistic().observe(InOutOrderActivity.this, new Observer<OrderStatistic>() {
            @Override
            public void onChanged(OrderStatistic orderStatistic) {
                binding.inOrdersLayout.setVisibility(binding.getRefreshing() ? View.VISIBLE : View.GONE);
                binding.setStatistic(orderStatistic);
            }
        });

        // One-shot signal: true re-requests statistics only in filtered mode, then is reset to
        // false so the same value is not handled again.
        viewModel.getStatisticRefresh().removeObservers(InOutOrderActivity.this);
        viewModel.getStatisticRefresh().observe(InOutOrderActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (binding.getRefreshing())
                        viewModel.refreshStatistic(orderType == MyPageIntentData.InOrder ? inSearchLabel : outSearchLabel);
                    viewModel.getStatisticRefresh().setValue(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Default mode: clears the intent time, reloads the current page and keeps the
            // statistics panel hidden.
            case R.id.type_com:
                inflaterTime = null;
                showTypeIndicator(0);
                queryDefault();
                binding.setRefreshing(false);
                break;
            case R.id.type_time:
                inflaterTime = null;
                showTypeIndicator(1);
                // Flips the field before both the tint and the query use it; after a reset, the
                // first click turns 0 into 1, tinting the top arrow in the primary colour.
                changeArrowState(arrowState = arrowState == 1 ? 0 : 1);
                queryWithArrowState(arrowState);
                break;
            case R.id.type_inflater:
                if (inflaterDialog == null) {
                    inflaterDialog = new InOutOrderInflaterDialogFragment(orderType);
                }
                // Same value passed as start and end of the range; null on every opening after the
                // first, since it is cleared just below.
                inflaterDialog.setTimeRange(inflaterTime, inflaterTime);
                inflaterDialog.show(getSupportFragmentManager(), "InOutOrderInflaterDialogFragment");
                // Cleared after showing, so only the first opening carries the intent time;
                // criteria come back through the "Inflater" listener.
                inflaterTime = null;
                showTypeIndicator(2);
                break;
        }
    }


    /**
     * type 0{general} 1{time} 2{filter}
     */
    private void showTypeIndicator(int type) {
        // Exactly one icon is visible for 0, 1 or 2; any other value hides all three.
        binding.outIcon.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.filterIcon.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.statIcon.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * ChangeArrowState
     */
    private void changeArrowState(Integer arrowState) {
        // 1 highlights the top arrow and darkens the bottom; any other value, such as 0, does the
        // reverse.
        if (arrowState == 1) {
            DrawableCompat.setTint(topArrow, ContextCompat.getColor(this, R.color.colorPrimary));
            DrawableCompat.setTint(bottomArrow, ContextCompat.getColor(this, R.color.black));
        } else {
            DrawableCompat.setTint(topArrow, ContextCompat.getColor(this, R.color.black));
            DrawableCompat.setTint(bottomArrow, ContextCompat.getColor(this, R.color.colorPrimary));
        }
        // Rebinding both drawables makes the new tints show.
        binding.inIcon.setImageDrawable(topArrow);
        binding.backIcon.setImageDrawable(bottomArrow);
    }

    /**
     * QueryWithDifferentArrowState
     */
    private void queryWithArrowState(Integer arrowState) {
        // Only the page matching orderType is queried; the in/out pages also get their search
        // label, and a null orderType queries nothing.
        if (orderType == MyPageIntentData.InOrder) {
            OrderInOutFragment inOutFragment = (OrderInOutFragment) fragments.get(0);
            inOutFragment.queryWithArrowState(arrowState, getString(R.string.order_in_search));
        }
        if (orderType == MyPageIntentData.OutOrder) {
            OrderInOutFragment inOutFragment = (OrderInOutFragment) fragments.get(1);
            inOutFragment.queryWithArrowState(arrowState, getString(R.string.order_out_search));
        }
        if (orderType == MyPageIntentData.EditOrder) {
            OrderEditFragment editFragment = (OrderEditFragment) fragments.get(2);
            editFragment.queryWithArrowState(arrowState);
        }
        if (orderType == MyPageIntentData.TransportOrder) {
            OrderTransportFragment transportFragment = (OrderTransportFragment) fragments.get(3);
            transportFragment.queryWithArrowState(arrowState);
        }
    }

    /**
     * QueryWithDefaultArrowState
     */
    private void queryDefault() {
        // Same routing as queryWithArrowState, but in default order; nothing happens when
        // orderType matches none of the four.
        if (orderType == MyPageIntentData.OutOrder) {
            OrderInOutFragment inOutFragment = (OrderInOutFragment) fragments.get(1);
            inOutFragment.queryDefault(getString(R.string.order_out_search));
        }
        if (orderType == MyPageIntentData.InOrder) {
            OrderInOutFragment inOutFragment = (OrderInOutFragment) fragments.get(0);
            inOutFragment.queryDefault(getString(R.string.order_in_search));
        }
        if (orderType == MyPageIntentData.EditOrder) {
            OrderEditFragment editFragment = (OrderEditFragment) fragments.get(2);
            editFragment.queryDefault();
        }
        if (orderType == MyPageIntentData.TransportOrder) {
            OrderTransportFragment transportFragment = (OrderTransportFragment) fragments.get(3);
            transportFragment.queryDefault();
        }
    }

    /**
     * Called on create, tab change and refresh: arrow back to 0, and indicator 2 only while an
     * intent time remains, otherwise 0.
     */
    private void resetTypeState() {
        arrowState = 0;
        if (inflaterTime == null || inflaterTime.isEmpty()) {
            showTypeIndicator(0);
        } else {
            showTypeIndicator(2);
        }
        changeArrowState(arrowState);
    }
}
