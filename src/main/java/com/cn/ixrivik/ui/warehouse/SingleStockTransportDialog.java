/*
 * A bottom dialog that lists the user's stores except the current one, so the caller can pick
 * where to move stock. setStoreSelectListener must be called before the view is created, because
 * onCreateView passes the listener to the adapter only once. The store list is loaded through
 * MyPageViewModel and observed for the life of the view. When no other store remains, a
 * create-store row is shown that opens AddNewStoreDialogFragment and closes this dialog.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.mypage.StoreHouseAdapter;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.utils.RecycleDivider;

import java.util.List;

import app.util.DensityUtil;

public class SingleStockTransportDialog extends DialogFragment {


    /**
     * Keeps references to the caller's shoe and price list rather than reading them from
     * arguments.
     */
    public SingleStockTransportDialog() {
    }

    public SingleStockTransportDialog(Hall hall, List<Price> priceList) {
        this.hall = hall;
        this.priceList = priceList;
    }

    private RecyclerView storeRecycler;
    private StoreHouseAdapter storeAdapter;
    private LinearLayout createStoreLine;
    private MyPageViewModel viewModel;
    private StoreHouseAdapter.OnItemClickListener storeSelectListener;
    private Hall hall;
    private List<Price> priceList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_stock_tran_dialog, container, false);
        storeRecycler = view.findViewById(R.id.store_recycler);
        createStoreLine = view.findViewById(R.id.create_store_line);
        // The ViewModel is scoped to this dialog, with the hosting activity given to its factory.
        // loadStoreList starts the fetch that the observer below receives.
        viewModel = new ViewModelProvider(this, new MyPageViewModelFactory(requireActivity())).get(MyPageViewModel.class);
        viewModel.setActivity(requireActivity());
        viewModel.loadStoreList();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        storeRecycler.setLayoutManager(layoutManager);
        RecycleDivider divider = new RecycleDivider(requireContext(), RecyclerView.HORIZONTAL, 1, DensityUtil.dp2px(requireContext(), 16));
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_item_decoration));

        //画点线
        RecycleDivider divider2 = new RecycleDivider(requireContext(), ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_item_decoration));
        storeRecycler.addItemDecoration(divider2);
        this.storeAdapter = new StoreHouseAdapter();
        // A listener set after this point never reaches the adapter. A dialog the system recreates
        // comes back without one, and closes, so no pick goes unanswered.
        if (storeSelectListener != null)
            this.storeAdapter.setOnItemClickListener(storeSelectListener);
        else if (savedInstanceState != null)
            dismiss();
        this.storeRecycler.setAdapter(this.storeAdapter);
        viewModel.getStoreList().observe(getViewLifecycleOwner(), new Observer<List<Store>>() {
            @Override
            public void onChanged(List<Store> stores) {
              // Drops the current store by id, at most once. Example: [A, B, C] with B as the
              // current store becomes [A, C].
              for (int i = 0; i < stores.size(); i++) {
                  if(stores.get(i).getId().equals(Store.getCurrentStoreId(requireActivity()))){
                      stores.remove(i);
                      break;
                  }
              }
                // An empty list after filtering shows the create-store row in place of an empty
                // picker.
                createStoreLine.setVisibility(stores.size()==0?View.VISIBLE:View.GONE);
                storeAdapter.setStores(stores);
            }
        });
        return view;

    }
    @Override
    public void onStart() {
        super.onStart();

        // The window exists only after the dialog starts. It is pinned to the bottom, full width
        // and content height, with a transparent background so the layout's own background shows.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

        createStoreLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddNewStoreDialogFragment dialog = new AddNewStoreDialogFragment();
                dialog.show(getParentFragmentManager(), "AddNewStoreDialogFragment");
                // The new-store dialog is shown before this one is dismissed, using the parent
                // fragment manager so it outlives this dialog.
                dismiss();
            }
        });

    }

    public void setStoreSelectListener(StoreHouseAdapter.OnItemClickListener listener) {
        this.storeSelectListener = listener;
    }

}
