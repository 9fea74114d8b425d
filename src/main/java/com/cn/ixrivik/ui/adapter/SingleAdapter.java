/*
 * Shows SingleStoreExpand groups that each expand into a nested list of SingleStore children. An
 * expanded flag per row is kept in a Vector parallel to the items, and a select-all flag is bound
 * into every row. Every bind builds a new SingleChildAdapter whose selection callbacks keep the
 * view model's selected-prices map, keyed by size, and its hasStock value up to date. Delete
 * requests from the children go to the view model.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSingleItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.SingleViewHolder> {
    private List<SingleStoreExpand> items;
    private Context context;
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Indexed like items; onBindViewHolder reads elementAt(position), so it must have at least as
     * many entries as there are items.
     */
    private Vector<Boolean> expandedStates = new Vector<>(); //展开状态
    /**
     * Bound to each row as the binding's encrypted variable and flipped by toggleSelectAll.
     */
    private Boolean selectAll = false; //是否全选
    private LinkedHashMap<String,SingleStore> selectedStores; //选中的商品

    private StoreViewModel viewModel;

    /**
     * items starts empty here, so the loop adds no flags.
     */
    public SingleAdapter(Activity activity, StoreViewModel viewModel) {
        this.items = new ArrayList<>();
        this.viewModel = viewModel;
        context = activity;
        selectedStores = new LinkedHashMap<>();
        for (int i = 0; i < getItemCount(); i++) {
            expandedStates.add(false);
        }
    }

    /**
     * Sizes the flags to the given list; this constructor leaves viewModel and context unset.
     */
    public SingleAdapter(List<SingleStoreExpand> storeList) {
        this.items = new ArrayList<>();
        items = storeList;
        selectedStores = new LinkedHashMap<>();
        for (int i = 0; i < getItemCount(); i++) {
            expandedStates.add(false);
        }
    }

    /**
     * Flags follow row index, not item: existing flags are kept and only missing ones are added as
     * false. With 3 flags and 5 new items, two false flags are appended and rows 0 to 2 keep their
     * old state.
     */
    public void setItems(List<SingleStoreExpand> items) {
        this.items = items;

        for (int i = 0; i < getItemCount(); i++) {
            if (i >= expandedStates.size()) {
                expandedStates.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * items must be a non-null list that supports addAll; new rows start collapsed from the old
     * flag count onward.
     */
    public void addItems(List<SingleStoreExpand> newItems) {
        items.addAll(newItems);
        for (int i = expandedStates.size(); i < getItemCount(); i++) {
            expandedStates.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be below the flag count, or setElementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public void expandItem(int position) {
        expandedStates.setElementAt(true, position);
        notifyItemChanged(position);
    }

    public Boolean getSelectAll() {
        return selectAll;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        holder.binding.setPosition(position);
        holder.binding.setEncrypted(selectAll);
        holder.binding.setSingleStoreExpand(items.get(position));
        holder.binding.setViewModel(viewModel);

        SingleChildAdapter singleChildAdapter = new SingleChildAdapter(items.get(position).getChild());

        singleChildAdapter.setListener(new SingleChildAdapter.SelectionListener() {

            @Override
            public void onSelect(SingleStore singleStore) {
                // Selections are keyed by size, so a later selection with the same size replaces
                // the earlier one. hasStock is true while at least one size is selected.
                viewModel.getSelectedPrices().put(singleStore.getSize(), singleStore);
                viewModel.getHasStock().setValue(viewModel.getSelectedPrices().size() != 0);
                String selectedMessage = "onItemSelected "+singleStore.toString();
                String sizeMessage = "onItemSelected#size "+viewModel.getSelectedPrices().size();

            }

            @Override
            public void onDelete(SingleStore singleStore) {
                viewModel.confirmDeleteStock(singleStore);
            }

            @Override
            public void onDeselect(SingleStore singleStore) {
                String message = "onItemUnSelected "+singleStore.getSize();
                // Removing by size also clears a selection of the same size made from another
                // group, since the map is shared.
                viewModel.getSelectedPrices().remove(singleStore.getSize());
                viewModel.getHasStock().setValue(viewModel.getSelectedPrices().size() != 0);
            }
        });
        singleChildAdapter.restoreSelections();
        holder.binding.detailList.setAdapter(singleChildAdapter);
        // An expanded row shows the child list and count layout with an up chevron; a collapsed
        // one hides both and shows a down chevron.
        holder.binding.detailList.setVisibility(expandedStates.elementAt(position) ? View.VISIBLE : View.GONE);
        holder.binding.countLayout.setVisibility(expandedStates.elementAt(position) ? View.VISIBLE : View.GONE);
        holder.flagImage.setImageResource( expandedStates.elementAt(position) ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time and ignores -1 or positions beyond the flags,
                // then flips only that row's flag and rebinds it.
                int currentPosition = holder.getBindingAdapterPosition();
                if (currentPosition > -1 && currentPosition < expandedStates.size()) {
                    expandedStates.setElementAt(!expandedStates.elementAt(currentPosition), currentPosition);
                    notifyItemChanged(currentPosition);
                }
            }
        });
    }


    /**
     * position indexes items and flags, while removingPostion is the position passed to the
     * removal and range notices. Rebinding from there onward refreshes the position stored in each
     * later row's binding. A bad position throws inside items.remove, which is caught and logged
     * before any notice is sent.
     */
    public void removeItem(int position, int removingPostion) {
        try {
            items.remove(position);
            if (position < expandedStates.size()) {
                expandedStates.remove(position);
            }
            notifyItemRemoved(removingPostion);
            notifyItemRangeChanged(removingPostion, getItemCount());
        }catch (ArrayIndexOutOfBoundsException e){
            e.printStackTrace();

        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();

        }
    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StoreSingleItemBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.store_single_item, parent,false);
        return new SingleViewHolder(binding);
    }
    /**
     * Keeps the data binding and the chevron image that shows whether the row is expanded.
     */
    public class SingleViewHolder extends RecyclerView.ViewHolder {
        private StoreSingleItemBinding binding;
        private LinearLayout boardLayout;
        private RelativeLayout detailLine;
        private ImageView flagImage;
        public SingleViewHolder(@NonNull StoreSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View view = binding.getRoot();
            boardLayout = view.findViewById(R.id.board_layout);
            detailLine = view.findViewById(R.id.detail_line);
            flagImage = view.findViewById(R.id.single_flag);
        }
    }

    /**
     * Collapses every row and resizes the flags to exactly the item count.
     */
    public void resetExpandedStates(){
        expandedStates.clear();
        for (int i = 0; i < getItemCount(); i++) {
            expandedStates.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each binding receives the new select-all value.
     */
    public void toggleSelectAll(){
        selectAll = !selectAll;
        notifyDataSetChanged();
    }

}
