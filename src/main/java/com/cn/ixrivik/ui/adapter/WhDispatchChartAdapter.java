/*
 * Lists dispatch chart rows in a RecyclerView, one DispatchChart per row, and lets the user change
 * each row's count and dispatch price. On every bind, onBindViewHolder derives the row's duPrice
 * and profit and writes them back into the DispatchChart before data binding shows it. It builds
 * them from the purchase price, the rate, the transfer fee and a fixed package cost, and it needs
 * the rate set first for rows with a positive price. Count and price edits come from the minus and
 * plus buttons or from one reused numeric dialog. Each accepted edit calls onModeChanged(true) on
 * the size listener, so setSizeListener must be called before the user edits. Rows are removed by
 * helpers that match either the position stored at bind time or the size string.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.text.InputType;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhDispatchChartItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.DensityUtil;
import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class WhDispatchChartAdapter extends RecyclerView.Adapter<WhDispatchChartAdapter.ChartViewHolder> {

    /**
     * getCharts returns this list itself, and setCharts and setChartsSilently adopt the caller's
     * list without copying it.
     */
    private ArrayList<DispatchChart> charts = new ArrayList<>();
    private Activity activity;
    public AlertDialog dialog;
    public TextView titleText;
    public EditText remarkEdit;
    public TextView cancelText;
    public TextView confirmText;
    /**
     * rate is a fraction from setRate or setRateSilently and is null until one of them is called;
     * the other two are fixed in the constructor.
     */
    private Double rate, packageCost, transferFee;
    /**
     * Read only when the dialog is first built, so setOptionsHidden must run before the first edit
     * dialog opens to have any effect.
     */
    private Boolean optionsHidden = false;
    private WhDispatchSizeAdapter.SizeSelectionListener sizeListener;

    public WhDispatchChartAdapter(Activity activity) {
        this.activity = activity;
        // Fixed cost added to every row: the check, discern and package money constants combined.
        packageCost = InputFilterUtil.addAll(GoConstants.MONEY_CHECK, GoConstants.MONEY_DISCERN, GoConstants.MONEY_PACKAGE);
        transferFee = GoConstants.MONEY_TRANSFER;
    }


    public void addChart(DispatchChart chart) {
        charts.add(chart);
        notifyItemInserted(getItemCount());
        notifyDataSetChanged();
    }

    /**
     * Inflates the remark layout and keeps its title, input and button views in the public fields.
     * It sets a numeric keyboard, used for both price and count entry.
     */
    private AlertDialog createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.store_content_remark_dialog, null, false);
        titleText = view.findViewById(R.id.title_text);
        remarkEdit = view.findViewById(R.id.remark_edit);
        cancelText = view.findViewById(R.id.cancel);
        confirmText = view.findViewById(R.id.confirm);
        remarkEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout optionsLine = view.findViewById(R.id.option_line);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        builder.setView(view);
        // Cancel is wired once since it only dismisses; confirm is rewired in showEditDialog
        // because it must capture the row and the mode.
        final AlertDialog alertDialog = builder.create();

        // 是否隐藏按钮
        optionsLine.setVisibility(optionsHidden ? View.GONE : View.VISIBLE);

        // 取消按钮
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * Reuses one dialog for all rows: the title follows isPrice and the input is cleared. The
     * confirm listener is replaced on each call, so only the latest row and mode apply.
     */
    private void showEditDialog(Boolean isPrice, int position) {
        // 初始化dialog
        if (dialog == null) {
            dialog = createDialog();
        }

        titleText.setText(isPrice ? R.string.wh_dispatch_price : R.string.wh_dispatch_count);
        remarkEdit.setText("");

        dialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is the display width less fab_margin on each side; a 1080 px display with a 48 px
        // margin gives 984 px.
        params.width = (int) (display.getWidth() - activity.getResources().getDimension(R.dimen.fab_margin) * 2);

        dialog.getWindow().setAttributes(params);

        // 确认按钮
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remarkEdit == null) {
                    ToastUtils.showToast(R.string.app_field_error);
                    return;
                }
                String value = remarkEdit.getText().toString().trim();
                // Blank or whitespace-only input changes nothing, and the dialog still closes.
                if (!value.isEmpty()) {
                    if (isPrice) {
                        charts.get(position).setDispatchPrice(value);
                        notifyItemChanged(position);
                        sizeListener.onModeChanged(true);
                    } else {
                        try {
                            // A number too large for int makes parseInt throw; the toast shows,
                            // the count stays as it was, and the dialog closes anyway.
                            charts.get(position).setCount(Integer.parseInt(value));
                        notifyItemChanged(position);
                        sizeListener.onModeChanged(true);
                        }catch (Exception e){
                            ToastUtils.showToast(R.string.wh_dispatch_count_error);
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return charts == null ? 0 : charts.size();
    }

    public ArrayList<DispatchChart> getCharts() {
        return charts;
    }

    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        // removeByPosition matches against this stored index, so it reflects each row's most
        // recent bind.
        charts.get(position).setPosition(position);

        Double salePrice = Double.parseDouble(charts.get(position).getDispatchPrice());
        Double buyPrice = Double.parseDouble(charts.get(position).getPrice());
        Double cost = 0.0;
        // Rows with a zero or negative purchase price show duPrice and profit as "0".
        if (buyPrice > 0) {
            // cost is buyPrice × rate plus buyPrice × transferFee plus packageCost, and duPrice is
            // buyPrice less cost, rounded to two places. For example, buyPrice 100, rate 0.05,
            // transferFee 0.01 and packageCost 20 give cost 26 and duPrice 74.
            cost = InputFilterUtil.addAll(InputFilterUtil.multiplyAll(buyPrice, rate, 1.0), InputFilterUtil.multiplyAll(buyPrice, transferFee, 1.0), packageCost);
            Double duPrice = InputFilterUtil.subtract(buyPrice, cost);

            charts.get(position).setDuPrice(Double.toString(InputFilterUtil.roundDouble(duPrice, 2)));

            // Per-unit profit is duPrice less the dispatch price, multiplied by the count; with
            // dispatch price 60 and count 2, the example above yields 14 × 2 = 28.
            Double profit = InputFilterUtil.subtractStrings(charts.get(position).getDuPrice(), charts.get(position).getDispatchPrice());
            profit = InputFilterUtil.multiply(profit, Double.valueOf(charts.get(position).getCount()));
            charts.get(position).setProfit(Double.toString(InputFilterUtil.roundDouble(profit, 2)));
        } else {
            charts.get(position).setDuPrice("0");
            charts.get(position).setProfit("0");
        }

        // 绑定数据
        holder.binding.setDispatchChart(charts.get(position));

        holder.binding.subBtnLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is re-read on each click because the holder can be rebound or its
                // row removed; NO_POSITION means the row is no longer in the adapter.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                int val = charts.get(holder.getBindingAdapterPosition()).getCount() - 1;
                // The count stays at least 1: from 3 it drops to 2, but from 1 the minimum toast
                // shows and nothing changes.
                if (val <= 0) {
                    ToastUtils.showToast(R.string.wh_dispatch_count_min);
                    return;
                } else {
                    charts.get(holder.getBindingAdapterPosition()).setCount(val);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    sizeListener.onModeChanged(true);
                }
            }
        });

        holder.binding.addBtnLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                charts.get(holder.getBindingAdapterPosition()).setCount(charts.get(holder.getBindingAdapterPosition()).getCount() + 1);
                notifyItemChanged(holder.getBindingAdapterPosition());
                sizeListener.onModeChanged(true);
            }
        });

        holder.binding.dispatchPriceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                showEditDialog(true, holder.getBindingAdapterPosition());
            }
        });

        holder.binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                showEditDialog(false, holder.getBindingAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhDispatchChartItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.wh_dispatch_chart_item, parent, false);

        return new ChartViewHolder(binding);
    }

    /**
     * The count column takes a sixth of the screen after a 16 dp margin on each side; with 48 px
     * margins on a 1080 px screen that is (1080 − 96) / 6 = 164 px.
     */
    public class ChartViewHolder extends RecyclerView.ViewHolder {
        public WhDispatchChartItemBinding binding;

        public ChartViewHolder(@NonNull WhDispatchChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            int width = (DensityUtil.getScreenWidth(binding.getRoot().getContext()) - 2 * DensityUtil.dp2px(activity, 16)) / 6;
            ViewGroup.LayoutParams params = binding.chartCountLayout.getLayoutParams();
            params.width = width;
            binding.chartCountLayout.setLayoutParams(params);
        }
    }

    /**
     * Removes the first row whose bind-time position equals the argument, and nothing if none
     * matches.
     */
    public void removeByPosition(int position) {
        int ind = 0;
        Iterator<DispatchChart> itr = charts.iterator();
        while (itr.hasNext()) {
            DispatchChart item = itr.next();
            String seq = position + " " + item.getPosition();
            if (item.getPosition() == position) {
                itr.remove();
                notifyItemRemoved(ind);
                notifyDataSetChanged();
                return;
            }
            ind++;
        }
    }

    public void removeBySize(String size) {
        removeAllBySize(size, false);
    }

    /**
     * Stops after the first matching size unless removeAll is true. ind is not incremented after a
     * removal, so it remains the row's index in the shrinking list.
     */
    public void removeAllBySize(String size, Boolean removeAll) {
        int ind = 0;
        Iterator<DispatchChart> itr = charts.iterator();
        while (itr.hasNext()) {
            DispatchChart val = itr.next();
            if (val.getSize().equals(size)) {
                itr.remove();
                notifyItemRemoved(ind);
                notifyDataSetChanged();
                if (!removeAll) return;
            }
            ind++;
        }
    }

    public void removeShoeSize(ShoeSize size) {
        int ind = 0;
        Iterator<DispatchChart> itr = charts.iterator();
        while (itr.hasNext()) {
            DispatchChart val = itr.next();
            if (val.getSize().equals(size.getSize())) {
                itr.remove();
                notifyItemRemoved(ind);
                notifyDataSetChanged();
                return;
            }
            ind++;
        }
    }

    public void setCharts(ArrayList<DispatchChart> charts) {
        this.charts = charts;
        notifyDataSetChanged();
    }

    /**
     * Expects a percent string, scaled against 100 by divideSafe; "/" keeps the previous rate, and
     * any other non-numeric text makes parseDouble throw.
     */
    public void setRate(String rate) {
        if (!rate.equals("/")) {
            this.rate = InputFilterUtil.divideSafe(Double.parseDouble(rate), 100d);
            notifyDataSetChanged();
        }
    }

    public void setOptionsHidden(Boolean optionsHidden) {
        this.optionsHidden = optionsHidden;
    }

    /**
     * Each row's profit is recomputed from the new price when it rebinds.
     */
    public void setAllDispatchPrices(String dispatchPrice) {
        for (int i = 0; i < charts.size(); i++) {
            charts.get(i).setDispatchPrice(dispatchPrice);
            notifyItemChanged(i);
        }
        notifyDataSetChanged();
    }

    public void setSizeListener(WhDispatchSizeAdapter.SizeSelectionListener listener) {
        this.sizeListener = listener;
    }

    /**
     * No notify here, so the caller refreshes the view itself.
     */
    public void setChartsSilently(ArrayList<DispatchChart> charts) {
        this.charts = charts;
    }

    /**
     * Skips both the "/" check and the redraw, so bound rows keep their old figures until they are
     * rebound.
     */
    public void setRateSilently(String rate) {
        this.rate = InputFilterUtil.divideSafe(Double.parseDouble(rate), 100d);
    }
}
