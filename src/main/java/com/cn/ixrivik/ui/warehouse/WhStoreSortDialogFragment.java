/*
 * Bottom-anchored dialog for choosing the stock sort order. On open it reads the saved sort from
 * PushHelper to highlight an option; a click stores the new value, tells the listener and closes
 * the dialog 300 ms later. Two numberings are kept: selectedSort (0 to 3 for the options, 4 for
 * default) is saved and reported, while the binding's sortType is selectedSort plus 1, or 0 for
 * default.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.WhStoreSortDialogBinding;

import app.util.PushHelper;

/**
 * 在单个库存中，对所有库存进行排序
 */
public class WhStoreSortDialogFragment extends DialogFragment {

    /**
     * Only set by the second constructor; with the no-argument one it stays null, and clicks then
     * neither save nor report a sort.
     */
    private SortChangeListener listener;


    private int selectedSort;
    private WhStoreSortDialogBinding binding;

    /**
     * Empty constructor for when the fragment system recreates the dialog; it leaves the listener
     * unset.
     */
    public WhStoreSortDialogFragment() {
    }

    public WhStoreSortDialogFragment(SortChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wh_store_sort_dialog, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);


        // For example, a saved 2 highlights option 3 (value ascending), and a saved 4 highlights
        // 0.
        selectedSort = PushHelper.getSortType(requireContext());
        if (selectedSort != 4) {
            binding.setSortType(selectedSort + 1);
        } else {
            binding.setSortType(0);
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window is available by then; it pins the window to
        // the bottom, full width, on a transparent background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * For example, profit descending sets selectedSort 1 and highlight 2; any other view id resets
     * to default 4 with highlight 0.
     */
    public void onSortClick(View view) {
        int sort = 0;
        switch (view.getId()) {
            case R.id.soft_by_sz_profit_asc:
                //数值从小到大
                selectedSort = 2;
                sort = 3;
                break;
            case R.id.soft_by_sz_profit_desc:
                //数值从大到小
                selectedSort = 3;
                sort = 4;
                break;
            case R.id.soft_by_profit_asc:
                //利润从低到高
                selectedSort = 0;
                sort = 1;
                break;
            case R.id.soft_by_profit_desc:
                //利润从高到低
                selectedSort = 1;
                sort = 2;
                break;
            default:
                selectedSort = 4;
                break;
        }
        binding.setSortType(sort);
        if (listener != null) {
            // Saving happens only together with notifying the listener, so without a listener the
            // choice is not saved.
            PushHelper.setSortType(requireContext(), selectedSort);
            listener.onSortChanged(selectedSort);
        }

        // 延迟执行
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);

    }


    /**
     * Receives the selectedSort value, 0 to 4, the same number that is saved through PushHelper.
     */
    public interface SortChangeListener {
        void onSortChanged(int sortType);
    }
}
