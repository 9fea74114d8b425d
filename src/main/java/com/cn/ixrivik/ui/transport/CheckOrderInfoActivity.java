/*
 * Displays a list of order strings: it takes the "OrderList" string list from the launching
 * intent, wraps it in an OrderAdapter and sets that on the recycler, after setting the title and
 * the status bar styling.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportCheckOrderActivityBinding;
import com.cn.ixrivik.ui.adapter.OrderAdapter;

import java.util.ArrayList;

import app.util.StatusBarUtils;

public class CheckOrderInfoActivity extends AppCompatActivity {

    private TransportCheckOrderActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.transport_check_order_activity);
        binding.setPosition(R.string.transport_check_title);

        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // Null when the extra is missing; the list is passed to the adapter unchanged.
        ArrayList<String> orderList = getIntent().getStringArrayListExtra("OrderList");

        OrderAdapter adapter = new OrderAdapter(orderList);

        binding.orderRecycler.setAdapter(adapter);


    }


}
