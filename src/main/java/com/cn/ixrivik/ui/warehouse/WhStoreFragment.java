/*
 * Shows one warehouse stock list as a paged RecyclerView, filtered by a stock-type number and an
 * optional brand, and reloads it when the brand, the sort order or a dialog changes. onCreate
 * reads the arguments, builds a fragment-scoped StoreInfoViewModel and an activity-scoped
 * StoreViewModel, and configures the WhContentAdapter. onCreateView starts the first load, and
 * onViewCreated feeds network state, sort type and paging data from the view model into the
 * adapter and PushHelper. loadByBrand and applySort rebuild the same query map and call
 * refreshWithParams, so they do nothing until onCreate has set storeType and viewModel. Row
 * actions come back through OptionListener: dispatch is broadcast, delete opens a reused dialog.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.DialogInterface;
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
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.WhContentAdapter;
import com.cn.ixrivik.ui.warehouse.bean.Brand;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.datasource.StoreByPageRepository;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreInfoViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;

import java.util.HashMap;

import database.DatabaseHolder;

import app.util.PushHelper;

/**
 * 库存列表的碎片
 */
public class WhStoreFragment extends Fragment implements WhContentAdapter.OptionListener, DialogInterface.OnDismissListener {
    private static String TAG = WhStoreFragment.class.getSimpleName();
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * strings.
     */
    private static final String STORE_TYPE_ARG = "store_type";
    private static final String BRAND_ARG = "brand_inflate";   //品牌标签

    /**
     * Null until onCreate reads the arguments; loadByBrand and applySort check it before
     * refreshing.
     */
    private Integer storeType;
    /**
     * Current brand filter; a null brand or an empty classification means no brand parameter is
     * sent.
     */
    private Brand brand = null;

    private RecyclerView recyclerView;

    /**
     * Returns null if called before onCreate has built the adapter.
     */
    public static WhContentAdapter getAdapter(WhStoreFragment fragment) {
        return fragment.adapter;
    }

    private WhContentAdapter adapter;
    private StoreInfoViewModel viewModel;

    /**
     * Scoped to the host activity, so the shoeDeleted flag set in onDismiss is visible to the
     * activity's other observers.
     */
    public StoreViewModel storeViewModel;

    /**
     * An anonymous factory is needed because StoreInfoViewModel takes a repository argument;
     * ViewModelProvider runs the factory only when this fragment has no instance yet, and
     * otherwise returns the existing one.
     */
    private StoreInfoViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                StoreByPageRepository storeByPageRepository =
                        new StoreByPageRepository(RetrofitClient.getInstance().create(StoreService.class),
                                GoConstants.EmptyType.WareHouse,
                                DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor());
                // The unchecked cast holds because this factory is only passed to
                // get(StoreInfoViewModel.class).
                return (T) new StoreInfoViewModel(storeByPageRepository);
            }
        };
        return new ViewModelProvider(this, factory).get(StoreInfoViewModel.class);
    }

    /**
     * @param storeType   库存类型里面的数值
     */
    public static WhStoreFragment newInstance(Integer storeType, Brand brandInflate) {
        WhStoreFragment fragment = new WhStoreFragment();
        Bundle args = new Bundle();
        // putInt unboxes storeType, so a null type throws NullPointerException here.
        args.putInt(STORE_TYPE_ARG, storeType);
        // A null brand is stored as is; onCreate then reads null and no brand filter is applied.
        args.putParcelable(BRAND_ARG, brandInflate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDispatch(StoreInfoList infoList) {

        // requireContext throws if the fragment is no longer attached when the adapter calls back.
        WhRefreshBroadcastReceiver.sendDispatch(requireContext(), infoList);
    }

    /**
     * Created on the first delete and reused afterwards; each call resets its row and flag before
     * showing it again.
     */
    public DeleteByShoeNumDialog deleteDialog;
    @Override
    public void onDelete(StoreInfoList infoList, Boolean canDelete) {
        //如果没有实例化
        if (deleteDialog == null) {
            deleteDialog = new DeleteByShoeNumDialog();
        }
        String canDeleteText = "" + canDelete;
        deleteDialog.setStoreInfo(infoList);
        deleteDialog.setCanDelete(canDelete);
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        deleteDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to 0 when the key is missing, so storeType is only null when there
            // were no arguments at all.
            storeType = getArguments().getInt(STORE_TYPE_ARG);
           brand = getArguments().getParcelable(BRAND_ARG);
        }



        // The view model has to exist before adapter.setViewModel below and before onCreateView
        // calls loadInitial.
        viewModel = createViewModel();

        //全局的碎片内容管理器
        storeViewModel = new ViewModelProvider(requireActivity(),
                new StoreViewModelFactory(requireActivity()))
                .get(StoreViewModel.class);

        adapter = new WhContentAdapter(getActivity());
        // Only stock type 1 lets the adapter offer row operations.
        adapter.setCanOperate(storeType == 1);
        // The same type string is also sent as minResultNum in every query built below.
        adapter.setMinResultNum(String.valueOf(storeType));   //设置结果的类型
        adapter.setListener(this);
        adapter.setViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wh_store_fragment, container, false);
        recyclerView = view.findViewById(R.id.store_recycler);
        recyclerView.setAdapter(adapter);

        //数据传递，把参数传到视图模型里面
        HashMap<String, String> params = new HashMap<>();
        // For example, storeType 2 with no brand produces the single entry minResultNum=2.
        params.put("minResultNum", String.valueOf(storeType));  //设置在库搜索条件
        if (brand != null && !brand.getClassification().isEmpty())//设置品牌标签
            params.put("brand", brand.getClassification());
        // Runs every time the view is created, so coming back from the back stack reloads from the
        // first page.
        viewModel.loadInitial(params);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires on any dismissal of a dialog that uses this fragment as its listener, not only
        // after a confirmed delete, and then reloads with the stored brand.
        storeViewModel.getShoeDeleted().setValue(true);
        reloadBrand();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //如果接收到网络状态
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                adapter.setNetworkState(networkState);
            }
        });

        viewModel.getSortType().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null, empty or the literal text "null" fall back to 4, the value the sort dialog
                // treats as the default order.
                if (s == null || s.isEmpty() || s.equals("") || s.equals("null")) {   //排序为空，则默认
                    s = "4";
                }
                // Saved so WhStoreSortDialogFragment can highlight it; non-numeric text is only
                // logged and nothing is saved.
                try {
                    PushHelper.setSortType(requireContext(), Integer.parseInt(s));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getPagingData().observe(getViewLifecycleOwner(), new Observer<PagingData<StoreInfoList>>() {
            @Override
            public void onChanged(PagingData<StoreInfoList> pagingData) {
                // Paging submission is tied to the fragment's lifecycle, while the observer itself
                // follows the view lifecycle.
                adapter.submitData(getLifecycle(), pagingData);
            }
        });
    }


    /**
     * 重新加载品牌和搜索数据
     */
    public void reloadBrand() {
        // Reloads through loadByBrand, which sends no sort parameter, so a sort applied earlier is
        // not repeated.
        loadByBrand(brand);
    }

    /**
     * Before onCreate the call is ignored entirely, including storing the new brand.
     */
    public void loadByBrand(Brand brand) {
        if (storeType != null && viewModel != null) {
            this.brand = brand;
            //数据传递，把参数传到视图模型里面
            HashMap<String, String> params = new HashMap<>();
            params.put("minResultNum", String.valueOf(storeType));  //设置在库搜索条件
            if (brand != null && !brand.getClassification().isEmpty())//设置品牌标签
                params.put("brand", brand.getClassification());

            viewModel.refreshWithParams(params);
        }
    }

    /**
     * Keeps the stored brand and adds the sort; a later loadByBrand call drops the sort again.
     */
    public void applySort(String sortType) {
        if (storeType != null && viewModel != null) {
            //数据传递，把参数传到视图模型里面
            HashMap<String, String> params = new HashMap<>();
            params.put("minResultNum", String.valueOf(storeType));  //设置在库搜索条件
            params.put("sort",sortType);
            if (brand != null && !brand.getClassification().isEmpty())//设置品牌标签
                params.put("brand", brand.getClassification());

            viewModel.refreshWithParams(params);
        }
    }

}
