/*
 * Lists ServicePrice entries with a title, a content text and an optional description. setItems
 * replaces the list and redraws it. When an entry's content contains the marker "HTML", the row
 * shows the fixed formatted text held by the adapter instead of the entry's own content.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.bean.ServicePrice;

import java.util.ArrayList;
import java.util.List;

public class ServicePriceAdapter extends RecyclerView.Adapter<ServicePriceAdapter.ServicePriceViewHolder> {

    private List<ServicePrice> items = new ArrayList<>();
    /**
     * Rendered through Html.fromHtml, so the tags give coloured bold headings and line breaks
     * between the service paragraphs.
     */
    private String serviceHtml = "<html>\n" +
            "<body>\n" +
            "<font color=\"#EB4D3D\" size=\"5\"><b>合箱:</b></font>\n" +
            "<br/>\n" +
            "远航集运提供合箱服务，提前预报、自动入库的包裹，都可进行合箱！<br/>\n" +
            "<font color=\"#EB4D3D\" size=\"5\"><b>分箱:</b></font>\n" +
            "<br/>\n" +
            "无需操作，包裹入库时会自动分箱，便于用户根据自身需求，将内件商品进行单独做单或者合箱做单！<br/>\n" +
            "<font color=\"#EB4D3D\" size=\"5\"><b>拍照:</b></font>\n" +
            "<br/>\n" +
            "查看包裹包装是否完整，仓库会在入库时拍摄一张含有鞋盒标签的外观图<br/>\n" +
            "<font color=\"#EB4D3D\" size=\"5\"><b>打包加固:</b></font>\n" +
            "<br/>\n" +
            "在包裹出库时，会添加泡沫膜加固，防止运输过程中对鞋盒造成的损坏 ！\n" +
            "</body>\n" +
            "</html>" ;

    public ServicePriceAdapter(Activity activity) {
    }

    @Override
    public void onBindViewHolder(@NonNull ServicePriceViewHolder holder, int position) {
        ServicePrice servicePrice = items.get(position);
        holder.titleText.setText(servicePrice.getTitle());
        // The check is case-sensitive and matches anywhere in the content, so both "HTML" and "see
        // HTML" show the fixed text, while "html" shows the content as it is.
        if(servicePrice.getContent().contains("HTML")){
            holder.contentText.setText(Html.fromHtml(serviceHtml));
        }else{
            holder.contentText.setText(servicePrice.getContent());
        }
        // An empty description hides the view. getDes must not return null, since equals is called
        // on it.
        holder.desText.setVisibility(servicePrice.getDes().equals("") ? View.GONE : View.VISIBLE);
        holder.desText.setText( servicePrice.getDes());
    }

    @NonNull
    @Override
    public ServicePriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_service_price_item,parent,false);
        return new ServicePriceViewHolder(view);
    }
    public class ServicePriceViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;
        private TextView contentText;
        private TextView desText;
        public ServicePriceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            contentText = itemView.findViewById(R.id.content_text);
            desText = itemView.findViewById(R.id.des_text);
        }
    }
    /**
     * Keeps the given list itself; it must be non-null because getItemCount calls size on it.
     */
    public void setItems(List<ServicePrice> list){
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
