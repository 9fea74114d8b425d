/*
 * Shows paged DatingPost items, followed by one footer row that shows a NetworkState whenever the
 * state is set and is not the loaded state. setNetworkState compares whether the footer exists
 * before and after a change and sends the matching insert, remove or change notice. getItemCount
 * and getItemViewType add the footer as the last position with view type 2. onCreateViewHolder
 * builds a NetworkStateItemViewHolder for that type and a data-bound post row otherwise. Tapping a
 * post's address line opens the address screen to edit that post's address.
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
import com.cn.ixrivik.databinding.PackageDatingItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.transport.AddressHomeActivity;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class PackageDatingAdapter extends PagingDataAdapter<DatingPost, RecyclerView.ViewHolder> {
    /**
     * A null or loaded state means no footer row.
     */
    private NetworkState networkState;

    private static final DiffUtil.ItemCallback<DatingPost> diffCallback = new DiffUtil.ItemCallback<DatingPost>() {
        @Override
        public boolean areItemsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            // Contents count as the same only when both are one instance, so a new object with an
            // equal id is always rebound.
            return oldItem == newItem;
        }
    };

    public PackageDatingAdapter() {
        super(diffCallback);
    }

    // Callback handed to the footer view holder
    private Function0<Unit> emptyStateInvoker = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (PackageDatingAdapter.this.networkState.getEmptyType() == GoConstants.EmptyType.WareHouse
                || PackageDatingAdapter.this.networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {
            }
            return null;
        }
    };

    public boolean shouldShowFooter() {
        // The footer shows for any non-null state other than the loaded value, compared through
        // Kotlin's null-safe equality helper.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        // Whether the footer exists is captured before and after the assignment, so exactly one
        // row notice can be chosen.
        NetworkState previousState = networkState;
        boolean previousExtraRow = shouldShowFooter();
        networkState = newNetworkState;
        boolean newExtraRow = shouldShowFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // The footer sat right after the last data item at index super.getItemCount(), so
                // with 10 posts row 10 is removed.
                notifyItemRemoved(super.getItemCount());
            } else {
                // The new footer goes after the data, so with 10 posts row 10 is inserted.
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // The footer stayed but its state changed, so only the last row rebinds; with 10 posts
            // getItemCount() is 11 and row 10 changes.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the paging adapter's data items plus one while the footer shows.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks the footer and 3 marks every data row, and onCreateViewHolder relies on these
        // values.
        if (shouldShowFooter() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DatingViewHolder) {
            DatingViewHolder viewHolder = (DatingViewHolder) holder;
            viewHolder.binding.setDatingPost(getItem(position));

            // The listener is set again on every bind, replacing the one left from the holder's
            // previous item.
            viewHolder.binding.addressLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), AddressHomeActivity.class);
                    // The title is passed as a string resource id, not as text.
                    intent.putExtra("AddressTitle", R.string.transport_address_edit);
                    intent.putExtra("SelectAddress", GoConstants.SelectAddressType.ModifyDatingAddress);

                    // The post is looked up at click time from the holder's current position and
                    // passed as a Parcelable under Info.
                    DatingPost datingPost = getItem(viewHolder.getBindingAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Info", datingPost);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        }

        // The footer holder renders the current network state.
        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 gets a post row.
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyStateInvoker);
        }
        PackageDatingItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.package_dating_item, parent, false);
        return new DatingViewHolder(binding);
    }

    public class DatingViewHolder extends RecyclerView.ViewHolder {
        public PackageDatingItemBinding binding;

        public DatingViewHolder(@NonNull PackageDatingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
