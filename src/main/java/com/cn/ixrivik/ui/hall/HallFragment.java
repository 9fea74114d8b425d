/*
 * Shows one hall tab as a paged list. The hall type comes from the fragment arguments, and a
 * HallViewModel is queried with a PostHall for that type. The view model is built over the network
 * service, the local database and the WareHouse empty type. Every PagingData it emits is pushed
 * into a HallAdapter. The parent fragment manager is used both ways: a "refreshHall<type>" result
 * re-filters the view model, and each new batch of data is announced with an empty "refreshResult"
 * result. onCreateView must run before onViewCreated because it creates the view model and adapter
 * that the observers use.
 */
package com.cn.ixrivik.ui.hall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.HallAdapter;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallViewModel;
import com.cn.ixrivik.utils.RecycleDivider;

import database.DatabaseHolder;

import app.util.DensityUtil;

public class HallFragment extends Fragment {

    private HallViewModel viewModel;
    private HallAdapter adapter;
    private int hallType;
    private FragmentManager fragmentManager;
    private RecyclerView recycler;
    private SwipeRefreshLayout refreshLayout;
    private PostHall postHall;
    /**
     * Builds a new repository on every call, but the ViewModelProvider is scoped to this fragment.
     * It returns the cached HallViewModel when one exists, so the factory, and with it this
     * repository, is only used the first time. Calls after a view rebuild get the same model and
     * its data.
     */
    private HallViewModel createViewModel() {
        PageHallRepository pageHallRepository = new PageHallRepository(
                RetrofitClient.getInstance().create(HallService.class), GoConstants.EmptyType.WareHouse,
                DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
        ViewModelProvider.Factory factory = new HallViewModel.ViewModeFactory(pageHallRepository);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        return viewModelProvider.get(HallViewModel.class);
    }

    /**
     * Stores the index under HALL_TYPE_KEY so onCreate can read it back as hallType; the Integer
     * is unboxed here, so a null index throws.
     */
    public static HallFragment newInstance(Integer index) {
        HallFragment fragment = new HallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(HALL_TYPE_KEY, index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments hallType keeps its default of 0.
        if (getArguments() != null) {
            hallType = getArguments().getInt(HALL_TYPE_KEY);
        }
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started. viewModel is null until onCreateView has run, hence the check
        // inside.
        getParentFragmentManager().setFragmentResultListener("refreshHall" + hallType, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if(viewModel != null){
                    // Each tab listens on its own key and reloads its own hall type.
                    viewModel.filterByType(hallType);
                }
            }
        });
    }

    private static final String HALL_TYPE_KEY = "whichHall";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hall_page_layout,container,false);
        recycler = view.findViewById(R.id.hall_page_recycler);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // hallType was already set from the arguments in onCreate, which always runs before this
        // method.
        postHall = new PostHall(hallType);
        viewModel = createViewModel();
        viewModel.updateSearchIfChanged(postHall);
        // The last argument is 16dp converted to pixels for the current screen density.
        RecycleDivider divider = new RecycleDivider(getContext(),RecycleDivider.HORIZONTAL,1, DensityUtil.dp2px(getContext(),16f));
        divider.setDivider(ContextCompat.getDrawable(requireContext(),R.drawable.recyclerview_item_decoration));
        recycler.addItemDecoration(divider);
        adapter = new HallAdapter(getContext(),hallType);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each emission replaces the adapter's data through submitData. An empty bundle is then
        // posted under "refreshResult" on the parent manager, so a listener there learns that new
        // data arrived; the result carries no payload.
        viewModel.getPosts().observe(getViewLifecycleOwner(), new Observer<PagingData<HallList>>() {
            @Override
            public void onChanged(PagingData<HallList> list) {
                if(adapter != null && list != null){
                    adapter.submitData(getViewLifecycleOwner().getLifecycle(),list);
                    fragmentManager = HallFragment.this.getParentFragmentManager();
                    if(fragmentManager != null){
                        Bundle requestBundle = new Bundle();
                        fragmentManager.setFragmentResult("refreshResult", requestBundle);
                    }
                }
            }
        });
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // Every status except RUNNINGFIRSTPAGE is passed to the adapter; adapter is
                // non-null here because onCreateView set it.
                if(networkState.getStatus() != Status.RUNNINGFIRSTPAGE){
                    adapter.setNetworkState(networkState);
                }
            }
        });
    }
}
