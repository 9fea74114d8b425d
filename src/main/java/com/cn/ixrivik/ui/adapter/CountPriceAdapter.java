/*
 * Shows an editable list of per-size price rows (size, price, count, remark) and writes each edit
 * straight back into the Price objects the adapter holds. The list comes from the StoreViewModel
 * at construction. addPrice and removePriceBySize push that same list back into the ViewModel,
 * while setPrices only swaps the adapter's reference. The price and count watchers call the
 * CountPriceListener after each accepted edit. The remark field opens a dialog that either edits a
 * remark or only shows it, depending on the readOnly flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreContentItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.InputFilterUtil;

public class CountPriceAdapter extends RecyclerView.Adapter<CountPriceAdapter.CountPriceViewHolder> {
    /**
     * Same list object the ViewModel holds, so edits made through the rows change the ViewModel's
     * data in place; it may be null if the ViewModel had no value yet.
     */
    private List<Price> prices = new ArrayList<>();
    private Context context;
    private CountPriceListener listener;
    /**
     * Read when rows are bound and when listeners fire, so setReadOnly should be called before the
     * rows are bound.
     */
    private Boolean readOnly = false;

    /**
     * Called with true after every accepted price or count edit.
     */
    public interface CountPriceListener {
        void refreshChart(Boolean readOnly);
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setListener(CountPriceListener listener) {
        this.listener = listener;
    }

    // 添加用于接收ViewModel的构造函数
    private StoreViewModel viewModel;

    public CountPriceAdapter(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        // 直接从viewModel获取数据
        this.prices = viewModel.getPriceList().getValue();
    }


    @NonNull
    @Override
    public CountPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for the remark dialog and the count error text, which run only from rows created
        // here.
        context = parent.getContext();
        StoreContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.store_content_item, parent, false);
        return new CountPriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountPriceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setPrice(prices.get(position)); // use data binding
        // The filter allows at most two decimal places in the bound price field.
        holder.binding.priceEdit.setFilters(new InputFilter[]
                {InputFilterUtil.decimalInputFilter(2)});
        // Removing the key listener blocks typing but keeps the views clickable, so the remark
        // dialog can still open to show text.
        if (readOnly) {
            holder.sizeText.setKeyListener(null);
            holder.priceText.setKeyListener(null);
            holder.countText.setKeyListener(null);
            holder.remarkText.setKeyListener(null);
        }
        // focus and text change listeners
        holder.priceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!readOnly) {
                    // Gaining focus clears the field for fresh input; losing focus writes the
                    // stored value back into the field.
                    if (hasFocus) {
                        holder.priceText.setText("");
                    } else {
                        try {
                            holder.priceText.setText(prices.get(holder.getBindingAdapterPosition()).getPrice());
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        holder.countText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!readOnly) {
                    if (hasFocus) {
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
        // Watchers are added on every bind, so a recycled holder carries one watcher per bind, and
        // each looks up the row by its current adapter position.
        holder.priceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty() && holder.priceText.hasFocus()) {
                    // Grouping commas are dropped, then the value is multiplied by 100 and stored
                    // as a string. For example, "1,250" becomes "1250", then 125000.0, and is
                    // stored as "125000.0"; "12.5" is stored as "1250.0". An empty field leaves
                    // the model unchanged.
                    String value = s.toString().replace(",", "");
                    double parsed;
                    try {
                        parsed = Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    prices.get(holder.getBindingAdapterPosition()).setPrice(String.valueOf(parsed*100));
                    if(listener != null){
                        listener.refreshChart(true);
                    }
                }
            }
        });
        holder.countText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    String text = s.toString().trim();
                    // A count of exactly "0" only shows the hint as an error and returns, so the
                    // model keeps its previous count and the listener is not called.
                    if(text.equals("0")) {
                        holder.countText.setError(context.getString(R.string.store_single_count_hint));
                        return;
                    }
                    // Any other non-empty text is stored trimmed, as typed.
                    prices.get(holder.getBindingAdapterPosition()).setResultNum(s.toString().trim());
                    if(listener != null){
                        listener.refreshChart(true);
                    }
                }

            }
        });
        holder.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In read-only mode the dialog opens only to show an existing remark; an empty
                // remark makes the click do nothing.
                if(readOnly && !prices.get(holder.getBindingAdapterPosition()).getRemark().isEmpty()){
                    showRemarkDialog(holder.getBindingAdapterPosition(), prices.get(holder.getBindingAdapterPosition()).getRemark());
                }
                // In editable mode the dialog always opens, even when the remark is empty.
                if(!readOnly) {
                    showRemarkDialog(holder.getBindingAdapterPosition(),
                            prices.get(holder.getBindingAdapterPosition()).getRemark());
                }
            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void showRemarkDialog(final int position, String remark) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the AlertDialog becomes the view's container through
        // setView.
        final View dialogView = inflater.inflate(R.layout.store_content_remark_dialog, null,false);
        final EditText reMarkEdit = dialogView.findViewById(R.id.remark_edit);
        LinearLayout linearLayout = dialogView.findViewById(R.id.option_line);
        reMarkEdit.setText(remark);

        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        if(readOnly){
            reMarkEdit.setEnabled(false);
        }
        // These settings are applied after show() and still take effect on the visible views.
        // Hiding the option line removes cancel and confirm, so a read-only dialog closes only by
        // the dialog's own cancel behaviour.
        linearLayout.setVisibility(readOnly ? View.GONE : View.VISIBLE);

        // 为取消按钮添加点击事件监听
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消时关闭对话框
                dialog.dismiss();
            }
        });

        // 为确定按钮添加点击事件监听
        dialogView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces the remark, and notifyItemChanged rebinds only that
                // row so its remark view shows the new text.
                prices.get(position).setRemark(reMarkEdit.getText().toString().trim());
                String reMark = prices.get(position).getRemark() + "  " + reMarkEdit.getText().toString().trim();
                notifyItemChanged(position);
                dialog.dismiss();
            }
        });

    }


    /**
     * Returns 0 for a null list, so a ViewModel with no value yields an empty list view instead of
     * a crash.
     */
    @Override
    public int getItemCount() {
        // return the size of your dataset
        return prices == null ? 0 : prices.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addPrice(Price price) {
        String size = price.getSize();
        if (prices == null) {
            prices = new ArrayList<>();
        }
        prices.add(price);
        
        // 同步更新ViewModel中的数据
        viewModel.getPriceList().setValue(prices);
        
        notifyItemInserted(getItemCount() - 1);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see and affect the same Price objects the rows
     * edit.
     */
    public List<Price> getPrices() {
        return prices;
    }

    public class CountPriceViewHolder extends RecyclerView.ViewHolder {
        public TextView sizeText;
        public EditText priceText, countText;
        public TextView remarkText;
        /**
         * Kept alongside the findViewById references; setPrice on it fills the row through data
         * binding.
         */
        public StoreContentItemBinding binding;

        public CountPriceViewHolder(@NonNull StoreContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View contentView = binding.getRoot();
            sizeText = contentView.findViewById(R.id.size_text);
            priceText = contentView.findViewById(R.id.price_text);
            countText = contentView.findViewById(R.id.count_text);
            remarkText = contentView.findViewById(R.id.bezhu_text);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removePriceBySize(ShoeSize size) {
        // Removes only the first row whose size string equals the given size, then stops. For
        // example, with sizes [40, 41, 42] and size 41, the row at position 1 is removed and the
        // loop ends.
        Iterator<Price> iterator = prices.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Price price = iterator.next();
            if (price.getSize().equals(size.getSize())) {
                iterator.remove();
                notifyItemRemoved(position);
                notifyDataSetChanged();
                break;
            }
        position++;
        }
        // Runs even when nothing matched, so observers are notified in either case.
        viewModel.getPriceList().setValue(prices);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPrices(List<Price> items) {
        // Replaces the reference without touching the ViewModel, unlike addPrice and
        // removePriceBySize.
        this.prices = items;
        notifyDataSetChanged();
    }

    /**
     * The caller must notify the adapter itself before the next layout, or the row count it
     * reports will not match what is shown.
     */
    public void setPricesWithoutNotify(List<Price> items) {
        this.prices = items;
    }
}
