/*
 * Shows order entries as a paged grid of picture cards, each with a two-column grid of its sizes,
 * and a status footer row while the network state is not loaded. Selection is kept in a Vector of
 * flags indexed by item position. ensureSelectionSize pads it with false, setAllSelected rebuilds
 * it for every paged item, and getSelectedItems returns the items whose flag is set.
 * setNetworkState, getItemCount and getItemViewType keep the footer as view type 2 after the type
 * 3 cards. hallType is passed to each size adapter, and setHallType rebinds all rows.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import kotlin.Unit;

public class MyOrderGridAdapter extends PagingDataAdapter<HallUser, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The flag at index i belongs to the item at position i. Vector methods are synchronized.
     */
    private Vector<Boolean> selections = new Vector<>();
    private Boolean showCheckbox = false;
    private int lastPosition = -1;
    private Function0<Unit> retryAction;
    private RequestManager imageLoader;
    private NetworkState networkState;
    private int hallType;

    public MyOrderGridAdapter(Context context, int hallType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.imageLoader = Glide.with(context);
        this.hallType = hallType;
        retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Opens warehouse search only when the state's empty type is WareHouse; otherwise
                // retry does nothing.
                if(networkState.getEmptyType() == GoConstants.EmptyType.WareHouse){
                    Intent addIntent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(addIntent);
                }
                return null;
            }
        };
    }

    private boolean hasExtraRow(){
        // A null state or a state equal to the loaded one means no footer row.
        return networkState != null && !Intrinsics.areEqual(networkState,NetworkState.Companion.getLoaded());
    }
    // 获取选中的项
    public List<HallUser> getSelectedItems() {
        List<HallUser> selectItems = new ArrayList<>();
        for (int i = 0; i < selections.size(); i++){
            // The whole vector is walked, so every index must be a valid item position for
            // getItem. elementAt unboxes each flag.
            if(selections.elementAt(i)){
                selectItems.add(getItem(i));
            }
        }
        return selectItems;
    }

    // 设置长度
    public void ensureSelectionSize(int size) {
        // The vector only grows. For example, with size 3 and a request for 5, indices 3 and 4 are
        // added as false; a smaller request adds nothing.
        for (int i = selections.size(); i < size; i++) {
            selections.add(false);
        }
        this.notifyDataSetChanged();
    }

    public void setAllSelected(Boolean isAllSelected) {
        selections.clear();
        // super.getItemCount() counts only paged items, so the footer never gets a flag.
        for (int i = 0; i < super.getItemCount(); i++) {
            selections.add(isAllSelected);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer when it is shown.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position (type 2); every other position is a picture card
        // (type 3).
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
        // A full rebind is needed because hallType is passed into each size adapter during
        // binding.
        notifyDataSetChanged();
    }

    public class GridItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private RecyclerView sizeRecycler;
        public GridItemViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.pic);
            sizeRecycler = itemView.findViewById(R.id.size_recycler);
        }
    }

    private static DiffUtil.ItemCallback<HallUser> DIFF_CALLBACK = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(HallUser oldData, HallUser newData) {
            // Cards are matched by outId, using a null-safe comparison.
            return java.util.Objects.equals(oldData.getOutId(), newData.getOutId());
        }

        @Override
        public boolean areContentsTheSame(HallUser oldData, HallUser newData) {
            // This compares references, so a newly loaded object always counts as changed and is
            // rebound.
            return oldData == newData;
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof GridItemViewHolder) {
            GridItemViewHolder viewHolder = (GridItemViewHolder) holder;
            HallList data = getItem(position);
            imageLoader.load(data.getImg()).into(viewHolder.picView);
            // The sizes under each picture are laid out in two columns.
            GridLayoutManager manager=new GridLayoutManager(context, 2);
            viewHolder.sizeRecycler.setLayoutManager(manager);
            String sizeListString = data.getSize();
            // Sizes arrive as a JSON array string, parsed on every bind for a new size adapter
            // that carries the current hallType.
            java.util.List<String> sizeList = new Gson().fromJson(sizeListString,new TypeToken<java.util.List<String>>(){}.getType());
            MyOrderGridSizeAdapter sizeAdapter = new MyOrderGridSizeAdapter(context, sizeList,hallType);
            viewHolder.sizeRecycler.setAdapter(sizeAdapter);
        }

        if(holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder viewHolder = (NetworkStateItemViewHolder) holder;
            viewHolder.bindTo(networkState);
        }
    }
    public void setNetworkState(@Nullable NetworkState newNetworkState){
        NetworkState previousState = networkState;
        // hadExtraRow is captured before replacing the field, because hasExtraRow reads
        // networkState.
        boolean hadExtraRow = hasExtraRow();
        networkState = newNetworkState;

        boolean hasExtraRow = hasExtraRow();

        if(hadExtraRow != hasExtraRow){
            if(hadExtraRow){
                // The footer insert or removal is reported at the slot right after the last real
                // item.
                notifyItemRemoved(super.getItemCount());
            } else{
                notifyItemInserted(super.getItemCount());
            }

        }else if( hasExtraRow && !Intrinsics.areEqual(previousState,newNetworkState)){
            // The footer is kept but its state changed, so only the last row is redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }


    public void setShowCheckbox(Boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //网络实体部分
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == 2){
            // The footer holder comes from the companion factory, wired to retryAction.
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent,retryAction);
        }
        //正常图片区域
        if(viewType == 3){
            View view = LayoutInflater.from(context).inflate(R.layout.long_picture_grid_item,parent,false);
            viewHolder = new GridItemViewHolder(view);
        }
        // Any view type other than 2 or 3 leaves viewHolder null.
        return viewHolder;
    }
}
