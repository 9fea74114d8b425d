/*
 * Shows paged warehouse waiting items followed by one network status row, using the same footer
 * scheme as the transport order list. setNetworkState sends the insert, remove or change
 * notification, so getItemCount and getItemViewType count the footer whenever the state is set and
 * is not the loaded state. Item rows receive their WaitAPI through data binding and have its image
 * loaded with Glide. Each item holder is given the adapter's view model once, when it is created.
 * The footer holder is built with retryAction, whose invoke does nothing.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.WhWaitItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI;
import com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class WaitAdapter extends PagingDataAdapter<WaitAPI, RecyclerView.ViewHolder> {

    private WaitViewModel viewModel;

    private NetworkState networkState;

    private Function0<Unit> retryAction;

    /**
     * Assigned in onCreateViewHolder from the parent's context; RecyclerView creates a holder
     * before binding one, so onBindViewHolder finds it set.
     */
    private RequestManager requestManager;

    private Context context;

    public WaitAdapter(WaitViewModel viewModel) {
        // diffCallback is a static field declared below, but static fields are initialised when
        // the class loads, before any constructor runs, so it is already set here.
        super(diffCallback);
        this.viewModel = viewModel;
        this.retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        };
    }

    private static DiffUtil.ItemCallback<WaitAPI> diffCallback = new DiffUtil.ItemCallback<WaitAPI>() {
        @Override
        public boolean areItemsTheSame(WaitAPI oldItem, WaitAPI newItem) {
            // Ids are compared by value with equals, so equal ids held in separate objects still
            // match; a null id on the old item throws NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(WaitAPI oldItem, WaitAPI newItem) {
            // Only num decides whether contents match, so a change limited to other fields, such
            // as the image, does not redraw the row.
            return oldItem.getNum().equals(newItem.getNum());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull WaitAPI oldItem, @NonNull WaitAPI newItem) {
            // A non-null payload lets the default item animator rebind the existing holder in
            // place instead of cross-fading to a new one; the empty bundle carries no data, and
            // the default bind then performs a full bind.
            return new Bundle();
        }
    };

    // An extra row showing the network state follows the items unless everything is loaded.
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = networkState;
        boolean previousExtraRow = hasFooter();
        networkState = newNetworkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() counts only the items, which is the footer's index.
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // getItemCount includes the footer here, so subtracting one gives its position.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            // Type 2 marks the footer and matches the check in onCreateViewHolder.
            return 2;
        } else {
            return WaitItemViewHolder.LAYOUT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WaitItemViewHolder) {
            WaitItemViewHolder viewHolder = (WaitItemViewHolder) holder;
            // getItem also tells the paging library which position is being read, which it uses to
            // decide when to load more pages.
            WaitAPI waitAPI = getItem(position);
            viewHolder.binding.setWaitApi(waitAPI);
            // Loading into an ImageView with Glide cancels any earlier request for that view, so a
            // recycled row does not end up showing a previous item's image.
            requestManager.load(waitAPI.getImg())
                    .into(viewHolder.binding.shoeImage);
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder creation replaces the manager with one for the current parent's context,
        // tying image requests to that context's lifecycle.
        requestManager = Glide.with(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent, retryAction);
        }
        if (viewType == WaitItemViewHolder.LAYOUT) {
            WhWaitItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.wh_wait_item, parent, false);
            viewHolder = new WaitItemViewHolder(binding);
        }
        return viewHolder;
    }

    public class WaitItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Item rows use type 3, which keeps them distinct from the footer's type 2.
         */
        public static final int LAYOUT = 3;

        public WhWaitItemBinding binding;

        public WaitItemViewHolder(@NonNull WhWaitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // As an inner class, the holder reads the adapter's viewModel field and binds it once
            // at creation rather than on every bind.
            binding.setViewModel(viewModel);
        }
    }

}
