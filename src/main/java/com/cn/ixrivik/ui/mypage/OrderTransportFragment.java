/*
 * Shows a paged list of transport orders in the same layout as the in/out order list. Its
 * OrderTransportViewModel is scoped to the activity, so every instance in one activity shares the
 * same list and query state. onCreate builds the adapter and view models, onCreateView starts the
 * first load, and onViewCreated connects the paged list, network state, time order and refreshing
 * flag to the adapter. The host drives it through queryDefault, queryWithArrowState and
 * queryWithFilter, while each new time-order value triggers a reload with a fresh query.
 */
package com.cn.ixrivik.ui.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.TransportOrderAdapter;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.mypage.viewmodel.OrderTransportViewModel;
import com.cn.ixrivik.views.SlideRecyclerView;

import database.DatabaseHolder;

public class OrderTransportFragment extends Fragment {
    private static final String ORDER_TYPE_KEY = "OrderType";
    private static String TAG = OrderTransportFragment.class.getSimpleName();
    private SlideRecyclerView recyclerView;
    private OrderTransportViewModel viewModel;
    private TransportOrderAdapter adapter;
    /**
     * Starting query: page 1 with no filters, replaced when queryWithFilter is called.
     */
    private PostOrder postOrder;
    private MyPageViewModel myPageViewModel;
    private MyPageIntentData intentData;

    /**
     * The factory builds the repository inside create, which only runs when the activity's store
     * has no OrderTransportViewModel yet; later calls get the existing one, and the unchecked cast
     * holds because only that class is requested.
     */
    private OrderTransportViewModel initViewModel(){
        return new ViewModelProvider(requireActivity(),new ViewModelProvider.Factory() {
            @Override
            public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                OrderRepositoryImpl orderRepository = new OrderRepositoryImpl(
                        RetrofitClient.getInstance().create(MyPageService.class),
                        GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor()
                );
                return (T) new OrderTransportViewModel(orderRepository);
            }
        }).get(OrderTransportViewModel.class);
    }

    /**
     * The order kind travels in the arguments Bundle so it is restored when the system recreates
     * the fragment.
     */
    public static OrderTransportFragment newInstance(MyPageIntentData intentData) {
        OrderTransportFragment fragment = new OrderTransportFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_TYPE_KEY, intentData);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentData = (MyPageIntentData)getArguments().getSerializable(ORDER_TYPE_KEY);
        }
        postOrder = new PostOrder();
        postOrder.setPageIndex(1);
        adapter = new TransportOrderAdapter(requireContext());
        myPageViewModel = new ViewModelProvider(requireActivity(),
                new MyPageViewModelFactory(requireActivity())).get(MyPageViewModel.class);
        myPageViewModel.setActivity(requireActivity());
        adapter.setViewModel(myPageViewModel);
        adapter.setFragmentManager(getParentFragmentManager());
        // Only the InOrder kind enables the adapter; any other kind, TransportOrder included,
        // gives false.
        adapter.setEnabled(intentData == MyPageIntentData.InOrder);
        viewModel = initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_out_order, container, false);

        // intentData must have been set from the arguments, or name() fails here.
        final String TAG = intentData.name();

        recyclerView = view.findViewById(R.id.order_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts the first page load each time the view is created, using the current postOrder.
        viewModel.load(postOrder);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing before observing keeps one delete observer even though onStart runs on every
        // return to the foreground.
        myPageViewModel.getDeletePosition().removeObservers(this);
        myPageViewModel.getDeletePosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A delete only invalidates the data source; unlike the in/out list, no page reset
                // or statistics refresh happens here.
                viewModel.invalidate(true);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getPagedList().observe(getViewLifecycleOwner(), new Observer<PagedList<TransportOrder>>() {
            @Override
            public void onChanged(PagedList<TransportOrder> transportOrders) {
                adapter.submitList(transportOrders);
            }
        });

        // Besides updating the footer state, every network state posts a "StopRefresh" result
        // under "Inflater" so the parent can stop its refresh indicator.
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                adapter.setNetworkState(networkState);//adapter 中使用的是对象不是相应的status
                Bundle bundle = new Bundle();
                bundle.putBoolean("StopRefresh", true);
                getParentFragmentManager().setFragmentResult("Inflater", bundle);
            }
        });

        // Each time-order value reloads with a new PostOrder holding only page 1 and that value,
        // so filters set through queryWithFilter are not sent; the stored postOrder field is left
        // unchanged.
        viewModel.getTimeAsc().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                PostOrder postOrder = new PostOrder();
                postOrder.setPageIndex(1);
                postOrder.setTimeAsc(integer);
                viewModel.reload(postOrder);
            }
        });

        viewModel.getRefreshing().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true shows the loading row; false is left to the network state observer.
                if (aBoolean) {
                    NetworkState networkState = new NetworkState(Status.RUNNING,"",null);
                    adapter.setNetworkState(networkState);
                }
            }
        });
    }

    /**
     * Calls the view model's refresh; the stored query is not passed or changed.
     */
    public void queryDefault() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Hands the sort type to sortByTime on the view model.
     */
    public void queryWithArrowState(int type) {
        if (viewModel != null) {
            viewModel.sortByTime(type);
        }
    }

    /**
     * Replaces the stored query and resets it to page 1; there is no null guard, so call it only
     * after onCreate.
     */
    public void queryWithFilter(PostOrder postOrder) {
        this.postOrder = postOrder;
        postOrder.setPageIndex(1);
        viewModel.reload(this.postOrder);
    }
}
