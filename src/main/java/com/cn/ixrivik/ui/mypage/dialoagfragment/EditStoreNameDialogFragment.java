package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.google.gson.Gson;

import app.util.ToastUtils;

/**
 * Renames a sub-warehouse: the new name goes through the host activity's MyPageViewModel
 * (editStoreName), whose storeNameResult the store list observes to reload. The store is kept in
 * the saved state, so a dialog the system recreates still renames it.
 */
public class EditStoreNameDialogFragment extends InputDialogFragment {

    private Store store;

    public EditStoreNameDialogFragment() {
        super(null);
        this.store = null;
    }

    public EditStoreNameDialogFragment(Store store) {
        super(store.getUserName());
        this.store = store;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            store = new Gson().fromJson(savedInstanceState.getString("Store"), Store.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Store", new Gson().toJson(store));
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_store_name_title;
    }

    @Override
    protected void onConfirmed(String content) {
        if (store == null) {
            dismiss();
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showToast(R.string.home_input_empty);
            return;
        }
        new ViewModelProvider(requireActivity(), new MyPageViewModelFactory(requireActivity()))
                .get(MyPageViewModel.class).editStoreName(store.getId(), content);
        dismiss();
    }
}
