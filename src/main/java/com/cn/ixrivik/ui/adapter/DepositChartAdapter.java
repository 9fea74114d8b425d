/*
 * Shows an editable list of Price rows, one per size, where each row's count field writes its
 * trimmed text back into the Price it is bound to. The list is the same instance the
 * DepositOptionViewModel's prices LiveData holds, so row edits change the view model's data
 * directly. addPrice and removeSize also set the list back on the LiveData so its observers run.
 * Each accepted edit is reported to the PriceChangeListener, and the locked flag makes the fields
 * read-only.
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
import com.cn.ixrivik.databinding.DepositChartItemBinding;
import com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DepositChartAdapter extends RecyclerView.Adapter<DepositChartAdapter.PriceViewHolder>{
    private List<Price> prices = new ArrayList<>();
    private Context context;
    private PriceChangeListener listener;
    private DepositOptionViewModel viewModel;
    /**
     * Read at bind time and in the focus listener; setLocked does not rebind, so visible rows
     * change only when they are next bound.
     */
    private Boolean locked = false;

    public DepositChartAdapter(DepositOptionViewModel viewModel) {
        this.viewModel = viewModel;
        // Takes the list reference held by the LiveData, so this adapter and the view model share
        // one list.
        prices = viewModel.getPrices().getValue();
    }

    public void addPrice(Price price) {
        String pushItem = price.getSize();

        // The price goes to the end, so its index is getItemCount() - 1; setting the same list
        // again makes the LiveData observers run.
        prices.add(price);
        viewModel.getPrices().setValue(prices);
        notifyItemInserted(getItemCount() - 1);

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return prices == null ? 0 : prices.size();
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public DepositChartItemBinding binding;
        public TextView sizeText;
        public EditText countText;
        private TextWatcher countWatcher;

        public PriceViewHolder(@NonNull DepositChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            sizeText = root.findViewById(R.id.size_text);
            countText = root.findViewById(R.id.count_text);
        }

    }

    public List<Price> getPrices() {
        return prices;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        // The old watcher is detached before rebinding, so the text the binding writes for the new
        // Price is not taken as a user edit, and a recycled holder stops writing into the Price it
        // showed before.
        if (holder.countWatcher != null) holder.countText.removeTextChangedListener(holder.countWatcher);
        holder.binding.setPrice(prices.get(position));
        // Applies the binding now, while no watcher is attached, instead of on a later frame when
        // the new watcher would see it.
        holder.binding.executePendingBindings();

        if (locked) {
            holder.sizeText.setKeyListener(null);
            holder.countText.setKeyListener(null);
        }

        // Clear the count while editing, restore the stored count when focus leaves
        holder.countText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!locked) {
                    if (hasFocus) {
                        // Clearing runs the watcher with empty text, which it ignores, so the
                        // stored count survives and is shown again when focus leaves.
                        holder.countText.setText("");
                    } else {
                        try {
                            holder.countText.setText(prices.get(holder.getBindingAdapterPosition()).getResultNum());
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, " 0 " trims to "0" and only sets an error, leaving the stored count
                // unchanged, while "3" is stored as "3" and reported.
                if (!s.toString().isEmpty() ) {
                    if (s.toString().trim().equals("0")) {
                        holder.countText.setError(context.getString(R.string.store_single_count_hint));
                        return;
                    }
                    // a row no longer bound has no position
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    prices.get(holder.getBindingAdapterPosition()).setResultNum(s.toString().trim());
                    if (listener != null) listener.onEdited(true);
                }
            }
        };
        holder.countText.addTextChangedListener(holder.countWatcher);
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        DepositChartItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.deposit_chart_item, parent, false);
        return new PriceViewHolder(binding);
    }

    /**
     * Removes only the first Price whose size equals the item's size; position counts the Prices
     * passed, which is that entry's adapter index.
     */
    public void removeSize(ShoeSize item) {
        Iterator<Price> iterator = prices.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Price next = iterator.next();
            if (next.getSize().equals(item.getSize())) {
                iterator.remove();
                notifyItemRemoved(position);
                notifyDataSetChanged();
                break;
            }
            position++;
        }
        // Runs even when no size matched.
        viewModel.getPrices().setValue(prices);
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
        notifyDataSetChanged();
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }
    public void setListener(PriceChangeListener listener) {
        this.listener = listener;
    }

    public interface PriceChangeListener {
        void onEdited(Boolean changed);

    }

    /**
     * Unlike setPrices, this neither redraws the rows nor updates the view model, so the caller
     * must refresh the RecyclerView itself.
     */
    public void setPriceList(List<Price> priceList) {
        prices = priceList;
    }
}
