/*
 * Shows a fixed service price table with two tabs, people and business, whose rows come from
 * string-array resources. onCreate builds both lists once from the resources. applyTabSelection
 * then swaps the adapter's items, the selected state of the two tab views and the heading text.
 * The screen opens on the business tab, and each tab's click handler just reapplies its selection.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportServicePriceActivityBinding;
import com.cn.ixrivik.ui.adapter.ServicePriceAdapter;
import com.cn.ixrivik.ui.transport.bean.ServicePrice;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class ServicePriceActivity extends AppCompatActivity {

    private TransportServicePriceActivityBinding binding;
    private ServicePriceAdapter adapter;
    /**
     * Both lists are built once in onCreate and reused on every tab switch.
     */
    private List<ServicePrice> peoplePrices;
    private List<ServicePrice> businessPrices;

    private void loadBusinessPrices() {
        businessPrices = new ArrayList<>();
        String[] title = getResources().getStringArray(R.array.transport_service_price_business_title);
        String[] contents = getResources().getStringArray(R.array.transport_service_price_business_content);
        String[] des = getResources().getStringArray(R.array.transport_service_price_business_des);
        // The loop runs over the title array, so the content and des arrays need at least as many
        // entries. With 3 titles and 2 contents, i = 2 throws ArrayIndexOutOfBoundsException;
        // extra entries in the other arrays are ignored.
        for (int i = 0; i < title.length; i++) {
            ServicePrice price = new ServicePrice();
            price.setTitle(title[i]);
            price.setContent(contents[i]);
            price.setDes(des[i]);
            businessPrices.add(price);
        }
    }

    private void loadPeoplePrices() {
        peoplePrices = new ArrayList<>();
        String[] title = getResources().getStringArray(R.array.transport_service_price_people_title);
        String[] contents = getResources().getStringArray(R.array.transport_service_price_people_content);
        String[] des = getResources().getStringArray(R.array.transport_service_price_people_des);
        // The people arrays are paired by index the same way, with the title array setting the
        // length.
        for (int i = 0; i < title.length; i++) {
            ServicePrice price = new ServicePrice();
            price.setTitle(title[i]);
            price.setContent(contents[i]);
            price.setDes(des[i]);
            peoplePrices.add(price);
        }
    }

    /**
     * TRUE selects the business tab and FALSE the people tab; a null argument fails when it is
     * unboxed.
     */
    private void applyTabSelection(Boolean selectTab) {
        binding.peopleType.setSelected(!selectTab);
        binding.businessType.setSelected(selectTab);
        // Needs both load methods to have run first; otherwise the adapter receives a null list.
        adapter.setItems(selectTab ? businessPrices : peoplePrices);
        String format = getString(R.string.transport_service_type);
        String peopleLabel = getString(R.string.transport_service_people);
        String businessLabel = getString(R.string.transport_service_business);
        // Fills the transport_service_type format with the business or people label, matching the
        // selected tab.
        binding.priceType.setText(selectTab ? String.format(format, businessLabel) : String.format(format, peopleLabel));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transport_service_price_activity);
        binding.setPosition(R.string.transport_price);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        adapter = new ServicePriceAdapter(this);
        binding.contentRecycler.setAdapter(adapter);

        // Both lists are loaded before the first applyTabSelection call reads them.
        loadPeoplePrices();
        loadBusinessPrices();
        // The screen starts on the business tab.
        applyTabSelection(Boolean.TRUE);

        binding.peopleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabSelection(Boolean.FALSE);
            }
        });
        binding.businessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTabSelection(Boolean.TRUE);
            }
        });

    }
}
