/*
 * Shows stores as a single-choice list, with a check image on the chosen row. selectedPosition and
 * selectedStore track the choice. The row whose id equals currentStore's is chosen by default the
 * first time it is bound. getSelectedStore therefore returns null until a row has been chosen that
 * way or tapped. currentStore and its id must be non-null.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import java.util.List;

public class StoreTransportAdapter extends RecyclerView.Adapter<StoreTransportAdapter.TransportViewHolder> {

    private List<Store> stores;
    private int selectedPosition = -1;
    private Store selectedStore;
    private Store currentStore;

    public StoreTransportAdapter(List<Store> stores, Store currentStore) {
        this.stores = stores;
        this.currentStore = currentStore;
    }

    public Store getSelectedStore() {
        return selectedStore;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TransportViewHolder holder, int position) {
        holder.getNameText().setText(stores.get(position).getUserName());

        // 默认选中与当前仓库相同的数据
        if(selectedPosition == -1 && currentStore.getId().equals(stores.get(position).getId())){
            selectedPosition = position;
            selectedStore = stores.get(position);
        }
        // Reassigning selectedStore each time the chosen row is bound keeps it pointing at the
        // list's current object for that position.
        if(selectedPosition == position){
            selectedStore = stores.get(position);
            holder.getCheckImage().setImageResource(R.mipmap.selected);
        }else{
            holder.getCheckImage().setImageResource(R.mipmap.selected_normal);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old row is notified before selectedPosition moves, so its check image is
                // redrawn as unselected. The new row is then redrawn as selected.
                selectedStore = stores.get(holder.getBindingAdapterPosition());
                notifyItemChanged(selectedPosition);
                selectedPosition = holder.getBindingAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @NonNull
    @Override
    public TransportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_transport_item, parent, false);
        return new TransportViewHolder(view);
    }

    public class TransportViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView checkImage;

        public TransportViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.store_name);
            checkImage = itemView.findViewById(R.id.check_img);
        }

        public TextView getNameText() {
            return nameText;
        }

        public ImageView getCheckImage(){ return checkImage; }
    }
}
