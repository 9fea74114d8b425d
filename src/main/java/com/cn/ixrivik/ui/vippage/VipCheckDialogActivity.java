/*
 * Shows a VIP offer page with an auto-scrolling carousel of five feature cards, a dot indicator
 * and a list of plans loaded from VipViewModel. Card data feeds VipAdapter in setMealRecycler.
 * Plan rules arrive through the getRules observer into orderList and setMealAdapter in
 * bannerRecycler. BannerAutoScroller and the scroll listener share currentPage and dotViews to
 * keep the dots matched to the visible card. onStart posts the scroller and onStop removes it.
 * Tapping the title passes the plan list and the chosen index to MyVipActivity and closes this
 * page.
 */
package com.cn.ixrivik.ui.vippage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.VipCheckDialogBinding;
import com.cn.ixrivik.ui.adapter.VipAdapter;
import com.cn.ixrivik.ui.adapter.VipSetMealAdapter;
import com.cn.ixrivik.ui.mainpage.bean.Banner;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.VipData;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;
import com.cn.ixrivik.views.BannerSnapHelper;
import com.cn.ixrivik.views.VIPDecorationGridSpace;

import java.util.ArrayList;
import java.util.List;

public class VipCheckDialogActivity extends AppCompatActivity implements VipSetMealAdapter.OnSetMealSelectListener {

    private VipCheckDialogBinding binding;
    private VipSetMealAdapter setMealAdapter;//套餐适配器
    private VipViewModel viewModel;

    private VipAdapter vipAdapter;
    private BannerSnapHelper snapHelper;
    /**
     * Count of pages advanced, not bounded. Readers take it modulo the card count to get a card
     * index.
     */
    private int currentPage = 0;
    private Drawable selectedDrawable, unselectedDrawable;
    private ImageView[] dotViews;

    /**
     * Index in orderList of the plan last picked, passed on as "payMoneyType". It stays 0 until
     * onSelected finds a match.
     */
    private int selectedIndex = 0;
    /**
     * Created on the thread that builds the activity, so the scroller runs there and may touch
     * views.
     */
    public Handler handler = new Handler();
    private BannerAutoScroller autoScroller;
    private boolean observersAdded;

    /**
     * Filled in place by the rules observer and handed to MyVipActivity, which then skips its own
     * rule loading.
     */
    private ArrayList<OrderInfo> orderList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        autoScroller = new BannerAutoScroller();
        binding = DataBindingUtil.setContentView(this, R.layout.vip_check_dialog);
        binding.setActivity(this);
        setMealAdapter = new VipSetMealAdapter(VipSetMealAdapter.TYPE_SET_MEAL_3);
        setMealAdapter.setListener(this);
        // bannerRecycler holds the plan options, while setMealRecycler below holds the feature
        // carousel.
        binding.bannerRecycler.setAdapter(setMealAdapter);
        VIPDecorationGridSpace vipDecorationGridSpace = new VIPDecorationGridSpace(0,
                (int) getResources().getDimension(R.dimen.margin_usually));
        binding.bannerRecycler.addItemDecoration(vipDecorationGridSpace);
        List<Banner> bannerList = new ArrayList<>();
        bannerList.add(new Banner(R.mipmap.vip_page_1));
        bannerList.add(new Banner(R.mipmap.vip_page_2));
        bannerList.add(new Banner(R.mipmap.vip_page_3));
        bannerList.add(new Banner(R.mipmap.vip_page_4));
        bannerList.add(new Banner(R.mipmap.vip_page_5));
        List<VipData> vipDataList = new ArrayList<>();

        vipDataList.add(new VipData(
                getString(R.string.vip_power_1),
                getString(R.string.vip_banner_des_1),
                ContextCompat.getColor(this, R.color.vip_bg_1),
                R.mipmap.vip_page_1));
        vipDataList.add(new VipData(
                getString(R.string.vip_power_2),
                getString(R.string.vip_banner_des_2),
                ContextCompat.getColor(this, R.color.vip_bg_2),
                R.mipmap.vip_page_2));
        vipDataList.add(new VipData(
                getString(R.string.vip_power_3),
                getString(R.string.vip_banner_des_3),
                ContextCompat.getColor(this, R.color.vip_bg_3),
                R.mipmap.vip_page_3));
        vipDataList.add(new VipData(
                getString(R.string.vip_power_4),
                getString(R.string.vip_banner_des_4),
                ContextCompat.getColor(this, R.color.vip_bg_4),
                R.mipmap.vip_page_4));
        vipDataList.add(new VipData(
                getString(R.string.vip_power_5),
                getString(R.string.vip_banner_des_5),
                ContextCompat.getColor(this, R.color.vip_bg_5),
                R.mipmap.vip_page_5));

        snapHelper = new BannerSnapHelper();
        // vipAdapter must exist before initDots, which sizes the dot array from its data count.
        vipAdapter = new VipAdapter(vipDataList, Boolean.TRUE);
        selectedDrawable = ContextCompat.getDrawable(this, R.drawable.rank_round_corner_yellow);
        unselectedDrawable = ContextCompat.getDrawable(this, R.drawable.rank_round_corner_gray);
        viewModel = new ViewModelProvider(this,
                new VipViewModelFactory(this)).get(VipViewModel.class);
        viewModel.loadRules();
        initDots();
        snapHelper.attachToRecyclerView(binding.setMealRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.setMealRecycler.setLayoutManager(layoutManager);
        binding.setMealRecycler.setAdapter(vipAdapter);
        binding.setMealRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Idle or dragging state resets the page from the first visible card, e.g.
                    // position 7 with five dots gives page 2. During settling the old page is
                    // kept, but the dots are still redrawn.
                    currentPage = layoutManager.findFirstVisibleItemPosition() % dotViews.length;
                }
                for (int i = 0; i < dotViews.length; i++) {
                    if (currentPage == i) {
                        dotViews[i].setSelected(true);
                    } else {
                        dotViews[i].setSelected(false);
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop keeps the scroller object, so this only creates one if it is missing.
        if (autoScroller == null) {
            autoScroller = new BannerAutoScroller();
        }
        // From Android Q, hasCallbacks avoids posting a second copy that would double the scroll
        // speed. Older versions post unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!handler.hasCallbacks(autoScroller)) {
                handler.post(autoScroller);
            }
        } else {
            handler.post(autoScroller);
        }
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after the start means going back from MyVipActivity skips this
                // page.
                Intent intent = new Intent(v.getContext(), MyVipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("payMoneyType", selectedIndex);
                bundle.putParcelableArrayList("vipPriceList", orderList);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getRules().observe(this, orderInfoList -> {
            // An empty rule list leaves the existing plans shown.
            if (orderInfoList.size() != 0) {
                orderList.clear();
                orderList.addAll(orderInfoList);
                setMealAdapter.setOrderInfos(orderList);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the callbacks also stops the self re-posting loop in BannerAutoScroller while
        // the page is not visible.
        if (autoScroller != null) {
            handler.removeCallbacks(autoScroller);
        }
    }


    @Override
    public void onSelected(OrderInfo orderInfo) {
        orderInfo.toString();
        // Matches by getBuyNum, taking the first equal entry. If none match, selectedIndex keeps
        // its previous value. The passed order's buy number must be non-null.
        for (int i = 0; i < orderList.size(); i++) {
            if (orderInfo.getBuyNum().equals(orderList.get(i).getBuyNum())) {
                selectedIndex = i;
                break;
            }
        }
    }

    private void initDots() {
        // The guard keeps repeat calls from adding a second set of dots to dotLayout.
        if (dotViews == null || dotViews.length == 0) {
            LinearLayout dotLayout = binding.dotLayout;
            // Sizes and margins are raw pixels, not dp. The first dot starts selected to match
            // page 0.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(15, 0, 15, 0);
            dotViews = new ImageView[vipAdapter.getDataCount()];
            for (int i = 0; i < vipAdapter.getDataCount(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.banner_dotselector);
                if (i == 0) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                dotViews[i] = imageView;
                dotLayout.addView(imageView);
            }
        }
    }

    // 每3秒滚动到下一页并更新指示点
    public class BannerAutoScroller implements Runnable {

        @Override
        public void run() {
            // With no cards or dots it skips the scroll but still re-posts, so the loop keeps
            // running.
            if (vipAdapter.getDataCount() != 0
                    && dotViews != null
                    && dotViews.length != 0) {
                // Advances before scrolling: with five cards, currentPage 4 becomes 5 and the list
                // scrolls to position 0, wrapping back to the first card.
                currentPage++;
                binding.setMealRecycler.scrollToPosition(currentPage % vipAdapter.getDataCount());
                for (int i = 0; i < vipAdapter.getDataCount(); i++) {
                    if (currentPage % vipAdapter.getDataCount() == i) {
                        dotViews[i].setSelected(true);
                    } else {
                        dotViews[i].setSelected(false);
                    }
                }
            }
            // Re-posts itself every 3000 ms; only onStop's removeCallbacks ends the loop.
            handler.postDelayed(autoScroller, 3000);
        }
    }
}
