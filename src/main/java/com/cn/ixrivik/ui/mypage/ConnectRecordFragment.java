/*
 * Shows a paged, pull-to-refresh list of connect records for one record type, grouped under day
 * headers. newInstance puts the type in the arguments, and onCreate turns it into a PostConnect
 * query for the current user starting at page 1, then builds the view model and adapter.
 * onCreateView attaches the adapter and a SectionDecoration whose titles and group ids both come
 * from formatCreateTime, then hands the query to the view model. onViewCreated links
 * swipe-to-refresh to a first-page search and feeds the view model's paging data, network state
 * and refresh flag into the adapter.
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
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.ConnectAdapter;
import com.cn.ixrivik.ui.hall.bean.PostConnect;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.bean.ConnectData;
import com.cn.ixrivik.ui.mypage.datasourcce.OrderRepositoryImpl;
import com.cn.ixrivik.ui.mypage.viewmodel.ConnectViewModel;
import com.cn.ixrivik.views.SectionDecoration;

import java.util.Date;

import database.DatabaseHolder;

import app.util.DateUtils;

public class ConnectRecordFragment extends Fragment {
    private ConnectViewModel viewModel;
    private SwipeRefreshLayout refreshLayout;
    private ConnectAdapter adapter;
    private static final String ORDER_TYPE_KEY="OrderType";
    /**
     * Record type read from the arguments; it becomes the query's type string and tells the
     * adapter how to render rows.
     */
    private Integer orderType;
    /**
     * Query handed to the view model; its page index is set back to 1 before each fresh search.
     */
    private PostConnect postConnect;
    private RecyclerView recyclerView;
    private static final String TAG = ConnectRecordFragment.class.getSimpleName();
    private SectionDecoration sectionDecoration;
    /**
     * Year taken once when the fragment is created; formatCreateTime compares each record's year
     * against it.
     */
    private int currentYear;
    /**
     * The type goes into the arguments bundle so it is restored with the fragment rather than
     * living only in a field.
     */
    public static ConnectRecordFragment newInstance(Integer type) {
        ConnectRecordFragment fragment = new ConnectRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ORDER_TYPE_KEY,type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt(ORDER_TYPE_KEY);
        }
        postConnect = new PostConnect();
        postConnect.setPageIndex(1);
        postConnect.setType(orderType.toString());

        postConnect.setUserId(UserInfo.getUserId(getContext()));

        String logMessage = "connectType = " + orderType;
        viewModel = createViewModel();
        adapter =  new ConnectAdapter(requireContext());
        adapter.setRecordType(orderType);
        currentYear = Integer.parseInt(DateUtils.formatDate(new Date(),"yyyy"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.connect_record_fragment, container, false);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.connect_recycler);
        recyclerView.setAdapter(adapter);
        // Title and group id use the same day string, so consecutive records from one day share a
        // group and a single header.
        sectionDecoration = new SectionDecoration(requireContext(), new SectionDecoration.SectionCallback() {
            @Override
            public String getSectionTitle(int position) {
                return formatCreateTime(adapter.getConnectData(position));
            }

            @Override
            public String getGroupId(int position) {
                // Positions outside the data range get the fixed id "-1" instead of reading
                // adapter data.
                if(position < 0 || position > adapter.getDataCount())
                    return "-1";

                return formatCreateTime(adapter.getConnectData(position));
            }
        });
        recyclerView.addItemDecoration(sectionDecoration);

        // Each new view restarts the search from page 1 with the stored query.
        postConnect.setPageIndex(1);
        viewModel.updateSearchPostOrder(postConnect);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.searchFromFirstPage();
            }
        });

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and added again with the next view.
        viewModel.getPosts().observe(getViewLifecycleOwner(), new Observer<PagingData<ConnectData>>() {
            @Override
            public void onChanged(PagingData<ConnectData> orderLogs) {
                // Each new PagingData replaces the adapter contents, and the refresh spinner stops
                // once data arrives.
                adapter.submitData(getLifecycle(),orderLogs);
                refreshLayout.setRefreshing(false);
            }
        });

        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                adapter.setNetworkState(networkState);
            }
        });

        viewModel.getShowRefreshState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true is acted on: the adapter gets a RUNNING state with an empty message so
                // it shows loading, while false changes nothing.
                if(aBoolean){
                    NetworkState networkState = new NetworkState(Status.RUNNING,"",null);
                    adapter.setNetworkState(networkState);
                }
            }
        });

    }

    // Section header text: the year is only shown for records outside the current year
    private String formatCreateTime(ConnectData connectData){
        String yearStr = DateUtils.formatDate(DateUtils.parseDate(connectData.getCreateTime2(),"yyyy-MM-dd HH:mm:ss"),"yyyy");
        int year = Integer.parseInt(yearStr);
        String target = "";
        // A record from an earlier year gets year, month and day; one from the current year gets
        // month and day only.
        if(currentYear != year){
            target = DateUtils.formatDate(DateUtils.parseDate(connectData.getCreateTime2(),"yyyy-MM-dd HH:mm:ss"),"yyyy年MM月dd日");
        }else{
            target = DateUtils.formatDate(DateUtils.parseDate(connectData.getCreateTime2(),"yyyy-MM-dd HH:mm:ss"),"MM月dd日");
        }

        // The weekday is looked up from the yyyy-MM-dd form of the creation time and appended
        // after a space.
        target = target +" " + DateUtils.getWeekdayOf(DateUtils.formatDate(DateUtils.parseDate(connectData.getCreateTime2(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));

        return target;
    }
    private ConnectViewModel createViewModel() {
        // The repository combines the Retrofit service, the WareHouse empty type and the
        // database's network executor, and the provider scopes the view model to this fragment so
        // it is reused across configuration changes.
        OrderRepositoryImpl repository = new OrderRepositoryImpl(RetrofitClient.getInstance().createService(MyPageService.class), GoConstants.EmptyType.WareHouse, DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
        return new ViewModelProvider(this,new ConnectViewModel.ViewModeFactory(repository)).get(ConnectViewModel.class);
    }
}
