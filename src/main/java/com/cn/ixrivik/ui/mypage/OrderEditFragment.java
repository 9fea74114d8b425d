/*
 * Shows a paged list of EditOrder rows in a SlideRecyclerView for the order type passed in through
 * newInstance. onCreate reads that type, picks its search hint, builds a PostOrder at page 1, sets
 * up the adapter and both view models, and starts the first load. onViewCreated feeds the paged
 * list, network state, sort changes and running state into the adapter. The parent drives new
 * queries through queryWithFilter, queryDefault and queryWithArrowState, and each network state
 * change posts a StopRefresh result under "Inflater" to the parent fragment manager.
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
import com.cn.ixrivik.ui.adapter.EditOrderAdapter;
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.mypage.viewmodel.OrderEditViewModel;
import com.cn.ixrivik.views.SlideRecyclerView;

import database.DatabaseHolder;

public class OrderEditFragment extends Fragment {

    private static String tag = OrderEditFragment.class.getSimpleName();

    private static final String orderTypeKey = "OrderType";

    private EditOrderAdapter editOrderAdapter;
    private SlideRecyclerView recyclerView;
    private MyPageIntentData intentData;
    private OrderEditViewModel editOrderViewModel;
    private MyPageViewModel myPageViewModel;

    private PostOrder postOrder;

    private String searchHint;

    /**
     * A delete reported by MyPageViewModel marks the list as refreshing and rewinds postOrder to
     * page 1; the reported position itself is ignored.
     */
    private final Observer<Integer> deletePositionObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            editOrderViewModel.setRefreshing(true);
            postOrder.setPageIndex(1);
        }
    };


    /**
     * The provider is scoped to the activity and keyed by class, so every OrderEditFragment in the
     * same activity gets one shared OrderEditViewModel, whatever its order type.
     */
    private OrderEditViewModel createEditOrderViewModel() {
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                OrderRepositoryImpl repository = new OrderRepositoryImpl(
                        RetrofitClient.getInstance().create(MyPageService.class),
                        GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
                return (T) new OrderEditViewModel(repository);
            }
        }).get(OrderEditViewModel.class);
    }

    /**
     * The enum goes in as a Serializable under orderTypeKey, and onCreate reads it back.
     */
    public static OrderEditFragment newInstance(MyPageIntentData intentData) {
        OrderEditFragment fragment = new OrderEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(orderTypeKey, intentData);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OrderEditFragment() {
    }

    /**
     * The caller's object becomes postOrder, so the later sort and delete observers change that
     * same object. This needs onCreate to have run first, because editOrderViewModel is created
     * there.
     */
    public void queryWithFilter(PostOrder order) {
        postOrder = order;
        postOrder.setPageIndex(1);
        editOrderViewModel.queryWith(postOrder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments intentData stays null, yet onCreateView calls intentData.name(), so
        // the fragment has to be created through newInstance.
        if (getArguments() != null) {
            intentData = (MyPageIntentData) getArguments().getSerializable(orderTypeKey);
        }
        postOrder = new PostOrder();
        postOrder.setPageIndex(1);
        // Each of the four types maps to its own hint; any other value leaves searchHint null.
        if (intentData == MyPageIntentData.InOrder) {
            searchHint = getString(R.string.order_in_search);
        }
        if (intentData == MyPageIntentData.OutOrder) {
            searchHint = getString(R.string.order_out_search);
        }
        if (intentData == MyPageIntentData.EditOrder) {
            searchHint = getString(R.string.order_edit_search);
        }
        if (intentData == MyPageIntentData.TransportOrder) {
            searchHint = getString(R.string.order_transport_search);
        }
        editOrderAdapter = new EditOrderAdapter(requireContext());
        myPageViewModel = new ViewModelProvider(requireActivity(), new MyPageViewModelFactory(requireActivity())).get(MyPageViewModel.class);
        myPageViewModel.setActivity(requireActivity());
        editOrderAdapter.setViewModel(myPageViewModel);
        editOrderAdapter.setFragmentManager(getParentFragmentManager());
        // Only the InOrder list shows the adapter's extra controls.
        editOrderAdapter.setVisible(intentData == MyPageIntentData.InOrder);
        editOrderViewModel = createEditOrderViewModel();
        // The first load starts before any view exists; the observers attached in onViewCreated
        // receive the latest result when they attach.
        editOrderViewModel.initialLoad(postOrder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_out_order, container, false);
        intentData.name();
        recyclerView = view.findViewById(R.id.order_recycler);
        recyclerView.setAdapter(editOrderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // LiveData accepts re-adding the same observer instance with the same owner and does not
        // register it twice, so this call can repeat on every onStart.
        myPageViewModel.getDeletePosition().observe(this, deletePositionObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These observers are tied to the view lifecycle, so they detach when the view is
        // destroyed and are attached again when it is recreated.
        editOrderViewModel.getPagedList().observe(getViewLifecycleOwner(), new Observer<PagedList<EditOrder>>() {
            @Override
            public void onChanged(PagedList<EditOrder> editOrders) {
                editOrderAdapter.submitList(editOrders);
            }
        });
        editOrderViewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                editOrderAdapter.setNetworkState(networkState);
                // Any network state, not only a finished one, tells the parent to stop its refresh
                // indicator.
                Bundle result = new Bundle();
                result.putBoolean("StopRefresh", true);
                getParentFragmentManager().setFragmentResult("Inflater", result);
            }
        });
        // A new sort value sends the query back to page 1 with timeAsc set, then runs it again.
        editOrderViewModel.getTimeSortLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                postOrder.setPageIndex(1);
                postOrder.setTimeAsc(integer);
                editOrderViewModel.queryWith(postOrder);
            }
        });
        // Only true shows a RUNNING status row; false is ignored until the next network state
        // replaces it.
        editOrderViewModel.getRunningState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean running) {
                if (running) {
                    NetworkState runningState = new NetworkState(Status.RUNNING, "", null);
                    editOrderAdapter.setNetworkState(runningState);
                }
            }
        });
    }

    /**
     * The parent may call this before onCreate has built the view model, so a null view model
     * makes this a no-op.
     */
    public void queryDefault() {
        if (editOrderViewModel != null) {
            editOrderViewModel.reload();
        }
    }

    /**
     * Same guard as queryDefault: before onCreate the sort request is dropped.
     */
    public void queryWithArrowState(int sort) {
        if (editOrderViewModel != null) {
            editOrderViewModel.sortByTime(sort);
        }
    }

}
