/*
 * Shows paid package posts from a paging source in a RecyclerView, with an extra footer row for
 * load status and one highlighted row chosen by tapping. Item rows bind each DatingPost through
 * data binding and draw a one-dp border whose colour depends on selectedPosition. setNetworkState
 * adds, removes or refreshes the footer, and getItemCount and getItemViewType count it in. Taps
 * report the chosen post, or null on deselect, to an OnItemSelectListener, and the order-number
 * view opens CheckOrderInfoActivity with the post's order codes. context is captured in
 * onCreateViewHolder, which RecyclerView runs before any bind that uses it.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.PackagePaiedItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.transport.CheckOrderInfoActivity;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import app.util.DensityUtil;
import app.util.ToastUtils;

/**
 * 包裹列表中 已付款列表
 */
public class PackagePayAdapter extends PagingDataAdapter<DatingPost, RecyclerView.ViewHolder> {

    /**
     * Null or Loaded means there is no footer row; any other state adds one row after the last
     * item.
     */
    private NetworkState networkState;
    /**
     * Taken from the parent in onCreateViewHolder and used while binding to convert dp to pixels
     * and to resolve colours.
     */
    private Context context;
    private OnItemSelectListener listener;
    /**
     * Adapter position of the highlighted row; -1 means no row is selected.
     */
    private int selectedPosition = -1;
    /**
     * Given to each footer holder. It reads networkState only when invoked, and a footer exists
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

    public class PaidViewHolder extends RecyclerView.ViewHolder {
        public PackagePaiedItemBinding binding;

        public PaidViewHolder(@NonNull PackagePaiedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PackagePayAdapter() {
        super(diffCallback);
    }

    /**
     * Items match by id via equals, so the old item's getId() must not be null. Contents match
     * only when both refer to the same object, so a fresh instance with the same id is always
     * rebound.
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


    @Override
    public int getItemCount() {
        // Example: 20 loaded posts while more are loading gives 21 rows, with the footer at index
        // 20.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position){
        // Type 2 is the footer and type 3 is a package row; onCreateViewHolder picks the holder by
        // the same numbers.
        return shouldShowFooter() && position == getItemCount()-1 ? 2 :3;
    }

    public boolean shouldShowFooter(){
        return networkState != null && !Intrinsics.areEqual(networkState , NetworkState.Companion.getLoaded());
    }

    /**
     * Redraws every row, because the old highlighted row is not tracked separately here; no
     * listener is told.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setNetworkState(@Nullable NetworkState state){
        // Footer visibility is taken before and after the change so the matching notify call can
        // be chosen. With 20 items, a footer that appears is inserted at index 20, one that
        // disappears is removed from 20, and one that stays but changes state is refreshed at 20.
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

    public interface OnItemSelectListener {
        void onItemSelect(DatingPost datingPost);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackagePayAdapter.PaidViewHolder) {
            PackagePayAdapter.PaidViewHolder paidHolder = (PackagePayAdapter.PaidViewHolder) holder;

            paidHolder.binding.setDatingPost(getItem(position));

            // mutate() gives this row its own drawable, so setting the stroke does not change
            // other rows sharing the same background. The background must be a GradientDrawable
            // for the cast to succeed.
            GradientDrawable gradientDrawable = (GradientDrawable) paidHolder.binding.rootLayout.getBackground().mutate();
            if (position == selectedPosition) {
                gradientDrawable.setStroke(DensityUtil.dp2px(context, 1),
                        ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                gradientDrawable.setStroke(DensityUtil.dp2px(context, 1),
                        ContextCompat.getColor(context, R.color.white));
            }
            paidHolder.binding.rootLayout.setBackground(gradientDrawable);

            // Positions are read at click time with getBindingAdapterPosition, because the bound
            // position can go stale after inserts or removals. The listener first gets the tapped
            // post, and tapping the already selected row then clears the selection and sends null.
            // Example: with row 5 selected, tapping row 3 refreshes rows 5 and 3 and selects 3;
            // tapping 3 again leaves selectedPosition at -1.
            paidHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemSelect(getItem(paidHolder.getBindingAdapterPosition()));
                    }
                    if (selectedPosition != paidHolder.getBindingAdapterPosition()) {
                        if (selectedPosition != -1) {
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = paidHolder.getBindingAdapterPosition();
                    } else {
                        selectedPosition = -1;
                        if (listener != null) {
                            listener.onItemSelect(null);
                        }
                    }

                    notifyItemChanged(paidHolder.getBindingAdapterPosition());
                }
            });

            paidHolder.binding.orderNumCheckView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty order-code list shows a toast instead of opening the detail screen;
                    // getOrigCode must not return null.
                    ArrayList<String> origCode = getItem(paidHolder.getBindingAdapterPosition()).getOrigCode();
                    if (origCode.size() == 0) {
                        ToastUtils.showToast(R.string.transport_check_empty);
                    } else {
                        Intent intent = new Intent(v.getContext(), CheckOrderInfoActivity.class);
                        intent.putStringArrayListExtra("OrderList", origCode);
                        v.getContext().startActivity(intent);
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
        this.context = viewGroup.getContext();

        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(viewGroup, retryCallback);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        PackagePaiedItemBinding binding = DataBindingUtil.inflate(
                layoutInflater
                , R.layout.package_paied_item
                , viewGroup
                , false);
        return new PackagePayAdapter.PaidViewHolder(binding);
    }

}
