/*
 * Shows delivered packages the same way as the dating list, with a different list key and adapter.
 * Paging data from the activity-scoped AddressViewModel is submitted to the adapter, and each
 * delivery stops PackageActivity's refresh spinner. Reaching the end of paging sets an empty or a
 * no-more-data footer, and PackageActivity reaches this fragment through the single instance from
 * getInstance.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.PackageDeliveredAdapter;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PackageDeliveredFragment extends Fragment {
    private AddressViewModel addressViewModel;
    /**
     * Static so getInstance returns the live fragment until it is destroyed; this is how
     * the activity's refresh reaches it.
     */
    private static PackageDeliveredFragment instance;
    private PackageDeliveredAdapter adapter;
    private RecyclerView recyclerView;
    private Function1<CombinedLoadStates, Unit> loadStateListener;


    public static PackageDeliveredFragment getInstance() {
        if (instance == null) {
            instance = new PackageDeliveredFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The adapter needs a context, so it is created here, where requireContext is valid.
        adapter = new PackageDeliveredAdapter(requireContext());
        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_delivered_fragment, container, false);
        recyclerView = view.findViewById(R.id.dating_recycler);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observePagingData();
        loadStateListener = combinedLoadStates -> {

            // Runs only after the refresh has finished and the source has no more pages. A shown
            // footer row is left out of the count: 0 real items shows the empty state, and any
            // other count shows the no-more-data footer with the same text.
            if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading
                    && combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                int listCount = adapter.shouldShowFooter() ? adapter.getItemCount() - 1 : adapter.getItemCount();
                if (listCount == 0) {
                    adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                } else {
                    adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                }
            }

            // Returns null to satisfy the Unit-returning Kotlin listener type.
            return null;
        };
        adapter.addLoadStateListener(loadStateListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.removeLoadStateListener(loadStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void observePagingData() {
        // Uses the delivered list key; the view lifecycle owner detaches the observer when the
        // view goes away.
        addressViewModel.getDatingList(GoConstants.Package_Delivered).observe(getViewLifecycleOwner(), pagingData -> {
            addressViewModel.getPaySucceed().setValue(true);
            adapter.submitData(getLifecycle(), pagingData);
        });
    }


    public void refreshData() {
        // Called from PackageActivity's swipe refresh when this tab is the current one.
        adapter.refresh();
    }
}
