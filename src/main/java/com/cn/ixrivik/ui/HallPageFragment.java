/*
 * Hosts the hall screen. It has a four-tab header bound to a ViewPager2 holding two HallFragment
 * pages and two MatchChannelSubFragment pages, header counters animated from a view-model count,
 * and a swipe refresh wrapping both. pageIndex is the shared current page: tab selection and pager
 * swipes each write it and move the other, refresh requests pass it to the child pages as a
 * fragment result, and it is kept in the arguments so a recreated fragment reopens on the same
 * tab. Refreshing reloads the counts, and the spinner stops when a counter animation reaches its
 * target or a "refreshResult" result says so. onCreate sets up the view model and result listeners
 * that the view code relies on later.
 */
package com.cn.ixrivik.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentHallPageBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.hall.AddCargoActivity;
import com.cn.ixrivik.ui.hall.EditWxNumDialog;
import com.cn.ixrivik.ui.hall.HallFragment;
import com.cn.ixrivik.ui.hall.HallSearchActivity;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mainpage.MatchChannelSubFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.util.InputFilterUtil;

public class HallPageFragment extends Fragment {

    private String tag = HallPageFragment.class.getSimpleName();
    /**
     * Current tab and pager position, 0 to 3. Positions 0 and 1 are the HallFragment pages, and 2
     * and 3 are the MatchChannelSubFragment pages.
     */
    private int pageIndex = 0;

    private FragmentHallPageBinding binding;
    private HallDataViewModel viewModel;

    private ViewPagerFragmentStateAdapter viewPagerAdapter;

    /**
     * Argument keys. HallPageFragmentArgs reads and writes the same strings.
     */
    private static String stylePageKey = "stylePage";
    private static String indexPageKey = "indexPage";

    private int stylePage;
    private Boolean tabTriggered = false;
    /**
     * Set in onCreate to the parent manager. Both the result listeners and sendFragmentResult go
     * through it.
     */
    public FragmentManager fragmentManager;

    public HallPageFragment() {
        // Required empty public constructor
    }

    /**
     * Only the style goes into the arguments. indexPage is absent, so onCreate reads it as
     * getInt's default 0 and the first tab opens.
     */
    public static HallPageFragment newInstance(int stylePage) {
        String message = "" + stylePage;
        HallPageFragment fragment = new HallPageFragment();
        Bundle args = new Bundle();
        args.putInt(stylePageKey, stylePage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true when the user info has a WxNum. Otherwise it shows EditWxNumDialog on the given
     * manager and returns false, so the caller skips its action.
     */
    private Boolean ensureWxNum(FragmentManager fm) {
        String wxNum = UserInfo.getUserInfo(getContext()).getWxNum();
        if (wxNum.isEmpty() || wxNum.equals("")) {
            EditWxNumDialog dialog = new EditWxNumDialog();
            dialog.show(fm, "EditWxNumDialog");
            return false;
        } else
            return true;
    }

    /**
     * Counts the text up from start to end over 1000 ms with deceleration. When end is 0 or equals
     * start nothing runs: the text keeps its current value and the spinner is left as it is.
     */
    private void animateCount(TextView textView, int start, int end) {
        if (end != 0 && end != start) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
            //使用addUpdateListener来监听动画的实时数值
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // A count, not an amount in cents: formatNumber would divide it by 100.
                    textView.setText(InputFilterUtil.formatNumberWithPattern((Integer) animation.getAnimatedValue(), "#", false));
                    // The last frame carries exactly end, so the spinner stops once counting
                    // finishes. Since the four counters run together, whichever reaches its end
                    // first stops it.
                    if ((Integer) animation.getAnimatedValue() == end) {
                        if (binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.setRefreshing(false);
                    }
                }
            });
            valueAnimator.setDuration(1000);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.start();
        }
    }

    /**
     * Shows the spinner, asks the view model for fresh counts and tells the current child page to
     * reload.
     */
    public void refreshData() {
        binding.refreshLayout.setRefreshing(true);
        viewModel.loadHallCount();
        sendFragmentResult();
    }

    /**
     * Pages 0 and 1 each get their own key, refreshHall0 or refreshHall1. Pages 2 and 3 share
     * refreshHallMatch and are told apart by PageIndex; for example, pageIndex 3 sends
     * refreshHallMatch with PageIndex 3.
     */
    private void sendFragmentResult() {
        if (fragmentManager != null) {
            Bundle result = new Bundle();
            result.putInt("PageIndex", pageIndex);
            if (pageIndex == 0 || pageIndex == 1 )
            fragmentManager.setFragmentResult("refreshHall" + pageIndex, result);
            else fragmentManager.setFragmentResult("refreshHallMatch", result);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation this restores the page from the arguments written in onDestroyView and
        // onSaveInstanceState. A missing key reads as 0.
        if (getArguments() != null) {
            stylePage = getArguments().getInt(stylePageKey);
            pageIndex = getArguments().getInt(indexPageKey);
        } else {
            // Created by the nav graph without arguments; the page state is kept in them below.
            setArguments(new Bundle());
        }
        // The view model is scoped to this fragment, so the counts outlive view rebuilds.
        viewModel = new ViewModelProvider(this, new HallDataViewModelFactory(requireActivity())).get(HallDataViewModel.class);
        viewModel.setActivity(requireActivity());
        String message = "onCreate " + stylePage + " indexPage = " + pageIndex;
        fragmentManager = getParentFragmentManager();
        // Listeners tied to this fragment's lifecycle get results only while it is at least
        // started, by which time onCreateView has set binding.
        fragmentManager.setFragmentResultListener("refreshResult", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // A child page reports its own refresh state. A missing Show flag hides the
                // spinner.
                binding.refreshLayout.setRefreshing(result.getBoolean("Show", false));
            }
        });
        fragmentManager.setFragmentResultListener("TriggerHallFragment", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                int position = result.getInt("Index", 0);
                String triggerMessage = "TriggerFragment = " + position;
                tabTriggered = true;
                // Selecting through the tab runs onTabSelected, which moves the pager and updates
                // pageIndex.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_hall_page, container, false);
        binding = DataBindingUtil.bind(root);
        // The spinner shows from the start and covers the loadHallCount call below until a counter
        // animation or a refreshResult stops it.
        binding.refreshLayout.setRefreshing(true);
        // Tab order must match fragmentList below and the page numbers used by sendFragmentResult.
        // The first addTab selects its tab before any listener is attached.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.hall_in));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.hall_out));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.hall_in_match));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.hall_out_match));
        // Tab selection and pager swipes feed each other, but the loop ends there. setCurrentItem
        // on the current page does not fire onPageSelected, and selectTab on the selected tab
        // reports a reselect, not onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageIndex = tab.getPosition();
                binding.pager.setCurrentItem(pageIndex);
                // The top image, which opens AddCargoActivity, shows only on page 0.
                binding.topImage.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndex = position;
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(pageIndex));
                binding.topImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Positions 0 to 3 here line up with the four tabs.
        List<Fragment> fragmentList = new ArrayList();
        fragmentList.add(HallFragment.newInstance(0));
        fragmentList.add(HallFragment.newInstance(1));
        fragmentList.add(MatchChannelSubFragment.newInstance(0));
        fragmentList.add(MatchChannelSubFragment.newInstance(1));
        viewPagerAdapter = new ViewPagerFragmentStateAdapter(getParentFragmentManager(),
                getLifecycle(),
                fragmentList);
        binding.pager.setAdapter(viewPagerAdapter);
        // The pager does not restore its own position. The selectTab call below sets it from
        // pageIndex instead.
        binding.pager.setSaveEnabled(false);

        // Tab 0 is already selected, so pageIndex 0 leaves the pager on its default page 0.
        // pageIndex 2 fires onTabSelected, which moves the pager to page 2.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(pageIndex));
        setHasOptionsMenu(true);
        viewModel.loadHallCount();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. Any collapse gives a
                // negative offset, which disables pull-to-refresh until the bar is fully expanded
                // again.
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saved into the arguments so a later onCreate restores the same page. getArguments is not
        // null here, because onCreate installs a Bundle when none was given.
        getArguments().putInt(stylePageKey, stylePage);
        getArguments().putInt(indexPageKey, pageIndex);
        String message = "onDestroyView = " + stylePage + " indexPage = " + pageIndex;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getArguments().putInt(stylePageKey, stylePage);
        getArguments().putInt(indexPageKey, pageIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HallSearchActivity.class);
                startActivity(intent);
            }
        });
        // Each new count restarts every counter from 0.
        viewModel.getHallCount().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // A JSON null reads as 0. matchCount also reads as 0 when its key is missing.
                int totalCount = jsonObject.get("totalCount").isJsonNull() ? 0 : jsonObject.get("totalCount").getAsInt();
                int mySupplyNum = jsonObject.get("mySupplyNum").isJsonNull() ? 0 : jsonObject.get("mySupplyNum").getAsInt();
                int myDemandNum = jsonObject.get("myDemandNum").isJsonNull() ? 0 : jsonObject.get("myDemandNum").getAsInt();
                int matchCount = jsonObject.get("matchCount") == null || jsonObject.get("matchCount").isJsonNull() ? 0 : jsonObject.get("matchCount").getAsInt();
                // totalCount goes to secondTabText, myDemandNum to titleText, mySupplyNum to
                // subtitleText and matchCount to thirdTabText.
                animateCount(binding.secondTabText, 0, totalCount);
                animateCount(binding.titleText, 0, myDemandNum);
                animateCount(binding.subtitleText, 0, mySupplyNum);
                animateCount(binding.thirdTabText, 0, matchCount);
            }
        });
        binding.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child manager makes the dialog belong to this fragment. The activity starts
                // only when a WxNum is already set.
                if (ensureWxNum(getChildFragmentManager())) {
                    Intent intent = new Intent(requireActivity(), AddCargoActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
