package com.cn.ixrivik.ui.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.adapter.MatchChannelAdapter;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserInfoViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import database.DatabaseHolder;

/**
 * One match tab of the hall page: the current user's buy posts (type 0) or sell posts (type 1)
 * that other users' posts match, paged, each with its match count; a row opens the post's detail.
 * The hall page's pull-to-refresh reaches it as the fragment result "refreshHallMatch"; each new
 * list posts "refreshResult" back so the hall page stops its spinner.
 */
public class MatchChannelSubFragment extends Fragment {

    private static final String HALL_TYPE_KEY = "matchHallType";

    private int hallType;
    private HallUserInfoViewModel viewModel;
    private MatchChannelAdapter adapter;

    public static MatchChannelSubFragment newInstance(int hallType) {
        MatchChannelSubFragment fragment = new MatchChannelSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(HALL_TYPE_KEY, hallType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private HallUserInfoViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository repository = new PageHallRepository(
                        RetrofitClient.getInstance().create(HallService.class), GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
                return (T) new HallUserInfoViewModel(requireContext(), repository);
            }
        }).get(HallUserInfoViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hallType = getArguments().getInt(HALL_TYPE_KEY);
        }
        viewModel = createViewModel();
        PostHall postHall = new PostHall(hallType);
        postHall.setShoeNum(UserInfo.getUserId(requireContext()));
        postHall.setMatchRequest(true);
        viewModel.search(postHall);
        getParentFragmentManager().setFragmentResultListener("refreshHallMatch", this,
                (requestKey, result) -> viewModel.refresh());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hall_page_layout, container, false);
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        // The hall page's own spinner refreshes this list.
        refreshLayout.setEnabled(false);
        RecyclerView recycler = view.findViewById(R.id.hall_page_recycler);
        adapter = new MatchChannelAdapter(requireContext(), hallType);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> adapter.setNetworkState(networkState));
        viewModel.getPagingData().observe(getViewLifecycleOwner(), data -> {
            adapter.submitData(getViewLifecycleOwner().getLifecycle(), data);
            getParentFragmentManager().setFragmentResult("refreshResult", new Bundle());
        });
    }
}
