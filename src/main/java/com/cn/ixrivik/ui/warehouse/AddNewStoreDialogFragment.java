/*
 * A no-title dialog that asks for a store name and passes the trimmed, non-empty name to
 * StoreViewModel.addNewStore2. The ViewModel is taken from the host activity's scope, so the
 * dialog works on the same instance as the activity's other code. Cancel only dismisses; confirm
 * with a blank name keeps the dialog open and shows a hint toast.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;

import app.util.ToastUtils;

public class AddNewStoreDialogFragment extends DialogFragment {
    private StoreViewModel storeViewModel;
    private EditText storeNameInput;

    public static EditText getStoreNameInput(AddNewStoreDialogFragment dialogFragment){
        return dialogFragment.storeNameInput;
    }

    public static StoreViewModel getStoreViewModel(AddNewStoreDialogFragment addNewStoreDialogFragment){
        return addNewStoreDialogFragment.storeViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set here, before the dialog is created, for the no-title Holo light
        // dialog theme to apply.
        super.onCreate(savedInstanceState);
        // 设置style
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.store_add_new_dialog_fragment, container, false);
        // The ViewModel and the input field are looked up here, so they are set before the confirm
        // listener in onViewCreated can run.
        storeViewModel = new ViewModelProvider(requireActivity(), new StoreViewModelFactory(requireActivity())).get(StoreViewModel.class);
        storeNameInput = view.findViewById(R.id.store_name);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name made only of spaces counts as empty; "  Shop A "
                // is sent as "Shop A".
                String newStore = AddNewStoreDialogFragment.getStoreNameInput(AddNewStoreDialogFragment.this).getText().toString().trim();
                if (newStore.isEmpty()) {
                    ToastUtils.showToast(R.string.store_add_new_hint);
                    return;
                }
                AddNewStoreDialogFragment.getStoreViewModel(AddNewStoreDialogFragment.this).addNewStore2(newStore);
                // The dialog closes only after the name has been handed to the ViewModel; the
                // empty-name path returns early and leaves it open.
                AddNewStoreDialogFragment.this.dismiss();
            }
        });
    }
}
