/*
 * Edits a list of shoe-size price rows, letting the user type a price, a quantity and a remark for
 * each size. The list is taken by reference from the view model's price LiveData. addPrice and
 * removeSize change it in place and then push it back with setValue so observers see the change.
 * setPrices and replacePrices swap in a different list without telling the view model. The text
 * watchers write user input straight into the Price objects, so the list always holds what was
 * typed, even for rows scrolled off screen.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreEditItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class SingleEditSizeAdapter extends StoreChartAdapter<Price, SingleEditSizeAdapter.EditSizeViewHolder> {

    private StoreViewModel viewModel;
    private List<Price> prices = new ArrayList<>();

    private Context context;

    public SingleEditSizeAdapter(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        // The adapter shares the list instance held by the LiveData. Edits made through the
        // watchers are therefore visible to anything that reads the view model's value.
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
        // Setting the same list again notifies LiveData observers. notifyDataSetChanged then
        // rebinds every row.
        viewModel.getPriceList().setValue(prices);
        notifyItemInserted(getItemCount());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as a LiveData with no value would give, shows as an empty list instead of
        // failing.
        return prices == null?0:prices.size();
    }

    public List<Price> getPriceList() {
        return prices;
    }

    @Override
    public void onBindViewHolder(@NonNull EditSizeViewHolder holder, int position) {
        holder.binding.setPrice(prices.get(position));
        // Gaining focus clears the field so the user types a fresh price. Losing focus puts back
        // the model's stored price. The watcher ignores empty text, so clearing the field never
        // overwrites the stored value.
        holder.priceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    holder.priceText.setText("");
                }else {
                    try {
                        holder.priceText.setText(prices.get(holder.getBindingAdapterPosition()).getInPrice());
                    } catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            }
        });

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
        // Holders are recycled, so the previous bind's watcher is removed first. Otherwise each
        // rebind would stack another watcher on the same field.
        holder.priceText.removeTextChangedListener(holder.priceWatcher);
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves the model untouched. A leading dot gets a zero, so ".5"
                // becomes "0.5", and commas are stripped, so "1,200.5" becomes "1200.5", before
                // validation.
                if (!editable.toString().isEmpty()){
                    String priceText = editable.toString();
                    if (editable.toString().startsWith(".")){
                        priceText = "0" + priceText;
                    }
                    priceText = priceText.replace(",","");
                    // Input that passes validation is normalized and stored as both the in-price
                    // and the price. Anything else sets both to "0".
                    if (InputFilterUtil.validateLong(priceText,holder.priceText)){
                        priceText = InputFilterUtil.normalizeAmount(priceText);
                        prices.get(holder.getBindingAdapterPosition()).setInPrice(priceText);
                        prices.get(holder.getBindingAdapterPosition()).setPrice(priceText);
                    } else {
                        prices.get(holder.getBindingAdapterPosition()).setInPrice("0");
                        prices.get(holder.getBindingAdapterPosition()).setPrice("0");
                    }
                }
            }
        };
        holder.priceText.addTextChangedListener(holder.priceWatcher);

        holder.countText.removeTextChangedListener(holder.countWatcher);
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()){
                    // A quantity of "0" only shows an error on the field and leaves the stored
                    // quantity unchanged.
                    if (editable.toString().trim().equals("0")){
                        holder.countText.setError(context.getString(R.string.store_single_count_hint));
                        return;
                    }
                    try {
                        // The parse only checks that the text is a valid long. The trimmed text,
                        // not the parsed number, is what gets stored.
                        long count = Long.parseLong(editable.toString());
                        prices.get(holder.getBindingAdapterPosition()).setResultNum(editable.toString().trim());
                    } catch (NumberFormatException e){
                        // Text that is not a number or overflows a long resets the field and the
                        // model to "1", with the cursor placed after the 1. setText fires this
                        // watcher again, which parses "1" and stores it.
                        ToastUtils.showToast(R.string.number_format_exception);
                        holder.countText.setText("1");
                        holder.countText.setSelection(1);
                        prices.get(holder.getBindingAdapterPosition()).setResultNum("1");
                    }
                }
            }
        };
        holder.countText.addTextChangedListener(holder.countWatcher);

        holder.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row's current position and remark. The dialog writes back to that
                // position when confirmed.
                showRemarkDialog(holder.getBindingAdapterPosition(),prices.get(holder.getBindingAdapterPosition()).getRemark());
            }
        });
    }

    @NonNull
    @Override
    public EditSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for error strings and for building the remark dialog.
        context = parent.getContext();
        StoreEditItemBinding storeEditItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_edit_item, parent, false);
        return new EditSizeViewHolder(storeEditItemBinding);
    }

    public class EditSizeViewHolder extends RecyclerView.ViewHolder {

        public StoreEditItemBinding binding;
        public TextView sizeText;
        public EditText priceText;
        public EditText countText;
        public TextView remarkText;
        public TextWatcher priceWatcher, countWatcher;

        public EditSizeViewHolder(@NonNull StoreEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            sizeText = root.findViewById(R.id.size_text);
            priceText = root.findViewById(R.id.price_text);
            countText = root.findViewById(R.id.count_text);
            remarkText = root.findViewById(R.id.bezhu_text);

            // The decimal filter and the wrapping setup are applied once per holder, not on each
            // bind. Turning off single-line and horizontal scrolling lets long values wrap onto
            // more lines.
            priceText.setFilters(new InputFilter[]{InputFilterUtil.decimalInputFilter(2)});
            priceText.setSingleLine(false);
            priceText.setHorizontallyScrolling(false);
            countText.setSingleLine(false);
            countText.setHorizontallyScrolling(false);
        }
    }

    /**
     * Removes only the first price whose size equals the given size and notifies its index. For
     * sizes [38, 39, 40], removing 39 notifies index 1. The list is pushed to the view model even
     * when no size matched.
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
     * Swaps in a new list and refreshes all rows. The view model's LiveData keeps its old list.
     */
    public void setPrices(List<Price> prices) {
        this.prices = prices;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the adapter before the rows
     * match the new data.
     */
    public void replacePrices(List<Price> prices) {
        this.prices = prices;
    }

    private void showRemarkDialog(int position, String remark) {
        @SuppressLint("InflateParams") View remarkDialog = LayoutInflater.from(context).inflate(R.layout.store_content_remark_dialog, null, false);
        EditText remarkEdit = remarkDialog.findViewById(R.id.remark_edit);
        remarkEdit.setText(remark);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(remarkDialog);
        // Cancel closes the dialog without change. Confirm stores the trimmed text as the remark
        // and rebinds that row.
        AlertDialog dialog = builder.create();
        dialog.show();
        remarkDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        remarkDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prices.get(position).setRemark(remarkEdit.getText().toString().trim());
                notifyItemChanged(position);
                dialog.dismiss();
            }
        });
    }

    public interface BooleanCallback {

        void onResult(Boolean b);

    }
}
