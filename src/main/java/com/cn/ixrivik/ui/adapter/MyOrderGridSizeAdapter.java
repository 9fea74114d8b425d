/*
 * Shows a list of strings, each in the size_text view of one my_grid_shoe_item row, through a
 * plain RecyclerView adapter whose list can be swapped with setItems.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

import java.util.List;

public class MyOrderGridSizeAdapter extends RecyclerView.Adapter<MyOrderGridSizeAdapter.ShoeViewHolder> {

    private Context context;
    /**
     * The list is read directly at bind time, and a null list counts as empty in getItemCount.
     */
    public List<String> items;
    private Integer defaultValue;

    /**
     * Delegates to the three-argument constructor with 0 as the default value.
     */
    public MyOrderGridSizeAdapter(Context context, List<String> items) {
        this(context, items, 0);
    }

    public MyOrderGridSizeAdapter(Context context, List<String> items, @NonNull Integer defaultValue) {
        this.items = items;
        this.context = context;
        this.defaultValue = defaultValue;
    }

    @NonNull
    @Override
    public ShoeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_grid_shoe_item,
                parent, false);
        return new ShoeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShoeViewHolder holder, int position) {
        // Each row shows the string at the same index as its adapter position.
        holder.sizeText.setText("" + String.valueOf(items.get(position)));
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before the rows refresh.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ShoeViewHolder extends RecyclerView.ViewHolder {

        private TextView sizeText;

        public ShoeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the text view once per holder so each bind only sets text.
            sizeText = itemView.findViewById(R.id.size_text);
        }
    }
}
