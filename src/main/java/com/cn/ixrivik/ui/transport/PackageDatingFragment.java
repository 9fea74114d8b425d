/*
 * Lists dated packages with a Paging adapter. The list comes from the activity-scoped
 * AddressViewModel. Its paging data is submitted to the adapter and also tells the activity to
 * stop its refresh spinner. A load-state listener turns the end of paging into an empty or a
 * no-more-data footer, and PackageActivity calls refreshData on the single instance from
 * getInstance.
 */
package com.cn.ixrivik.ui.transport;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.PackageDatingAdapter;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

public class PackageDatingFragment extends Fragment {
    private AddressViewModel addressViewModel;
    /**
     * Held statically and set in onCreate, so getInstance returns the fragment created last.
     */
    private static PackageDatingFragment instance;
    private PackageDatingAdapter adapter;
    private RecyclerView recyclerView;


    public static PackageDatingFragment getInstance() {
        if (instance == null) {
            instance = new PackageDatingFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Bundle args = getArguments();
        // Scoped to the activity, so this fragment shares the view model, and its pay-succeed
        // value, with PackageActivity.
        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
        adapter = new PackageDatingAdapter();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_dating_fragment, container, false);
        recyclerView = view.findViewById(R.id.dating_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observePagingData();
        adapter.addLoadStateListener(combinedLoadStates -> {
            // Acts only once the refresh is idle and the source reports no further pages. The item
            // count includes the footer row when one is shown, so that row is subtracted. Example:
            // 1 item with a footer gives 0, so the empty state is shown; 6 items with a footer
            // gives 5, so the no-more-data footer is shown.
            if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading
                    && combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                int listCount = adapter.shouldShowFooter() ? adapter.getItemCount() - 1 : adapter.getItemCount();
                if (listCount == 0) {
                    adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                } else {
                    adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                }
            }
            // The listener is a Kotlin function returning Unit, so the Java code returns null.
            return null;
        });
    }

    @Override
    public void onDestroyView() {
        recyclerView.setAdapter(null);
        recyclerView = null;
        super.onDestroyView();
    }

    private void observePagingData() {
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not stack observers.
        addressViewModel.getDatingList(GoConstants.Package_Dating).observe(getViewLifecycleOwner(), pagingData -> {
            // Set on every delivery, not only after a payment, because PackageActivity uses it to
            // stop its refresh spinner.
            addressViewModel.getPaySucceed().setValue(true);
            adapter.submitData(getLifecycle(), pagingData);
        });
    }


    public void refreshData() {
        // Reloads from the first page; the load-state listener then works out the footer state
        // again.
        adapter.refresh();
    }
}
