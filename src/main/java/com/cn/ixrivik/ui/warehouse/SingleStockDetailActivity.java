/*
 * Shows the stored stock of one shoe item. The item arrives as a Hall under "ShoeInfo" and its
 * per-size stock as SingleStore entries under "ShoeSizeList". The image, the title and a
 * DetailPriceAdapter-backed chart are filled from these extras, with no editing.
 */
package com.cn.ixrivik.ui.warehouse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSingleStockDetailActivityBinding;
import com.cn.ixrivik.ui.adapter.DetailPriceAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import com.bumptech.glide.Glide;

import java.util.List;

import app.util.StatusBarUtils;

/**
 * 库存详情页.
 */

/**
 *显示仓库详细库存
 *
 */

public class SingleStockDetailActivity extends AppCompatActivity {

    /**
     *1、 页面跳转传值
     * 2、 页面价格显示
     */
    private StoreSingleStockDetailActivityBinding binding;
    private Hall hall;
    private List<SingleStore> singleStores;
    private DetailPriceAdapter detailPriceAdapter;

    //初始化视窗
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_single_stock_detail_activity);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        binding.setQuantity(R.string.store_stock_title);
        // Both extras are read under fixed keys, and hall is used without a null check, so callers
        // must always supply "ShoeInfo".
        hall = getIntent().getParcelableExtra("ShoeInfo");
        singleStores = getIntent().getExtras().getParcelableArrayList("ShoeSizeList");
        binding.setHall(hall);
        Glide.with(this).load(hall.getImg()).into(binding.picture);
        detailPriceAdapter =new  DetailPriceAdapter();
        detailPriceAdapter.setStores(singleStores);
        binding.chartView.setAdapter(detailPriceAdapter);
        binding.chartView.setChartTitle(String.format(getString(R.string.store_shoe_num), hall.getShoeNum()));
        // The refresh comes after the adapter and title are set, so the chart draws the passed
        // stores with their heading.
        binding.chartView.scheduleUpdate();
    }

}
