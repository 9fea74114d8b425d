/*
 * Pages EditOrder items into a RecyclerView and adds one footer row after them while a network
 * state other than loaded is set. Order rows get the item, its position, the visible flag as the
 * content colour switch and, when set, the MyPageViewModel. The footer is a
 * NetworkStateItemViewHolder given the current state and an empty action. setNetworkState keeps
 * RecyclerView in step by inserting, removing or changing only that last row.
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
import com.cn.ixrivik.databinding.MyEditOrderItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class EditOrderAdapter extends PagedListAdapter<EditOrder, RecyclerView.ViewHolder> {
    /**
     * Items match by id through Objects.equals, so null ids compare without throwing; contents
     * count as equal only for the very same instance, so a reloaded order with equal fields is
     * still rebound.
     */
    private static DiffUtil.ItemCallback<EditOrder> ITEM_CALLBACK = new DiffUtil.ItemCallback<EditOrder>() {
        @Override
        public boolean areItemsTheSame(EditOrder oldItem, EditOrder newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(EditOrder oldItem, EditOrder newItem) {
            return oldItem == newItem;
        }


    };
    private NetworkState networkState;
    private Context context;
    private FragmentManager fragmentManager;
    private MyPageViewModel viewModel;
    private Boolean visible = true;
    private Function0<Unit> emptyAction;

    public EditOrderAdapter(Context context) {
        super(ITEM_CALLBACK);
        this.context = context;
        // Passed to the footer holder; when the state's empty type is WareHouse it opens
        // WhSearchActivity from the stored context.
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

    // A footer row is shown while the network state is anything but loaded
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setViewModel(MyPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class EditOrderViewHolder extends RecyclerView.ViewHolder {
        public MyEditOrderItemBinding binding;

        public EditOrderViewHolder(@NonNull MyEditOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setNetworkState(@Nullable NetworkState networkState) {
        NetworkState previousState = this.networkState;
        // The footer flag is read before and after the swap because hasFooter depends on the
        // field. Example: 10 orders and no footer, then a loading state arrives; the flag goes
        // from false to true and a row is inserted at index 10, just after the orders, and a later
        // loaded state removes index 10 again.
        boolean previousExtraRow = hasFooter();
        this.networkState = networkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, networkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }
    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    // 2: network state footer, 3: order item
    @Override
    public int getItemViewType(int position) {
        // Example: 5 orders plus a footer give 6 rows, so position 5 is the footer and positions 0
        // to 4 are orders.
        if (hasFooter() && position == getItemCount() - 1) {
            return 2;
        }
        return 3;
    }

    public void setVisible(Boolean mVisible) {
        this.visible = mVisible;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditOrderViewHolder) {
            ((EditOrderViewHolder) holder).binding.setEditOrder( getItem(position));
            ((EditOrderViewHolder) holder).binding.setIndex(position);
            ((EditOrderViewHolder) holder).binding.setChangeContentColor(visible);
            // setVisible and setViewModel do not notify, so their values reach rows only on the
            // next bind.
            if (viewModel != null) ((EditOrderViewHolder) holder).binding.setViewModel(viewModel);
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder)holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The view type comes from getItemViewType, which yields only 2 or 3.
        if (viewType == 2) {
            holder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }
        if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            MyEditOrderItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_edit_order_item, parent, false);
            holder = new EditOrderViewHolder(binding);
        }
        return holder;
    }
}
