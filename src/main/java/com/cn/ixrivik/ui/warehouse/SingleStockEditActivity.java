/*
 * Edits the existing stock rows of one shoe item, one row per size. onCreate receives the item,
 * its current Price rows and all of its sizes, and saves the rows as a JSON string. That snapshot
 * is the reference for cancel and for reselected sizes. editStore sends one storeEdit request per
 * row. The refreshed flag goes back to the caller as "refresh" whether the user leaves by the back
 * key or by the toolbar.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.SingleStockEditActivityBinding;
import com.cn.ixrivik.ui.adapter.SingleEditSizeAdapter;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

import app.util.ToastUtils;

/**
 * 单仓库编辑.
 */

public class SingleStockEditActivity extends AppCompatActivity implements StoreSizeAdapter.SizeActionListener {

    private SingleStockEditActivityBinding binding;
    private SingleEditSizeAdapter editAdapter;//尺码的适配器
    private StoreSizeAdapter sizeAdapter;//可选尺码的适配器
    private Hall hall;
    private List<Price> prices;//接受新增的尺码和价格
    private StoreViewModel viewModel;
    /**
     * Becomes true once any edit request gets a response, whatever its code, and is never reset.
     */
    private Boolean refreshed = false;
    /**
     * JSON snapshot of the rows as they arrived. Being a string, it is not changed by later edits
     * to the adapter rows.
     */
    private String originalJson;
    /**
     * Responses still awaited for the current save, whether each saved row succeeded, and the
     * message of the latest successful response.
     */
    private int pendingEdits;
    private boolean anySaved;
    private String savedMessage;

    @Override
    public void onSizeSelected(ShoeSize size) {
        Price price = new Price();
        price.setSize(size.getSize());
        price.setShoeNum(hall.getShoeNum());
        price.setId(size.getId());
        // Values are copied from a fresh parse of the snapshot, matched by id. So reselecting a
        // size restores its original transport flag, normal in-price and summed quantity, not what
        // was typed before deselecting it.
        List<Price> prices = new Gson().fromJson(originalJson, new TypeToken<List<Price>>() {}.getType());
        for(int i = 0;i<prices.size();i++){
           if(prices.get(i).getId().equals(size.getId())){
               price.setTransportFlag(prices.get(i).getTransportFlag());
               price.setInPrice(prices.get(i).getInPriceNormal());
               price.setResultNum(prices.get(i).getSumResultNum());
               break;
           }
        }
        editAdapter.addPrice(price);
        hideKeyboard(binding.getRoot());
    }

    public void cancel(View view) {
        // Refills the prices list in place from the snapshot, marks every grid size selected again
        // and hands the rows back to the edit adapter.
        prices.clear();
        List<Price> priceList = new Gson().fromJson(originalJson, new TypeToken<List<Price>>() {}.getType());
        prices.addAll(priceList);
        sizeAdapter.addSelectionFlag(true);
        editAdapter.setPrices(prices);
    }

    public void editStore(View view) {
        // Each row is sent as its own request, with its position; the last response to arrive
        // finishes the batch.
        List<Price> priceList = editAdapter.getPriceList();
        pendingEdits = priceList.size();
        anySaved = false;
        savedMessage = null;
        for (int i = 0; i < priceList.size(); i++) {
            updatePrice(priceList.get(i), i);
        }
    }

    @Override
    public void onSizeDeselected(ShoeSize size) {
        editAdapter.removeSize(size);
        hideKeyboard(binding.getRoot());
    }

    @Override
    public void onAddClick() {
        // Do nothing
    }

    @Override
    public void onBackPressed() {
        // Reports whether any edit reached the server before leaving, so the caller knows whether
        // to reload.
        Intent intent = new Intent();
        intent.putExtra("refresh", refreshed);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    //初始化视窗
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_stock_edit_activity);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // The toolbar arrow returns the same "refresh" result as the back key but finishes
        // directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("refresh", refreshed);
                setResult(RESULT_OK, intent);//数据回传
                finish();
            }
        });
        viewModel = new ViewModelProvider(this, new StoreViewModelFactory(this))
                .get(StoreViewModel.class);
        binding.setQuantity(R.string.store_size_edit_title);
        hall = getIntent().getParcelableExtra("ShoeInfo");
        prices = getIntent().getParcelableArrayListExtra("ShoeSizeList");
        ArrayList<ShoeSize> allShowSize = getIntent().getParcelableArrayListExtra("ShoeSize");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.sizeRecycler.setLayoutManager(layoutManager);
        sizeAdapter = new StoreSizeAdapter(false);
        // A single size cannot be toggled, so its only row can never be removed.
        sizeAdapter.setClickable(allShowSize.size()!=1);
        sizeAdapter.updateSizes(allShowSize);
        // Every size starts selected because every passed row is already in stock.
        sizeAdapter.addSelectionFlag(true);
        sizeAdapter.setActionListener(this);
        binding.sizeRecycler.setAdapter(sizeAdapter);
        originalJson = new Gson().toJson(prices);
        binding.setHall(hall);
        Glide.with(this).load(hall.getImg()).into(binding.picture);
        editAdapter = new SingleEditSizeAdapter(viewModel);
        editAdapter.replacePrices(prices);
        binding.chartView.setAdapter(editAdapter);
        binding.chartView.setChartTitle(String.format(getString(R.string.store_shoe_num), hall.getShoeNum()));
    }

    private void updatePrice(Price price, int position) {
        // The request carries the row id, the remark as "content", getPriceO() as "price" and the
        // quantity.
        String inPriceStr = price.getPriceO();
        String outPriceStr = price.getPrice();
        String content = String.format("%s  %s", inPriceStr, outPriceStr);
        Map<String, Object> map = new HashMap<>();
        map.put("id", price.getId());
        map.put("content", price.getRemark());
        map.put("price", inPriceStr);
        map.put("resultNum", price.getResultNum());
        RetrofitClient.getInstance().create(StoreService.class)
                .storeEdit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        refreshed = true;
                        pendingEdits--;
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            anySaved = true;
                            savedMessage = response.getData();
                        }
                        //所有物品都已经被更新
                        finishIfLastEdit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pendingEdits--;
                        finishIfLastEdit();
                    }
                });
    }

    /**
     * Only the last response to arrive, or the last failure, sends the refresh broadcast and shows
     * the server's message, if any row was saved. Earlier rows update silently.
     */
    private void finishIfLastEdit() {
        if (pendingEdits == 0 && anySaved) {
            WhRefreshBroadcastReceiver.sendRefresh(SingleStockEditActivity.this);
            ToastUtils.showMessageToast(savedMessage);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
