/*
 * Shows a paged list of DatingPost entries for the GoConstants.Package_In_Store category in a
 * RecyclerView. onCreate builds the adapter and takes the AddressViewModel scoped to the host
 * activity, so every fragment of that activity shares one view model. onCreateView attaches the
 * adapter. onViewCreated starts observing the paging stream and installs a load-state listener
 * that sets the adapter's end-of-list footer state. refreshList lets the host reload the list
 * through the adapter.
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
import com.cn.ixrivik.ui.adapter.PackageDatingAdapter;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class PackageInStoreFragment extends Fragment {

    /**
     * Cached by getInstance and set again in onCreate, so it holds the fragment created last.
     */
    private static PackageInStoreFragment instance;

    private RecyclerView recyclerView;
    private PackageDatingAdapter adapter;
    private AddressViewModel viewModel;
    private Function1<CombinedLoadStates, Unit> loadStateListener;

    private void observeData() {
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a recreated view starts with one fresh observer.
        viewModel.getDatingList(GoConstants.Package_In_Store).observe(getViewLifecycleOwner(), new Observer<PagingData<DatingPost>>() {
            @Override
            public void onChanged(PagingData<DatingPost> pagingData) {
                // Each new PagingData emission sets the shared pay-succeed flag to true before the
                // data reaches the adapter.
                viewModel.getPaySucceed().setValue(Boolean.TRUE);
                // Paging is driven by the fragment's own lifecycle here, not by the view's.
                adapter.submitData(getLifecycle(), pagingData);
            }
        });
    }

    public PackageInStoreFragment() {
    }

    public static PackageInStoreFragment getInstance() {
        return instance == null ? instance = new PackageInStoreFragment() : instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        getArguments();
        adapter = new PackageDatingAdapter();
        viewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_in_store_fragment, container, false);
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
                // Acts only once the refresh load has finished and the source reports that no more
                // pages can be appended; any other state leaves the footer as it is.
                if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                    // The item count includes a footer row when shouldShowFooter is true, so one
                    // is subtracted. With a footer and 1 item the real count is 0 and EMPTY is
                    // chosen; with 4 items it is 3 and NOMOREDATA is chosen.
                    if ((adapter.shouldShowFooter() ? adapter.getItemCount() - 1 : adapter.getItemCount()) == 0) {
                        adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    } else {
                        adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    }
                }
                // The listener produces no value, so it returns null.
                return null;
            }
        };
        adapter.addLoadStateListener(loadStateListener);
    }

    @Override
    public void onDestroyView() {
        adapter.removeLoadStateListener(loadStateListener);
        recyclerView.setAdapter(null);
        recyclerView = null;
        super.onDestroyView();
    }

    /**
     * Needs onCreate to have run, because adapter is null before that; the load-state listener
     * sets the footer again when the reload ends.
     */
    public void refreshList() {
        adapter.refresh();
    }

}
