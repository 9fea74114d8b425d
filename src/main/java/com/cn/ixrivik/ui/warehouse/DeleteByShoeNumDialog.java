/*
 * Confirmation dialog for deleting the stock of one shoe number. The caller sets storeInfo and
 * canDelete before showing it; both are kept in the saved state for a recreated dialog.
 * onCreateView binds both values, loads the shoe image and wires the delete button to
 * StoreViewModel.deleteShoeStock. The view model's deleted result is observed: a true result
 * closes the dialog, and onDismiss then passes the dismiss on to a listening parent fragment.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreDeleteDialogFragmentBinding;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;

import com.bumptech.glide.Glide;

public class DeleteByShoeNumDialog extends DialogFragment {

    private StoreViewModel viewModel;
    private StoreInfoList storeInfo;
    /**
     * Passed to the layout as showSummary; it stays null until setCanDelete is called.
     */
    private Boolean canDelete; 

    /**
     * Set only from the view model's result; onDismiss passes the event on only when this is true.
     */
    private Boolean deleted = Boolean.FALSE;  /*是否删除成功*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // The ViewModel is scoped to this dialog, and its factory is given the host activity.
        viewModel = new ViewModelProvider(this, new StoreViewModelFactory(requireActivity())).get(StoreViewModel.class);
        // A dialog the system recreates gets no setter calls, so it takes both values back from
        // its saved state.
        if (savedInstanceState != null) {
            storeInfo = savedInstanceState.getParcelable("StoreInfo");
            canDelete = (Boolean) savedInstanceState.getSerializable("CanDelete");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("StoreInfo", storeInfo);
        outState.putSerializable("CanDelete", canDelete);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reset on each view creation, so a dialog shown again after an earlier delete does not
        // report success before a new one.
        deleted = Boolean.FALSE;
        StoreDeleteDialogFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.store_delete_dialog_fragment, container, false);

        // storeInfo must be set before the dialog is shown, or restored in onCreate, because getImg
        // and getShoeNum are called on it directly.
        binding.setStoreInfo(storeInfo);
        binding.setShowSummary(canDelete);

        Glide.with(DeleteByShoeNumDialog.this).load(storeInfo.getImg())
                .into(binding.shoeImage);

        binding.cleanButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This only requests the delete; the observer in onViewCreated closes the
                        // dialog once the result is true.
                        viewModel.deleteShoeStock(storeInfo.getShoeNum());

                    }
                }
        );

        binding.cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteByShoeNumDialog.this.dismiss();
                    }
                }
        );
        return binding.getRoot();
    }

    /**
     * 鞋号存在删除弹窗
     *
     * @param storeInfo
     */
    public void setStoreInfo(StoreInfoList storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }

    /**
     * 删除后刷新列表
     *
     * @param dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Cancelling leaves deleted false, so the parent is told only after a successful delete.
        if (deleted) {
            Fragment parent = getParentFragment();
            if (parent instanceof DialogInterface.OnDismissListener) {
                ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getShoeDeleted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean deletedResult) {
                // A false result stores false and keeps the dialog open.
                deleted = deletedResult;
                if (deletedResult) {
                    DeleteByShoeNumDialog.this.dismiss();
                }
            }
        });
    }
}
