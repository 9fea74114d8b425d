/*
 * Shows a paged list of addresses and, while the network state is set and not idle, one extra
 * footer row after them that displays that state. Each address row is bound through data binding.
 * Its checkbox follows selectedPosition, and a checkbox change writes the address's default flag
 * and saves it through the view model. Delete goes to the view model, edit opens the add-address
 * activity, and a tap on the row goes to the listener. setNetworkState sends the matching insert,
 * remove or change notice for the footer so that the item count and the notices agree.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.TransportAddressHomeItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.transport.AddressHomeAddActivity;
import com.cn.ixrivik.ui.transport.bean.Address;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class AddressHomeAdapter extends PagingDataAdapter<Address, RecyclerView.ViewHolder> {

    private AddressViewModel viewModel;
    private OnAddressClickListener listener;
    /**
     * Controls whether each row's option line is shown; it changes only through setEditMode, which
     * rebinds every row.
     */
    private Boolean editMode = false;
    private NetworkState networkState;
    /**
     * Adapter position of the one row whose checkbox is drawn checked; it starts at 0, so the
     * first row shows checked before any tap.
     */
    private int selectedPosition = 0;

    public AddressHomeAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Because contents are compared by reference, a newly loaded object with the same id always
     * counts as changed and its row is rebound.
     */
    private static final DiffUtil.ItemCallback<Address> DIFF_CALLBACK = new DiffUtil.ItemCallback<Address>() {
        // Items are the same when their ids match
        @Override
        public boolean areItemsTheSame(@NonNull Address oldData, @NonNull Address newData) {
            // Both ids must be non-null, because equals is called on the old one.
            return oldData.getId().equals(newData.getId());
        }
        // Contents are compared by reference
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Address oldData,
                                          @NonNull Address newData) {
            return oldData == newData;
        }
    };


    /**
     * Handed to each footer holder in onCreateViewHolder; it reads networkState at call time, so
     * that must be set by then.
     */
    private Function0<Unit> emptyAction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // Neither empty type triggers an action
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
            } else if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {
            }
            return null;
        }
    };

    @Override
    public int getItemCount() {
        // One slot is added for the footer, e.g. 10 loaded addresses plus a loading state give 11,
        // with the footer at position 10.
        return super.getItemCount() + (
                isNetworkStateVisible() ? 1 : 0
        );
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks the footer in the last slot and 3 every address row; onCreateViewHolder switches
        // on the same 2.
        return (isNetworkStateVisible() && position == getItemCount() - 1)
                ? 2 : 3;
    }

    public boolean isNetworkStateVisible() {
        // Intrinsics.areEqual compares with equals, so any state equal to idle hides the footer,
        // not only the idle instance itself.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getIdle());
    }

    public void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        // The footer's index is always super.getItemCount(), the slot just past the last address.
        // Example: with 5 addresses, going from null to loading gives had=false and has=true, so
        // notifyItemInserted(5). Going from loading to an unequal error state keeps the footer, so
        // notifyItemChanged(5).
        NetworkState previousState = this.networkState;
        boolean hadExtraRow = isNetworkStateVisible();
        this.networkState = newNetworkState;
        boolean hasExtraRow = isNetworkStateVisible();
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            AddressViewHolder viewHolder = (AddressViewHolder) holder;

            viewHolder.binding.setAddress(getItem(position));
            viewHolder.binding.optionLine.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The listener is detached before setChecked, so redrawing a recycled holder does not
            // fire the previous row's handler and save an address.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null);
            viewHolder.binding.checkBox.setChecked(position == this.selectedPosition);

            viewHolder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecking the selected row is ignored; the click handler that runs after it
                    // then rebinds that row checked again, so a tap cannot clear the selection.
                    if (!b && viewHolder.getBindingAdapterPosition() == selectedPosition) {
                        return;
                    }
                    // Positions are read at event time with getBindingAdapterPosition rather than
                    // the bound position, so rows that have shifted since binding still resolve to
                    // their own item.
                    Address address = getItem(viewHolder.getBindingAdapterPosition());
                    String aa = b + "";
                    // Checked maps to "0" and unchecked to "1" before the address is saved.
                    address.setDefaultAddressState(b ? "0" : "1");
                    if (viewModel != null) {
                        viewModel.saveAddress(address, true);
                    }
                }
            });
            viewHolder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old row is only scheduled for rebinding; selectedPosition changes before
                    // that rebind runs, so the old row then draws unchecked.
                    notifyItemChanged(selectedPosition);
                    selectedPosition = viewHolder.getBindingAdapterPosition();
                }
            });

            viewHolder.binding.checkLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // toggle fires the checked-change handler but not the checkbox's click
                    // handler, so the selection update is repeated here.
                    viewHolder.binding.checkBox.toggle();
                    notifyItemChanged(selectedPosition);
                    selectedPosition = viewHolder.getBindingAdapterPosition();
                }
            });

            viewHolder.binding.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewModel != null) {
                        // Both the item's id and its current position are passed, so the view
                        // model receives the row along with the id.
                        viewModel.deleteAddress(getItem(viewHolder.getBindingAdapterPosition()).getId(), viewHolder.getBindingAdapterPosition());
                    }
                }
            });

            viewHolder.binding.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), AddressHomeAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AddressInfo", getItem(viewHolder.getBindingAdapterPosition()));
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddressClick(getItem(viewHolder.getBindingAdapterPosition()));
                    }
                }
            });
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkViewHolder = (NetworkStateItemViewHolder) holder;
            networkViewHolder.bindTo(networkState);
        }
    }

    /* Create layout for the holder */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 2 inflates an address row.
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }

        TransportAddressHomeItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.transport_address_home_item, parent, false);
        return new AddressViewHolder(binding);
    }

    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
        // Every row is rebound so that each option line picks up the new visibility.
        this.notifyDataSetChanged();
    }

    public interface OnAddressClickListener {
        void onAddressClick(Address address);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TransportAddressHomeItemBinding binding;

        public AddressViewHolder(@NonNull TransportAddressHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
