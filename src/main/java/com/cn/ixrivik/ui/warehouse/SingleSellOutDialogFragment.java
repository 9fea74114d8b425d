/*
 * A bottom-anchored dialog collects a sell price, freight, remark and quantity for one stock item,
 * then submits the sale through StoreViewModel. The caller must call setSellInfo before the view
 * is created, because onCreateView binds the hall and size from those fields. The quantity lives
 * in the fragment and is pushed into the binding after each change. The plus button is capped by
 * the stock count string. Confirm checks the inputs, writes them into the same SingleSell object
 * and calls sellOut. When sellOutDone turns true, the dialog may send a refresh broadcast, then
 * dismisses itself and notifies the listener.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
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
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSellOutFragmentBinding;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;

import com.bumptech.glide.Glide;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class SingleSellOutDialogFragment extends DialogFragment {
    private StoreSellOutFragmentBinding binding;
    private StoreViewModel viewModel;
    private Hall hall;
    private SingleSell singleSell;
    private OnSuccessListener listener;
    /**
     * Stock count kept as text and parsed on each plus tap; with the default "0", every plus tap
     * is refused.
     */
    private String shoeCount="0";
    //纯私有数量，不对外暴露
    private int quantity = 1;

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps references only; the confirm handler later writes the form values into this same
     * SingleSell instance.
     */
    public void setSellInfo(Hall hall, SingleSell singleSell,String count) {
        this.hall = hall;
        this.shoeCount=count;
        this.singleSell = singleSell;
        hall.toString();
        singleSell.toString();
        String message = "shoeCount = "+count;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.store_sell_out_fragment, container, false);
        // The ViewModelProvider is scoped to this fragment, so each dialog instance gets its own
        // StoreViewModel.
        viewModel = new ViewModelProvider(this, new StoreViewModelFactory(requireActivity())).get(StoreViewModel.class);
        // Price and freight inputs are limited by a decimal filter with argument 2.
        binding.sellMoneyText.setFilters(new InputFilter[]{InputFilterUtil.decimalInputFilter(2)});
        binding.freightText.setFilters(new InputFilter[]{InputFilterUtil.decimalInputFilter(2)});
        // With missing data only a toast is shown, and the view still inflates; confirm re-checks
        // singleSell before submitting.
        if (hall == null || singleSell == null) {
            ToastUtils.showToast(R.string.app_page_error);
        } else {
            binding.setHall(hall);
            binding.setSize(singleSell.getSize());
            Glide.with(this).load(hall.getImg()).into(binding.pic);
        }
        binding.setQuantity(quantity);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its background and layout can be changed here;
        // the transparent background lets the layout's own drawing show.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchored to the bottom edge, full width, height wrapping the content.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle, so the callback stops when the view is destroyed; on
        // success the dialog dismisses before the listener runs.
        viewModel.getSellOutDone().observe(getViewLifecycleOwner(), done -> {
            if (done) {
                if (UserInfo.isPro(requireContext())) {
                    WhRefreshBroadcastReceiver.sendRefreshPage(requireContext(), 2);
                }
                dismiss();
                if (listener != null) listener.onSuccess();
            }
        });
        binding.subButton.setOnClickListener(v -> {
            // Stops at zero, so 1 becomes 0 and further taps do nothing; zero is then rejected by
            // confirm.
            if (quantity > 0) binding.setQuantity(--quantity);
        });
        binding.plusButton.setOnClickListener(v -> {
            // With shoeCount "3" and quantity 3, the tap shows a toast and the quantity stays 3.
            if (quantity>=Integer.parseInt(shoeCount)) {
                ToastUtils.showMessageToast("您的库存不足，请确定库存");
                return;
            }
            binding.setQuantity(++quantity);
        });
        binding.getRoot().findViewById(R.id.cancel)
                .setOnClickListener(v -> {
                    // Clears price and remark and resets quantity to 1; freight keeps its text.
                    binding.sellMoneyText.setText("");
                    binding.remarkText.setText("");
                    binding.setQuantity(quantity = 1);
                });
        binding.getRoot().findViewById(R.id.confirm)
                .setOnClickListener(v -> {
                    if (singleSell == null) {
                        ToastUtils.showToast(R.string.app_page_error);
                        return;
                    }
                    if (quantity == 0) {
                        ToastUtils.showMessageToast("请先选择出货数量");
                        return;
                    }
                    if (binding.sellMoneyText.getText().toString().trim().isEmpty()) {
                        ToastUtils.showMessageToast("请填写\"卖出价格\"");
                        return;
                    }
                    // A false result from validateLong stops submission without sending anything.
                    if (!InputFilterUtil.validateLong(binding.sellMoneyText.getText().toString().trim(), binding.sellMoneyText)) {
                        return;
                    }
                    if (!InputFilterUtil.validateLong(binding.freightText.getText().toString().trim(), binding.freightText)) {
                        return;
                    }
                    singleSell.setPrice(binding.sellMoneyText.getText().toString().trim());
                    singleSell.setFreight(binding.freightText.getText().toString().trim());
                    singleSell.setRemark(binding.remarkText.getText().toString().trim());
                    singleSell.setNum(String.valueOf(quantity));
                    // The inventory id sent with the sale is the item's own id.
                    singleSell.setInventoryId(singleSell.getId());
                    viewModel.sellOut(singleSell);
                });
    }

    /**
     * Called after a successful sell-out, once the dialog has been dismissed.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }
}
