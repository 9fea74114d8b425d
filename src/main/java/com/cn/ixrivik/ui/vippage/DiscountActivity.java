/*
 * Lets the user enter a coupon code, asks VipViewModel to check it, and opens MyVipActivity with
 * the discount and the code once the view model's coupon-valid LiveData reports true. The check
 * button's selected state follows whether the field holds text. The click handler stores the
 * trimmed code in discountCode. The observer registered in onStart later reads that same field, so
 * a code reaches MyVipActivity only after a click has sent it for checking.
 */
package com.cn.ixrivik.ui.vippage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;

import app.util.SpanTextUtils;

/**
 * 功能描述： 输入优惠码页面
 */
public class DiscountActivity extends AppCompatActivity {

    private EditText codeEdit;
    private TextView checkButton;
    private VipViewModel viewModel;
    /**
     * Trimmed code from the last click; the onStart observer reads it when the check result
     * arrives.
     */
    private String discountCode;
    private TextView titleView;
    private Toolbar toolbar;
    private boolean observersAdded;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vip_discount_activity);
        viewModel = new ViewModelProvider(this,
                new VipViewModelFactory(this)).get(VipViewModel.class);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView)findViewById(R.id.discount_title);
        codeEdit = (EditText)findViewById(R.id.discount_edit);
        checkButton = (TextView)findViewById(R.id.check_btn);
        // Starts unselected because the field starts empty; the watcher below keeps this state
        // matched to the text.
        checkButton.setSelected(false);

        titleView.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.vip_discount_title_hint), "CDK",
                ContextCompat.getColor(this, R.color.red_rose)));

        toolbar.setNavigationOnClickListener(view -> finish());

        // Before and during each edit the button is cleared, then afterTextChanged selects it
        // again only if text remains, so deleting the last character leaves it unselected.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                checkButton.setSelected(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButton.setSelected(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    checkButton.setSelected(true);
                }
            }
        });

        checkButton.setOnClickListener(v -> {
            //点击事件
            discountCode = codeEdit.getText().toString().trim();
            // A blank or spaces-only entry trims to empty and sends no request.
            if (!discountCode.isEmpty()) {
                viewModel.checkCoupon(discountCode);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getCouponValid().observe(this, isCouponValid -> {
            // Only a true result navigates; false leaves the user here to edit the code.
            if (isCouponValid) {
                //把折扣和优惠码通过intent传回去
                Intent intent = new Intent(DiscountActivity.this, MyVipActivity.class);
                intent.putExtra("Discount", viewModel.getDiscount());
                intent.putExtra("DiscountCode", discountCode);
                startActivity(intent);
            }
        });
    }
}
