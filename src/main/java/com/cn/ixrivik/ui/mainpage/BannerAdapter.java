/*
 * Shows banner images in a horizontal list that reports a huge item count so it can be scrolled as
 * a loop, mapping each adapter position back onto the real banner list by modulo. Images load
 * through one Glide RequestManager tied to the construction context, with rounded corners, and a
 * banner without a URL falls back to its local image. A tap reports the wrapped banner index to
 * the one listener given through setListener. setBanners swaps the whole list and rebinds every
 * row.
 */
package com.cn.ixrivik.ui.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mainpage.bean.Banner;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.DensityUtil;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    /**
     * Replaced wholesale by setBanners and may become null that way; getBannerCount and
     * getItemCount both treat null as empty.
     */
    private List<Banner> banners;
    private Context context;

    private RequestManager requestManager;

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.pic);
        }
    }

    public interface BannerClickListener {
        void onBannerClick(int index);
    }

    private BannerClickListener listener;

    public BannerAdapter(Context context) {
        this.context = context;
        this.banners = new ArrayList<>();
        requestManager = Glide.with(context);
    }

    /**
     * Returns the real number of banners, unlike getItemCount, so callers can size indicators and
     * wrap indices; null counts as 0.
     */
    public Integer getBannerCount() {
        if (banners == null) {
            return 0;
        }
        return banners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The 8 dp corner radius is converted to pixels for the current screen density on every
        // bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(context, 8.0F)));
        // Positions wrap onto the list, so with 3 banners position 7 shows banner 7 % 3 = 1; a
        // null or empty URL picks the local image instead.
        if (banners.get(position % banners.size()).getUrl() == null || banners.get(position % banners.size()).getUrl().equals("")) {
            requestManager.load(banners.get(position % banners.size()).getLocationImage()).apply(options).into(holder.image);
        } else {
            requestManager.load(banners.get(position % banners.size()).getUrl()).apply(options).into(holder.image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the tap happens rather than at bind time and
                    // wrapped the same way, so with 4 banners a tap on row 10 reports index 2.
                    listener.onBannerClick(holder.getBindingAdapterPosition() % banners.size());
                }
            }
        });
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    // Effectively endless so the banner can loop
    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so onBindViewHolder is never reached with a zero
        // divisor in its modulo.
        return (banners == null || banners.size() == 0) ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Takes the caller's list as is and refreshes all rows, because the reported item count
     * changes between 0 and Integer.MAX_VALUE.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }
}
