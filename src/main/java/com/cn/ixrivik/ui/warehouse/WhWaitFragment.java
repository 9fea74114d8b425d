/*
 * Shows the pending list as a paged RecyclerView backed by a fragment-scoped WaitViewModel.
 * onCreate builds the view model, gives it the activity and hands it to the WaitAdapter.
 * onCreateView starts loadData and observes paging data, and onViewCreated observes network state.
 * The host calls refreshData to reload.
 */
package com.cn.ixrivik.ui.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.WaitAdapter;
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI;
import com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel;

/**
 * 待处理列表的碎片
 */
public class WhWaitFragment extends Fragment {

    private RecyclerView recyclerView;

    public static WaitAdapter getAdapter(WhWaitFragment fragment) {
        return fragment.adapter;
    }

    private WaitAdapter adapter;
    private WaitViewModel viewModel;


    public static WhWaitFragment newInstance() {
        WhWaitFragment fragment = new WhWaitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factory takes the activity; the provider returns the same instance for this fragment
        // until it is finally destroyed.
        viewModel = new ViewModelProvider(this,new WaitViewModel.ViewModeFactory(requireActivity())).get(WaitViewModel.class);
        // Called on every onCreate, so a reused view model gets the current activity instead of an
        // old one.
        viewModel.setActivity(requireActivity());

        // The adapter gets the view model directly rather than getting callbacks from the
        // fragment.
        adapter = new WaitAdapter(viewModel);
    }

    public void onFilterChanged(String filter) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the stock list layout and its store_recycler id.
        View view = inflater.inflate(R.layout.wh_store_fragment, container, false);
        recyclerView = view.findViewById(R.id.store_recycler);
        recyclerView.setAdapter(adapter);
        // Runs on every view creation, so returning to this fragment loads again.
        viewModel.loadData();

        viewModel.getPagingData().observe(getViewLifecycleOwner(), new Observer<PagingData<WaitAPI>>() {
            @Override
            public void onChanged(PagingData<WaitAPI> pagingData) {
                adapter.submitData(getLifecycle(), pagingData);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                adapter.setNetworkState(networkState);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The null check covers calls from the host before onCreate has run.
        if (viewModel != null)
            viewModel.refresh();
    }
}
