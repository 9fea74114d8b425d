/*
 * Lists SingleStore entries, binding each into a store_detail_content_item row through
 * StoreDetailContentItemBinding. The list comes from setStores and is also what getItems hands to
 * the StoreChartAdapter base.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreDetailContentItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class DetailPriceAdapter extends StoreChartAdapter<SingleStore, DetailPriceAdapter.StoreViewHolder>{
    private List<SingleStore> stores = new ArrayList<>();
    private Context context;

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a refresh
     * before the rows change.
     */
    public void setStores(List<SingleStore> stores) {
        this.stores = stores;
    }

    @Override
    @NotNull
    public List<SingleStore> getItems() {
        return stores;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return stores == null ? 0 : stores.size();
    }


    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public StoreDetailContentItemBinding binding;

        public StoreViewHolder(@NonNull StoreDetailContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        // Only the store is set; data binding applies it on its next pass rather than at once.
        holder.binding.setStore(stores.get(position));
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        StoreDetailContentItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.store_detail_content_item, parent, false);
        return new StoreViewHolder(binding);
    }

}
