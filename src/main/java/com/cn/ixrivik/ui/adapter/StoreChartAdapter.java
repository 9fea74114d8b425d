/*
 * Base of the adapters shown inside StoreChartView. Each subclass exposes its rows under one of
 * three names (getItems, getPrices, getChartItems); getData hands StoreChartView a copy of
 * whichever of them a subclass fills, for the footer totals.
 */
package com.cn.ixrivik.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class StoreChartAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> getItems() {
        return null;
    }

    public List<T> getPrices() {
        return null;
    }

    public List<T> getChartItems() {
        return null;
    }

    /** The rows of this chart (empty when there are none yet). */
    public ArrayList<T> getData() {
        List<T> rows = getItems();
        if (rows == null) rows = getPrices();
        if (rows == null) rows = getChartItems();
        return rows == null ? new ArrayList<T>() : new ArrayList<T>(rows);
    }
}
