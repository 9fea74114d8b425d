/*
 * A RecyclerView view holder that only wraps the given item view, with no bindings or state of its
 * own.
 */
package com.cn.ixrivik.paging;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
