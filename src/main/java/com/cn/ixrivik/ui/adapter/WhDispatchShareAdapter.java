/*
 * Shows DispatchChart rows in the share item layout, alternating the row background between the
 * share colour and white. setCharts swaps in the caller's list without notifying, so the caller
 * must trigger a refresh afterwards.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhDispatchShareItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;

import java.util.ArrayList;

import app.util.DensityUtil;
import app.util.InputFilterUtil;

public class WhDispatchShareAdapter extends RecyclerView.Adapter<WhDispatchShareAdapter.ShareViewHolder> {

    private ArrayList<DispatchChart> charts = new ArrayList<>();
    private Activity activity;
    /**
     * packageCost is the sum of the three money constants; rate changes only through setRate.
     */
    private Double rate, packageCost, extraRate;

    public WhDispatchShareAdapter(Activity activity) {
        this.activity = activity;
        this.packageCost = InputFilterUtil.addAll(GoConstants.MONEY_CHECK, GoConstants.MONEY_DISCERN, GoConstants.MONEY_PACKAGE);
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhDispatchShareItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.wh_dispatch_share_item, parent, false);

        return new ShareViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        // 绑定数据
        holder.binding.setChart(charts.get(position));

        // 奇偶行颜色交替
        if (position % 2 == 0) {
            // Positions 0, 2, 4 get the share background; positions 1, 3, 5 get white.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.dispatch_share_item_bg));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return charts == null ? 0 : charts.size();
    }

    public void setCharts(ArrayList<DispatchChart> charts) {
        this.charts = charts;
    }

    /**
     * Converts a percent string through divideSafe against 100. Text that is not a number has its
     * stack trace printed and sets the rate to 0 instead of throwing.
     */
    public void setRate(String rate) {
        try {
            this.rate = InputFilterUtil.divideSafe(Double.parseDouble(rate), 100d);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.rate = 0d;
        }
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        public WhDispatchShareItemBinding binding;

        public ShareViewHolder(@NonNull WhDispatchShareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The count column gets a sixth of the screen width after 32 dp margins on each side,
            // wider margins than the chart rows use.
            int width = (DensityUtil.getScreenWidth(binding.getRoot().getContext()) - 2 * DensityUtil.dp2px(activity, 32)) / 6;
            ViewGroup.LayoutParams params = binding.chartCountLayout.getLayoutParams();
            params.width = width;
            binding.chartCountLayout.setLayoutParams(params);
        }
    }
}
