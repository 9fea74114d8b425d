/*
 * Lists stores followed by one footer row that asks for a new store to be added. Long-pressing a
 * store row reveals its delete button. A parallel Boolean vector records which row shows that
 * button, and selectedPosition remembers the row so that at most one is open at a time. A tap
 * reports the store as selected, the delete button reports it for deletion, and the footer reports
 * an add request, all to the listener given at construction. The store whose id matches
 * Store.getCurrentStoreId is drawn in the highlight colour.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class StoreTitleAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Vector<Boolean> selections = new Vector<>();
    private List<Store> stores;
    private int selectedPosition = -1;
    private Context context;
    // 目前选中的仓库信息
    private Store currentStore = new Store();
    private TitleActionListener listener;

    /**
     * With no stores yet, getItemCount is 1, so the vector starts with a single false entry.
     */
    public StoreTitleAdapter(TitleActionListener listener) {
        this.listener = listener;
        stores = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++)
            selections.add(false);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, which is always last. getItemViewType returns 2 for it and
        // 1 for store rows.
        return this.stores.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() - 1){
            return 2;
        }else{
            return 1;
        }
    }

    /**
     * The vector is rebuilt with one entry per store and no footer entry, since footer binding
     * never reads it. A null store keeps the previous current store.
     */
    public  void updateStores(Store store, List<Store> stores){
        this.stores = stores;
        if(store != null)
            this.currentStore = store;
        selections = new Vector<>();
        for(int i = 0; i < stores.size(); i ++){
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    public void refresh(){
        notifyDataSetChanged();
    }

    /**
     * Removes the row at selectedPosition, which is the long-pressed row, without looking up the
     * argument. The flag there is cleared rather than removed, so the vector keeps its length
     * while stores shrinks by one.
     */
    public void removeStore(Store store){
        if (selectedPosition > -1 && selectedPosition < selections.size()){
            stores.remove(selectedPosition);
            selections.setElementAt(false, selectedPosition);
            notifyItemRemoved(selectedPosition);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.deleteButton.setVisibility(selections.elementAt(position) ? View.VISIBLE : View.GONE);
            holder.nameText.setText(stores.get(position).getUserName());
            // getId() must be non-null, because equals is called on it.
            holder.nameText.setTextColor(stores.get(position).getId().equals(Store.getCurrentStoreId(context))? ContextCompat.getColor(context, R.color.store_select): ContextCompat.getColor(context, R.color.store_black));
            // Example: long-pressing row 2 flags it and sets selectedPosition to 2. Long-pressing
            // row 4 then flips row 2's flag back, redraws row 2 and flags row 4. Long-pressing row
            // 4 again sets selectedPosition to -1 and unflags it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (selectedPosition != position){
                        if (selectedPosition > -1 && selectedPosition < selections.size()){
                            selections.setElementAt(!selections.elementAt(selectedPosition), selectedPosition);
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = position;
                    }else{
                        selectedPosition = -1;
                    }
                    selections.setElementAt(!selections.elementAt(position), position);
                    notifyItemChanged(position);
                    return true;
                }
            });

            // A tap closes any open delete button by clearing this row's flag and the selected
            // row's flag before reporting the store.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selections.setElementAt(false, position);
                    if (selectedPosition > -1 && selectedPosition < selections.size())
                        selections.setElementAt(false, selectedPosition);
                    selectedPosition = -1;
                    listener.onStoreSelected(stores.get(position));
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStoreDelete(stores.get(position));
                }
            });
        }else{
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onAddStore();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Any view type other than 1 is inflated as the footer.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wh_pop_menu, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wh_pop_menu_foot, parent, false);
            return new FooterViewHolder(view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView deleteButton;
        public ImageView checkImage;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.delete_btn);
            checkImage = itemView.findViewById(R.id.check_img);
            nameText = itemView.findViewById(R.id.pop_item);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{
        public TextView deleteButton;
        public ImageView checkImage;
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.delete_btn);
            checkImage = itemView.findViewById(R.id.check_img);
        }
    }

    public interface TitleActionListener {
        void onStoreSelected(Store store);
        void onAddStore();
        void onStoreDelete(Store store);
    }
}
