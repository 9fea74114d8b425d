/*
 * Lists summary rows in a plain RecyclerView adapter whose list is replaced as a whole by
 * setItems. Tapping a row opens the order list screen with the stored order type and time as
 * extras, and reads selectedData, so setSelectedData must be called before any click. A payload
 * bind takes a Bundle whose "newBean" entry replaces the row's bound data.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageSummarizeDetailItemBinding;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

import java.util.ArrayList;
import java.util.List;

public class InOutSummarizeDetailAdapter extends RecyclerView.Adapter<InOutSummarizeDetailAdapter.SummarizeDetailViewHolder> {

    /**
     * Replaced whole by setItems, and getItems exposes it directly.
     */
    private List<SummarizeData> items = new ArrayList<>();
    private String inflaterTime;
    private SummarizeData selectedData;
    private MyPageIntentData orderType = MyPageIntentData.InOrder;

    public InOutSummarizeDetailAdapter() {

    }

    @Override
    public int getItemCount() {
        // Handles a null list passed to setItems as an empty list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SummarizeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a plain LayoutInflater. The holder then attaches data
        // binding to it, so the layout must be a data-binding layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypage_summarize_detail_item, parent, false);
        return new SummarizeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummarizeDetailViewHolder holder, int position) {
        holder.binding.setData(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            HallList list = new Hall();
            SummarizeData newData = items.get(holder.getBindingAdapterPosition());
            // selectedData must already be set by setSelectedData, because its fields are read
            // here on every click.
            list.setShoeNum(selectedData.getShoeNum());
            list.setShoeName(selectedData.getName());
            list.setImg(selectedData.getImg());
            list.setBrand(selectedData.getBrand());
            // Only OrderType and InflaterTime travel to the next screen.
            Intent intent = new Intent(v.getContext(), InOutOrderActivity.class);
            intent.putExtra("OrderType", orderType);
            intent.putExtra("InflaterTime", inflaterTime);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SummarizeDetailViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // No payload means a full rebind. Otherwise only the first payload is used, and it must be
        // a Bundle.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            SummarizeData newBean = bundle.getParcelable("newBean");
            // A Bundle without "newBean" leaves the row as it is.
            if (newBean == null) return;
            String message = "---->" + newBean.toString();
            holder.binding.setData(newBean);
        }
    }

    public class SummarizeDetailViewHolder extends RecyclerView.ViewHolder {
        public MypageSummarizeDetailItemBinding binding;

        public SummarizeDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setInflaterTime(String inflaterTime) {
        this.inflaterTime = inflaterTime;
    }

    public void setSelectedData(SummarizeData selectedData) {
        this.selectedData = selectedData;
    }

    public void setItems(List<SummarizeData> _items) {
        this.items = _items;
        // The whole list is redrawn, since there is no diff with the old items.
        notifyDataSetChanged();
    }

    public void setOrderType(MyPageIntentData _orderType) {
        orderType = _orderType;
    }

    public List<SummarizeData> getItems() {
        return items;
    }


}
