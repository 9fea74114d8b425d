/*
 * Shows a list of stores by user name and reports a tapped row's Store to an
 * OnStoreSelectListener. Separately, notifyListenerRefresh lets a caller fire the listener's "all
 * stock" callback, which no row triggers itself. setStores replaces the list and redraws every
 * row.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import java.util.ArrayList;
import java.util.List;

public class DCStoreAdapter extends RecyclerView.Adapter<DCStoreAdapter.StoreViewHolder> {
    private List<Store> stores = new ArrayList<>();
    private OnStoreSelectListener listener;

    /**
     * Does nothing when no listener is set; otherwise it triggers the all-stock selection, not a
     * per-store one.
     */
    public void notifyListenerRefresh(){
        if(listener != null){
            listener.onAllStockSelected();
        }
    }

    public interface OnStoreSelectListener{
        void onStoreSelected(Store store);
        void onAllStockSelected();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wh_data_center_store_item, parent, false);
        return new StoreViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        holder.nameText.setText(stores.get(position).getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    // Uses the holder's current position at click time rather than the bind-time
                    // one, so the Store matches the row as it is now shown.
                    int pos = holder.getBindingAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION){
                        listener.onStoreSelected(stores.get(pos));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because there is no null guard here.
        return stores.size();
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public StoreViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
        }
    }

    public void setListener(OnStoreSelectListener listener) {
        this.listener = listener;
    }

    public void setStores(List<Store> stores){
        // Keeps the caller's list by reference, so later changes to it show only after another
        // notify.
        this.stores = stores;
        notifyDataSetChanged();
    }


}
