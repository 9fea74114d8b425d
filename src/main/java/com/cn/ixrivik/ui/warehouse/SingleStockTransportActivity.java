/*
 * Lets the user move stock of one shoe model, size by size, from the current store to another
 * store. onCreate reads the shoe, its per-size price rows and its sizes from the intent. It keeps
 * a JSON snapshot of the price rows in priceJson and fills a size grid and a list of rows to
 * transport. Selecting or deselecting a size in the grid adds or removes a row. transport opens a
 * store picker, then sends one request per row not yet moved. Each successful reply rewrites the
 * snapshot with the remaining quantities, and refreshFlag is handed back to the caller on exit.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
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
import com.cn.ixrivik.databinding.SingleStockTranActivityBinding;
import com.cn.ixrivik.ui.adapter.SingleTransportSizeAdapter;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.mypage.StoreHouseAdapter;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.schedulers.Schedulers;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import rx.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;

public class SingleStockTransportActivity extends AppCompatActivity implements StoreSizeAdapter.SizeActionListener{


    /**
     * Sizes from the "ShoeSize" extra; their index order matches the grid, so a position found
     * here is passed straight to storeSizeAdapter.removeSize.
     */
    private ArrayList<ShoeSize> shoeSizes;
    private StoreSizeAdapter storeSizeAdapter;
    private SingleStockTranActivityBinding binding;
    private StoreViewModel viewModel;
    private SingleTransportSizeAdapter transportAdapter;
    /**
     * The same list object is handed to the transport dialog and is refilled in place by cancel,
     * so it must not be replaced with a new list.
     */
    private List<Price> priceList;
    private Hall hall;
    /**
     * Snapshot of the remaining quantity per inventory id. It is always deserialized into fresh
     * objects, so edits made in the transport rows never change it until a transfer succeeds.
     */
    private String priceJson;
    /**
     * Becomes true once any transfer succeeds or the reply for the last transport row arrives,
     * and is returned by sendResult.
     */
    private Boolean refreshFlag = false;
    private int lastSentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_stock_tran_activity);
        binding.setExtraFlag(true);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result has to be set before finish, or the caller would not receive the
                // refresh flag.
                sendResult();
                finish();
            }
        });
        viewModel = new ViewModelProvider(this,new StoreViewModelFactory(this)).get(StoreViewModel.class);
        binding.setSizePosition(R.string.store_size_transport_title);
        hall = getIntent().getParcelableExtra("ShoeInfo");
        // Falls back to the saved state when the intent has no shoe.
        if (hall == null && savedInstanceState!=null && savedInstanceState.getParcelable("ShoeInfo" )!=null){
           hall = savedInstanceState.getParcelable("ShoeInfo" );
        }
        // Every later step needs hall, so setup stops here and the adapters stay unset.
        if (hall == null) {
            ToastUtils.showToast( R.string.app_page_error);
            return;
        }
        priceList = getIntent().getParcelableArrayListExtra("ShoeSizeList");
        shoeSizes = getIntent().getParcelableArrayListExtra("ShoeSize");
        // Snapshot taken before the user can edit any row, so it holds the quantities as they were
        // delivered.
        priceJson = new Gson().toJson(priceList);
        binding.setHall(hall);
        Glide.with(this).load(hall.getImg()).into(binding.picView);

        //init recycleview--------------------------
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        this.binding.sizeRecycler.setLayoutManager(layoutManager);
        storeSizeAdapter = new StoreSizeAdapter(false);
        Vector<Boolean> checks = new Vector<>();
        for (int i = 0; i < shoeSizes.size(); i++) {
            checks.add(true);
        }
        // With exactly one size, grid clicks are turned off; with two or more sizes they stay on.
        storeSizeAdapter.setClickable(shoeSizes.size()!=1);
        storeSizeAdapter.updateSizes(shoeSizes);
        storeSizeAdapter.addSelectionFlag(true);
        storeSizeAdapter.setActionListener(this);
        this.binding.sizeRecycler.setAdapter(storeSizeAdapter);

        //init adapter------------------------------------
        transportAdapter = new SingleTransportSizeAdapter(viewModel);
        // The transport list starts with every price row from the intent.
        transportAdapter.replacePrices(priceList);
        this.binding.storeChartView.setAdapter(transportAdapter);

        // The chart title embeds the shoe number through the store_shoe_num format string.
        binding.storeChartView.setChartTitle(String.format(getString(R.string.store_shoe_num), hall.getShoeNum()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ShoeInfo" ,  hall);
    }
    private void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    /**
     * Discards edits made in the transport rows and restores them from the snapshot. When the grid
     * is empty, it only shows a toast.
     */
    public void cancel(View v) {
        if(storeSizeAdapter.getItemCount()==0){
            ToastUtils.showToast(R.string.store_single_transport_empty);
            return;
        }
        binding.setSellMode(false);
        binding.setExtraFlag(true);
        List<Price> prices = new Gson().fromJson(priceJson, new TypeToken<List<Price>>() {
        }.getType());
        // Clearing and refilling keeps the same list object that the dialog and adapter were
        // given.
        priceList.clear();
        priceList.addAll(prices);
        Vector<Boolean> checks = new Vector<>();
        for (int i = 0; i < priceList.size(); i++) {
            checks.add(true);
        }
        storeSizeAdapter.addSelectionFlag(true);
        transportAdapter.setPrices(priceList);
    }

    public void transport(View v) {
        // With a single row that is already transported, there is nothing to send, so no dialog
        // opens.
        if(transportAdapter.getItemCount()==1){
            List<Price> prices = transportAdapter.getPriceList();
            for (int i = 0; i < prices.size(); i++) {
                if(prices.get(i).getTransportFlag()){
                  return;
                }
            }
        }
        SingleStockTransportDialog dialog = new SingleStockTransportDialog(hall,priceList);
        dialog.setStoreSelectListener(new StoreHouseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Store store) {
                dialog.dismiss();
                // Runs once the user picks a target store. Each row not yet flagged gets its own
                // request, and its index is passed so the reply can mark that row.
                List<Price> prices = transportAdapter.getPriceList();
                for (int i = 0; i < prices.size(); i++) {
                    if(!prices.get(i).getTransportFlag()){
                        lastSentPosition = i;
                        transportPrice(store,prices.get(i),i);
                    }else{
                        // An already moved row sends no request; it only triggers a warehouse
                        // refresh broadcast and a toast.
                        WhRefreshBroadcastReceiver.sendRefresh(SingleStockTransportActivity.this);
                        ToastUtils.showToast(  R.string.store_transport_already);
                    }
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "SingleStockTransportDialog");

    }

    private void sendResult(){
        Intent intent = new Intent();
        intent.putExtra("refresh", refreshFlag);
         setResult(RESULT_OK,intent);
    }

    /**
     * The request carries the target store id, the current store id, the inventory id, the shoe
     * number, and the size and quantity taken from the row's resultNum.
     */
    private void transportPrice(final Store store, final Price price, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("afterUserId", store.getId());
        map.put("beforeUserId", Store.getCurrentStoreId(this));
        map.put("inventoryId", price.getId());
        map.put("shoeNum", hall.getShoeNum());
        map.put("size",price.getSize());
        map.put("num",price.getResultNum());
        RetrofitClient.getInstance().create(StoreService.class).storeTransportOb(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(this) {
                    @Override
                    public void onNext(BaseResponse<String> objectBaseResponse) {
                        super.onNext(objectBaseResponse);
                        // Code 0 counts as success; only then are the snapshot, grid and row state
                        // updated.
                        if (objectBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            List<Price> prices = new Gson().fromJson(priceJson, new TypeToken<List<Price>>() {
                            }.getType());
                            for (int i = 0; i < prices.size(); i++) {
                                if(prices.get(i).getId().equals(price.getId())){
                                    // Both quantities are decimal strings; a non-numeric value
                                    // throws NumberFormatException here. Example: a snapshot of 5
                                    // with 2 sent leaves "3" and a transportCount of 3. Sending
                                    // all 5 removes the row from the snapshot and its size from
                                    // the grid.
                                    long num = Long.parseLong(prices.get(i).getResultNum());
                                    long transportNum = Long.parseLong(price.getResultNum());
                                    if((num-transportNum)==0){
                                        prices.get(i).setTransportFlag(true);
                                        prices.remove(i);
                                        // Finds the grid position by matching inventory id,
                                        // because the snapshot and the grid lists are indexed
                                        // differently.
                                        for (int j = 0; j < shoeSizes.size(); j++) {
                                            if(shoeSizes.get(j).getId().equals(price.getId())){
                                                storeSizeAdapter.removeSize(j);
                                                break;
                                            }
                                        }
                                    }
                                    else{
                                        prices.get(i).setResultNum(  Long.toString(num-transportNum));
                                        prices.get(i).setTransportCount(num-transportNum);
                                    }
                                    break;
                                }
                            }
                            // Sell mode stays on only while some quantity remains in the snapshot.
                            binding.setSellMode(prices.size()!=0);
                            binding.setExtraFlag(false);
                            // The updated remainder becomes the new snapshot used by cancel and
                            // onSizeSelected.
                            priceJson = new Gson().toJson(prices);
                            transportAdapter.markTransport(position);
                            refreshFlag = true;
                        }
                        // Only the reply for the last row sent shows the server message; it also
                        // sets refreshFlag, whether or not its code was 0.
                        if(position == lastSentPosition){
                            ToastUtils.showMessageToast(objectBaseResponse.getData());
                            refreshFlag = true;
                        }
                    }
                });
    }

    /**
     * Builds a new transport row for the chosen size. Its flag, count and quantity come from the
     * snapshot entry with the same id, so the quantity starts at the full remaining count. An id
     * missing from the snapshot leaves those fields unset.
     */
    @Override
    public void onSizeSelected(ShoeSize size) {
        binding.setSellMode(false);
        binding.setExtraFlag(true);
        Price price = new Price();
        price.setSize( size.getSize());
        price.setShoeNum( hall.getShoeNum());
        price.setId( size.getId());
        List<Price> prices = new Gson().fromJson(priceJson, new TypeToken<List<Price>>() {
        }.getType());
        for (int i = 0; i < prices.size(); i++) {
            if (prices.get(i).getId().equals(size.getId())) {
                price.setTransportFlag(prices.get(i).getTransportFlag());
                price.setTransportCount(prices.get(i).getTransportCount());
                price.setResultNum(Long.toString(prices.get(i).getTransportCount()));
                break;
            }
        }
        transportAdapter.addPrice(price);
        hideKeyboard(binding.getRoot());

    }

    @Override
    public void onSizeDeselected(ShoeSize size) {
        transportAdapter.removeSize(size);
        hideKeyboard(binding.getRoot());
        // The extra flag tracks whether any transport row is left after the removal.
        binding.setExtraFlag(transportAdapter.getItemCount() != 0);
    }

    @Override
    public void onAddClick() {

    }
    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity.
        sendResult();
       super.onBackPressed();
    }
}
