/*
 * Shows a list of Store records as rows that each display the store's user name and report taps
 * back to an optional listener. The owner supplies data with setStores and a listener with
 * setOnItemClickListener. RecyclerView then calls onCreateViewHolder to inflate a data-bound row and
 * onBindViewHolder to fill it and wire its click.
 */
package com.cn.ixrivik.ui.mypage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.SunWhItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import java.util.List;

public class StoreHouseAdapter extends RecyclerView.Adapter<StoreHouseAdapter.ItemViewHolder> {

    /**
     * Held by reference from setStores and null until then, which getItemCount treats as an empty
     * list.
     */
    private List<Store> stores;
    private OnItemClickListener onItemClickListener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public SunWhItemBinding binding;

        public ItemViewHolder(@NonNull SunWhItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.setText(stores.get(position).getUserName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // With no listener set, a tap goes no further than this check.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(stores.get(current));
                }
                stores.get(current).toString();
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SunWhItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.sun_wh_item, parent, false);
        return new ItemViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reporting 0 while stores is null keeps RecyclerView from binding any row before data
        // arrives.
        return stores == null ? 0 : stores.size();
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
        // Redraws every row, since a whole new list may differ at any position.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(Store store);
    }

}
