/*
 * Shows shoe sizes as selectable chips and keeps one selection flag per size in the selections
 * vector, index for index with the sizes list. A click toggles the tapped size's flag, mirrors it
 * into the item's inStore value, redraws the chip and reports the change to the listener. Binding
 * also forces a size to selected whenever its inStore value is set. setSizes rebuilds the flags so
 * they follow sizes by name, and the getters read the flags to return the selected items.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class WhDispatchSizeAdapter extends RecyclerView.Adapter<WhDispatchSizeAdapter.SizeViewHolder> {

    /**
     * Must stay the same length as sizes, since bind and the getters index both lists with the
     * same position.
     */
    private Vector<Boolean> selections = new Vector<>();
    private List<DispatchChart> sizes = new ArrayList<>();
    private SizeSelectionListener listener;
    private Boolean multiSelect = true;
    private Boolean showPrice = false;
    /**
     * Index of the last clicked or programmatically selected size, or -1 for none.
     */
    private int selectedPosition = -1;
    private Context context;

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here and read in onBindViewHolder, which runs only after a holder has been
        // created.
        context = parent.getContext();
        // 读取布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wh_dispatch_size_item, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        // 在库的尺码设为选中
        if (sizes.get(position).getInStore()) {
            // Selection is only forced on here, never off, so a size with inStore set always draws
            // as selected.
            selections.set(position, true);
        }

        // 设置背景选中效果
        holder.background.setSelected(selections.elementAt(position));

        // 设置字体选中时白色
        if (selections.elementAt(position)) {
            holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.sizeText.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        holder.sizeText.setText(sizes.get(position).getSize());

        // 设置选中效果
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // 开启时切换上一个选中项的状态，只保留当前选中
                if (multiSelect) {
                    // 如果为非相同行 仅修改最后选中的样式   否则为选择相同行
                    if (selectedPosition != holder.getBindingAdapterPosition()) {
                        // With multiSelect on, clicking a new size first flips the previously
                        // clicked one, so clicking 5 while 2 is selected leaves only 5 on.
                        // Clicking the same size again resets selectedPosition to -1, and the
                        // shared toggle below turns that size off.
                        if (selectedPosition != -1) {
                            selections.setElementAt(!selections.elementAt(selectedPosition), selectedPosition);
                            sizes.get(selectedPosition).setInStore(selections.elementAt(selectedPosition));
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = holder.getBindingAdapterPosition();
                    } else {
                        selectedPosition = -1;
                    }
                } else {
                    // 如果当前修改列不一致则修改
                    if (selectedPosition == -1 || selectedPosition != holder.getBindingAdapterPosition()) {
                        // With multiSelect off, only selectedPosition moves; earlier sizes keep
                        // their flags, so several can stay selected.
                        selectedPosition = holder.getBindingAdapterPosition();
                    }
                }

                // 公共操作：切换当前行的选中状态
                selections.setElementAt(!selections.elementAt(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
                // inStore is kept equal to the flag, so the forced selection in onBindViewHolder
                // agrees with the click.
                sizes.get(holder.getBindingAdapterPosition()).setInStore(selections.elementAt(holder.getBindingAdapterPosition()));
                notifyItemChanged(holder.getBindingAdapterPosition());

                // 如果有变化传递给监听者
                if (listener != null)
                    listener.onSizeChanged(sizes.get(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition(), selections.elementAt(holder.getBindingAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    /**
     * Turns the flag on and records the position without toggling or clearing the previous
     * selection.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        selections.setElementAt(true, position);
        notifyItemChanged(position);
    }

    /**
     * Resets every inStore value and flag, but redraws only the rows whose flag was set.
     */
    public void clearSelection() {
        // 当前选择位置-1
        selectedPosition = -1;
        // 清空当前位置数据
        for (int i = 0; i < sizes.size(); i++) {
            sizes.get(i).setInStore(false);
            if (selections.elementAt(i)) {
                selections.setElementAt(false, i);
                notifyItemChanged(i);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * getSelectedSizes and getCheckedSizes both return the sizes whose flag is set, in list order.
     */
    public List<DispatchChart> getSelectedSizes() {
        List<DispatchChart> selectedList = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (selections.elementAt(i)) {
                selectedList.add(sizes.get(i));
            }
        }
        return selectedList;
    }

    public List<DispatchChart> getCheckedSizes() {
        List<DispatchChart> checkedList = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (selections.elementAt(i)) {
                checkedList.add(sizes.get(i));
            }
        }
        return checkedList;
    }

    /**
     * Returns null when nothing has been clicked, or after a deselect or clearSelection.
     */
    public DispatchChart getSelectedChart() {
        if (selectedPosition == -1) {
            return null;
        }
        return sizes.get(selectedPosition);
    }

    public List<DispatchChart> getSizes() {
        return sizes;
    }

    public void setSizes(List<DispatchChart> sizes) {
        List<DispatchChart> oldSizes = this.sizes;
        this.sizes = sizes;

        // On first load, one false flag is appended per size.
        if (oldSizes == null || oldSizes.size() == 0) {
            for (int i = 0; i < sizes.size(); i++) {
                selections.add(false);
            }
            notifyDataSetChanged();
        } else {
            // Otherwise each new size inherits the flag of the first old size with the same text,
            // and unmatched sizes start false. For old [38, 39] with flags [false, true] and new
            // [39, 40], the result is [true, false].
            Vector<Boolean> newSelections = new Vector<>();
            for (int i = 0; i < sizes.size(); i++) {
                DispatchChart newVal = sizes.get(i);
                boolean found = false;
                for (int j = 0; j < oldSizes.size(); j++) {
                    DispatchChart oldVal = oldSizes.get(j);
                    if (newVal.getSize().equals(oldVal.getSize())) {
                        newSelections.add(i, selections.elementAt(j));
                        found = true;
                        break;
                    }
                }
                // 旧列表中没有该尺码时默认未选中
                if (!found) {
                    newSelections.add(i, false);
                }
            }
            selections.clear();
            selections = newSelections;
            notifyDataSetChanged();
        }
    }

    public void setListener(SizeSelectionListener listener) {
        this.listener = listener;
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        public TextView sizeText;
        public LinearLayout background;

        public SizeViewHolder(@NonNull View view) {
            super(view);
            sizeText = view.findViewById(R.id.size_text);
            background = view.findViewById(R.id.size_background);
        }
    }

    public interface SizeSelectionListener {
        // 选择变化时触发
        void onSizeChanged(DispatchChart chart, int position, Boolean isSelected);

        /**
         * WhDispatchChartAdapter calls this with true after each count or price change.
         */
        void onModeChanged(Boolean isOut);
    }
}
