/*
 * Shows a paged list of hall results for criteria passed in as fragment arguments. newInstance
 * stores name, number, size and type in a bundle, and onCreate reads them back and gets a
 * HallViewModel scoped to the host activity. onCreateView wires a HallAdapter to the model's posts
 * and submits the stored criteria right away. After each submission an optional OnSubmitListener
 * is told, and the to_parent button re-submits the same stored criteria through the static search
 * helper.
 */
package com.cn.ixrivik.ui.hall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.adapter.HallAdapter;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallViewModel;

import database.DatabaseHolder;

public class SearchListFragment extends Fragment {
    private static final String ARG_GOODS_NAME = "goodsName";
    private static final String ARG_GOODS_NUMBER = "goodsNumber";
    private static final String ARG_GOODS_SIZE = "goodsSize";
    private static final String ARG_GOODS_TYPE = "goodsType";

    private String goodsName;
    private String goodsNumber;
    private String goodsSize;

    //0 进 1 出
    private int goodsType;
    /**
     * Scoped to the activity rather than this fragment, so the model and its query outlive this
     * fragment's view.
     */
    private HallViewModel viewModel;
    /**
     * Optional; postHall checks it for null, so a fragment without a listener still searches.
     */
    private OnSubmitListener listener;

    public SearchListFragment() {
        // Required empty public constructor
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SearchListFragment.
     */
    public static SearchListFragment newInstance(String goodsName, String goodsNumber, String goodsSize, int goodsType) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GOODS_NAME, goodsName);
        args.putString(ARG_GOODS_NUMBER, goodsNumber);
        args.putString(ARG_GOODS_SIZE, goodsSize);
        args.putInt(ARG_GOODS_TYPE, goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the activity, this goes through updateSearchIfChanged. The listener is called after
     * every call, whether or not the view model starts a new query.
     */
    private void postHall(String shoeName, String shoeNum, String size, Integer type) {
        PostHall hall = new PostHall();
        hall.setShoeName(shoeName);
        hall.setShoeNum(shoeNum);
        hall.setSize(size);
        hall.setType(type);
        viewModel.updateSearchIfChanged(hall);
        if (listener != null) {
            listener.onSubmit();
        }
    }

    /**
     * The model comes from the activity's store, so the factory runs only when the activity holds
     * no HallViewModel yet. If one exists, including one with a different repository, it is
     * returned as is.
     */
    private HallViewModel createViewModel() {
        return ViewModelProviders.of(requireActivity(), new ViewModelProvider.Factory() {
            @Override
            public @NonNull
            <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // This repository gets the WareHouse empty type. requireContext() works here
                // because the factory runs from onCreate while the fragment is attached.
                PageHallRepository mRepository = new PageHallRepository(RetrofitClient.getInstance().createService(HallService.class), GoConstants.EmptyType.WareHouse, DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
                return (T) new HallViewModel(mRepository);
            }
        }).get(HallViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and goodsType stays 0, and onCreateView still
        // submits those values.
        if (getArguments() != null) {
            goodsName = getArguments().getString(ARG_GOODS_NAME);
            goodsNumber = getArguments().getString(ARG_GOODS_NUMBER);
            goodsSize = getArguments().getString(ARG_GOODS_SIZE);
            goodsType = getArguments().getInt(ARG_GOODS_TYPE);
        }
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_list, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.search_recycler);
        // Always built with the out type; goodsType affects only the query.
        HallAdapter adapter = new HallAdapter(getContext(), PostHall.Hall_Type_Out);
        recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and each new view adds exactly one.
        viewModel.getPosts().observe(getViewLifecycleOwner(), new Observer<PagingData<HallList>>() {
            @Override
            public void onChanged(PagingData<HallList> goods) {
                adapter.submitData(getViewLifecycleOwner().getLifecycle(), goods);
            }
        });
        // Runs after the observer is attached and on every view creation, so returning from the
        // back stack re-submits the stored criteria.
        postHall(goodsName, goodsNumber, goodsSize, goodsType);
        root.findViewById(R.id.to_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-submits the criteria taken from the arguments, through the static accessors
                // and search helper.
                search(SearchListFragment.this, getGoodsName(SearchListFragment.this), getGoodsNumber(SearchListFragment.this), getGoodsSize(SearchListFragment.this), getGoodsType(SearchListFragment.this));
            }
        });
        return root;
    }

    /**
     * Each static helper takes the fragment explicitly and reaches postHall or a private field on
     * it.
     */
    public static void search(SearchListFragment fragment, String goodsName, String goodsNumber, String goodsSize, Integer goodsType) {
        fragment.postHall(goodsName, goodsNumber, goodsSize, goodsType);
    }

    public static String getGoodsName(SearchListFragment fragment) {
        return fragment.goodsName;
    }

    public static String getGoodsNumber(SearchListFragment fragment) {
        return fragment.goodsNumber;
    }

    public static String getGoodsSize(SearchListFragment fragment) {
        return fragment.goodsSize;
    }

    public static int getGoodsType(SearchListFragment fragment) {
        return fragment.goodsType;
    }

    /**
     * The host implements this and sets it with setListener. onSubmit carries no data, so the host
     * learns only that a submission happened.
     */
    public interface OnSubmitListener {
        void onSubmit();
    }
}
