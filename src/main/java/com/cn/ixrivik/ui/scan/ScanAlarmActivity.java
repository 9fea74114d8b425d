/*
 * Shows a paged list of DepositList alarm records from DepositViewModel.getAlarmList through
 * ScanAlarmAdapter. The toolbar's right image opens ScanAlarmSettingActivity, and the add button
 * opens AddNewGoodsActivity in alarm-data mode. A swipe calls adapter.refresh, and the indicator
 * is turned off when the next PagingData arrives. A load-state listener sets the footer state once
 * paging reaches its end: EMPTY when there are no real rows, NOMOREDATA otherwise.
 */
package com.cn.ixrivik.ui.scan;

import android.content.Intent;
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
import com.cn.ixrivik.databinding.ScanAlarmActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.ScanAlarmAdapter;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.viewmodel.DepositViewModel;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.utils.RecycleDivider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public class ScanAlarmActivity extends AppCompatActivity {

    private DepositViewModel viewModel;
    private ScanAlarmActivityBinding binding;
    private ScanAlarmAdapter adapter;
    private Function1<CombinedLoadStates, Unit> loadStateListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scan_alarm_activity);
        binding.setStatus(R.string.scan_alarm_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        // The shared toolbar's right image is made visible here and repurposed as the settings
        // entry.
        ImageView settingImage = binding.getRoot().findViewById(R.id.right_img);
        settingImage.setVisibility(View.VISIBLE);
        settingImage.setImageResource(R.drawable.ic_scan_alarm_settings);
        settingImage.setOnClickListener(view -> {
            Intent intent = new Intent(ScanAlarmActivity.this, ScanAlarmSettingActivity.class);
            startActivity(intent);
        });
        viewModel = new ViewModelProvider(this, new DepositViewModel.ViewModeFactory(this))
                .get(DepositViewModel.class);
        viewModel.setActivity(this);
        adapter = new ScanAlarmAdapter();
        binding.alarmRecycler.setAdapter(adapter);
        RecycleDivider divider = new RecycleDivider(this, RecycleDivider.HORIZONTAL, 1,
                DensityUtil.dp2px(this, 16.0F));
        binding.alarmRecycler.addItemDecoration(divider);
        HashMap<String, Object> useDeposit = new HashMap<>();

        viewModel.getAlarmList().observe(this, new Observer<PagingData<DepositList>>() {
            @Override
            public void onChanged(PagingData<DepositList> depositListPagingData) {
                // submitData is bound to the activity lifecycle, so the adapter stops collecting
                // pages when the activity is destroyed.
                adapter.submitData(getLifecycle(),depositListPagingData);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set explicitly so the indicator stays on until the observer in onCreate clears
                // it.
                binding.refreshLayout.setRefreshing(true);
                adapter.refresh();
            }
        });

        loadStateListener = new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
                    if (combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                        // The extra row is the footer, so it is subtracted before counting: with
                        // hasExtraRow true and 1 item there are 0 real rows and the state is
                        // EMPTY; with 5 items there are 4 real rows and the state is NOMOREDATA.
                        if ((adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount()) == 0) {
                            adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                        } else {
                            adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                        }
                    }
                }
                // A Java implementation of a Kotlin Unit-returning function may return null; the
                // value is discarded.
                return null;
            }
        };
        adapter.addLoadStateListener(loadStateListener);
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AddNewGoodsActivity.class);
                Bundle bundle = new Bundle();
                // AddNewGoodsActivity reads the mode from the "AddHallData" key, and AddAlarmData
                // selects alarm-record entry.
                bundle.putSerializable("AddHallData", GoConstants.AddGoodsType.AddAlarmData);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStop() {
        if (loadStateListener != null) {
            adapter.removeLoadStateListener(loadStateListener);
            loadStateListener = null;
        }
        super.onStop();
    }
}
