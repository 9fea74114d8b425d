/*
 * Builds the notice stream once per fragment instance in onCreate, so it is not rebuilt each time
 * the view is. It caches the stream against the fragment's lifecycle, so a recreated view receives
 * the pages already loaded. onCreateView creates the adapter, wires the list and the
 * pull-to-refresh gesture, and adds a load-state listener that ends the spinner. onViewCreated
 * then feeds the cached stream into that adapter, so it relies on onCreateView having set the
 * adapter field first.
 */
package com.cn.ixrivik.ui.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.adapter.OfficialAdapter;
import com.cn.ixrivik.ui.mainpage.bean.Notice;
import com.cn.ixrivik.ui.mainpage.datasource.NoticeDataSource;

import kotlin.Unit;

/**
 * The home page's official channel: the app's notices, paged (NoticeDataSource), newest first.
 * A row opens the notice's page; its share button offers WeChat sharing. Pull down to reload.
 */
public class OfficialChannelFragment extends Fragment {

    private OfficialAdapter adapter;
    private LiveData<PagingData<Notice>> notices;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page size 10. The lambda builds a fresh NoticeDataSource whenever the pager needs one,
        // as after adapter.refresh() invalidates the current source.
        Pager<String, Notice> pager = new Pager<>(new PagingConfig(10), () -> new NoticeDataSource());
        // Cached on the fragment's lifecycle rather than the view's, so loaded pages outlive a
        // destroyed view.
        notices = PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_official_channel_fragment, container, false);
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.home_official_refresh);
        RecyclerView recycler = view.findViewById(R.id.home_official_recycler);
        adapter = new OfficialAdapter();
        adapter.setFragmentManager(getChildFragmentManager());
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        // A refresh invalidates the current source and reloads from the first page through the
        // factory in onCreate.
        refreshLayout.setOnRefreshListener(() -> adapter.refresh());
        adapter.addLoadStateListener(states -> {
            // Any refresh state other than Loading, whether NotLoading or Error, stops the
            // spinner, so a failed reload does not leave it spinning; append and prepend states
            // are ignored here.
            if (!(states.getRefresh() instanceof LoadState.Loading)) {
                refreshLayout.setRefreshing(false);
            }
            // A Java lambda standing in for a Kotlin function type must return Unit.
            return Unit.INSTANCE;
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the observer and submitData use the view's lifecycle, so a destroyed view stops
        // receiving pages and its collection is cancelled.
        notices.observe(getViewLifecycleOwner(),
                data -> adapter.submitData(getViewLifecycleOwner().getLifecycle(), data));
    }
}
