/*
 * Shows a single address screen: it inflates the data-bound layout, sets the title resource,
 * applies the status bar styling to the root view, and binds the string passed in the "Code" extra
 * as the address.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportAddressActivityBinding;

import app.util.StatusBarUtils;

public class AddressActivity extends AppCompatActivity {

    private TransportAddressActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.transport_address_activity);

        binding.setTitleRes(R.string.transport_address);

        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // The value is null when the launching intent carries no "Code" extra.
        binding.setAddress(getIntent().getStringExtra("Code"));
    }
}
