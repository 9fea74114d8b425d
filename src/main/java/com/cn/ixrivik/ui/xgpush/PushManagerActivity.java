/*
 * Sets up the push message screen. The title comes from getTitleRes and the status filter from
 * getStatus, which subclasses override to show a filtered list. A Pager with page size 10 creates
 * a PushDataSource for the status. Its PagingData is cached for the activity's lifecycle and
 * submitted to the PushAdapter, and a load-state listener maps the adapter's states onto the
 * footer's NetworkState.
 */
package com.cn.ixrivik.ui.xgpush;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.XgPushManagerActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.PushAdapter;
import com.cn.ixrivik.ui.xgpush.bean.PushMessage;
import com.cn.ixrivik.ui.xgpush.datasource.PushDataSource;

import app.util.StatusBarUtils;
import kotlin.Unit;

/**
 * The user's push messages, newest first, paged (PushDataSource over GET v2/push/list). Long
 * messages fold to five lines with an expand box. The list footer shows loading, the end of the
 * list, an empty list or an error.
 */
public class PushManagerActivity extends AppCompatActivity {

    /** Status filter sent with the query; -1 sends none (all messages). */
    protected int getStatus() {
        return -1;
    }

    protected int getTitleRes() {
        return R.string.home_push_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XgPushManagerActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.xg_push_manager_activity);
        binding.setPosition(getTitleRes());
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        PushAdapter adapter = new PushAdapter();
        binding.pushRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.pushRecycler.setAdapter(adapter);
        // The order of checks matters. A refresh that is in progress or has failed takes
        // precedence. Only after a finished refresh does an empty snapshot show the empty state,
        // so an empty first page shows empty rather than no more data.
        adapter.addLoadStateListener(states -> {
            LoadState refresh = states.getRefresh();
            if (refresh instanceof LoadState.Loading) {
                adapter.setNetworkState(NetworkState.Companion.getLOADING());
            } else if (refresh instanceof LoadState.Error) {
                adapter.setNetworkState(NetworkState.Companion.error(((LoadState.Error) refresh).getError().getMessage()));
            } else if (adapter.snapshot().isEmpty()) {
                adapter.setNetworkState(NetworkState.Companion.empty(GoConstants.EmptyType.EmptyNormal));
            } else if (states.getAppend().getEndOfPaginationReached()) {
                adapter.setNetworkState(NetworkState.Companion.noMoreData());
            } else {
                adapter.setNetworkState(NetworkState.Companion.getLOADED());
            }
            // A Kotlin function type called from Java must return Unit.
            return Unit.INSTANCE;
        });

        // Read once, so every PushDataSource the Pager creates, including after a refresh, uses
        // the same status.
        int status = getStatus();
        Pager<String, PushMessage> pager = new Pager<>(new PagingConfig(10), () -> new PushDataSource(status));
        // cachedIn keeps the loaded pages for as long as the activity lifecycle lasts, so a new
        // observer does not start the load again.
        PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), getLifecycle())
                .observe(this, data -> adapter.submitData(getLifecycle(), data));
    }
}
