/*
 * Lists paged deposit entries keyed by shoe number, with the same footer row as the other paged
 * adapters whenever the network state is present and not loaded. Tapping a row opens
 * DepositAddActivity with that entry in edit mode. Tapping its size text asks the DepositViewModel
 * to delete that shoe number, which happens only after setViewModel has been called. Images load
 * through a Glide manager created in onCreateViewHolder.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.ScanAlarmLinkItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.scan.DepositAddActivity;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.viewmodel.DepositViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class ScanAlarmLinkAdapter extends PagingDataAdapter<DepositList, RecyclerView.ViewHolder> {

    private RequestManager imageLoader;
    /**
     * Optional; while it is null, taps on the size text do nothing.
     */
    private DepositViewModel viewModel;
    private NetworkState networkState;
    private Function0<Unit> emptyAction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {

            }
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {

            }
            return null;
        }
    };

    public ScanAlarmLinkAdapter() {
        super(diffCallback);
    }

    public boolean hasExtraRow() {
        // A non-null state that differs from the loaded state means there is a footer row.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the final position with type 2; data rows are type 3.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setViewModel(DepositViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        // The footer flag is read before and after the assignment to decide which notification
        // applies.
        boolean previousExtraRow = hasExtraRow();
        this.networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();
        // Example: with 5 entries, going from null to loading inserts at index 5, the data count.
        // Going from loading back to loaded removes index 5, and going from loading to an error
        // keeps the footer and rebinds index 5.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScanAlarmLinkViewHolder) {
            final ScanAlarmLinkViewHolder viewHolder = (ScanAlarmLinkViewHolder) holder;
            viewHolder.binding.setDepositList(getItem(position));
            // The row image is loaded from the entry's image URL.
            imageLoader.load(getItem(position).getImg()).into(viewHolder.binding.shoeImage);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current position is fetched at click time, and a holder at NO_POSITION
                    // is ignored.
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(v.getContext(), DepositAddActivity.class);
                    Bundle bundle = new Bundle();
                    // The entry is passed as a Parcelable under Info, with Edit set to true so the
                    // activity opens for editing.
                    bundle.putParcelable("Info", getItem(adapterPosition));
                    bundle.putBoolean("Edit", true);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });

            viewHolder.binding.sizeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    // Deletion needs both an attached view model and a valid position, and it goes
                    // by shoe number rather than by position.
                    if (viewModel != null && adapterPosition != RecyclerView.NO_POSITION) {
                        viewModel.deleteByShoeNum(getItem(adapterPosition).getShoeNum());
                    }
                }
            });

            // Returning here skips the footer branch for data rows.
            return;
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            networkStateItemViewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rebuilt on each holder creation from the parent's context.
        imageLoader = Glide.with(parent.getContext());
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        } else {
            ScanAlarmLinkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.scan_alarm_link_item, parent, false);
            return new ScanAlarmLinkViewHolder(binding);
        }
    }

    private static final DiffUtil.ItemCallback<DepositList> diffCallback = new DiffUtil.ItemCallback<DepositList>() {
        @Override
        public boolean areItemsTheSame(@NonNull DepositList oldItem, @NonNull DepositList newItem) {
            // Identity is the shoe number, the same key that deletion uses.
            return oldItem.getShoeNum().equals(newItem.getShoeNum());
        }

        /**
         * Note that in kotlin, == checking on data classes compares all contents, but in Java,
         * typically you'll implement Object#equals, and use it to compare object contents.
         */
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull DepositList oldItem, @NonNull DepositList newItem) {
            // Only the same instance counts as unchanged content.
            return oldItem == newItem;
        }
    };

    public class ScanAlarmLinkViewHolder extends RecyclerView.ViewHolder {

        private ScanAlarmLinkItemBinding binding;

        public ScanAlarmLinkViewHolder(@NonNull ScanAlarmLinkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
