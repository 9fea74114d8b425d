/*
 * Shows a paged list of transport orders in a RecyclerView, followed by one status row whenever
 * the network state is set and is not the loaded state. setNetworkState compares whether that
 * footer existed before and after the change and sends the matching insert, remove or change
 * notification. This keeps getItemCount, getItemViewType and onCreateViewHolder in agreement about
 * whether the last position is the footer. Order rows are filled through data binding with the
 * order, its position, the enabled flag and the view model when one is set. The footer gets
 * emptyAction, which opens the warehouse search screen when the current empty type is the
 * warehouse one.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.MyTransportOrderItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class TransportOrderAdapter extends PagedListAdapter<TransportOrder, RecyclerView.ViewHolder> {

    /**
     * Items are matched by id, but their contents count as the same only when both are the very
     * same object, so an equal order rebuilt from new data is always redrawn.
     */
    private static DiffUtil.ItemCallback<TransportOrder> itemCallback = new DiffUtil.ItemCallback<TransportOrder>() {
        @Override
        public boolean areItemsTheSame(TransportOrder oldItem, TransportOrder newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(TransportOrder oldItem, TransportOrder newItem) {
            return oldItem == newItem;
        }
    };

    /**
     * Bound into each order row as its selected value; setEnabled changes it without refreshing
     * rows already on screen, so the new value shows as rows are rebound.
     */
    private Boolean enabled = true;

    /**
     * The state last given to setNetworkState; null or the loaded state means no footer row.
     */
    private NetworkState networkState;

    private Function0<Unit> emptyAction;

    private FragmentManager fragmentManager;

    private Context context;

    private MyPageViewModel viewModel;

    public TransportOrderAdapter(Context context) {
        super(itemCallback);
        this.context = context;
        // Reads networkState when the footer action runs rather than when the footer was bound, so
        // it always acts on the latest state.
        emptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() ==
                        GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setViewModel(MyPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Example: with 10 orders and no footer, moving to a non-loaded state inserts the footer at
     * position 10; if a footer is already shown and only its state differs, that last row is just
     * refreshed.
     */
    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = networkState;
        boolean previousExtraRow = hasFooter();
        networkState = newNetworkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() counts only the orders, which is exactly the footer's index
                // (10 orders puts it at 10).
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // Here getItemCount includes the footer, so subtracting one gives the footer's index.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    // An extra row showing the network state follows the items unless everything is loaded.
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState,NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        // Example: 10 orders with a footer report 11 rows.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 2 marks the footer; onCreateViewHolder checks the same value to build the
        // status holder.
        if (hasFooter() && position == getItemCount() - 1) {
            return 2;
        } else {
            return TransportOrderViewHolder.LAYOUT;
        }
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransportOrderViewHolder) {
            TransportOrderViewHolder viewHolder = (TransportOrderViewHolder) holder;
            // For a PagedListAdapter, getItem also tells the paged list which position is in use
            // so it can load nearby pages.
            viewHolder.binding.setOrder(getItem(position));
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setSelected(enabled);
            // The view model is bound only once one has been supplied, so rows bound before
            // setViewModel have none.
            if (viewModel != null) {
                viewHolder.binding.setViewModel(viewModel);
            }
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }
        if (viewType == TransportOrderViewHolder.LAYOUT) {
            MyTransportOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.my_transport_order_item, parent, false);
            viewHolder = new TransportOrderViewHolder(binding);
        }
        return viewHolder;
    }

    public class TransportOrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Order rows use type 3, which keeps them distinct from the footer's type 2.
         */
        public static final int LAYOUT = 3;

        public MyTransportOrderItemBinding binding;

        public TransportOrderViewHolder(@NonNull MyTransportOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
