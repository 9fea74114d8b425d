/*
 * Lets the user change a stored item's shelf-and-floor location and reports back whether the
 * server accepted the change. onCreate reads the SingleStore from the "Info" extra and binds it to
 * the layout. The editAddress button handler builds the new address from the two edit fields and
 * sends it through StoreService. The shared refreshed flag is set by the server reply and returned
 * to the caller by setRefreshResult, which both the toolbar navigation and the back key call
 * before the activity closes.
 */
package com.cn.ixrivik.ui.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.util.SpanTextUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.StoreEditAddressActivityBinding;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import rx.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class EditStoreAddressActivity extends AppCompatActivity {
    private StoreEditAddressActivityBinding binding;
    private SingleStore store;
    /**
     * Stays false until a reply with code 0 arrives. It is sent back as the "refresh" extra so the
     * caller knows whether to reload.
     */
    private Boolean refreshed = Boolean.FALSE;

    /**
     * Always reports RESULT_OK. Whether anything changed is carried only by the "refresh" boolean.
     */
    private void setRefreshResult() {
        Intent data = new Intent();
        data.putExtra("refresh", refreshed);
        setResult(RESULT_OK, data);
    }

    /**
     * Either field may be left blank, and a blank one keeps the store's current value. For
     * example, shelve "3" with floor empty and a current floor of "2" gives "3号货架+2层".
     */
    public void editAddress(View view) {
        String shelve = binding.shelveEdit.getText().toString().trim();
        String floor = binding.floorEdit.getText().toString().trim();
        // Both fields blank means there is nothing to send, so the user sees the empty-address
        // toast and no request is made.
        if ((shelve.isEmpty() || shelve.equals("")) && (floor.isEmpty() || floor.equals(""))) {
            ToastUtils.showToast(R.string.store_edit_address_empty);
            return;
        }
        if (shelve.isEmpty() || shelve.equals("")) {
            shelve = store.getInventoryShelve();
        }
        if (floor.isEmpty() || floor.equals("")) {
            floor = store.getInventoryFloor();
        }
        // The address is always rebuilt in this fixed shelf-plus-floor pattern, so it can be
        // compared as a string with the stored address.
        String address = String.format("%s号货架+%s层", shelve, floor);
        // If the result matches the current address, for example because the typed values equal
        // the stored ones, the request is skipped and the same toast is shown.
        if (address.equals(store.getInventoryAddress())) {
            ToastUtils.showToast(R.string.store_edit_address_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", store.getId());
        params.put("inventoryAddress", address);
        // The request runs on the io scheduler and the reply is handled on the main thread,
        // because onNext touches views.
        RetrofitClient.getInstance().create(StoreService.class).updateInventoryAddress(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<String>((Activity) view.getContext()) {
                @Override
                public void onNext(BaseResponse<String> response) {
                    super.onNext(response);
                    // The refresh flag, the local address and the text below depend on the
                    // response code. The toast is shown whatever code comes back.
                    refreshed = refreshed || response.getCode() == BaseSubscriber.CODE_SUCCESS;
                    ToastUtils.showMessageToast(response.getData());
                    if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                        store.setInventoryAddress(address);
                        binding.addressView.setText(SpanTextUtils.buildHighlight(
                            getString(R.string.store_single_address), address));
                    }
                    // After the update, the edit fields are refilled from the store object instead
                    // of keeping what was typed.
                    binding.shelveEdit.setText(store.getInventoryShelve());
                    binding.floorEdit.setText(store.getInventoryFloor());
                    StatusBarUtils.applyStatusBarStyle(view);
                }
            });
    }

    /**
     * The result has to be set before super.onBackPressed() finishes the activity, or the caller
     * would not receive the flag.
     */
    @Override
    public void onBackPressed() {
        setRefreshResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_edit_address_activity);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefreshResult();
                finish();
            }
        });
        binding.setMode(R.string.store_address_title);
        // store must be present in the "Info" extra. Binding and the image load below dereference
        // it right away.
        store = getIntent().getParcelableExtra("Info");
        binding.setStore(store);
        Glide.with(this).load(store.getImg()).into(binding.picView);
    }
}
