/*
 * Shows shoe-size rows for a transfer, where the user enters how many of each size to move,
 * limited to that size's available transport count. The price list is taken by reference from the
 * view model's LiveData. addPrice and removeSize change it in place and push it back with
 * setValue. The count watcher writes accepted input straight into each Price, and markTransport
 * flags a row as transported and redraws it. setPrices and replacePrices swap in another list
 * without updating the view model.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.SingleTransportSizeItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ToastUtils;

public class SingleTransportSizeAdapter extends StoreChartAdapter<Price, SingleTransportSizeAdapter.TransportSizeViewHolder> {

    private List<Price> prices = new ArrayList<>();
    private StoreViewModel viewModel;

    private Context context;

    public SingleTransportSizeAdapter(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        // The adapter shares the list instance held by the LiveData, so typed counts are visible
        // through the view model as well.
        prices = viewModel.getPriceList().getValue();
    }

    @NotNull
    @Override
    public List<Price> getPrices() {
        return prices;
    }

    public void addPrice(Price price) {
        String addSize = price.getSize();
        prices.add(price);
        // Re-setting the same list notifies LiveData observers. notifyDataSetChanged then rebinds
        // every row.
        viewModel.getPriceList().setValue(prices);
        notifyItemInserted(getItemCount());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransportSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        SingleTransportSizeItemBinding singleTransportSizeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_transport_size_item, parent, false);
        return new TransportSizeViewHolder(singleTransportSizeItemBinding);
    }

    public List<Price> getPriceList() {
        return prices;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return prices == null?0:prices.size();
    }

    /**
     * Sets the row's transport flag and rebinds only that row. The position must be a valid index
     * into the current list.
     */
    public void markTransport(int position) {
        prices.get(position).setTransportFlag(true);
        notifyItemChanged(position);
    }

    public class TransportSizeViewHolder extends RecyclerView.ViewHolder {

        public SingleTransportSizeItemBinding binding;

        public TextView sizeText;

        public EditText countText;

        private TextWatcher countWatcher;

        public TransportSizeViewHolder(@NonNull SingleTransportSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            sizeText = root.findViewById(R.id.size_text);
            countText = root.findViewById(R.id.count_text);

            // Turning off single-line and horizontal scrolling lets long counts wrap onto more
            // lines.
            countText.setSingleLine(false);
            countText.setHorizontallyScrolling(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TransportSizeViewHolder holder, int position) {
        holder.binding.setPrice(prices.get(position));
        // Gaining focus clears the field for fresh input. Losing focus restores the model's stored
        // count, which empty text never overwrites.
        holder.countText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    holder.countText.setText("");
                }else {
                    try {
                        holder.countText.setText(prices.get(holder.getBindingAdapterPosition()).getResultNum());
                    } catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Removes the watcher from the previous bind before adding a new one, so a recycled holder
        // never carries two watchers.
        if (holder.countWatcher != null) {
            holder.countText.removeTextChangedListener(holder.countWatcher);
        }
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignores edits while the holder is not bound to an adapter position, such as
                // during removal, so no row is written at index -1.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (!editable.toString().isEmpty()){
                    // A count of "0" shows an error and leaves the stored count unchanged.
                    if (editable.toString().trim().equals("0")){
                        holder.countText.setError(context.getString(R.string.store_single_tran_count_lt));
                        return;
                    }
                    try {
                        String text1 = editable.toString() + " " + prices.get(holder.getBindingAdapterPosition()).getTransportCount();
                        long count = Long.parseLong(editable.toString().trim());
                        // Counts above the available transport count only show an error. With a
                        // transport count of 5, typing 7 is rejected, while typing 3 stores "3".
                        if (count>prices.get(holder.getBindingAdapterPosition()).getTransportCount()){
                            holder.countText.setError(context.getString(R.string.store_single_tran_count_gt));
                        }else{
                            prices.get(holder.getBindingAdapterPosition()).setResultNum(editable.toString().trim());
                        }
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                        // Text that is not a number or overflows a long resets the field and the
                        // model to "1", with the cursor placed after the 1. The assignment after
                        // setText makes the model end at "1" whatever the re-fired watcher
                        // decided.
                        ToastUtils.showToast(R.string.number_format_exception);
                        holder.countText.setText("1");
                        holder.countText.setSelection(1);
                        prices.get(holder.getBindingAdapterPosition()).setResultNum("1");
                    }
                }
            }
        };
        holder.countText.addTextChangedListener(holder.countWatcher);
    }

    /**
     * Removes only the first price whose size equals the given size and notifies its index. The
     * list is pushed to the view model even when nothing matched.
     */
    public void removeSize(ShoeSize delSize) {
        int index = 0;
        Iterator<Price> iterator = prices.iterator();
        while (iterator.hasNext()){
            if (iterator.next().getSize().equals(delSize.getSize())){
                iterator.remove();
                notifyItemRemoved(index);
                notifyDataSetChanged();
                break;
            }
            ++index;
        }
        viewModel.getPriceList().setValue(prices);
    }

    /**
     * Swaps in a new list and refreshes all rows. The view model keeps its old list.
     */
    public void setPrices(List<Price> prices) {
        this.prices = prices;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the adapter afterwards.
     */
    public void replacePrices(List<Price> prices) {
        this.prices = prices;
    }
}
