/*
 * Shows a list of ShoeSize entries as tappable chips and keeps a Boolean vector parallel to that
 * list to mark which are selected. setSizes resets the vector to one false per size. Clicks flip
 * entries and redraw only the affected rows, and binding paints selected rows black with white
 * text. The getters walk the vector in index order, and the colors are filled in
 * onCreateViewHolder, which RecyclerView runs before any bind.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.HallSizeItemBinding;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.cn.ixrivik.ui.hall.listener.SelectionListener;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
    /**
     * Index of the last clicked row, or -1 for none; the click handler uses it to pick which
     * earlier row to flip when another row is tapped.
     */
    private int selectedPosition = -1;

    private int blackColor, whiteColor;

    private Boolean multiSelect = true;

    private Context context;

    private SelectionListener listener;

    private Boolean titleVisible = false;

    /**
     * Replaces the vector by reference; binding reads it by position, so it needs at least one
     * entry per size or elementAt throws.
     */
    public void setSelectionStates(Vector<Boolean> selectionStates) {
        this.selectionStates = selectionStates;
        notifyDataSetChanged();
    }

    private Vector<Boolean> selectionStates = new Vector<>();

    /**
     * Only entries that are true are reset and notified, so unselected rows are not rebound; -1
     * makes the next click a fresh selection.
     */
    public void clearSelection() {
        selectedPosition = -1;
        for (int i = 0; i < sizes.size(); i++) {
            if (selectionStates.elementAt(i)) {
                selectionStates.setElementAt(false, i);
                notifyItemChanged(i);
            }
        }
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        public HallSizeItemBinding binding;

        public SizeViewHolder(@NonNull HallSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<ShoeSize> sizes = new ArrayList<>();


    /**
     * Makes only the given index true and all others false, then rebinds every row; passing -1
     * clears everything.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        for (int i = 0; i < getItemCount(); i++) {
            selectionStates.setElementAt(i == selectedPosition, i);
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setTitleVisible(Boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public int getItemCount() {
        return sizes.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sizes come back in list order, e.g. states [false, true, true] give the sizes at 1 and 2;
     * the list is empty when nothing is set.
     */
    public List<ShoeSize> getSelectedSizes() {
        List<ShoeSize> selectedSizes = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (selectionStates.elementAt(i)) {
                selectedSizes.add(sizes.get(i));
            }
        }
        return selectedSizes;
    }

    public List<String> getSelectedSizeNames() {
        List<String> selectedSizes = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (selectionStates.elementAt(i)) {
                selectedSizes.add(sizes.get(i).getSize());
            }
        }
        return selectedSizes;
    }


    /**
     * Returns null when no entry is true.
     */
    public ShoeSize getFirstSelectedSize() {
        for (int i = 0; i < getItemCount(); i++) {
            if (selectionStates.elementAt(i)) {
                return sizes.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the same list object that setSizes stored.
     */
    public List<ShoeSize> getSizes() {
        return sizes;
    }



    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        holder.binding.setShoeSize(sizes.get(position));

        // mutate gives this row its own drawable state, so recoloring it does not recolor other
        // rows sharing the background resource.
        GradientDrawable myGrad = (GradientDrawable) holder.binding.sizeLayout.getBackground().mutate();
        if (selectionStates.elementAt(position)) {
            myGrad.setColor(blackColor);
            holder.binding.countText.setTextColor(whiteColor);
            holder.binding.sizeText.setTextColor(whiteColor);
            // Fires on every bind of a selected row, including rebinds caused by notify calls, not
            // only on clicks.
            if (listener != null) {
                listener.onSizeSelected(sizes.get(position).getSize());
            }
        } else {
            myGrad.setColor(whiteColor);
            holder.binding.countText.setTextColor(blackColor);
            holder.binding.sizeText.setTextColor(blackColor);
        }
        holder.binding.sizeLayout.setBackground(myGrad);
        // Only ever sets VISIBLE; when titleVisible is false the text keeps whatever visibility it
        // already has.
        if (titleVisible) {
            holder.binding.sizeText.setVisibility(View.VISIBLE);
        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks that come while the row has no adapter position, such as during
                // removal or a pending data update.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Example with multiSelect on: selectedPosition is 2 and row 5 is tapped, so row 2
                // is flipped and redrawn, selectedPosition becomes 5 and row 5 is flipped below;
                // tapping row 5 again sets -1 and flips it back.
                if (multiSelect) {
                    if (selectedPosition != holder.getBindingAdapterPosition()) {
                        if (selectedPosition != -1) {
                            selectionStates.setElementAt(!selectionStates.elementAt(selectedPosition), selectedPosition);
                            notifyItemChanged(selectedPosition);
                        }

                        selectedPosition = holder.getBindingAdapterPosition();
                    } else {
                        selectedPosition = -1;
                    }

                } else {
                    // Only the tapped row is flipped below, so rows selected earlier stay true.
                    if (selectedPosition == -1 || selectedPosition != holder.getBindingAdapterPosition()) {
                        selectedPosition = holder.getBindingAdapterPosition();
                    }
                }

                selectionStates.setElementAt(!selectionStates.elementAt(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
                notifyItemChanged(holder.getBindingAdapterPosition());

            }
        });

    }

    @NonNull
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Colors are resolved once from the parent's context and reused by every bind.
        context = parent.getContext();
        this.blackColor = ContextCompat.getColor(context, R.color.black_text);
        this.whiteColor = ContextCompat.getColor(context, R.color.white);
        HallSizeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hall_size_item, parent, false);

        return new SizeViewHolder(binding);
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
        notifyDataSetChanged();
    }

    /**
     * Stores the list by reference and rebuilds the vector to the same length, all false;
     * selectedPosition is left unchanged.
     */
    public void setSizes(List<ShoeSize> sizes) {
        this.sizes = sizes;
        selectionStates.clear();
        for (int i = 0; i < sizes.size(); i++) {
            selectionStates.add(false);
        }
        notifyDataSetChanged();
    }
}
