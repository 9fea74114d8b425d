/*
 * Shows a list of title strings, one per transport_check_order_item row in its title_text view,
 * and a null list gives zero rows.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private List<String> titles;

    /**
     * Keeps the given list itself, so later changes to it appear only after the adapter is
     * notified.
     */
    public OrderAdapter(List<String>titles){
        this.titles = titles;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_check_order_item,
                parent, false);
        return new OrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.titleText.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the title view once per holder so each bind only sets text.
            titleText = itemView.findViewById(R.id.title_text);
        }
    }
}
