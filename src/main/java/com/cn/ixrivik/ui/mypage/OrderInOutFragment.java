/*
 * Shows one paged list of orders whose kind (in, out, edit or transport) comes from the
 * MyPageIntentData given to newInstance, optionally narrowed to one date by withInflaterTime.
 * onCreate turns that kind into a type string on a PostOrder query, then builds the adapter and
 * both view models. onCreateView starts the first load, and onViewCreated feeds the paged list and
 * the network state into the adapter. The host then drives later queries through refresh,
 * queryDefault, queryWithFilter and queryWithArrowState, which reuse or replace the shared
 * postOrder. Delete and freight events from the activity-scoped MyPageViewModel come back through
 * observers registered in onStart.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.InOutOrderAdapter;
import com.cn.ixrivik.ui.mypage.bean.InOutOrder;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl;
import com.cn.ixrivik.ui.mypage.viewmodel.InOutOrderViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.views.SlideRecyclerView;
import com.google.gson.JsonObject;

import database.DatabaseHolder;

public class OrderInOutFragment  extends Fragment {
    /**
     * Bundle key for the serialized MyPageIntentData; newInstance writes it and onCreate reads it
     * back.
     */
    private static final String ORDER_TYPE_KEY = "OrderType";
    private static final String FRAGMENT_TAG = "InOutOrderFragment";
    /**
     * Bundle key for the date filter, kept in the arguments so it is still there when the system
     * recreates the fragment and the date field starts out null.
     */
    private static final String DATE_KEY = "InflaterTime";
    private SlideRecyclerView recyclerView;
    private InOutOrderViewModel viewModel;
    private InOutOrderAdapter adapter;
    /**
     * Scoped to the activity, so the adapter and this fragment share it; delete positions and
     * freight results reach this fragment through its LiveData.
     */
    private MyPageViewModel myPageViewModel;
    /**
     * The current query; its page index is set back to 1 before each reload so a new query starts
     * at the first page.
     */
    private PostOrder postOrder;
    private MyPageIntentData intentData;
    /**
     * Type string sent with the query, chosen in onCreate from the order kind; it stays null if
     * intentData matches none of the four kinds checked there.
     */
    private String searchTitle;
    private String date;

    /**
     * Builds the repository from the Retrofit service, the normal empty type and the shared
     * network executor, and gets a view model scoped to this fragment, so each tab instance keeps
     * its own list; requireContext means this can only run once the fragment is attached.
     */
    private InOutOrderViewModel initViewModel(){
        OrderRepositoryImpl orderRepository = new OrderRepositoryImpl(
                RetrofitClient.getInstance().create(MyPageService.class),
                GoConstants.EmptyType.EmptyNormal,
                DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
        return new ViewModelProvider(this,new InOutOrderViewModel.ViewModeFactory(orderRepository)).get(InOutOrderViewModel.class);
    }

    /**
     * The order kind travels in the arguments Bundle so it is restored when the system recreates
     * the fragment.
     */
    public static OrderInOutFragment newInstance(MyPageIntentData intentData) {
        OrderInOutFragment fragment = new OrderInOutFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_TYPE_KEY, intentData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the stored postOrder from page 1; it does nothing until onCreate has built the view
     * model.
     */
    public void refresh(MyPageIntentData intentData) {
        if (viewModel != null) {
            postOrder.setPageIndex(1);
            viewModel.reload(postOrder);
        }
    }

    /**
     * Hands free-text search to the view model; the stored postOrder is left as it is.
     */
    public void queryDefault(String title) {
        if (viewModel != null) {
            viewModel.search(title);
        }
    }

    /**
     * Replaces the stored query with the filter form's PostOrder, so later refresh calls reuse it;
     * there is no null guard here, so it must only be called after onCreate.
     */
    public void queryWithFilter(PostOrder postOrder) {
        String str = "result = "  + postOrder.toString();
        this.postOrder = postOrder;
        postOrder.setType(searchTitle); // the filter form carries no type: keep this tab's in/out
        postOrder.setPageIndex(1);
        viewModel.reload(this.postOrder);
    }

    /**
     * Chained after newInstance before the fragment is added, creating the arguments Bundle if
     * needed; for example newInstance(InOrder).withInflaterTime(day) later makes onCreate send
     * that day as both begin and end time.
     */
    public OrderInOutFragment withInflaterTime(String mDate) {
        this.date = mDate;
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(DATE_KEY, mDate);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentData = (MyPageIntentData)getArguments().getSerializable(ORDER_TYPE_KEY);
            // Falls back to the field value when the key is absent.
            date = getArguments().getString(DATE_KEY, date);
        }
        postOrder = new PostOrder();
        postOrder.setPageIndex(1);
        // Maps the order kind to the type string the query carries; the checks are independent and
        // at most one can match.
        if (intentData == MyPageIntentData.InOrder) {
            searchTitle = getString(R.string.order_in_search);
        }
        if (intentData == MyPageIntentData.OutOrder) {
            searchTitle = getString(R.string.order_out_search);
        }
        if (intentData == MyPageIntentData.EditOrder) {
            searchTitle = getString(R.string.order_edit_search);
        }
        if (intentData == MyPageIntentData.TransportOrder) {
            searchTitle = getString(R.string.order_transport_search);
        }
        postOrder.setType(searchTitle);
        // A null or empty date leaves begin and end time unset on the query.
        if (this.date != null && !this.date.isEmpty()) {
            postOrder.setBeginTime(this.date);
            postOrder.setEndTime(this.date);
        }
        adapter = new InOutOrderAdapter(requireContext());
        // Activity scope makes the adapter's actions and this fragment's observers use the same
        // LiveData instances.
        myPageViewModel = new ViewModelProvider(requireActivity(),new MyPageViewModelFactory(requireActivity())).get(MyPageViewModel.class);
        myPageViewModel.setActivity(requireActivity());
        adapter.setViewModel(myPageViewModel);
        adapter.setFragmentManager(getParentFragmentManager());
        // Only the InOrder kind gives true; every other kind is treated as not in-order by the
        // adapter.
        adapter.setInOrder(intentData == MyPageIntentData.InOrder);
        viewModel = initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_out_order, container, false);
        // intentData.name() needs intentData set, so a fragment built without newInstance
        // arguments fails here.
        final String TAG = intentData.name();

        recyclerView = view.findViewById(R.id.order_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts the first page load each time the view is created, using whatever postOrder holds
        // at that moment.
        viewModel.load(postOrder);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; removing first keeps exactly one
        // observer per LiveData.
        myPageViewModel.getDeletePosition().removeObservers(this);
        myPageViewModel.getDeletePosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // After a delete the data source is invalidated so the list is fetched again, and
                // the shared statistics flag is raised so other views update.
                viewModel.invalidate(true);
                postOrder.setPageIndex(1);
                myPageViewModel.getStatisticRefresh().setValue(true);
            }
        });

        myPageViewModel.getFreightResult().removeObservers(this);
        myPageViewModel.getFreightResult().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // The payload must carry a string "freight" and an int "position"; the position
                // picks which adapter row gets the new freight.
                adapter.updateFreight(jsonObject.get("freight").getAsString(),jsonObject.get("position").getAsInt());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner so these observers go away with the view and are
        // added fresh when it is recreated.
        viewModel.getPagedList().observe(getViewLifecycleOwner(), new Observer<PagedList<InOutOrder>>() {
            @Override
            public void onChanged(PagedList<InOutOrder> inOutOrders) {
                adapter.submitList(inOutOrders);
            }
        });
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                    // Every network state, running included, also posts a "StopRefresh" result
                    // under the "Inflater" key to the parent fragment manager for whatever
                    // listener stops pull-to-refresh.
                    adapter.setNetworkState(networkState);//adapter 中使用的是对象不是相应的status
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("StopRefresh", true);
                    getParentFragmentManager().setFragmentResult("Inflater", bundle);
            }
        });

        viewModel.getRefreshing().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true shows the loading row; false leaves the state to the network state
                // observer.
                if (aBoolean) {
                    NetworkState networkState = new NetworkState(Status.RUNNING,"",null);
                    adapter.setNetworkState(networkState);
                }
            }
        });
    }

    /**
     * Passes the sort type and search text straight to updateOrder; the stored postOrder is not
     * touched.
     */
    public void queryWithArrowState(int type, String search) {
        if (viewModel != null) {
            viewModel.updateOrder(type,search);
        }
    }
}
