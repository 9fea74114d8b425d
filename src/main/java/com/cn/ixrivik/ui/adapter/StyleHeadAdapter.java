/*
 * Supplies a single fixed header row inflated from a layout. There is no backing data, so binding
 * does nothing and the view shows only what the layout defines.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public class StyleHeadAdapter extends RecyclerView.Adapter<StyleHeadAdapter.HeadViewHolder> {

    @NonNull
    @Override
    public HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_channel_style_head, parent, false);
        return new HeadViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one, since the header has no list behind it.
        return 1;
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder{

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
