/*
 * Fills a data-binding row per store item for the hot-goods grid: each bind sets the position and
 * item on the binding and loads the item image with Glide. Tapping a row starts PriceTrendActivity
 * with that item attached as a Parcelable under the key "ShoeInfo". The context and Glide
 * RequestManager are only obtained in onCreateViewHolder, so binding and click handling rely on
 * RecyclerView creating a holder before it binds one. setGoods replaces the list and redraws
 * everything.
 */
package com.cn.ixrivik.ui.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.HotItemBinding;
import com.cn.ixrivik.ui.warehouse.PriceTrendActivity;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsAdapter extends RecyclerView.Adapter<HotGoodsAdapter.HotGoodsViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first setGoods call.
     */
    private List<StoreInfoList> goods;
    /**
     * Assigned from the parent's context in onCreateViewHolder, not in the constructor, and
     * reassigned on every holder creation.
     */
    private RequestManager requestManager;
    private Context context;

    public class HotGoodsViewHolder extends RecyclerView.ViewHolder {
        public HotItemBinding binding;
        public HotGoodsViewHolder(HotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HotGoodsAdapter() {
        goods = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull HotGoodsViewHolder holder, int position) {
        holder.binding.setPosition(position);
        holder.binding.setStoreInfo(goods.get(position));
        // Uses the RequestManager obtained in onCreateViewHolder, which must already have run for
        // this adapter.
        requestManager.load(goods.get(position).getImg()).into(holder.binding.pic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up with the position this row was bound at, from whatever
                // list goods holds when the tap happens.
                StoreInfoList shoeInfo = goods.get(position);
                // The context is the parent view's context captured in onCreateViewHolder, used
                // here to start the activity.
                Intent intent = new Intent(context, PriceTrendActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ShoeInfo", shoeInfo);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public HotGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here because the no-argument constructor has no context to keep.
        this.context = parent.getContext();
        HotItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hot_item, parent, false);
        requestManager = Glide.with(parent.getContext());
        return new HotGoodsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public void setGoods(List<StoreInfoList> goods) {
        // The list is stored as given, not copied, so changes the caller makes to it later show up
        // on the next bind.
        this.goods = goods;
        notifyDataSetChanged(); //每次更新完都得用这个
    }
}
