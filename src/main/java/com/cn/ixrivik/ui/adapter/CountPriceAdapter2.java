/*
 * Binds the same per-size price rows as an adapter over StoreChartAdapter, with getChartItems
 * returning the same live Price list the rows edit. Each listener keeps the position it was bound
 * with, and text watchers act only when a tag set on the view at bind time still matches that
 * position. Price input is validated and normalised through InputFilterUtil before it is stored.
 * Count input must parse as a long, and a bad value is reset to 1. Add and remove operations push
 * the list back into the StoreViewModel, and accepted edits call
 * PriceChangeListener.onCheckChanged(true).
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class CountPriceAdapter2 extends StoreChartAdapter<Price, CountPriceAdapter2.CountPriceViewHolder2> {
    /**
     * Shared by reference with the ViewModel's price list and with getChartItems; may be null if
     * the ViewModel held no value.
     */
    private List<Price> prices = new ArrayList<>();
    private Context context;
    private PriceChangeListener listener;
    private Boolean readOnly = false;


    public interface PriceChangeListener {
        /**
         * Always called with true after a price or count edit is stored.
         */
        void onCheckChanged(Boolean readOnly);
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setListener(PriceChangeListener listener) {
        this.listener = listener;
    }

    // 添加用于接收ViewModel的构造函数
    private StoreViewModel viewModel;

    public CountPriceAdapter2(StoreViewModel viewModel) {
        this.viewModel = viewModel;
        // 直接从viewModel获取数据
        // No copy is made, so the adapter, the chart items and the ViewModel all see one list.
        this.prices = viewModel.getPriceList().getValue();
    }


    @Override
    @NotNull
    public List<Price> getChartItems() {
        // Returns the live list, so the chart items are the row data exactly, including unsaved
        // edits.
        return prices;
    }

    @NonNull
    @Override
    public CountPriceViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        StoreContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.store_content_item, parent, false);
        return new CountPriceViewHolder2(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountPriceViewHolder2 holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setPrice(prices.get(position)); // use data binding
        holder.binding.priceEdit.setFilters(new InputFilter[]
                {InputFilterUtil.decimalInputFilter(2)});
        // Nulling key listeners stops typing; the remark view stays clickable so the dialog can
        // still show the text.
        if (readOnly) {
            holder.sizeText.setKeyListener(null);
            holder.priceText.setKeyListener(null);
            holder.countText.setKeyListener(null);
            holder.remarkText.setKeyListener(null);
        } else if (holder.priceText.getKeyListener() == null) {
            holder.sizeText.setKeyListener(holder.sizeKeyListener);
            holder.priceText.setKeyListener(holder.priceKeyListener);
            holder.countText.setKeyListener(holder.countKeyListener);
            holder.remarkText.setKeyListener(holder.remarkKeyListener);
        }
        // focus and text change listeners; tags tie each watcher to the row it was bound for
        holder.priceText.setTag("priceText"+position);
        // Focus gained clears the field, and focus lost restores the model value. An
        // IndexOutOfBoundsException from a position that is no longer in the list is caught and
        // printed.
        holder.priceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!readOnly) {
                    if (hasFocus) {
                        holder.priceText.setText("");
                    } else {
                        try {
                            holder.priceText.setText(prices.get(position).getPrice());
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        holder.countText.setTag("countText"+position);
        holder.countText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!readOnly) {
                    if (hasFocus) {
                        holder.countText.setText("");
                    } else {
                        try {
                            holder.countText.setText(prices.get(position).getResultNum());
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Each bind removes the holder's previous watchers before adding new ones, and the tag
        // names only the newest position, which each watcher checks before acting.
        holder.priceText.removeTextChangedListener(holder.priceWatcher);
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.equals((CharSequence) holder.priceText.getTag(), "priceText"+position)) {
                if (!s.toString().isEmpty()) {
                    String value = s.toString().replace(",", "");
                    // A value accepted by validateLong is stored after normalizeAmount. Otherwise
                    // the model price becomes "0" while the field keeps its text, and the listener
                    // is called in both cases.
                    boolean valid = InputFilterUtil.validateLong(value, holder.priceText);
                    if(valid) {
                        String result = InputFilterUtil.normalizeAmount(value);
                        prices.get(position).setPrice(result);
                    }else{
                        prices.get(position).setPrice("0");
                    }
                    if (listener != null) {
                        listener.onCheckChanged(true);
                    }
                }
            }
        }
        };
        holder.priceText.addTextChangedListener(holder.priceWatcher);
        holder.countText.removeTextChangedListener(holder.countWatcher);
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.equals((CharSequence) holder.countText.getTag(), "countText"+position)) {
                if (!s.toString().isEmpty()) {
                    String text = s.toString().trim();
                    // Exactly "0" shows the hint error and returns before storing or notifying, so
                    // the previous count stays.
                    if (text.equals("0")) {
                        holder.countText.setError(context.getString(R.string.store_single_count_hint));
                        return;
                    }
                    // Parsing checks that the count fits a long; the parsed value itself is not
                    // stored, the trimmed text is.
                    try {
                        long normalCount = Long.parseLong(s.toString());
                        prices.get(position).setResultNum(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // On failure, such as letters or a number too long for a long, the field
                        // is reset to "1" with the cursor after it, and the model is set to "1".
                        // The setText re-enters this watcher, which stores "1" again and calls the
                        // listener, and then the listener is called once more here.
                        ToastUtils.showToast(R.string.number_format_exception);
                        holder.countText.setText("1");
                        holder.countText.setSelection(1);
                        prices.get(position).setResultNum("1");
                    }

                    if (listener != null) {
                        listener.onCheckChanged(true);
                    }
                }
                }
            }
        };
        holder.countText.addTextChangedListener(holder.countWatcher);
        holder.remarkText.setTag("beizhuText"+position);
        holder.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only rows open the dialog only to show a non-empty remark; editable rows
                // always open it.
                if(readOnly && !prices.get(position).getRemark().isEmpty()){
                    showRemarkDialog(position, prices.get(position).getRemark());
                }
                if(!readOnly) {
                    showRemarkDialog(position,
                            prices.get(position).getRemark());
                }
            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void showRemarkDialog(final int position, String remark) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the AlertDialog hosts the view through setView.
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
        // Applied after show() and still effective. In read-only mode the cancel and confirm line
        // is hidden, so a remark can be viewed but not saved.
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
                // Stores the trimmed text as the remark, then notifyItemChanged rebinds only this
                // row, which also refreshes its tags to the same position.
                prices.get(position).setRemark(reMarkEdit.getText().toString().trim());
                String reMark = prices.get(position).getRemark() + "  " + reMarkEdit.getText().toString().trim();
                notifyItemChanged(position);
                dialog.dismiss();
            }
        });

    }


    /**
     * A null list counts as empty rather than throwing.
     */
    @Override
    public int getItemCount() {
        // return the size of your dataset
        return prices == null ? 0 : prices.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addPrice(Price price) {
        String size = price.getSize();
        prices.add(price);
        
        // 同步更新ViewModel中的数据
        viewModel.getPriceList().setValue(prices);
        
        // The closing notifyDataSetChanged rebinds every row, which refreshes every captured
        // position and tag after the insert.
        notifyItemInserted(getItemCount());
        notifyDataSetChanged();
    }

    /**
     * The live list, shared with getChartItems and the ViewModel.
     */
    public List<Price> getPrices() {
        return prices;
    }

    public class CountPriceViewHolder2 extends RecyclerView.ViewHolder {
        public TextView sizeText;
        public EditText priceText, countText;
        public TextView remarkText;
        public StoreContentItemBinding binding;
        public KeyListener sizeKeyListener, priceKeyListener, countKeyListener, remarkKeyListener;
        public TextWatcher priceWatcher, countWatcher;

        public CountPriceViewHolder2(@NonNull StoreContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View contentView = binding.getRoot();
            sizeText = contentView.findViewById(R.id.size_text);
            priceText = contentView.findViewById(R.id.price_text);
            countText = contentView.findViewById(R.id.count_text);
            remarkText = contentView.findViewById(R.id.bezhu_text);
            sizeKeyListener = sizeText.getKeyListener();
            priceKeyListener = priceText.getKeyListener();
            countKeyListener = countText.getKeyListener();
            remarkKeyListener = remarkText.getKeyListener();
            // Multi-line with no horizontal scrolling, so long price or count text wraps inside
            // the row.
            priceText.setSingleLine(false);
            priceText.setHorizontallyScrolling(false);
            countText.setSingleLine(false);
            countText.setHorizontallyScrolling(false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removePriceBySize(ShoeSize size) {
        // Removes only the first Price whose size string equals the ShoeSize's. The full-data
        // notify then rebinds all rows, so captured positions shift along with the list.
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
        // Runs whether or not a row matched.
        viewModel.getPriceList().setValue(prices);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPrices(List<Price> items) {
        // Changes only the adapter's reference; the ViewModel keeps its previous list.
        this.prices = items;
        notifyDataSetChanged();
    }

    /**
     * Leaves the rows stale until the caller notifies the adapter, and the bind-time positions and
     * tags stay as they were until then.
     */
    public void setPricesWithoutNotify(List<Price> items) {
        this.prices = items;
    }
}
