/*
 * Shows one editable row per Price (size, price, count, freight, remark) and keeps those Price
 * objects in step with the StoreViewModel price list. The constructor takes the list from the view
 * model, and addPrice and removePriceBySize change that list and publish it again with setValue.
 * Each bind makes a row read-only when its transport flag is set. It also wires focus listeners
 * that clear a field while it is edited and restore the stored value afterwards. It then swaps in
 * fresh text watchers that write typed values into the Price at the holder's current position.
 * Price and count edits then ask the optional listener to refresh the chart, and remark clicks
 * open a dialog whose behaviour follows editMode.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreContentSellItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class SellOutAdapter extends StoreChartAdapter<Price, SellOutAdapter.SellOutViewHolder> {
    /**
     * Holds the list object read from the view model in the constructor, so the text watchers and
     * the remark dialog change the same Price objects that the view model's list contains. It may
     * be null if that LiveData had no value yet.
     */
    private List<Price> prices = new ArrayList<>();
    private StoreViewModel viewModel;
    private Context context;
    /**
     * When true, the remark dialog opens read-only and only for rows whose remark is not empty.
     * When false, it always opens editable.
     */
    private Boolean editMode = false; //是否编辑模式

    /**
     * Optional; the price and count watchers call refreshChart(true) on it after storing a value.
     */
    private CountPriceAdapter.CountPriceListener listener;


    @Override
    public int getItemCount() {
        // A null list, for example when the view model's price LiveData had no value at
        // construction, shows zero rows.
        return prices == null ? 0 : prices.size();
    }
    /**
     * Appends the new Price, passes the same list back to the view model so its observers are
     * notified, then redraws every row. The list must be non-null here.
     */
    public void addPrice(Price newPrice) {
        String newPriceSize = newPrice.getSize();
        prices.add(newPrice);
        viewModel.getPriceList().setValue(prices);
        notifyItemInserted(getItemCount());
        notifyDataSetChanged();
    }

    /**
     * Reads the current value of the view model's price list; addPrice and removePriceBySize need
     * it to be non-null.
     */
    public SellOutAdapter(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        this.prices = viewModel.getPriceList().getValue();
    }

    @Override
    @NotNull
    public List<Price> getItems() {
        // Returns the adapter's own list, not a copy, so callers see and change the rows directly.
        return prices;
    }

    @Override
    public void onBindViewHolder(@NonNull SellOutViewHolder holder, int position) {
        holder.binding.setPrice(prices.get(position));
        // A set transport flag makes every field read-only by dropping its KeyListener. The else
        // branch restores the listeners saved when the holder was created. It treats a missing
        // listener on priceText as the sign that this recycled holder was last bound to a
        // read-only row.
        if(prices.get(position).getTransportFlag()){
            holder.sizeText.setKeyListener(null);
            holder.priceText.setKeyListener(null);
            holder.countText.setKeyListener(null);
            holder.remarkText.setKeyListener(null);
            holder.freightText.setKeyListener(null);
        } else if (holder.priceText.getKeyListener() == null) {
            holder.sizeText.setKeyListener(holder.sizeKeyListener);
            holder.priceText.setKeyListener(holder.priceKeyListener);
            holder.countText.setKeyListener(holder.countKeyListener);
            holder.remarkText.setKeyListener(holder.remarkKeyListener);
            holder.freightText.setKeyListener(holder.freightKeyListener);
        }
        // Focus gain empties the field so a new value can be typed, and focus loss writes back the
        // stored price. The price watcher skips empty text, so the model keeps its value until a
        // non-empty entry arrives. Rows with the transport flag are left untouched.
        holder.priceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // getBindingAdapterPosition returns -1 when the holder is not bound to a current
                // item, which makes prices.get throw IndexOutOfBoundsException; that case is
                // caught and only logged.
                try {
                    if(!prices.get(holder.getBindingAdapterPosition()).getTransportFlag()){
                        if(b){
                            holder.priceText.setText("");
                        }else{
                            holder.priceText.setText(prices.get(holder.getBindingAdapterPosition()).getPrice());
                        }
                    }
                }catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Works like the price focus listener but does not check the transport flag; focus loss
        // puts the stored count from getResultNum back.
        holder.countText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                try {
                    if(b){
                        holder.countText.setText("");
                    }else{
                        holder.countText.setText(prices.get(holder.getBindingAdapterPosition()).getResultNum());
                    }
                }catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same clear-on-focus, restore-on-blur pattern for the freight value, also without a
        // transport flag check.
        holder.freightText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                try {
                    if(b){
                       holder.freightText.setText("");
                    }else{
                        holder.freightText.setText(prices.get(holder.getBindingAdapterPosition()).getFreight());
                    }
                }catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Removing the previous watcher before creating a new one keeps a recycled holder from
        // running several watchers at once. The field keeps the current watcher so the next bind
        // can remove it.
        holder.priceText.removeTextChangedListener(holder.priceWatcher);
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, as left by the focus listener, is skipped so the stored price is not
                // overwritten.
                if (!editable.toString().isEmpty()) {
                    // Commas are stripped and spaces trimmed before checking, so "1,200.50" is
                    // checked as "1200.50". Text that fails validateLong stores "0" instead.
                    String priceStr = editable.toString().replace(",","").trim();
                    if(InputFilterUtil.validateLong(priceStr,holder.priceText)){
                        priceStr = InputFilterUtil.normalizeAmount(priceStr);
                        prices.get(holder.getBindingAdapterPosition()).setPrice(priceStr);
                    }else{
                        prices.get(holder.getBindingAdapterPosition()).setPrice("0");
                    }
                    if(listener!=null){
                        listener.refreshChart(true);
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
                if (!editable.toString().isEmpty()) {
                    // A count of exactly "0" shows an error on the field and returns before
                    // storing or refreshing, so the Price keeps its previous count.
                    if(editable.toString().trim().equals("0")){
                        holder.countText.setError(context.getString(R.string.store_single_count_hint));
                        return;
                    }
                    // The parsed value serves only as a check. Digits that do not fit a long, such
                    // as twenty nines, raise NumberFormatException. That shows a toast, resets
                    // both the field and the Price to "1", and puts the cursor after that digit.
                    // The reset text fires this watcher again, which then stores "1" normally.
                    try {
                        long count_tmp = Long.parseLong(editable.toString());
                        prices.get(holder.getBindingAdapterPosition()).setResultNum(editable.toString().trim());
                    }catch (NumberFormatException e){
                        ToastUtils.showToast(R.string.number_format_exception);
                        holder.countText.setText("1");
                        holder.countText.setSelection(1);
                        prices.get(holder.getBindingAdapterPosition()).setResultNum("1");
                    }
                    if(listener!=null){
                        listener.refreshChart(true);
                    }
                }
            }
        };
        holder.countText.addTextChangedListener(holder.countWatcher);
        holder.freightText.removeTextChangedListener(holder.freightWatcher);
        holder.freightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores freight the same way as the price watcher, with commas removed and
                // invalid text stored as "0", but without trimming and without calling
                // refreshChart.
                if (!editable.toString().isEmpty()) {
                    String priceStr = editable.toString().replace(",","");
                    if(InputFilterUtil.validateLong(priceStr,holder.freightText)){
                        priceStr = InputFilterUtil.normalizeAmount(priceStr);
                        prices.get(holder.getBindingAdapterPosition()).setFreight(priceStr);
                    }else{
                        prices.get(holder.getBindingAdapterPosition()).setFreight("0");
                    }
                    if(listener!=null){


                    }
                }
            }
        };
        holder.freightText.addTextChangedListener(holder.freightWatcher);
        holder.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode the dialog opens only when the row already has a remark, since it
                // will be read-only; getRemark must be non-null there because isEmpty is called on
                // it. Outside edit mode it always opens so a remark can be entered.
                if(editMode){
                    if(!prices.get(holder.getBindingAdapterPosition()).getRemark().isEmpty()){
                        showRemarkDialog(holder.getBindingAdapterPosition(), prices.get(holder.getBindingAdapterPosition()).getRemark());
                    }
                }
                if(!editMode){
                    showRemarkDialog(holder.getBindingAdapterPosition(), prices.get(holder.getBindingAdapterPosition()).getRemark());
                }
            }
        });
    }

    @NonNull
    @Override
    public SellOutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for showRemarkDialog and for the count error message, so
        // both rely on a holder having been created first.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        StoreContentSellItemBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.store_content_sell_item, parent,false);
        return new SellOutViewHolder(binding);
    }


    /**
     * Caches the row's views together with the KeyListeners they had at creation, so binding can
     * switch a row between read-only and editable. It also holds the watchers currently attached
     * to its fields.
     */
    public class SellOutViewHolder extends RecyclerView.ViewHolder {
        public StoreContentSellItemBinding binding;
        public TextView sizeText;
        public EditText priceText, countText, freightText;
        public TextView remarkText;
        public TextWatcher priceWatcher, countWatcher, freightWatcher;
        public KeyListener sizeKeyListener, priceKeyListener, countKeyListener, remarkKeyListener, freightKeyListener;
        public SellOutViewHolder(@NonNull StoreContentSellItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View view = binding.getRoot();
            sizeText = view.findViewById(R.id.size_text);
            priceText = view.findViewById(R.id.price_text);
            countText = view.findViewById(R.id.count_text);
            freightText = view.findViewById(R.id.freight_text);
            remarkText = view.findViewById(R.id.bezhu_text);
            // Captured before any bind can set them to null, so these are the layout's own
            // listeners that onBindViewHolder restores for rows without the transport flag.
            sizeKeyListener = sizeText.getKeyListener();
            priceKeyListener = priceText.getKeyListener();
            countKeyListener = countText.getKeyListener();
            remarkKeyListener = remarkText.getKeyListener();
            freightKeyListener = freightText.getKeyListener();
            // setFilters replaces any filters declared in the layout with the InputFilterUtil
            // decimal filter; the count field gets none.
            priceText.setFilters(new InputFilter[]{ InputFilterUtil.decimalInputFilter(2)});
            freightText.setFilters(new InputFilter[]{ InputFilterUtil.decimalInputFilter(2)});
            // Turning off single-line mode and horizontal scrolling lets long values wrap onto
            // more lines instead of scrolling sideways.
            priceText.setSingleLine(false);
            priceText.setHorizontallyScrolling(false);
            countText.setSingleLine(false);
            countText.setHorizontallyScrolling(false);
            freightText.setSingleLine(false);
            freightText.setHorizontallyScrolling(false);
        }
    }
    public interface OnPriceChangedListener {
        public void onDataChanged(Boolean hasData);
    }

    /**
     * Opens a dialog preloaded with the remark. In edit mode the text box is disabled and
     * option_line is hidden. Otherwise confirm stores the trimmed text as the remark of the Price
     * at position and rebinds that row. The position is fixed when the dialog opens.
     */
    private void showRemarkDialog(int position, String remark) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialog_remark = inflater.inflate(R.layout.store_content_remark_dialog, null, false);
        EditText remark_edit = dialog_remark.findViewById(R.id.remark_edit);
        LinearLayout option_layout = dialog_remark.findViewById(R.id.option_line);
        remark_edit.setText(remark);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setView(dialog_remark);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        if(editMode){
            remark_edit.setEnabled(false);
        }
        option_layout.setVisibility(editMode?View.GONE:View.VISIBLE);
        dialog_remark.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            //取消按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭dialog
            }
        });
        dialog_remark.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            //确认按钮
            @Override
            public void onClick(View v) {
                prices.get(position).setRemark(remark_edit.getText().toString().trim());
                String remarkStrs = prices.get(position).getRemark() + "  " + remark_edit.getText().toString().trim();
                notifyItemChanged(position);
                dialog.dismiss();//关闭dialog
            }
        });

    }

    /**
     * Walks the list with an iterator so the match can be removed during the loop, counting the
     * index alongside for the removal notice. Only the first Price whose size equals the given
     * size's is removed: for sizes [40, 41, 42], removing 41 drops index 1. With no match nothing
     * is removed, yet the list is still published to the view model.
     */
    public void removePriceBySize(ShoeSize removingSize) {
        // 通过 Size 移除 Price 的逻辑
        int priceIndex = 0;
        for (Iterator<Price> iterator = prices.iterator(); iterator.hasNext();){
            Price price = iterator.next();
            if (price.getSize().equals(removingSize.getSize())) {
                iterator.remove();
                notifyItemRemoved(priceIndex);
                notifyDataSetChanged();
                break;
            }
            priceIndex++;
        }
        viewModel.getPriceList().setValue(prices);

    }

    /**
     * Swaps the list without notifying the view, so the caller must trigger a redraw. Neither this
     * nor replacePrices updates the view model.
     */
    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }
    /**
     * Swaps the list and redraws every row.
     */
    public void replacePrices(List<Price> prices) {
        this.prices = prices;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next remark click and dialog; rows are not rebound.
     */
    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
    }

    public void setListener(CountPriceAdapter.CountPriceListener listener) {
        this.listener = listener;
    }
}
