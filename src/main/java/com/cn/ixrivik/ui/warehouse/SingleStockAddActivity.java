/*
 * Adds stock for one shoe item. onCreate reads the item from the intent and builds a five-column
 * size grid, either from the item's own JSON size list or from a "SizeArray" extra. Each size the
 * user selects adds a price row with quantity "1", and each deselected size removes its row. The
 * add button opens StoreBatchPriceActivity. That screen returns through onNewIntent with selection
 * flags and one price, and the rows are rebuilt from them. Observers registered in onStart open
 * SingleStockActivity once a submit succeeds, and clear every selection when the view model's
 * dialog flag turns true.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.SingleStockAddActivityBinding;
import com.cn.ixrivik.ui.adapter.CountPriceAdapter2;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 新增库存窗口
 */
public class SingleStockAddActivity extends AppCompatActivity implements StoreSizeAdapter.SizeActionListener,
        CountPriceAdapter2.PriceChangeListener {

    private static final String TAG = SingleStockAddActivity.class.getSimpleName();
    private SingleStockAddActivityBinding binding;
    private CountPriceAdapter2 priceAdapter;

    private StoreViewModel viewModel;
    private StoreSizeAdapter sizeAdapter;//尺码适配器
    private Hall hall;
    /**
     * Built in onCreate in the same order as the size grid. onNewIntent reads it by position, so
     * index i of the returned selection vector must refer to the size at index i here.
     */
    private List<ShoeSize> shoeSizes;
    private boolean observersAdded;

    @Override
    public void onAddClick() {
        // Sends the full size list and the current selection flags as JSON under "ShoeSizes" and
        // "Vector". onNewIntent later reads the "Vector" and "Price" extras that come back.
        Intent intent = new Intent(this, StoreBatchPriceActivity.class);
        List<Price> PriceList = viewModel.getPriceList().getValue();
        intent.putExtra("ShoeSizes", new Gson().toJson(sizeAdapter.getSizeList()));
        intent.putExtra("Vector", new Gson().toJson(sizeAdapter.getSelectionList()));
        startActivity(intent);
    }

    @Override
    public void onSizeSelected(ShoeSize size) {
            // A newly selected size gets a row with the hall's shoe number, quantity "1" and no
            // price. A price is filled in only when onNewIntent rebuilds the rows.
            Price price = new Price();
            price.setSize(size.getSize());
            price.setShoeNum(hall.getShoeNum()); //货号
            price.setResultNum("1");
            priceAdapter.addPrice(price);
            refreshChart();
    }

    @Override
    public void onSizeDeselected(ShoeSize size) {
        // Deselecting drops the row for that size and redraws the chart.
        priceAdapter.removePriceBySize(size);
        refreshChart();
    }

    @Override
    public void onCheckChanged(Boolean isChecked) {
        // Only a checked state expands and refreshes the chart; unchecking leaves the chart as it
        // is.
        if (isChecked) {
            binding.chartView.expand();
            refreshChart();
        }
    }

    private void refreshChart() {
        binding.chartView.scheduleUpdate();
    }

    /**
     * 初始化视窗.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_stock_add_activity);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        viewModel = new ViewModelProvider(this, new StoreViewModelFactory(this))
                .get(StoreViewModel.class);
        binding.setViewModel(viewModel);
        binding.setQuantity(R.string.store_stock_add_title);
        sizeAdapter = new StoreSizeAdapter(true);
        priceAdapter = new CountPriceAdapter2(viewModel);

        // Without the "Info" parcel the toast is shown and setup stops here, so no adapter is
        // attached to the views.
        hall = getIntent().getParcelableExtra("Info");
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        binding.setHall(hall);
        Glide.with(this).load(hall.getImg()).into(binding.picture);

        boolean fromScan = getIntent().getBooleanExtra("IsScan", false);
        String size = hall.getSize();
        List<String> sizeList = new ArrayList<>();
        // A size string of "[]" means the item lists no sizes, so they come from the "SizeArray"
        // extra. Otherwise the string is parsed as a JSON array, so ["40","41"] gives two ShoeSize
        // entries.
        if (size.equals("[]")) {
            sizeList = getIntent().getExtras().getStringArrayList("SizeArray");
        } else {
            sizeList = new Gson().fromJson(size, new TypeToken<ArrayList<String>>() {}.getType());
        }

        shoeSizes = new ArrayList<>();
        if (sizeList != null) {
            for (String s : sizeList) {
                shoeSizes.add(new ShoeSize(s));
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.sizeRecycler.setLayoutManager(layoutManager);
        sizeAdapter.updateSizes(shoeSizes);
        sizeAdapter.setActionListener(this);
        binding.sizeRecycler.setAdapter(sizeAdapter);

        priceAdapter.setListener(this);
        binding.chartView.setAdapter(priceAdapter);
        // A scanned box is of one size: that size comes selected, with its row.
        if (fromScan && shoeSizes.size() == 1) {
            sizeAdapter.getSelectionList().setElementAt(true, 0);
            onSizeSelected(shoeSizes.get(0));
        }
        // The chart starts checked only if the price adapter already holds rows.
        binding.setChecked(priceAdapter.getItemCount() != 0);
        binding.chartView.setChartTitle(String.format(getString(R.string.store_shoe_num), hall.getShoeNum()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Gson returns null when the "Vector" extra is missing, and in that case nothing is
        // changed beyond the error toast.
        Vector<Boolean> vector = new Gson().fromJson(intent.getStringExtra("Vector"),
                new TypeToken<Vector<Boolean>>() {}.getType());
        String priceValue = intent.getStringExtra("Price");
        if (vector == null) {
            ToastUtils.showToast(R.string.app_field_error);
            return;
        }
        List<Price> priceList = new ArrayList<>();
        // When getHintEnabled() is true, one adapter item is left out of the count. With 6 items,
        // positions 0 to 4 are checked against the vector and shoeSizes.
        int count = sizeAdapter.getHintEnabled() ? sizeAdapter.getItemCount() - 1 : sizeAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (vector.elementAt(i)) {
                Price price = new Price();
                price.setPrice(priceValue);
                price.setShoeNum(hall.getShoeNum());
                price.setSize(shoeSizes.get(i).getSize());
                price.setResultNum("1");
                priceList.add(price);
            }
        }
        // Existing rows keep their remark and quantity. For each current row, the first new row
        // with the same size copies them. So if size 42 had quantity 3 and the returned price is
        // 500, the new 42 row has price 500 and quantity 3, while newly chosen sizes stay at
        // quantity 1.
        if (priceList.size() != 0) {
            for (int i = 0;i <priceAdapter.getItemCount(); i++) {
                 Price price = priceAdapter.getPrices().get(i);
                 for (int j = 0;j < priceList.size();j++){
                     if (priceList.get(j).getSize().equals(price.getSize())){
                         priceList.get(j).setRemark(price.getRemark());
                         priceList.get(j).setResultNum(price.getResultNum());
                         break;
                     }

                 }
            }
            // The view model list, the adapter rows and the grid selections are all replaced from
            // the same data.
            viewModel.getPriceList().setValue(priceList);
            priceAdapter.setPrices(priceList);
            sizeAdapter.setSelections(vector);
            refreshChart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // A size-list change only redraws the grid from the local shoeSizes; the emitted sizes
        // themselves are not used.
        viewModel.getSizeList().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> sizes) {
                sizeAdapter.updateSizes(shoeSizes);
            }
        });
        viewModel.getSubmitState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // Only a true submit state opens the stock list screen; false is ignored.
                if (state) {
                    Intent intent = new Intent(SingleStockAddActivity.this,SingleStockActivity.class);
                    startActivity(intent);
                }
            }
        });
        viewModel.getDialogVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clears the grid selections, the chart rows, the view model's price list and the
                // chart. It then sets the flag back to false, so this reset runs once for each
                // true value.
                if (aBoolean) {
                    sizeAdapter.deselectAll();
                    priceAdapter.setPrices(new ArrayList<>());
                    viewModel.getPriceList().getValue().clear();
                    viewModel.getDialogVisible().setValue(false);
                    binding.chartView.resetAddFooter();
                }
            }
        });
    }
}
