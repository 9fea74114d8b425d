/*
 * Shows a plain, unpaged list of addresses, each row data-bound to one Address, and passes a
 * tapped row's address to the listener. setAddresses replaces the whole list and redraws every
 * row.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportAddressUsuallyItemBinding;
import com.cn.ixrivik.ui.transport.bean.Address;

import java.util.List;

public class AddressUsuallyAdapter extends RecyclerView.Adapter<AddressUsuallyAdapter.AddressUsuallyViewHolder> {
    /**
     * Stays null until setAddresses is called; getItemCount then reports 0, so no row is bound
     * before a list exists. The caller's list object is kept, so later edits to it show only after
     * another notify.
     */
    private List<Address> addresses;
    private AddressUsuallyItemListener listener;

    @NonNull
    @Override
    public AddressUsuallyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransportAddressUsuallyItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.transport_address_usually_item, parent, false);
        return new AddressUsuallyViewHolder(binding);
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressUsuallyViewHolder holder, int position) {
        holder.binding.setAddress(this.addresses.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The item is looked up at tap time by getBindingAdapterPosition, so a row
                    // that has moved since it was bound still reports its own address.
                    listener.onAddressClick(addresses.get(holder.getBindingAdapterPosition()));
                }
            }
        });
    }

    public void setListener(AddressUsuallyItemListener listener) {
        this.listener = listener;
    }

    public interface AddressUsuallyItemListener {
        void onAddressClick(Address address);
    }

    public class AddressUsuallyViewHolder extends RecyclerView.ViewHolder {
        private TransportAddressUsuallyItemBinding binding;

        public AddressUsuallyViewHolder(@NonNull TransportAddressUsuallyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
