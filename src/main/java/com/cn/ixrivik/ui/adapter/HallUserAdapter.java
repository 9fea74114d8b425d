/*
 * Shows a paged list of shoe entries, each with its name, a formatted count, an image and a nested
 * wrapping grid of sizes, plus a final paging-state row while that state is set and not LOADED.
 * Each bind parses the item's JSON size string into a list. It hands that list to a new
 * HallShoeSizeAdapter together with the current type, and the type decides whether the size chips
 * are shown selected. setType rebinds every row so the nested grids pick up the new type.
 * setNetworkState inserts, removes or refreshes the state row as its visibility or value changes.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public class HallUserAdapter extends PagingDataAdapter<HallUser, RecyclerView.ViewHolder> {
    private RequestManager imageLoader;
    private NetworkState networkState;
    private Function0<Unit> emptyAction;
    private Context context;
    /**
     * Passed to each nested size adapter, where 0 marks every chip selected.
     */
    private int type;

    private static DiffUtil.ItemCallback<HallUser> diffCallback = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            // Items are the same when they share an out id.
            return java.util.Objects.equals(oldItem.getOutId(), newItem.getOutId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            // Contents are compared by reference.
            return oldItem == newItem;
        }
    };

    public HallUserAdapter(Context context, int type) {
        super(diffCallback);
        this.context = context;
        this.imageLoader = Glide.with(context);
        this.type = type;
        // Runs from the state row's action; opens warehouse search only when the state's empty
        // type is WareHouse, reading networkState at call time.
        this.emptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };
    }

    private boolean isNetworkStateShown() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLOADED());
    }

    public void setType(int type) {
        this.type = type;
        // A full rebind is needed because the type lives in nested adapters created during
        // binding, which an item diff would not rebuild.
        notifyDataSetChanged();  //update hall type, notify adapter to update UI
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = isNetworkStateShown();
        this.networkState = newNetworkState;
        boolean hasExtraRow = isNetworkStateShown();
        // The state row's index is super.getItemCount(), right after the last item; for example,
        // with 5 items and a state turning LOADED, row 5 is removed.
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isNetworkStateShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2: network state row, 3: shoe row
        if (isNetworkStateShown() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HallUserViewHolder) {
            HallUserViewHolder hallUserHolder = (HallUserViewHolder) holder;
            HallUser user = getItem(position);
            hallUserHolder.titleView.setText(user.getShoeName());
            // The shoe count fills the store_shoe_num format string.
            hallUserHolder.numView.setText(String.format(context.getString(R.string.store_shoe_num), user.getShoeNum()));
            imageLoader.load(user.getImg())
                    .into(hallUserHolder.picView);
            // A new layout manager and nested adapter are made on every bind, so a recycled holder
            // never keeps the previous item's sizes; the flexbox places chips left to right from
            // the start and wraps them.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            hallUserHolder.sizeRecycler.setLayoutManager(flexboxLayoutManager);
            String sizes = user.getSize();
            Gson gson = new Gson();
            // Gson reads the size field as a JSON array of strings; a null field gives a null
            // list, which the nested adapter shows as empty.
            List sizeList = gson.fromJson(sizes, new TypeToken<List<String>>() {
            }.getType());
            HallShoeSizeAdapter hallShoeSizeAdapter = new HallShoeSizeAdapter(context, sizeList, type);
            hallUserHolder.sizeRecycler.setAdapter(hallShoeSizeAdapter);
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            networkStateItemViewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 2 holders receive emptyAction; a type other than 2 or 3 returns null.
        if (viewType == 2) {
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }
        if ((viewType == 3)) {
            View view = LayoutInflater.from(context).inflate(R.layout.hall_item, parent, false);
            viewHolder = new HallUserViewHolder(view);
        }
        return viewHolder;
    }

    public class HallUserViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView numView;
        public ImageView picView;
        private RecyclerView sizeRecycler;

        public HallUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // sizeRecycler gets its layout manager and adapter in each bind, not here.
            this.sizeRecycler = itemView.findViewById(R.id.shoe_size_recycler);
            this.titleView = itemView.findViewById(R.id.title);
            this.numView = itemView.findViewById(R.id.num);
            this.picView = itemView.findViewById(R.id.pic);
        }
    }
}
