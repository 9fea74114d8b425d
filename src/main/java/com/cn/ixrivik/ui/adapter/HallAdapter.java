/*
 * Pages HallList items into a RecyclerView, with one footer row for any network state other than
 * loaded. Each hall row shows the shoe name, its number, a highlighted people count labelled in or
 * out by hallType, a Glide-loaded picture, and a nested size list parsed from the item's JSON size
 * string. Tapping a row opens HallDetailActivity with hallType and the item. DiffUtil compares
 * items by id, then by count and size, and sends the new item as a Bundle payload.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.HallDetailActivity;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import app.util.SpanTextUtils;

public class HallAdapter extends PagingDataAdapter<HallList, RecyclerView.ViewHolder> {

    private static DiffUtil.ItemCallback<HallList> DIFF_CALLBACK = new DiffUtil.ItemCallback<HallList>() {
        @Override
        public boolean areItemsTheSame(HallList oldItem, HallList newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(HallList oldItem, HallList newItem) {
            // Only count and size are compared, so a change to name, number or image alone does
            // not mark the row as changed.
            return oldItem.getCount().equals(newItem.getCount()) && oldItem.getSize().equals(newItem.getSize());
        }

        // Pass the new item as payload so only its content is rebound
        @Override
        public Object getChangePayload(@NonNull HallList oldItem, @NonNull HallList newItem) {
            Bundle diff = new Bundle();
            // The payload overload of onBindViewHolder reads this key back.
            diff.putParcelable("newHallInfo", newItem);
            return diff;
        }
    };
    private NetworkState networkState;
    private Context context;
    private RequestManager requestManager;
    private int hallType;
    /**
     * bindItem sets this from the adapter's hallType on every bind, just before using it.
     */
    private static String typeLabel;

    private Function0<Unit> emptyAction;

    public HallAdapter(Context context, int hallType) {
        super(DIFF_CALLBACK);
        this.context = context;
        // One Glide RequestManager bound to the given context serves every row's image load.
        requestManager = Glide.with(context);
        this.hallType = hallType;
        this.emptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };
    }

    // A footer row is shown while the network state is anything but loaded
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    // 2: network state footer, 3: hall item
    @Override
    public int getItemViewType(int position) {
        // With 8 halls plus a footer, getItemCount is 9, so position 8 is the footer.
        if (hasFooter() && position == getItemCount() - 1) {
            return 2;
        }
        return 3;
    }

    public class HallViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView sizeRecycler;
        public TextView titleText;
        public TextView numText;
        public ImageView picImage;
        public TextView peopleTypeText;

        public HallViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeRecycler = itemView.findViewById(R.id.shoe_size_recycler);
            titleText = itemView.findViewById(R.id.title);
            numText = itemView.findViewById(R.id.num);
            picImage = itemView.findViewById(R.id.pic);
            peopleTypeText = itemView.findViewById(R.id.people_type);
        }
    }

    private void bindItem(HallViewHolder holder, HallList item) {
        // For example, a hallType equal to PostHall.Hall_Type_In picks hall_in; any other value
        // picks hall_out.
        typeLabel = hallType == PostHall.Hall_Type_In ? context.getString(R.string.hall_in) : context.getString(R.string.hall_out);
        holder.titleText.setText(item.getShoeName());
        holder.numText.setText(String.format(context.getString(R.string.store_shoe_num), item.getShoeNum()));
        // The people-count template is passed to SpanTextUtils.formatHighlightedText with the
        // label and the item's count as its two values, plus the text_turmeric colour.
        holder.peopleTypeText.setText(SpanTextUtils.formatHighlightedText(context.getString(R.string.store_shoe_people_count), new String[]{typeLabel, item.getCount()}, ContextCompat.getColor(context, R.color.text_turmeric)));
        requestManager.load(item.getImg()).into(holder.picImage);

        // Each bind gives the nested size list a fresh flexbox manager laying sizes out in a row
        // from the start edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.sizeRecycler.setLayoutManager(flexboxLayoutManager);
        String sizeList = item.getSize();
        // The size field holds a JSON array of strings, so ["40","41"] becomes a two-entry list
        // for a new HallShoeSizeAdapter built with the current hallType.
        HallShoeSizeAdapter adapter = new HallShoeSizeAdapter(context, new Gson().fromJson(sizeList, new TypeToken<List<String>>() {}.getType()), hallType);
        holder.sizeRecycler.setAdapter(adapter);
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
        // All rows are rebound because the label, the size adapter and the click extras depend on
        // hallType.
        notifyDataSetChanged();
    }


    public void setNetworkState(@Nullable NetworkState networkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasFooter();
        this.networkState = networkState;
        // Same footer bookkeeping as in EditOrderAdapter: with 8 halls, a footer appearing is
        // inserted at index 8, and a footer whose state changes is redrawn at getItemCount() - 1.
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, networkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HallViewHolder) {
            HallList item = getItem(position);
            bindItem((HallViewHolder)holder, item);
            ((HallViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HallDetailActivity.class);
                    intent.putExtra("HallType", hallType);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("HallInfo", item);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            // The footer receives emptyAction, which opens WhSearchActivity when the state's empty
            // type is WareHouse.
            holder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }
        if (viewType == 3) {
            View v = LayoutInflater.from(context).inflate(R.layout.hall_item, parent, false);
            holder = new HallViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation performs the two-argument bind before the payload branches below
        // run.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read; if it has no item the method ends, and only hall
            // rows are rebound from it.
            Bundle diff = (Bundle) payloads.get(0);
            HallList newInfo = diff.getParcelable("newHallInfo");
            if (newInfo == null) return;
            if (holder instanceof HallViewHolder) {
                bindItem((HallViewHolder) holder, newInfo);
            }
        }
    }
}
