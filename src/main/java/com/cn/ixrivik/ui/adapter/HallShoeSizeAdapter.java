/*
 * Lists shoe size strings, each shown as one data-bound chip, for use inside a hall card; every
 * chip is marked selected when its holder is created if hallType is 0, which the two-argument
 * constructor also uses.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.ShoeItemBinding;

import java.util.List;

public class HallShoeSizeAdapter extends RecyclerView.Adapter<HallShoeSizeAdapter.ShoeViewHolder> {
    private Context context;
    public List<String> sizes;
    private Integer hallType;

    public HallShoeSizeAdapter(Context context, List<String> sizes) {
        this(context, sizes, 0);
    }

    public HallShoeSizeAdapter(Context context, List<String> sizes, @NonNull Integer hallType) {
        this.sizes = sizes;
        this.context = context;
        this.hallType = hallType;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoeViewHolder holder, int position) {
        holder.binding.setShoeNumber("" + String.valueOf(sizes.get(position)));
    }

    @NonNull
    @Override
    public ShoeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShoeItemBinding shoeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),         //from
                R.layout.shoe_item,                               //layout
                  parent,
                false
        );
        return new ShoeViewHolder(shoeItemBinding);
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must trigger a refresh for
     * the new sizes to appear.
     */
    public void setSizes(List<String> sizes) {
        this.sizes = sizes;
    }

    @Override
    public int getItemCount() {
        // A null list, such as one parsed from a missing size string, yields no rows.
        return sizes == null ? 0 : sizes.size();
    }

    public class ShoeViewHolder extends RecyclerView.ViewHolder {

        public ShoeItemBinding binding;

        public ShoeViewHolder(@NonNull ShoeItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The selected look depends only on hallType at creation, not on which size is bound,
            // so all chips in one adapter look alike.
            this.binding.setSelected(hallType == 0);
        }
    }
}
