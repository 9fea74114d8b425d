/*
 * Shows a paged list of deposit entries with an image in each row, plus one footer row for any
 * paging network state that is set and is not loaded. The footer is driven by setNetworkState and
 * hasExtraRow in the way the count, view type and holder creation expect, so it is always the last
 * position. Each data row binds its entry to the layout and loads its image through Glide. Tapping
 * a row opens a view intent built from the entry's outId.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.cn.ixrivik.databinding.ScanAlarmItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.scan.bean.DepositList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class ScanAlarmAdapter extends PagingDataAdapter<DepositList, RecyclerView.ViewHolder> {

    /**
     * Glide request manager created in onCreateViewHolder; binding uses it, so a holder must have
     * been created by this adapter first.
     */
    private RequestManager imageLoader;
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

    public ScanAlarmAdapter() {
        super(diffCallback);
    }

    /**
     * A footer exists for any non-null state that is not equal to the loaded one.
     */
    public boolean hasExtraRow() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        // The old flag is captured before the assignment because hasExtraRow reads the field.
        boolean previousExtraRow = hasExtraRow();
        this.networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();
        // Example: with 20 entries, a change from loaded to an error state inserts the footer at
        // index 20, and the reverse removes index 20. If the footer remains and only its state
        // differs, index getItemCount()-1 is refreshed instead.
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
    public int getItemCount() {
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the footer at the final index and type 3 is data.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScanAlarmViewHolder) {
            final ScanAlarmViewHolder viewHolder = (ScanAlarmViewHolder) holder;
            viewHolder.binding.setDepositList(getItem(position));
            // The entry's image URL is loaded into the row's image view.
            imageLoader.load(getItem(position).getImg()).into(viewHolder.binding.shoeImage);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time because rows may have moved after
                    // binding; NO_POSITION means the holder is no longer tied to an item.
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The entry at the current position supplies outId for the query string of the
                    // product page address, which is opened by any app that handles ACTION_VIEW.
                    Uri uri = Uri.parse("http://m.poizon.com/router/product/ProductDetail?spuId=" + getItem(adapterPosition).getOutId() + "&sourceName=shareDetail");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    v.getContext().startActivity(it);
                }
            });
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            networkStateItemViewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Glide is scoped to the parent's context.
        imageLoader = Glide.with(parent.getContext());
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        } else {
            ScanAlarmItemBinding scanAlarmItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.scan_alarm_item, parent, false);
            return new ScanAlarmViewHolder(scanAlarmItemBinding);
        }
    }

    private static final DiffUtil.ItemCallback<DepositList> diffCallback = new DiffUtil.ItemCallback<DepositList>() {
        @Override
        public boolean areItemsTheSame(@NonNull DepositList oldItem, @NonNull DepositList newItem) {
            // Entries are the same item when their ids match.
            return oldItem.getId().equals(newItem.getId());
        }

        /**
         * Note that in kotlin, == checking on data classes compares all contents, but in Java,
         * typically you'll implement Object#equals, and use it to compare object contents.
         */
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull DepositList oldItem, @NonNull DepositList newItem) {
            // Contents count as unchanged only for the same object instance.
            return oldItem == newItem;
        }
    };

    public class ScanAlarmViewHolder extends RecyclerView.ViewHolder {

        public ScanAlarmItemBinding binding;

        public ScanAlarmViewHolder(@NonNull ScanAlarmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
