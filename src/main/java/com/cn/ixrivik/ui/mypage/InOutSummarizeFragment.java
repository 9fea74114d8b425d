/*
 * Shows a paged list of in-order or out-order summaries for a date range, with rows grouped under
 * date headers. The host creates it with newInstance, passing a type and a RefreshCallback.
 * onCreate builds the default query, which covers today for the type's search string. onCreateView
 * starts the first load, and onViewCreated wires the paging, network-state and totals LiveData
 * into the adapter and the views. The host can then change the query through queryWithFilter, queryByDate
 * and queryDefault, and each of these keeps the adapter's time range in step with the view model's
 * query.
 */
package com.cn.ixrivik.ui.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.FragmentInOutSummarizeBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.InOutSummarizeAdapter;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;
import com.cn.ixrivik.ui.mypage.datasourcce.SummarizePageRepository;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.mypage.viewmodel.SummarizeViewModel;
import com.cn.ixrivik.views.decoration.SummarizeDecoration;

import java.util.Date;

import database.DatabaseHolder;

import app.util.DateUtils;
import app.util.InputFilterUtil;

public class InOutSummarizeFragment extends Fragment {

    private static final String TAG = "InOutSummarizeFragment";
    private static final String ARG_TYPE_KEY = "SummatizeType";
    private SummarizeViewModel viewModel;
    private MyPageViewModel myPageViewModel;
    private InOutSummarizeAdapter adapter;
    private SummarizeDecoration decoration;
    private FragmentInOutSummarizeBinding binding;
    private RecyclerView recyclerView;
    private MyPageIntentData pageType;
    private String date;
    private PostOrder order;
    private String searchType;
    private RefreshCallback callback;

    /**
     * The view model is scoped to this fragment, while its constructor receives the host activity
     * as context.
     */
    private SummarizeViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                SummarizePageRepository repository = new SummarizePageRepository(GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
                return (T) new SummarizeViewModel(requireActivity(), repository);
            }
        }).get(SummarizeViewModel.class);
    }

    /**
     * The type travels in the arguments bundle, but the callback is held only as a field on this
     * instance.
     */
    public static InOutSummarizeFragment newInstance(MyPageIntentData type, RefreshCallback callback) {
        InOutSummarizeFragment fragment = new InOutSummarizeFragment();
        fragment.setCallback(callback);
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls made before onCreate are ignored. The type is always overwritten with this fragment's
     * searchType. A blank begin or end time falls back to today's date, so an order with only a
     * begin time becomes a range from that begin time to today.
     */
    public void queryWithFilter(PostOrder order) {
        if (null != viewModel) {
            order.setType(searchType);
            if (order.getBeginTime() == null || order.getBeginTime().isEmpty()) {
                order.setBeginTime(date);
            }
            if (order.getEndTime() == null || order.getEndTime().isEmpty()) {
                order.setEndTime(date);
            }
            viewModel.updateOrder(order);
            adapter.setTimeRange(order.getBeginTime(), order.getEndTime());
        }
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = (MyPageIntentData) getArguments().getSerializable(ARG_TYPE_KEY);
        }
        viewModel = createViewModel();
        order = new PostOrder();
        order.setPageIndex(1);
        // Today's date in yyyy-MM-dd form. It is the default query range and the fallback used by
        // queryWithFilter and queryDefault.
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        order.setBeginTime(date);
        order.setEndTime(date);
        // If pageType is neither value, searchType stays null and the query carries a null type.
        if (pageType == MyPageIntentData.InOrder) {
            searchType = getString(R.string.order_in_search);
        }
        if (pageType == MyPageIntentData.OutOrder) {
            searchType = getString(R.string.order_out_search);
        }
        order.setType(searchType);
        adapter = new InOutSummarizeAdapter(requireContext());
        adapter.setTimeRange(date, date);
        // getGroupTitle and getGroupId build the same "date<TAB>weekday" string from a row's date.
        // Consecutive rows with equal dates therefore share one id and are drawn under a single
        // header; for example, two rows both dated today form one group.
        decoration = new SummarizeDecoration(requireActivity(), new SummarizeDecoration.GroupCallback() {
            @Override
            public String getGroupTitle(int position) {
                String time = adapter.getSummarizeAt(position).getDate();
                return time + "\t" + DateUtils.getWeekdayOf(time);
            }

            @Override
            public String getGroupId(int position) {
                // "-1" marks a position outside the list
                if (position < 0 || position > adapter.getDataCount()) {
                    return "-1";
                }
                String time = adapter.getSummarizeAt(position).getDate();
                return time + "\t" + DateUtils.getWeekdayOf(time);
            }
        });
        // Scoped to the activity, so fragments in the same activity share this instance. The
        // adapter receives it along with the parent fragment manager.
        myPageViewModel = new ViewModelProvider(requireActivity(),
                new MyPageViewModelFactory(requireActivity())).get(MyPageViewModel.class);
        myPageViewModel.setActivity(requireActivity());
        adapter.setViewModel(myPageViewModel);
        adapter.setFragmentManager(getParentFragmentManager());
        adapter.setInOrder(pageType == MyPageIntentData.InOrder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_out_summarize, container, false);
        binding = DataBindingUtil.bind(view);
        String pageTypeName = pageType.name();
        // pageType must come from newInstance's arguments; the name() call just above dereferences
        // it.
        binding.setIntentData(pageType);
        recyclerView = view.findViewById(R.id.order_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(decoration);
        String str = "Type = " + order.getType();
        // Runs every time the view is created, so returning from the back stack reloads the
        // current order.
        viewModel.loadOrder(order);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getPagingData().observe(getViewLifecycleOwner(), new Observer<PagingData<SummarizeData>>() {
            @Override
            public void onChanged(PagingData<SummarizeData> summarizeData) {
                // Submits the data with the fragment's lifecycle, not the view's, and then scrolls
                // the outer scroll view back to where the list starts.
                adapter.submitData(getLifecycle(), summarizeData);
                binding.scrollView.scrollTo(0, binding.recyclerView.getTop());
            }
        });
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // The callback fires only when a load has stopped running, and it always receives
                // true. The "Inflater" fragment result with StopRefresh is sent on every state
                // change, RUNNING included.
                if (networkState.getStatus() != Status.RUNNING) {
                    if (callback != null) {
                        callback.onFinished(true);
                    }
                }
                adapter.setNetworkState(networkState);
                Bundle result = new Bundle();
                result.putBoolean("StopRefresh", true);
                getParentFragmentManager().setFragmentResult("Inflater", result);
            }
        });
        viewModel.getAmount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The amount and the count are shown as plain integers, with the count in
                // titleText.
                binding.amountText.setText(integer + "");
            }
        });
        viewModel.getCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.titleText.setText(integer + "");
            }
        });
        viewModel.getTotalPrice().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // Only whole values reach formatDouble. For example, 12.0 prints as "12.0",
                // becomes "12.00" and is then formatted, while 12.5 stays "12.5".
                String total = aDouble + "";
                if (total.endsWith(".0")) {
                    total = total + "0";
                }
                if (total.endsWith(".00")) {
                    total = InputFilterUtil.formatWholeOrDecimal(aDouble.doubleValue());
                }
                binding.totalText.setText(total);
            }
        });
    }

    /**
     * Does nothing until the view exists. It queries a single day but leaves the date field
     * unchanged, so a later queryDefault goes back to today.
     */
    public void queryByDate(String date) {
        if (null != binding) {
            viewModel.filterByTime(date, date);
            adapter.setTimeRange(date, date);
        }
    }

    /**
     * Resets the adapter's range to the date taken in onCreate before refreshing, which discards
     * any range set by queryWithFilter or queryByDate from the display.
     */
    public void queryDefault() {
        if (viewModel != null) {
            adapter.setTimeRange(date, date);
            // Back to the default query (today): a date pick or filter changed the query before.
            order.setBeginTime(date);
            order.setEndTime(date);
            viewModel.updateOrder(order);
        }
    }

    public interface RefreshCallback {
        void onFinished(Boolean finished);
    }
}
