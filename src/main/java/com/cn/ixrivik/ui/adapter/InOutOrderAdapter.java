/*
 * Shows a paged list of in or out orders in a RecyclerView, with one status footer row after the
 * data while the network state is anything other than loaded. The isInOrder flag picks the layout
 * and view type for every data row, and the footer uses the shared NetworkState. setNetworkState
 * compares whether the footer was shown before and after the change, so the footer is inserted,
 * removed or refreshed without reloading the list. Each data row's delete button opens a delete
 * dialog through the injected FragmentManager, so setFragmentManager must be called before any row
 * is clicked.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.InOutOrderItemBinding;
import com.cn.ixrivik.databinding.InOutOrderOutItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.mypage.bean.InOutOrder;
import com.cn.ixrivik.ui.mypage.dialoagfragment.InOutOrderDeleteDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class InOutOrderAdapter extends PagedListAdapter<InOutOrder, RecyclerView.ViewHolder> {

    private MyPageViewModel viewModel;
    private NetworkState networkState;
    /**
     * Read each time getItemViewType runs, so it decides between view types 3 and 16 for rows laid
     * out after it is set.
     */
    private Boolean isInOrder = true;
    private FragmentManager fragmentManager;
    private Function0<Unit> onEmptyAction;
    private Context context;

    public InOutOrderAdapter(Context _context) {
        super(diffCallback);
        context = _context;
        // Passed to every footer holder created in onCreateViewHolder. It reads the state when it
        // runs, not when the footer was built, and opens the warehouse search screen only when the
        // empty type is WareHouse.
        onEmptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {

                if (getNetworkState().getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(_context, WhSearchActivity.class);
                    _context.startActivity(intent);
                }
                return null;
            }
        };
    }

    /**
     * Holder for out-order rows (view type 16). It keeps the generated binding so onBindViewHolder
     * can set its variables and reach deleteBtn.
     */
    public class InOutOrderOutViewHolder extends RecyclerView.ViewHolder {
        public InOutOrderOutItemBinding binding;

        public InOutOrderOutViewHolder(@NonNull InOutOrderOutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for in-order rows (view type 3). It also carries itemContainer, which is hidden for
     * in orders.
     */
    public class InOutOrderViewHolder extends RecyclerView.ViewHolder {
        public InOutOrderItemBinding binding;

        public InOutOrderViewHolder(@NonNull InOutOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private NetworkState getNetworkState() {
        return networkState;
    }

    // A footer row is shown while the state is anything other than loaded
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, 10 loaded orders while loading gives 11 rows,
        // and the footer is at index 10.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is only ever the last position. Every other position gets a data type chosen
        // by isInOrder alone.
        if (hasFooter() && position == getItemCount() - 1) {
            return 2;
        } else {
            return isInOrder ? 3 : 16;
        }
    }

    /**
     * Rows are the same item when their ids match by Objects.equals, so two null ids also match.
     * Contents count as unchanged only when both are the very same object instance.
     */
    private static DiffUtil.ItemCallback<InOutOrder> diffCallback = new DiffUtil.ItemCallback<InOutOrder>() {
        @Override
        public boolean areItemsTheSame(@NonNull InOutOrder oldItem, @NonNull InOutOrder newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull InOutOrder oldItem, @NonNull InOutOrder newItem) {
            return oldItem == newItem;
        }

    };

    /**
     * Edits the item in place and redraws only that row. The position must be a data row, not the
     * footer.
     */
    public void updateFreight(String freight, int position) {
        getItem(position).setFreight(freight);
        notifyItemChanged(position);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setViewModel(MyPageViewModel model) {
        viewModel = model;
    }

    /**
     * Both footer flags are computed around the assignment, because hasFooter reads the field. The
     * old and new flags decide which single notify call keeps the adapter's count consistent.
     */
    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = networkState;
        boolean previousExtraRow = hasFooter();
        networkState = newNetworkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() is the data size, which is also the index the footer held.
                // For example, with 10 orders it removes position 10.
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // The footer stays but its state differs, so only the last row is rebound.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Changes no rows by itself. The caller must refresh the list for existing rows to switch
     * layouts.
     */
    public void setInOrder(Boolean inOrder) {
        this.isInOrder = inOrder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A holder matches at most one of the three instanceof checks, so each branch binds only
        // its own row kind.
        if (holder instanceof InOutOrderViewHolder) {
            final InOutOrderViewHolder inHolder = (InOutOrderViewHolder) holder;
            inHolder.binding.setOrder(getItem(position));
            inHolder.binding.setPosition(position);
            inHolder.binding.setInOutFlag(isInOrder);
            if (viewModel != null) {
                inHolder.binding.setViewModel(viewModel);
            }
            inHolder.binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the dialog gets the row's current position and id even after rows
                    // have shifted.
                    new InOutOrderDeleteDialogFragment(getItem(inHolder.getBindingAdapterPosition()).getId(), inHolder.getBindingAdapterPosition())
                            .show(fragmentManager, "InOutOrderDeleteDialogFragment");
                }
            });
            // Only in-order rows hide itemContainer. Out-order rows use a separate holder type.
            if (isInOrder) {
                inHolder.binding.itemContainer.setVisibility(View.GONE);
            }
        }

        if (holder instanceof InOutOrderOutViewHolder) {
            final InOutOrderOutViewHolder outHolder = (InOutOrderOutViewHolder) holder;
            outHolder.binding.setOrder(getItem(position));
            outHolder.binding.setPosition(position);
            outHolder.binding.setInOutFlag(isInOrder);
            if (viewModel != null) {
                outHolder.binding.setViewModel(viewModel);
            }
            outHolder.binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new InOutOrderDeleteDialogFragment(getItem(outHolder.getBindingAdapterPosition()).getId(), outHolder.getBindingAdapterPosition())
                            .show(fragmentManager, "InOutOrderDeleteDialogFragment");
                }
            });
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            // The footer shows whatever state setNetworkState last stored.
            networkStateItemViewHolder.bindTo(networkState);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            holder = NetworkStateItemViewHolder.Companion.create(viewGroup, onEmptyAction);
        }

        if (viewType == 3) {
            InOutOrderItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.in_out_order_item,
                            viewGroup,
                            false);
            holder = new InOutOrderViewHolder(binding);
        }

        if (viewType == 16) {
            InOutOrderOutItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.in_out_order_out_item,
                            viewGroup,
                            false);
            holder = new InOutOrderOutViewHolder(binding);
        }
        // getItemViewType only yields 2, 3 or 16, and each of these sets holder, so the return is
        // never null for types this adapter produces.
        return holder;
    }


}
