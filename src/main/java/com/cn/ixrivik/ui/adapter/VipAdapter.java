/*
 * Shows VIP entries either as a finite page list or as an endless banner. In infinite mode the
 * adapter reports Integer.MAX_VALUE rows and maps each position onto the data with position %
 * size, so the entries repeat, while getDataCount gives the real number of entries. The same flag
 * decides the view type, so onCreateViewHolder inflates the banner layout in infinite mode and the
 * page layout otherwise. Each bind paints a mutated copy of the row's background with the entry's
 * color and sets the entry's image resource.
 */
package com.cn.ixrivik.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.VipBannerItemBinding;
import com.cn.ixrivik.databinding.VipPageItemBinding;
import com.cn.ixrivik.ui.vippage.bean.VipData;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VipData> data;

    /**
     * Fixed at construction because there is no setter; it decides both the row count and every
     * row's view type.
     */
    private Boolean infiniteScroll = false;

    public VipAdapter(List<VipData> data, Boolean infiniteScroll) {
        this.data = data;
        this.infiniteScroll = infiniteScroll;
    }

    public VipAdapter(List<VipData> data) {
        this(data, false);
    }

    /**
     * Returns 0 for a null list, unlike getItemCount, which calls data.size() directly.
     */
    public Integer getDataCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemCount() {
        // In infinite mode the reported count has no link to the data size; positions are folded
        // back with a modulo when bound.
        return infiniteScroll ? Integer.MAX_VALUE : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so an adapter builds just one kind of holder.
        if (infiniteScroll) {
            return BannerViewHolder.LAYOUT;
        } else {
            return PageViewHolder.LAYOUT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PageViewHolder) {
            PageViewHolder viewHolder = (PageViewHolder) holder;
            if (infiniteScroll) {
                // Example: with 3 entries, position 7 shows entry 7 % 3 = 1.
                viewHolder.binding.setVipData(data.get(position % data.size()));
            } else {
                viewHolder.binding.setVipData(data.get(position));
            }
            // mutate() gives this view its own copy of the drawable's state, so setting the color
            // does not also recolor other views that share the same background resource.
            GradientDrawable colorDrawable = (GradientDrawable) viewHolder.binding.colorBg.getBackground().mutate();
            colorDrawable.setColor(data.get(position).getColor());
            viewHolder.binding.colorBg.setBackground(colorDrawable);
            viewHolder.binding.vipImage.setImageResource(data.get(position).getImg());
        } else {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // An empty list makes the modulo throw ArithmeticException, so banner mode needs at
            // least one entry.
            viewHolder.binding.setVipData(data.get(position % data.size()));
            GradientDrawable colorDrawable = (GradientDrawable) viewHolder.binding.colorBg.getBackground().mutate();
            colorDrawable.setColor(data.get(position % data.size()).getColor());
            viewHolder.binding.colorBg.setBackground(colorDrawable);
            viewHolder.binding.vipImage.setImageResource(data.get(position % data.size()).getImg());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PageViewHolder.LAYOUT) {
            VipPageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.vip_page_item, parent, false);
            return new PageViewHolder(binding);
        } else {
            VipBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.vip_banner_item, parent, false);
            return new BannerViewHolder(binding);
        }
    }

    public class PageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Returned by getItemViewType when infiniteScroll is false.
         */
        public static final int LAYOUT = 0;

        public VipPageItemBinding binding;

        public PageViewHolder(@NonNull VipPageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Returned by getItemViewType for every position when infiniteScroll is true.
         */
        public static final int LAYOUT = 1;

        public VipBannerItemBinding binding;

        public BannerViewHolder(@NonNull VipBannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
