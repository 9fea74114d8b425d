/*
 * Lists membership plan options in one of three layouts chosen at construction and keeps a single
 * plan selected among them. selectedMap holds a selected flag for each position. selectPosition
 * and the click handlers of layouts 2 and 3 mark the new position, pass its OrderInfo to the
 * listener, then clear and refresh any other position still marked. setOrderInfos replaces the
 * list, marks defaultPosition, or 0 when that is out of range, and reports it to the listener.
 * Layout 1 rows show only the order info, with no selection state and no click handling.
 */
package com.cn.ixrivik.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.VipSetMeal1LayoutBinding;
import com.cn.ixrivik.databinding.VipSetMeal2LayoutBinding;
import com.cn.ixrivik.databinding.VipSetMeal3LayoutBinding;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipSetMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three accepted layoutType values; onCreateViewHolder picks the layout from layoutType
     * alone and ignores viewType, so every row of one adapter uses the same layout.
     */
    public static int TYPE_SET_MEAL_1 = 1;

    public static int TYPE_SET_MEAL_2 = 2;

    public static int TYPE_SET_MEAL_3 = 3;

    private int layoutType = TYPE_SET_MEAL_1;

    private List<OrderInfo> orderInfos;

    /**
     * Maps a position to whether it is selected. Entries are created lazily on bind or select, and
     * a position without an entry is treated as not selected.
     */
    private Map<Integer , Boolean> selectedMap;

    private OnSetMealSelectListener listener;

    /**
     * Static, so a value assigned here affects every instance the next time setOrderInfos runs.
     */
    public static int defaultPosition = 0;

    public VipSetMealAdapter(int layoutType, List<OrderInfo> orderInfos) {
        this.layoutType = layoutType;
        this.orderInfos = orderInfos;
        this.selectedMap = new HashMap<>();
    }

    public VipSetMealAdapter(int layoutType) {
        this.layoutType = layoutType;
        this.selectedMap = new HashMap<>();
    }

    /**
     * Positions at or past the item count are ignored. Selecting the position that is already
     * selected does nothing, so the listener fires only when the selection actually changes.
     */
    public void selectPosition(int selectedPosition) {
        if(selectedPosition >= this.getItemCount()) {
            return;
        }
        // Seeds a false entry so that the unboxing in the next check never meets null.
        if (!selectedMap.containsKey(selectedPosition)) {
            selectedMap.put(selectedPosition, false);
        }
        if (!selectedMap.get(selectedPosition)) {
            selectedMap.put(selectedPosition, true);
            notifyItemChanged(selectedPosition);

            if (listener != null){
                listener.onSelected(orderInfos.get(selectedPosition));
            }

            // Example: if row 1 was selected and row 2 is chosen, row 2 is set true first, then
            // this loop finds key 1 still true, clears it and refreshes row 1. Changing the value
            // of an existing key is not a structural change to a HashMap, so the iteration can
            // continue.
            for (Integer key : selectedMap.keySet()) {
                if (selectedMap.get(key) && key != selectedPosition) {
                    selectedMap.put(key, false);
                    notifyItemChanged(key);
                }
            }
        }
    }

    public void setListener(OnSetMealSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return orderInfos == null ? 0 : orderInfos.size();
    }

    /**
     * Example: with defaultPosition 2 and only 2 plans, 2 is out of range, so index 0 is marked
     * selected and orderInfos.get(0) is reported.
     */
    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
        int selected = orderInfos.size() <= defaultPosition ? 0 : defaultPosition;
        selectedMap.put(selected , true);
        notifyDataSetChanged();
        // The size check covers an empty list, where selected is 0 but there is no item to report.
        if (listener != null && selected < orderInfos.size()) {
            listener.onSelected(orderInfos.get(selected));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SetMeal1ViewHolder) {
            SetMeal1ViewHolder viewHolder = (SetMeal1ViewHolder) holder;
            viewHolder.binding.setOrderInfo(orderInfos.get(position));
        }
        if (holder instanceof SetMeal2ViewHolder) {
            SetMeal2ViewHolder viewHolder = (SetMeal2ViewHolder) holder;
            viewHolder.binding.setOrderInfo(orderInfos.get(position));
            // OR-ing in the strike-through flag keeps the view's other paint flags and crosses out
            // the old price; repeating it on rebind changes nothing further.
            viewHolder.binding.oldPriceText.setPaintFlags(viewHolder.binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!selectedMap.containsKey(position)) {
                selectedMap.put(position, false);
            }

            // The liner's selected state and the flag's visibility both follow the map entry;
            // INVISIBLE keeps the flag's space so the row does not shift.
            viewHolder.binding.mouthLiner.setSelected(selectedMap.get(position));
            viewHolder.binding.mouthFlag.setVisibility(selectedMap.get(position) ? View.VISIBLE : View.INVISIBLE);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, because the holder may have moved or been rebound since this listener
                    // was set.
                    int selectedPosition = viewHolder.getBindingAdapterPosition();
                    // Only positions already in the map are handled; the same change-then-clear
                    // sequence as selectPosition follows.
                    if (selectedMap.containsKey(selectedPosition)) {
                        if (!selectedMap.get(selectedPosition)) {
                            selectedMap.put(selectedPosition, true);
                            notifyItemChanged(selectedPosition);

                            if (listener != null){
                                listener.onSelected(orderInfos.get(selectedPosition));
                            }

                            for (Integer key : selectedMap.keySet()) {
                                if (selectedMap.get(key) && key != selectedPosition) {
                                    selectedMap.put(key, false);
                                    notifyItemChanged(key);
                                }
                            }
                        }

                    }
                }
            });
        }
        // Layout 3 rows get the same strike-through, selection display and click handling as
        // layout 2.
        if (holder instanceof SetMeal3ViewHolder) {
            SetMeal3ViewHolder viewHolder = (SetMeal3ViewHolder) holder;
            viewHolder.binding.setOrderInfo(orderInfos.get(position));
            viewHolder.binding.oldPriceText.setPaintFlags(viewHolder.binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!selectedMap.containsKey(position)) {
                selectedMap.put(position, false);
            }
            viewHolder.binding.mouthLiner.setSelected(selectedMap.get(position));
            viewHolder.binding.mouthFlag.setVisibility(selectedMap.get(position) ? View.VISIBLE : View.INVISIBLE);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int selectedPosition = viewHolder.getBindingAdapterPosition();
                    if (selectedMap.containsKey(selectedPosition)) {
                        if (!selectedMap.get(selectedPosition)) {
                            selectedMap.put(selectedPosition, true);
                            notifyItemChanged(selectedPosition);

                            if (listener != null){
                                listener.onSelected(orderInfos.get(selectedPosition));
                            }

                            for (Integer key : selectedMap.keySet()) {
                                if (selectedMap.get(key) && key != selectedPosition) {
                                    selectedMap.put(key, false);
                                    notifyItemChanged(key);
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Example: an adapter built with TYPE_SET_MEAL_2 inflates vip_set_meal_2_layout for every
        // row; any other layoutType leaves holder null.
        if (layoutType == TYPE_SET_MEAL_1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_set_meal_1_layout, parent, false);
            holder = new SetMeal1ViewHolder(view);
        }
        if (layoutType == TYPE_SET_MEAL_2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_set_meal_2_layout, parent, false);
            holder = new SetMeal2ViewHolder(view);
        }
        if (layoutType == TYPE_SET_MEAL_3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_set_meal_3_layout, parent, false);
            holder = new SetMeal3ViewHolder(view);
        }
        return holder;
    }

    public class SetMeal1ViewHolder extends RecyclerView.ViewHolder {

        public VipSetMeal1LayoutBinding binding;

        public SetMeal1ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a binding to the view inflated in onCreateViewHolder; its type follows from
            // that layout.
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public class SetMeal2ViewHolder extends RecyclerView.ViewHolder {

        public VipSetMeal2LayoutBinding binding;

        public SetMeal2ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public class SetMeal3ViewHolder extends RecyclerView.ViewHolder {

        public VipSetMeal3LayoutBinding binding;

        public SetMeal3ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the OrderInfo of each plan that becomes selected, from selectPosition, a row click
     * or setOrderInfos.
     */
    public interface OnSetMealSelectListener {
        public void onSelected(OrderInfo orderInfo);
    }

}
