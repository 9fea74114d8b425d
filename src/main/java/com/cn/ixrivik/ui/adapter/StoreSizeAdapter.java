/*
 * Shows shoe sizes as a grid of toggleable chips, optionally followed by one trailing hint chip
 * that acts as an add button. A Boolean vector runs parallel to the size list, one flag per chip,
 * and every bind, click and query reads it by adapter position. In select mode a chip's colours
 * show whether its size is shelved, and the check icon marks selection; otherwise the colours
 * themselves mark selection. A click flips the chip's flag and reports to an action listener (a
 * size event or an add request) and to a selection listener (whether anything is selected).
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.PostInventirys;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class StoreSizeAdapter extends RecyclerView.Adapter<StoreSizeAdapter.SizeViewHolder> {

    /**
     * Index i matches sizes index i. With the hint shown, index sizes.size() belongs to the hint
     * chip. Callers can swap this vector or read it directly through setSelections and
     * getSelectionList.
     */
    private Vector<Boolean> selections = new Vector<>();
    private List<PostInventirys> inventories;
    private List<ShoeSize> sizes = new ArrayList<>();
    private int selectedPosition = -1;
    private Context context;
    private Boolean showHint = true;
    private Boolean selectMode = false;
    private Boolean clickable = true;
    private SizeActionListener actionListener;
    private SizeSelectionListener selectionListener;

    public StoreSizeAdapter(Boolean showHint) {
        this.showHint = showHint;
        inventories = new ArrayList<>();
    }

    private void resetSelections(){
        fillSelections(false);
    }

    /**
     * Sets each slot up to the item count to state, overwriting existing entries and appending
     * where the vector is shorter; it never shrinks the vector. If the hint is shown and the
     * vector is then exactly as long as the slot count, one more true entry goes after the hint
     * slot. Example: 3 sizes with the hint on an empty vector gives four entries set to state,
     * then a fifth true.
     */
    private void fillSelections(Boolean state){
        int size = showHint ? sizes.size() + 1 : sizes.size();
        Boolean isInit = selections.size() == 0;
        for (int i = 0; i < size; i++) {
            if (isInit || i >= selections.size())
                selections.add(state);
            else
                selections.setElementAt(state, i);
        }
        if(showHint && selections.size() == size){
            selections.add(true);
        }
    }

    public void setSelectMode(Boolean selectMode){
        this.selectMode = selectMode;
    }

    /**
     * Clearing first makes fillSelections rebuild from empty, so the flags line up exactly with
     * the new list.
     */
    public void setSizes(List<ShoeSize> sizes) {
        this.sizes = sizes;
        selections.clear();
        fillSelections(false);
        notifyDataSetChanged();
    }

    /**
     * Null is ignored. Unlike setSizes, the vector is not cleared, so entries past the new slot
     * count stay; only the leading slots are reset to false.
     */
    public void updateSizes(List<ShoeSize> sizes) {
        if(sizes != null){
            this.sizes = sizes;
            resetSelections();
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's vector itself, so changes made through either reference are seen by both.
     * It needs at least getItemCount entries, or elementAt throws during binding.
     */
    public void setSelections(Vector<Boolean> selections){
        this.selections = selections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showHint ? sizes.size() + 1 : sizes.size();
    }

    /**
     * Clears only the size slots and leaves the hint slot as it was. It notifies the selection
     * listener only in select mode.
     */
    public void deselectAll(){
        for (int i = 0; i < sizes.size(); i++)
            selections.setElementAt(false, i);
        notifyItemRangeChanged(0, getItemCount());
        if(selectMode && selectionListener != null)
            selectionListener.onSelectionChanged(hasSelection());
    }

    public List<String> getSelectedSizes(){
        List<String> selectSizes = new ArrayList<>();
        for (int i = 0; i < sizes.size(); i++)
            if(selections.elementAt(i)) selectSizes.add(sizes.get(i).getSize());
        return selectSizes;
    }

    public List<PostInventirys> getInventories(){
        return inventories;
    }

    public List<ShoeSize> getSizeList(){
        return sizes;
    }

    public Vector<Boolean> getSelectionList(){
        return this.selections;
    }

    public Boolean getHintEnabled(){
        return this.showHint;
    }

    /**
     * Scans every slot, hint included, so a true hint flag (for example after
     * addSelectionFlag(true)) counts as a selection.
     */
    public Boolean hasSelection(){
        for (int i = 0; i < getItemCount(); i++)
            if(selections.elementAt(i)) return true;
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreSizeAdapter.SizeViewHolder holder, int position) {
        // Without the hint, the last position is an ordinary size.
        if(position == getItemCount() - 1){
            if(showHint)
                holder.getSizeText().setText(R.string.store_stock_size_hint);
            else
                holder.getSizeText().setText(sizes.get(position).getSize());
        }else{
            holder.getSizeText().setText(sizes.get(position).getSize());
        }
        // The background must be a GradientDrawable, or this cast throws. mutate() gives this view
        // its own drawable state, so recolouring one chip leaves other views that share the
        // resource unchanged.
        GradientDrawable drawable = (GradientDrawable) holder.getSizeText().getBackground().mutate();

        // 当选择性质来区分规格在库存中或不在库存中显示当前的状态
        if(selectMode){
            // The bound check keeps the hint slot, which has no ShoeSize, on the unshelved
            // colours.
            if(position < sizes.size() && sizes.get(position).getShelve()){
                drawable.setColor(ContextCompat.getColor(context, R.color.black));
                holder.getSizeText().setTextColor(ContextCompat.getColor(context, R.color.store_size_item_bg));
            }else{
                drawable.setColor(ContextCompat.getColor(context, R.color.store_size_item_bg));
                holder.getSizeText().setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }
        // In select mode, selection only toggles the check icon and keeps the shelve colours.
        // Outside it, selection switches to a black background with light text.
        if (selections.elementAt(position)){
            if(selectMode)
                holder.getCheckImage().setVisibility(View.VISIBLE);
            else {
                drawable.setColor(ContextCompat.getColor(context, R.color.black));
                holder.getSizeText().setTextColor(ContextCompat.getColor(context, R.color.store_size_item_bg));
            }

        }else {
            if(selectMode)
                holder.getCheckImage().setVisibility(View.INVISIBLE);
            else {
                drawable.setColor(ContextCompat.getColor(context, R.color.store_size_item_bg));
                holder.getSizeText().setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }

        holder.getSizeText().setBackground(drawable);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!clickable){
                    return;
                }
                // The live adapter position is compared, not the captured one, so the add chip is
                // still recognised after items shift.
                if(holder.getBindingAdapterPosition() == getItemCount() - 1 && showHint){
                    if(actionListener != null) actionListener.onAddClick();
                }else{
                    if (selectedPosition == -1 || selectedPosition != position) {
                        selectedPosition = position;
                    }
                    // The listener is called before the flag flips, so it sees the old state: a
                    // flagged chip reports onSizeDeselected and an unflagged one reports
                    // onSizeSelected.
                    if(actionListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        if(selections.elementAt(holder.getBindingAdapterPosition())){
                            actionListener.onSizeDeselected(sizes.get(holder.getBindingAdapterPosition()));
                        } else{
                            actionListener.onSizeSelected(sizes.get(holder.getBindingAdapterPosition()));
                        }
                    }
                    // NO_POSITION is -1 and means the holder no longer maps to data, so it cannot
                    // index the vector.
                    if(holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION){
                        selections.setElementAt(!selections.elementAt(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                    if(selectionListener != null)
                        selectionListener.onSelectionChanged(hasSelection());
                }
            }
        });
    }

    @NonNull
    @Override
    public StoreSizeAdapter.SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding resolves colours with this context, so it relies on a holder having been created
        // first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_size_item, parent, false);
        return new SizeViewHolder(view);
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        private TextView sizeText;
        private ImageView checkImage;

        public SizeViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeText = itemView.findViewById(R.id.size);
            checkImage = itemView.findViewById(R.id.check_img);
        }

        public TextView getSizeText() {
            return sizeText;
        }

        public ImageView getCheckImage(){ return checkImage; }
    }

    public interface SizeActionListener {
        void onSizeSelected(ShoeSize size);
        void onSizeDeselected(ShoeSize size);
        void onAddClick();
    }

    public interface SizeSelectionListener {
        void onSelectionChanged(Boolean flag);
    }

    /**
     * Removes the same index from both lists to keep them aligned. The int argument selects
     * Vector.remove(int), which removes by index rather than by Boolean value.
     */
    public void removeSize(int position) {
        sizes.remove(position);
        selections.remove(position);
        notifyDataSetChanged();
    }

    public void addSelectionFlag(Boolean flag){
        fillSelections(flag);
        notifyDataSetChanged();
    }

    public void setClickable(Boolean flag) {
        this.clickable = flag;
    }


    public void setActionListener(SizeActionListener listener){
        this.actionListener = listener;
    }

    public void setSelectionListener(SizeSelectionListener listener){
        this.selectionListener = listener;
    }

}
