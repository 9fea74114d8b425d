/*
 * Displays a plain list of size strings, one row per entry, each shown with a size suffix. The
 * list is set only through the constructor and is used as given.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreShoesSizeItemBinding;

import java.util.List;

public class StoreHotSizeAdapter extends RecyclerView.Adapter<StoreHotSizeAdapter.SizeItemViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull SizeItemViewHolder holder, int position) {
        // Appends the 码 suffix to the raw value, e.g. "42" is shown as "42码".
        holder.binding.setSize(String.format("%s码",sizes.get(position)));
    }

    @NonNull
    @Override
    public SizeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreShoesSizeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.store_shoes_size_item, parent, false);
        return new SizeItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list, which Gson returns for a null JSON string, shows no rows instead of
        // failing.
        return sizes == null ? 0 : sizes.size();
    }

    public class SizeItemViewHolder extends RecyclerView.ViewHolder {
        public StoreShoesSizeItemBinding binding;

        public SizeItemViewHolder(@NonNull StoreShoesSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Read directly by count and bind on every pass, with no copy taken.
     */
    public List<String> sizes;

    public StoreHotSizeAdapter(List<String> sizes) {
        this.sizes = sizes;
    }
}
