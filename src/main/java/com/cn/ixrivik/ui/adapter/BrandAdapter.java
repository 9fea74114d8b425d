/*
 * Shows brands as a single-choice list kept in two parallel structures: brands, and checkedStates
 * with one flag per brand, plus selectedPosition as the chosen index or -1 for none. A tap on an
 * unselected row unchecks the previous row, checks the new one and reports it through
 * onBrandSelected. A tap on the selected row clears the choice and calls onAllBrandSelected.
 * Checked rows show a flag and a tinted background, and logos are loaded with Glide.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Brand;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import warehouse.ui.BrandListener;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * -1 means no brand is chosen; otherwise it is the index whose flag in checkedStates is true.
     */
    private int selectedPosition = -1;
    /**
     * Kept at the same length as brands and rebuilt in setBrands; after any tap, at most one entry
     * is true.
     */
    private Vector<Boolean> checkedStates = new Vector<>();
    private List<Brand> brands = new ArrayList<>();
    private RequestManager imageLoader;
    private BrandListener brandListener;
    private Context context;

    public BrandAdapter(Context context) {
        this.context = context;
        this.imageLoader = Glide.with(this.context);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void setBrands(List<Brand> brands) {
        // Resets selectedPosition to -1 first, so an index from the old list cannot point into the
        // new one.
        clearSelection();
        this.brands = brands;
        // A fresh vector sized to the new list with every flag false, e.g. 4 brands give four
        // false entries.
        checkedStates = new Vector<>();
        for (int i = 0; i < brands.size(); i++) {
            checkedStates.add(false);
        }
        this.notifyDataSetChanged();
    }

    public BrandListener getListener() {
        return this.brandListener;
    }

    /**
     * Returns null while nothing is selected.
     */
    public Brand getSelectedBrand() {
        if (this.selectedPosition != -1) {
            return this.brands.get(this.selectedPosition);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the flag's space, so checked and unchecked rows keep
        // the same layout.
        boolean isChecked = checkedStates.elementAt(position);
        if (isChecked) {
            holder.yellowFlag.setVisibility(View.VISIBLE);
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryBackground));
        } else {
            holder.yellowFlag.setVisibility(View.INVISIBLE);
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.brandName.setText(brands.get(position).getClassification());
        // getClassCount must be non-null, since toString is called on it.
        holder.brandCount.setText(brands.get(position).getClassCount().toString());
        imageLoader.load(brands.get(position).getClassLogo()).into(holder.brandImage);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                // Rejects NO_POSITION (-1) and any position past the flags, which can happen while
                // the list is being replaced.
                if (position > -1 && position < checkedStates.size()) {
                    if (selectedPosition != position) {
                        if (selectedPosition != -1) {
                            // Flipping the old selected flag turns true into false. Example: with
                            // 1 selected, a tap on 3 sets flag 1 to false and rebinds it, moves
                            // selectedPosition to 3, sets flag 3 to true, rebinds it and passes
                            // brands[3] to the listener.
                            checkedStates.setElementAt(
                                    !checkedStates.elementAt(selectedPosition),
                                    selectedPosition
                            );
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = holder.getBindingAdapterPosition();
                    } else {
                        // A second tap on the selected brand clears it, which shows all brands.
                        clearSelection();
                        if (brandListener != null) {
                            brandListener.onAllBrandSelected();
                        }
                        return;
                    }
                    checkedStates.setElementAt(true, position);
                    notifyItemChanged(position);
                    if (brandListener != null) {
                        brandListener.onBrandSelected(brands.get(position));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which bind then uses to resolve
        // colours.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wh_brand_item, parent, false);
        return new BrandViewHolder(view);
    }

    /**
     * Unchecks every flag and rebinds all rows; clearSelection does not call the listener itself.
     */
    public void clearSelection() {
        selectedPosition = -1;
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.setElementAt(false, i);
        }
        this.notifyDataSetChanged();
    }

    public void setBrandListener(BrandListener brandListener) {
        this.brandListener = brandListener;
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public ImageView yellowFlag, brandImage;
        public TextView brandName, brandCount;
        public ConstraintLayout rootLayout;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            yellowFlag = itemView.findViewById(R.id.yellow_flag);
            brandImage = itemView.findViewById(R.id.bran_img);
            brandName = itemView.findViewById(R.id.bran_name);
            brandCount = itemView.findViewById(R.id.brand_count);
        }
    }
}
