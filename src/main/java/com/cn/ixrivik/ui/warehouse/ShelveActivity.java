/*
 * Shelves or unshelves chosen sizes of one shoe in the current warehouse. The shoe arrives as a
 * StoreInfoList parcel from the intent or the saved state, and the page closes if neither has it.
 * ShelveViewModel loads the shoe's sizes into shoeSizes and the StoreSizeAdapter grid, and
 * StoreViewModel's single-store list appends more sizes. Selecting sizes recolours the action
 * card, and the up and down buttons send a PostShelveShoes request with one PostInventirys per
 * selected size. When the view model reports a shelve status, markShelved updates the list for
 * that direction. The stock button opens SingleStockActivity with the shoe and its size array.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreShelveActivityBinding;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.bean.PostInventirys;
import com.cn.ixrivik.ui.warehouse.bean.PostShelveShoes;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.ShelveViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class ShelveActivity extends AppCompatActivity implements StoreSizeAdapter.SizeSelectionListener {
    private StoreSizeAdapter sizeAdapter;
    private List<ShoeSize> shoeSizes;
    private StoreInfoList storeInfo;
    private StoreShelveActivityBinding binding;
    private ShelveViewModel shelveViewModel;
    private StoreViewModel storeViewModel;
    private LinkedHashMap<Integer, String> sizeNames;
    //用戶 ID
    private String userId;
    //目前倉庫的 ID
    private String storeId;

    /**
     * The factory accepts only ShelveViewModel or a supertype of it and passes this activity to
     * the constructor; the provider reuses an existing instance for this activity when there is
     * one.
     */
    private ShelveViewModel createShelveViewModel(){
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if(!modelClass.isAssignableFrom(ShelveViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                // The unchecked cast matches the one class that passed the check above.
                return (T) new ShelveViewModel(ShelveActivity.this);
            }
        };

        return new ViewModelProvider(this, factory).get(ShelveViewModel.class);
    }

    /**
     * upDown is PostShelveShoes.UP or DOWN from the two buttons. With no size selected, nothing is
     * sent and a hint for that direction is shown. For example, selecting sizes 40 and 41 with UP
     * gives two PostInventirys, each with UP, the shoe number, its size and the user ID.
     */
    private void shelveShoes(Integer upDown){
        if(sizeAdapter.hasSelection()){
            PostShelveShoes postShelveShoes = new PostShelveShoes();
            // The request carries the store ID captured in onCreate, so a store change made after
            // the page opened is not picked up.
            postShelveShoes.setCustomInventoryId(storeId);
            postShelveShoes.setIsUpDodn(upDown);
            List<PostInventirys> inventirys = new ArrayList<>();

            //選中幾個尺碼data就新增幾個
            for (String size : sizeAdapter.getSelectedSizes()) {
                inventirys.add(new PostInventirys(upDown, storeInfo.getShoeNum(), size, userId));
            }

            postShelveShoes.setInventirys(inventirys);
            shelveViewModel.submitShelve(postShelveShoes);
        }else {
            //沒有選中尺碼提醒
            if(upDown.intValue() == PostShelveShoes.UP)
                ToastUtils.showToast(R.string.wh_up_hint);
            else
                ToastUtils.showToast(R.string.wh_down_hint);
        }
    }

    /**
     * The adapter calls this when the selection changes: the action card turns black while
     * something is selected and grey otherwise.
     */
    @Override
    public void onSelectionChanged(Boolean selected) {
        if(selected){
            binding.actionCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.black_button));
        }else {
            binding.actionCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.grey_button));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.store_shelve_activity);
        binding.setCount(R.string.store_shelve_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // The intent extra comes first. The copy written in onSaveInstanceState is the fallback,
        // so a recreated activity can still show the shoe.
        storeInfo = getIntent().getParcelableExtra("ShoeInfo");
        if(storeInfo == null && savedInstanceState != null && savedInstanceState.getParcelable("ShoeInfo") != null)
            storeInfo = savedInstanceState.getParcelable("ShoeInfo");

        // onStart and every listener dereference storeInfo, so without it the page shows an error
        // and closes; the return stops the rest of setup.
        if(storeInfo == null) {
            ToastUtils.showToast(R.string.app_page_error);
            finish();
            return;
        }

        shelveViewModel = createShelveViewModel();
        shelveViewModel.setActivity(this);
        storeViewModel = new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);

        Glide.with(this).load(storeInfo.getImg()).into(binding.shoeImage);
        binding.setStoreInfo(storeInfo);
        userId = UserInfo.getUserId(this);
        // User and store IDs are read once here and reused for every request built in shelveShoes.
        storeId = Store.getCurrentStore(this).getId();
        // Sizes are laid out five per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        binding.sizeList.setLayoutManager(mLayoutManager);
        // The adapter starts in selection mode with an empty list; the real sizes arrive from the
        // observers registered in onStart.
        sizeAdapter = new StoreSizeAdapter(false);
        sizeAdapter.setSelectMode(true);
        shoeSizes = new ArrayList<>();
        sizeAdapter.updateSizes(shoeSizes);
        sizeAdapter.setSelectionListener(this);
        binding.sizeList.setAdapter(sizeAdapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the fallback in onCreate can restore the shoe after the activity is
        // recreated.
        outState.putParcelable("ShoeInfo", storeInfo);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes are reloaded on every start, before the guard below, so returning to this screen
        // refreshes them.
        shelveViewModel.loadShelveSizes(storeInfo.getShoeNum());

        binding.stockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the parcelled shoe and its size array travel as extras to the stock page.
                Intent intent = new Intent(ShelveActivity.this, SingleStockActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("Info", storeInfo);
                bundle.putStringArrayList("SizeArray", storeInfo.getSizeArray());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shelveShoes(PostShelveShoes.UP);
            }
        });

        binding.downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shelveShoes(PostShelveShoes.DOWN);
            }
        });

        // Observers are tied to this activity's lifecycle and outlive stop and start, so they are
        // registered only on the first start; without this guard, each return would add another
        // set.
        if (shelveViewModel.getShoeSizes().hasObservers()) return;

        //選擇顯示的尺碼
        shelveViewModel.getShoeSizes().observe(this, new Observer<List<ShoeSize>>() {
            @Override
            public void onChanged(List<ShoeSize> shoeSizes) {
                // The field now points at the view model's list, so the single-store observer
                // below appends into this same list and the adapter keeps rendering it.
                ShelveActivity.this.shoeSizes = shoeSizes;
                sizeAdapter.setSizes(ShelveActivity.this.shoeSizes);
            }
        });

        //送出表單後要新增或刪除現有的庫存
        shelveViewModel.getShelveStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value is compared with UP to tell markShelved whether the currently
                // selected sizes were put up or taken down.
                shelveViewModel.markShelved(shoeSizes, sizeAdapter.getSelectedSizes(), integer.intValue() == PostShelveShoes.UP);
            }
        });

        // Each single-store entry appends one size to the current list, and the whole adapter is
        // then refreshed, so these sizes land after any already loaded.
        storeViewModel.getSingleStoreList().observe(this, new Observer<List<SingleStore>>() {
            @Override
            public void onChanged(List<SingleStore> singleStores) {
                for (Price singleStore : singleStores) {
                    shoeSizes.add(new ShoeSize(singleStore.getSize()));
                }
                sizeAdapter.notifyDataSetChanged();
            }
        });
    }
}
