/*
 * Shows a paged list of DatingPost entries for the GoConstants.Package_Un_Delivered category
 * through a PackageUndeliveredAdapter. The adapter is built in onCreate, and the AddressViewModel
 * is taken from the host activity's scope, so it is shared with the activity's other fragments.
 * Once the view exists, observeData feeds each PagingData emission to the adapter, and a
 * load-state listener marks the list as empty or finished when paging ends. The host can reload
 * the list through refreshList.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.PackageUndeliveredAdapter;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class PackageUndeliveredFragment extends Fragment {

    /**
     * Lazily filled by getInstance; after the first call the same fragment object is returned
     * until that fragment is destroyed.
     */
    private static PackageUndeliveredFragment instance;

    private RecyclerView recyclerView;
    private PackageUndeliveredAdapter adapter;
    private AddressViewModel viewModel;
    private Function1<CombinedLoadStates, Unit> loadStateListener;

    private void observeData() {
        // The observer follows the view lifecycle, so it is dropped when the view is destroyed and
        // a rebuilt view registers a fresh one.
        viewModel.getDatingList(GoConstants.Package_Un_Delivered).observe(getViewLifecycleOwner(), new Observer<PagingData<DatingPost>>() {
            @Override
            public void onChanged(PagingData<DatingPost> pagingData) {
                // Sets the shared pay-succeed flag to true on every new emission, before the
                // adapter receives the data.
                viewModel.getPaySucceed().setValue(Boolean.TRUE);
                // submitData is bound to the fragment's lifecycle rather than the view's.
                adapter.submitData(getLifecycle(), pagingData);
            }
        });
    }

    public PackageUndeliveredFragment() {
    }

    public static PackageUndeliveredFragment getInstance() {
        return instance == null ? instance = new PackageUndeliveredFragment() : instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        adapter = new PackageUndeliveredAdapter();
        viewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_undelivered_fragment, container, false);
        recyclerView = view.findViewById(R.id.dating_recycler);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeData();
        // 刷新状态监听
        loadStateListener = new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                // Acts only when the refresh is no longer loading and the source has reached the
                // end of pagination; otherwise the footer state is left unchanged.
                if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                    // Removes the footer row from the count when one is shown. For example, 1
                    // counted item plus a footer gives 0 and the EMPTY state, while 3 items plus a
                    // footer gives 2 and NOMOREDATA.
                    if ((adapter.shouldShowFooter() ? adapter.getItemCount() - 1 : adapter.getItemCount()) == 0) {
                        adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    } else {
                        adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    }
                }
                // The listener returns no value, so null is returned.
                return null;
            }
        };
        adapter.addLoadStateListener(loadStateListener);
    }

    @Override
    public void onDestroyView() {
        if (loadStateListener != null) {
            adapter.removeLoadStateListener(loadStateListener);
            loadStateListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Requires onCreate to have created the adapter; the load-state listener updates the footer
     * again once the reload ends.
     */
    public void refreshList() {
        adapter.refresh();
    }

}
