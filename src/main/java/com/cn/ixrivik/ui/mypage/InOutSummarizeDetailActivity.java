/*
 * Shows the detail records behind one summarized item that the caller passes in the intent,
 * together with the item count and a total. onCreate reads the item, the page type and the time
 * range, builds the list, and starts the first load through a SummarizeViewModel backed by the
 * network executor. onStart then attaches the swipe-refresh listener and the LiveData observers
 * that push loaded lists and totals into the views. Every load, the first one and any refresh,
 * uses the same arguments.
 */
package com.cn.ixrivik.ui.mypage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.MypageSummarizeDetailActivityBinding;
import com.cn.ixrivik.ui.adapter.InOutSummarizeDetailAdapter;
import com.cn.ixrivik.ui.adapterdiff.SummarizeDiffCallback;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;
import com.cn.ixrivik.ui.mypage.datasourcce.SummarizePageRepository;
import com.cn.ixrivik.ui.mypage.viewmodel.SummarizeViewModel;
import com.cn.ixrivik.utils.RecycleDivider;

import java.util.List;

import database.DatabaseHolder;
import com.bumptech.glide.Glide;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class InOutSummarizeDetailActivity extends AppCompatActivity {

    private SummarizeViewModel viewModel;
    private MypageSummarizeDetailActivityBinding binding;
    private InOutSummarizeDetailAdapter adapter;
    private SummarizeDiffCallback diffCallback;
    private SummarizeData data;
    private String startTime;
    private String endTime;
    private String titleLabel;

    /**
     * Uses a custom factory because SummarizeViewModel needs constructor arguments.
     * ViewModelProvider calls create only when this activity scope has no instance yet, so a
     * recreated activity gets the existing view model and repository back.
     */
    private SummarizeViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                SummarizePageRepository repository = new SummarizePageRepository(GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(InOutSummarizeDetailActivity.this).getNetworkExecutor());
                return (T) new SummarizeViewModel(InOutSummarizeDetailActivity.this, repository);
            }
        }).get(SummarizeViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diffCallback = new SummarizeDiffCallback();
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_summarize_detail_activity);
        viewModel = createViewModel();
        data = getIntent().getParcelableExtra("Info");
        MyPageIntentData pageType = (MyPageIntentData) getIntent().getSerializableExtra("Type");
        // Only OutOrder switches the label. InOrder, any other type or a missing extra keep the
        // in-order label, and loadDetail receives this label.
        titleLabel = getString(R.string.order_in);
        if (pageType == MyPageIntentData.OutOrder) {
            titleLabel = getString(R.string.store_sell);
        }
        startTime = getIntent().getStringExtra("StartTime");
        endTime = getIntent().getStringExtra("EndTime");
        // Here the test runs the other way: only InOrder gets the in-title, and every other value,
        // null included, gets the out-title.
        binding.setPosition(pageType == MyPageIntentData.InOrder ? R.string.sum_detail_in_title : R.string.sum_detail_out_title);
        // Without the parcelable item, nothing after this point runs, so the adapter is never
        // created and no load starts.
        if (null == data) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        binding.setSummarizeData(data);
        binding.totalText.setText(startTime);
        Glide.with(this).load(data.getImg()).into(binding.arrowImage);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        adapter = new InOutSummarizeDetailAdapter();
        adapter.setOrderType(pageType);
        adapter.setInflaterTime(startTime);
        adapter.setSelectedData(data);
        RecycleDivider dividerItemDecoration = new RecycleDivider(this, LinearLayoutManager.HORIZONTAL, 1, 0);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Loads the first page of detail rows for the selected item's shoe number over the range
        // from the extras. endTime is null when the caller gave no "EndTime" extra.
        viewModel.loadDetail(titleLabel, data.getShoeNum(), startTime, endTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null == data) {
            return;
        }
        // Each pull reloads with the current values of the fields, the same arguments as the first
        // load.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadDetail(titleLabel, data.getShoeNum(), startTime, endTime);
            }
        });
        viewModel.getDetailList().observe(this, new Observer<List<SummarizeData>>() {
            @Override
            public void onChanged(List<SummarizeData> summarizeData) {
                String amount = "size = " + summarizeData.size();
                // The spinner stops for every result, empty or not, so a failed or empty reload
                // still ends the refresh.
                binding.refreshLayout.setRefreshing(false);
                binding.amountText.setText(summarizeData.size() + "");
                // An empty list clears whatever rows the adapter held before.
                if (summarizeData.size() != 0 || (adapter.getItems() != null && !adapter.getItems().isEmpty())) {
                    // The diff compares the adapter's current items with the new list, so setItems
                    // must come after dispatchUpdatesTo. If the order were reversed, the old and
                    // new lists would be the same and no change would be animated.
                    diffCallback.setOldList(adapter.getItems());
                    diffCallback.setNewList(summarizeData);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                    diffResult.dispatchUpdatesTo(adapter);
                    adapter.setItems(summarizeData);
                }
            }
        });
        // The total arrives separately from the list and is shown as-is through string
        // concatenation.
        viewModel.getDetailTotal().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer amount) {
                binding.priceText.setText(amount + "");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.getDetailList().removeObservers(this);
        viewModel.getDetailTotal().removeObservers(this);
    }
}
