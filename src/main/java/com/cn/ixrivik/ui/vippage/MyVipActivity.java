/*
 * Shows the VIP plan list, lets the user pick a plan and apply a discount, then opens
 * VipPayDialogFragment to pay. Plans come either from the "vipPriceList" extra or, when that is
 * absent, from VipViewModel.loadRules through the getRules observer. Both paths end in
 * showOrderList. The adapter calls onSelected, which sets orderInfo and payMoney. onNewIntent
 * takes the "Discount" and "DiscountCode" extras sent by DiscountActivity. The pay click copies
 * payMoney, discountRate and discountCode into the selected OrderInfo, so these fields must be set
 * before it.
 */
package com.cn.ixrivik.ui.vippage;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.VipMyActivityBinding;
import com.cn.ixrivik.ui.adapter.VipSetMealAdapter;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;
import com.cn.ixrivik.views.VIPDecorationGridSpace;

import java.util.ArrayList;

import app.util.SpanTextUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 功能描述： 我的vip页面
 */
public class MyVipActivity extends AppCompatActivity implements VipSetMealAdapter.OnSetMealSelectListener {

    private VipViewModel viewModel;
    private VipMyActivityBinding binding;

    private OrderInfo orderInfo;
    private Double payMoney;//需要支付的金额
    /**
     * Discount in tenths: 8.5 means pay 85 percent. Zero means no discount applied.
     */
    private Double discountRate = 0.;//优惠的折扣
    private String discountCode;//优惠码
    private ArrayList<OrderInfo> orderList;
    private VipSetMealAdapter adapter;
    private boolean observersAdded;

    /**
     * Index of the plan to preselect and scroll to; it comes from the "payMoneyType" extra.
     */
    private int payMoneyType = 0;

    /**
     * With a rate, it scales the given price, e.g. price 100.0 and rate 8.5 give 100.0 * 0.85 =
     * 85.0. With no rate it returns the money of the stored orderInfo rather than the argument, so
     * orderInfo must already be set.
     */
    private Double calcPayMoney(Double price) {
        if (discountRate != 0.) {
            return price * (discountRate / 10.);
        } else {
            return orderInfo.getMoney();
        }
    }

    private void showOrderList() {
        // Needs orderList to be non-null. An empty list leaves the adapter unchanged.
        if (orderList.size() != 0) {
            adapter.setOrderInfos(orderList);
            String aa = "initPayMoney = " + payMoneyType;
            adapter.selectPosition(payMoneyType);
            binding.setMealRecycler.scrollToPosition(payMoneyType);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        Intent mainIntent = getIntent();
        // Null when this screen is opened without a plan list, for example from DiscountActivity.
        // That choice drives the branch below.
        orderList = mainIntent.getParcelableArrayListExtra("vipPriceList");

        binding = DataBindingUtil.setContentView(this, R.layout.vip_my_activity);
        adapter = new VipSetMealAdapter(VipSetMealAdapter.TYPE_SET_MEAL_2);
        adapter.setListener(this);
        binding.setMealRecycler.setAdapter(adapter);
        VIPDecorationGridSpace vipDecorationGridSpace = new VIPDecorationGridSpace(0,
                (int) getResources().getDimension(R.dimen.margin_12dp));
        binding.setMealRecycler.addItemDecoration(vipDecorationGridSpace);
        viewModel = new ViewModelProvider(this,
                new VipViewModelFactory(this)).get(VipViewModel.class);
        binding.setLevel(R.string.vip_my_title);
        binding.setActivity(this);
        SpanTextUtils.setVipPolicyText(this, binding.policyText);
        payMoneyType = mainIntent.getIntExtra("payMoneyType", VipSetMealAdapter.defaultPosition);
        // No list was passed, so rules are loaded from the view model and the help icon in the
        // toolbar is shown. With a list, it is shown at once, and a user who is not VIP also gets
        // the last order loaded.
        if (orderList == null) {
            viewModel.loadRules();
            ImageView imageView = binding.getRoot().findViewById(R.id.right_img);
            imageView.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_help));
            imageView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black_text)));
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击帮助按钮跳到帮助文档
                    Intent intent = new Intent(v.getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("WebPage", "https://www.vip-help.example/help/index.html");
                    intent.putExtra("VipTitle", R.string.vip_help_title);
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            showOrderList();
            if (!UserInfo.getUserInfo(this).getIsVip()) {
                viewModel.loadLastOrder();
            }
        }
        StatusBarUtils.setStatusBar(this, binding.getRoot());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String discount = intent.getStringExtra("Discount");
        // An intent without a discount leaves the current price and labels as they are.
        if (discount == null) {
            return;
        }
        try {
            // On success, with a plan selected, payMoney is recomputed from the plan price and
            // shown in the label. The pay click sends that value together with discountRate.
            discountRate = Double.parseDouble(discount);
            binding.titleView.setText(String.format(getString(R.string.vip_discount_code_level), String.valueOf(discountRate)));
            discountCode = intent.getStringExtra("DiscountCode");
            binding.payButton.setClickable(true);
            if (orderInfo != null) {
                payMoney = calcPayMoney(orderInfo.getMoney());
                binding.payButton.setText(String.format(getString(R.string.vip_pay_confirm), String.valueOf(payMoney)));
            }
            binding.discountLevelText.setText(getString(R.string.vip_discount_succeed));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.titleView.setText(discount);
            binding.payButton.setText(discount);
            binding.payButton.setClickable(false);
            binding.payButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryBackground));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selected plan, a toast asks the user to choose one, and no dialog
                // opens.
                if (orderInfo == null) {
                    ToastUtils.showToast(R.string.vip_select_suit);
                    return;
                }
                //弹出支付页面
                orderInfo.setMoney(payMoney);
                orderInfo.setDiscount(discountRate);
                orderInfo.setCoupon(discountCode);
                VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment(orderInfo);
                vipPayDialogFragment.show(getSupportFragmentManager(), "VipPayDialogFragment");
            }
        });

        // Tapping the root view opens DiscountActivity, whose valid result comes back through
        // onNewIntent.
        binding.discountLiner.setOnClickListener(v -> {
            // 跳到优惠码界面
            startActivity(new Intent(MyVipActivity.this, DiscountActivity.class));
        });

        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getLastOrder2().observe(this, orderInfo -> {
            if (this.orderInfo == null && orderInfo == null) {
            }
        });
        viewModel.getRules().observe(this, orderInfoList -> {
            // Empty rule lists are ignored. Otherwise the list is created or cleared and refilled
            // in place, so the same list object stays the adapter's data.
            if (orderInfoList.size() != 0) {
                if (orderList == null) {
                    orderList = new ArrayList<>();
                } else {
                    orderList.clear();
                }
                orderList.addAll(orderInfoList);
                showOrderList();
            }
        });
    }

    @Override
    public void onSelected(OrderInfo orderInfo) {
        // Must come before calcPayMoney, whose no-discount branch reads this field. For example, a
        // plan costing 30.0 with rate 9 gives 27.0.
        this.orderInfo = orderInfo;
        payMoney = calcPayMoney(orderInfo.getMoney());
        binding.payButton.setText(String.format(getString(R.string.vip_pay_confirm), String.valueOf(payMoney)));
    }
}
