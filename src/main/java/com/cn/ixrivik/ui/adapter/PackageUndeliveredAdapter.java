/*
 * Shows undelivered package posts from a paging source in a RecyclerView, plus a footer row for
 * load status driven by setNetworkState. Each item row binds a DatingPost through data binding.
 * Tapping a row's secondTextView opens CheckOrderInfoActivity with the post's order codes, or
 * shows a toast when there are none. getItemCount and getItemViewType count the footer as one
 * extra row after the items, and onCreateViewHolder builds a footer or item holder from the view
 * type.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.cn.ixrivik.databinding.PackageUndeliveredItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.transport.CheckOrderInfoActivity;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import app.util.ToastUtils;

/**
 * 包裹列表中 未寄送列表
 */
public class PackageUndeliveredAdapter extends PagingDataAdapter<DatingPost, RecyclerView.ViewHolder> {

    /**
     * Null or Loaded means there is no footer row; any other state adds one row after the items.
     */
    private NetworkState networkState;
    /**
     * Handed to every footer holder. It reads networkState only when invoked, and a footer exists
     * only while that field is non-null.
     */
    private Function0<Unit> retryCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                //todo: 未定义点击事件？
            } else if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {
                //todo: 未定义点击事件？
            }
            return null;
        }
    };

    public PackageUndeliveredAdapter() {
        super(diffCallback);
    }


    /**
     * Rows match by id using equals, so old items need a non-null id. Contents count as equal only
     * for the same object, so any new instance is rebound.
     */
    private static final DiffUtil.ItemCallback<DatingPost> diffCallback = new DiffUtil.ItemCallback<DatingPost>() {
        @Override
        public boolean areItemsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            return oldItem == newItem;
        }
    };

    public boolean shouldShowFooter(){
        return networkState != null && !Intrinsics.areEqual(networkState , NetworkState.Companion.getLoaded());
    }

    /**
     * The notify call depends on whether the footer shows before and after. With 8 items, a new
     * footer is inserted at 8, a vanishing one is removed at 8, and a footer that stays with a
     * different state is refreshed at 8.
     */
    public void setNetworkState(@Nullable NetworkState state){
        boolean hadExtraRow = shouldShowFooter();
        NetworkState previousState = networkState;
        networkState = state;
        boolean hasExtraRow = shouldShowFooter();
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState , state)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row; for example, 8 items while loading gives 9 rows.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position){
        // 2 marks the footer in the last position and 3 marks an item row.
        return shouldShowFooter() && position == getItemCount()-1 ? 2 :3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackageUndeliveredAdapter.UndeliveredViewHolder) {
            PackageUndeliveredAdapter.UndeliveredViewHolder stayViewHolder = (PackageUndeliveredAdapter.UndeliveredViewHolder) holder;
            stayViewHolder.binding.setDatingPost(getItem(position));

            // The position is fetched at click time, because the one passed to onBindViewHolder
            // may be out of date by then.
            stayViewHolder.binding.secondTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getOrigCode must return a list; its codes travel as the OrderList extra.
                    ArrayList<String> origCode = getItem(stayViewHolder.getBindingAdapterPosition()).getOrigCode();

                    if (origCode.size() == 0) {
                        ToastUtils.showToast(R.string.transport_check_empty);
                    } else {
                        Intent intent = new Intent(view.getContext(), CheckOrderInfoActivity.class);
                        intent.putStringArrayListExtra("OrderList", origCode);
                        view.getContext().startActivity(intent);
                    }
                }
            });
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateHold = (NetworkStateItemViewHolder) holder;
            networkStateHold.bindTo(networkState);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(viewGroup, retryCallback);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        PackageUndeliveredItemBinding binding = DataBindingUtil.inflate(
                layoutInflater
                , R.layout.package_undelivered_item
                , viewGroup
                , false);
        return new PackageUndeliveredAdapter.UndeliveredViewHolder(binding);
    }

    public class UndeliveredViewHolder extends RecyclerView.ViewHolder {
        public PackageUndeliveredItemBinding binding;

        public UndeliveredViewHolder(@NonNull PackageUndeliveredItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
