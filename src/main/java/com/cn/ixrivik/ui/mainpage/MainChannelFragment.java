/*
 * Builds a home-page channel with an auto-scrolling banner and indicator dots, a horizontal
 * two-row hot-goods grid and a ranking list, all fed by LiveData from a MainPageViewModel shared
 * at activity scope. onCreate builds the adapters and listens for "networking" fragment results,
 * onCreateView wires the lists and starts the first three loads, and onViewCreated starts the
 * banner timer and the loading text and subscribes to the results. One Handler runs both
 * BannerScrollTask every 3000 ms and the HighlightSpanTicker, and onDestroyView removes both. The
 * chosen rank type sits in rankType and is resent on every reload, while a banner tap writes its
 * index into MainViewModel.
 */
package com.cn.ixrivik.ui.mainpage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentMainChannelBinding;
import com.cn.ixrivik.ui.adapterdiff.StyleDiffCallback;
import com.cn.ixrivik.ui.mainpage.bean.Banner;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModelFactory;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainViewModel;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.views.BannerSnapHelper;

import java.util.List;

import warehouse.ui.HighlightSpanTicker;

import app.util.NetworkUtil;

public class MainChannelFragment extends Fragment implements BannerAdapter.BannerClickListener, View.OnClickListener {

    private FragmentMainChannelBinding binding;
    private HotGoodsAdapter hotGoodsAdapter;
    private StyleAdapter styleAdapter;
    private MainPageViewModel pageViewModel;
    private MainViewModel mainViewModel;
    /**
     * Reposts itself on handler every 3000 ms once started in onViewCreated, until onDestroyView
     * removes it.
     */
    private BannerScrollTask bannerScrollTask = new BannerScrollTask();
    private BannerAdapter bannerAdapter;
    private Drawable selectedBackground;
    private Drawable unselectedBackground;
    private BannerSnapHelper snapHelper;
    /**
     * Null until the first banner list arrives and initDots builds one dot per banner; both the
     * scroll listener and BannerScrollTask read it.
     */
    private ImageView[] dots;
    private String loadingText;
    /**
     * Created lazily by showLoading against the current binding's text view and cleared in
     * onDestroyView so a new view gets its own ticker.
     */
    private HighlightSpanTicker loadingRunnable;
    private int rankType = 2;//默认为日榜
    /**
     * Shared by the scroll listener, which sets it from what the user has scrolled to, and
     * BannerScrollTask, which advances it on each tick.
     */
    private int bannerIndex = 0;
    private Boolean networkConnected = false;
    public ConcatAdapter concatAdapter;

    /**
     * Created on the thread that builds the fragment, so its posted tasks run on that thread's
     * Looper.
     */
    public Handler handler = new Handler();
    public StyleDiffCallback diffCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotGoodsAdapter = new HotGoodsAdapter();
        styleAdapter = new StyleAdapter(getContext());
        snapHelper = new BannerSnapHelper();
        bannerAdapter = new BannerAdapter(requireContext());

        bannerAdapter.setListener(this);
        selectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.rank_round_corner_yellow);
        unselectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.rank_round_corner_gray);
        loadingText = getString(R.string.app_loading);

        diffCallback = new StyleDiffCallback();

        // Listens for a "networking" result with this fragment as lifecycle owner, so results
        // arrive only while it is started and the view binding exists; a true "networkState" shows
        // the refresh spinner and reloads all three sections.
        getParentFragmentManager().setFragmentResultListener("networking", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                networkConnected = result.getBoolean("networkState");
                binding.refreshLayout.setRefreshing(networkConnected);
                if (networkConnected) {
                    requestData();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_channel, container, false);
        // Both view models come from the activity's ViewModelProvider, so other fragments of the
        // same activity get the same instances.
        pageViewModel = new ViewModelProvider(requireActivity(), new MainPageViewModelFactory(requireActivity())).get(MainPageViewModel.class);
        pageViewModel.setActivity(requireActivity());
        mainViewModel = new ViewModelProvider(requireActivity(), new MainPageViewModelFactory(requireActivity())).get(MainViewModel.class);
        binding.setViewModel(pageViewModel);

        binding.dayButton.setOnClickListener(this);
        binding.weekButton.setOnClickListener(this);
        binding.monthButton.setOnClickListener(this);

        snapHelper.attachToRecyclerView(binding.imagePageRecycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.imagePageRecycler.setLayoutManager(layoutManager);
        binding.imagePageRecycler.setAdapter(bannerAdapter);

        // Two spans in a horizontal grid put the hot goods in two rows that scroll sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.hotGoodsRecycler.setLayoutManager(staggeredGridLayoutManager);
        binding.hotGoodsRecycler.setAdapter(hotGoodsAdapter);


        // Holds only styleAdapter.
        concatAdapter = new ConcatAdapter();
        concatAdapter.addAdapter(styleAdapter);


        binding.styleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.styleRecycler.setAdapter(concatAdapter);

        // Starts loading before onViewCreated subscribes to the results, which the LiveData
        // observers still receive once they attach.
        pageViewModel.loadHotShoes();
        pageViewModel.loadRanks(rankType);
        pageViewModel.loadBanners();

        binding.imagePageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only idle and dragging states recompute the index, wrapped by the dot count, so
                // first visible row 1000 with 3 dots selects dot 1; settling states keep the last
                // index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    bannerIndex = layoutManager.findFirstVisibleItemPosition() % dots.length;
                }
                for (int i = 0; i < dots.length; i++) {
                    if (bannerIndex == i) {
                        dots[i].setSelected(true);
                    } else {
                        dots[i].setSelected(false);
                    }
                }

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the observers attach; it stays until a rank result arrives and calls
        // hideLoading.
        showLoading();
        // A single immediate post starts the banner loop; the task schedules every later run
        // itself.
        handler.post(bannerScrollTask);
        pageViewModel.getHotShoes().observe(getViewLifecycleOwner(), new Observer<List<StoreInfoList>>() {
            @Override
            public void onChanged(List<StoreInfoList> storeInfoLists) {
                hotGoodsAdapter.setGoods(storeInfoLists);
            }
        });
        pageViewModel.getRanks().observe(getViewLifecycleOwner(), new Observer<List<Rank>>() {
            @Override
            public void onChanged(List<Rank> ranks) {
                // A null rank list is ignored, leaving the loading text and spinner as they are.
                if (ranks == null) {
                    return;
                }
                // An empty list for type 2 switches to type 1 and reloads without touching the
                // shown ranks; empty lists for other types fall through, skip the diff and clear
                // the list.
                if (ranks.size() == 0 && rankType == 2) {
                    setRankType(1);//日榜没数据切月榜
                    return;
                }
                if (ranks.size() != 0) {
                    // The old list is whatever the adapter holds now, so the diff describes moving
                    // from the shown ranks to the new ones.
                    diffCallback.setOldList(styleAdapter.getRanks());
                    diffCallback.setNewList(ranks);
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
                    result.dispatchUpdatesTo(styleAdapter);//比较不同
                }
                // Hands the new list to styleAdapter once the diff's change notifications have
                // been sent.
                styleAdapter.updateRanks(ranks);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }

                hideLoading();
            }
        });
        pageViewModel.getBanners().observe(getViewLifecycleOwner(), new Observer<List<Banner>>() {
            @Override
            public void onChanged(List<Banner> banners) {
                bannerAdapter.setBanners(banners);
                // Runs after setBanners so the dot count matches the new getBannerCount.
                initDots();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh while offline just stops the spinner and requests nothing.
                if (!NetworkUtil.isConnected()) {
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                requestData();
            }
        });
    }

    /**
     * Shows the loading text, then reloads banners, hot goods and ranks, the last using the
     * current rankType.
     */
    private void requestData() {
        showLoading();
        pageViewModel.loadBanners();
        pageViewModel.loadHotShoes();
        pageViewModel.loadRanks(rankType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both tasks hold on to views of this binding, so they are removed once the view is gone.
        handler.removeCallbacks(bannerScrollTask);
        if (loadingRunnable != null) {
            handler.removeCallbacks(loadingRunnable);
            // Cleared so the next showLoading builds a ticker for the new view's text view instead
            // of the old one.
            loadingRunnable = null;
        }
    }

    private void showLoading() {
        // Reuses one ticker per view; each call still posts it again.
        if (loadingRunnable == null) {
            loadingRunnable = new HighlightSpanTicker(binding.loadingText, loadingText, handler);
        }
        handler.post(loadingRunnable);
        binding.loadingText.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (loadingRunnable != null) {
            // Removes only the ticker callbacks still waiting on handler.
            handler.removeCallbacks(loadingRunnable);
        }
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        binding.loadingText.setVisibility(View.GONE);
    }


    private void initDots() {
        // Dots are rebuilt only when the banner count changes, so a refresh with the same count
        // keeps the current dots and selection.
        if (dots == null || dots.length != bannerAdapter.getBannerCount()) {
            LinearLayout linearLayout = binding.dotLayout;
            linearLayout.removeAllViews();
            // The 20 by 20 size and 15 side margins are plain pixels, not density-scaled.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(15, 0, 15, 0);

            dots = new ImageView[bannerAdapter.getBannerCount()];
            for (int i = 0; i < bannerAdapter.getBannerCount(); i++) {
                ImageView imageView = new ImageView(requireContext());
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.banner_dotselector);
                // The first dot starts selected, matching a banner list that begins at its first
                // item.
                if (i == 0) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                dots[i] = imageView;
                linearLayout.addView(imageView);
            }
        }

    }

    public class BannerScrollTask implements Runnable {

        @Override
        public void run() {
            // Does nothing until banners and dots both exist, but still reposts below so it keeps
            // checking.
            if (bannerAdapter.getBannerCount() != 0 && dots != null && dots.length != 0) {
                // The index is advanced, then wrapped by the banner count, so with 3 banners and
                // bannerIndex 2 it becomes 3 and the list scrolls to position 0.
                binding.imagePageRecycler.scrollToPosition((++bannerIndex) % bannerAdapter.getBannerCount());
                if (dots != null) {
                    for (int i = 0; i < dots.length; i++) {
                        if (bannerIndex % bannerAdapter.getBannerCount() == i) {
                            dots[i].setSelected(true);
                        } else {
                            dots[i].setSelected(false);
                        }
                    }
                }
            }
            // Scheduled on every run, whether or not it scrolled.
            handler.postDelayed(bannerScrollTask, 3000);
        }
    }

    @Override
    public void onBannerClick(int index) {
        // setValue hands the index to MainViewModel's index LiveData; it runs from the click
        // handler on the main thread.
        mainViewModel.getIndex().setValue(index);
    }

    /**
     * Type 2 highlights the day button, 1 the month button and 3 the week button; any other value
     * leaves the backgrounds as they are but still shows loading and reloads.
     */
    public void setRankType(Integer type) {
        rankType = type;
        switch (type) {
            case 2:
                binding.dayButton.setBackground(selectedBackground);
                binding.monthButton.setBackground(unselectedBackground);
                binding.weekButton.setBackground(unselectedBackground);
                break;
            case 1:
                binding.dayButton.setBackground(unselectedBackground);
                binding.monthButton.setBackground(selectedBackground);
                binding.weekButton.setBackground(unselectedBackground);
                break;
            case 3:
                binding.dayButton.setBackground(unselectedBackground);
                binding.monthButton.setBackground(unselectedBackground);
                binding.weekButton.setBackground(selectedBackground);
                break;
        }
        showLoading();
        pageViewModel.loadRanks(rankType);
    }

    @Override
    public void onClick(View view) {
        // An unknown view id leaves rankType unchanged, so the current rank type is simply
        // reloaded.
        switch (view.getId()) {
            case R.id.day_btn:
                rankType = 2;
                break;
            case R.id.mouth_btn:
                rankType = 1;
                break;
            case R.id.week_btn:
                rankType = 3;
                break;
        }
        setRankType(rankType);
    }
}
