/*
 * Lets the user move one shoe record from the current store to another store picked from a list.
 * onCreate reads the Hall passed in the Info extra and binds it. It then loads every store except
 * the current one into a list shared with StoreTransportAdapter. The confirm button sends the
 * adapter's selected store to transport, which posts the before and after store ids with the shoe
 * number and sizes, then broadcasts a refresh. onStart turns part of the empty-list text into a
 * link that opens the add-store dialog.
 */
package com.cn.ixrivik.ui.warehouse;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.StoreTransportActivityBinding;
import com.cn.ixrivik.ui.adapter.StoreTransportAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.utils.RecycleDivider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.schedulers.Schedulers;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class StoreTransportActivity extends AppCompatActivity {
    private StoreTransportActivityBinding binding;
    private TextView rightButton;
    private Hall hall;
    /**
     * This is read from Store.getCurrentStore in onCreate and handed to the adapter. transport
     * reloads it if it is still null.
     */
    private Store currentStore;
    /**
     * This is the same list instance the adapter holds, so results must be added to it in place
     * and followed by a notify call, never assigned anew.
     */
    private List<Store> stores;
    private StoreTransportAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_transport_activity);
        rightButton = binding.getRoot().findViewById(R.id.right_btn);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.confirm);
        binding.setTitleRes(R.string.store_transport_title);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        if (getIntent().getExtras() != null) {
            // The Info extra must hold a Hall, since any other type fails this cast with a
            // ClassCastException.
            hall = (Hall) getIntent().getExtras().get("Info");
        }
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            // Returning here does not finish the activity, so the store list, adapter and confirm
            // listener are never set up.
            return;
        }
        Glide.with(this).load(hall.getImg()).into(binding.pic);
        binding.setHall(hall);
        currentStore = Store.getCurrentStore(this);
        stores = new ArrayList<>();
        adapter = new StoreTransportAdapter(stores, currentStore);
        binding.storeRecycler.setAdapter(adapter);
        binding.storeRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.storeRecycler.addItemDecoration(new RecycleDivider(this, ContextCompat.getDrawable(this, R.drawable.recyclerview_item_decoration)));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no store is selected, nothing is sent and the user only sees a toast.
                if (adapter.getSelectedStore() != null) {
                    transport(adapter.getSelectedStore().getId());
                } else {
                    ToastUtils.showToast(R.string.store_transport_store_empty);
                }
            }
        });
        RetrofitClient.getInstance()
                .create(StoreService.class)
                .getStoreList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<Store>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<Store>> data) {
                        super.onNext(data);
                        List<Store> s = data.getData();
                        // The loop removes only the first entry whose id matches the current
                        // store, so the store the shoe is already in cannot be picked. For
                        // example, three stores returned, one of them current, leave two rows.
                        String currentStoreId = Store.getCurrentStoreId(StoreTransportActivity.this);
                        for (int i = 0; i < s.size(); i++) {
                            if (s.get(i).getId().equals(currentStoreId)) {
                                s.remove(i);
                                break;
                            }
                        }
                        stores.addAll(s);
                        adapter.notifyDataSetChanged();
                        // The check uses the filtered list, so a reply holding only the current
                        // store also shows the empty line.
                        binding.emptyLine.setVisibility(s.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        /* 设置可点击文字 */
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AddNewStoreDialogFragment dialog = new AddNewStoreDialogFragment();
                dialog.show(getSupportFragmentManager(), "AddNewStoreDialogFragment");
            }
        };
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.stock_empty_add));
        // Characters 9 to 17 of stock_empty_add become the link, so the string must be at least 17
        // characters long or setSpan throws. The span only receives taps because of the
        // LinkMovementMethod set next.
        builder.setSpan(clickableSpan, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.addStock.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击文字
        binding.addStock.setText(builder);//设置内容
    }

    private void transport(String afterId) {
        if (currentStore == null)
            currentStore = Store.getCurrentStore(this);
        // A store whose id is empty counts as no current store and blocks the transfer.
        if (currentStore == null || currentStore.getId().isEmpty() || currentStore.getId().equals("")) {
            ToastUtils.showToast(R.string.store_transport_current_store_empty);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // afterUserId carries the chosen target store, and beforeUserId carries the store the shoe
        // leaves.
        map.put("afterUserId", afterId);
        map.put("beforeUserId", currentStore.getId());
        map.put("shoeNum", hall.getShoeNum());
        // getSize holds a JSON array of size strings. The raw string, not the parsed list, is
        // sent, and only when the array has entries. For example, ["42","43"] is sent as is, while
        // [] leaves size out of the request.
        ArrayList<String> sizes = new Gson().fromJson(hall.getSize(), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (sizes.size() != 0) {
            map.put("size", hall.getSize());
        }
        RetrofitClient.getInstance()
                .create(StoreService.class)
                .storeTransport(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(this) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        // Other warehouse screens are told to refresh before the server's message
                        // is shown, and the activity stays open.
                        WhRefreshBroadcastReceiver.sendRefresh(StoreTransportActivity.this);
                        ToastUtils.showMessageToast(data.getData());
                    }
                });
    }
}
