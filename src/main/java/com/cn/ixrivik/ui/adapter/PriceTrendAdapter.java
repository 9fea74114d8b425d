/*
 * Binds a fixed list of PriceTrend records, given to the constructor, into RecyclerView rows,
 * using one store_price_trend_item data binding per entry; the row count is the list size.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StorePriceTrendItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;

import java.util.List;

/**
 * 价格走势 列表适配器
 */
public class PriceTrendAdapter extends RecyclerView.Adapter<PriceTrendAdapter.PriceTrendViewHolder> {

    /**
     * The list passed to the constructor must be non-null. getItemCount and onBindViewHolder read
     * it directly, so later changes to it appear only after a notify call.
     */
    private List<PriceTrend> priceTrends;

    public class PriceTrendViewHolder extends RecyclerView.ViewHolder {
        public StorePriceTrendItemBinding binding;

        public PriceTrendViewHolder(@NonNull StorePriceTrendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PriceTrendAdapter(List<PriceTrend> priceTrends) {
        this.priceTrends = priceTrends;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceTrendViewHolder holder, int position) {
        // Hands the whole record to the layout's data binding, which fills the row's views.
        holder.binding.setPriceTrend(priceTrends.get(position));
    }

    @NonNull
    @Override
    public PriceTrendAdapter.PriceTrendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        StorePriceTrendItemBinding binding = DataBindingUtil.inflate(
                layoutInflater
                , R.layout.store_price_trend_item
                , viewGroup
                , false);
        return new PriceTrendAdapter.PriceTrendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return priceTrends.size();
    }
}
