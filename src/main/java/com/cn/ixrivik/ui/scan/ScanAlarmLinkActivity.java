/*
 * Shows a paged list of linked DepositList records from DepositViewModel.getLinkList through
 * ScanAlarmLinkAdapter. The toolbar's right image becomes a trash button that calls deleteAll. The
 * adapter also holds the view model, so its rows can call it. Every deleteResult emission and
 * every swipe reloads the list. A load-state listener sets the end-of-list footer and turns off
 * the refresh indicator.
 */
package com.cn.ixrivik.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.DensityUtil;
import app.util.StatusBarUtils;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.ScanAlarmLinkActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.ScanAlarmLinkAdapter;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.viewmodel.DepositViewModel;
import com.cn.ixrivik.utils.RecycleDivider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScanAlarmLinkActivity extends AppCompatActivity {

    private ScanAlarmLinkActivityBinding binding;

    private DepositViewModel viewModel;

    private ScanAlarmLinkAdapter adapter;
    private boolean observersAdded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scan_alarm_link_activity);
        binding.setLinkStatus(R.string.scan_alarm_setting_link);
        viewModel = new ViewModelProvider(this, new DepositViewModel.ViewModeFactory(this))
                .get(DepositViewModel.class);
        viewModel.setActivity(this);
        ImageView trashIv = binding.getRoot().findViewById(R.id.right_img);
        trashIv.setImageResource(R.drawable.ic_trash);
        trashIv.setVisibility(View.VISIBLE);
        trashIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is refreshed here; the list reloads when the deleteResult observer in
                // onStart fires.
                viewModel.deleteAll();
            }
        });
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        RecycleDivider divider = new RecycleDivider(this, RecycleDivider.HORIZONTAL, 1,
                DensityUtil.dp2px(this, 16.0F));
        binding.linkRecycler.addItemDecoration(divider);
        adapter = new ScanAlarmLinkAdapter();
        // The view model is handed to the adapter before it is attached, so rows bound on the
        // first layout already have it.
        adapter.setViewModel(viewModel);
        binding.linkRecycler.setAdapter(adapter);

        viewModel.getLinkList().observe(this, new Observer<PagingData<DepositList>>() {
            @Override
            public void onChanged(PagingData<DepositList> depositListPagingData) {
                adapter.submitData(getLifecycle(),depositListPagingData);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getDeleteResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reloads on any emission, true or false, so the list is refetched even after a
                // failed delete.
                binding.refreshLayout.setRefreshing(true);
                adapter.refresh();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setRefreshing(true) is not called because SwipeRefreshLayout already shows the
                // indicator for a user swipe.
                adapter.refresh();
            }
        });
        adapter.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
                    if (combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                        // The footer row is excluded from the count, as in ScanAlarmActivity: with
                        // hasExtraRow true and 1 item there are 0 real rows, so the state is
                        // EMPTY.
                        if ((adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount()) == 0) {
                            adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                        } else {
                            adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                        }
                    }
                }
                // Runs on every load-state change, so the indicator clears after both swipe
                // refreshes and delete-triggered reloads.
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.setRefreshing(false);
                return null;
            }
        });
    }
}
