/*
 * Shows store entries as selectable cards, allows at most one selected entry at a time, and opens
 * a popup where an entry's address can be edited or the entry deleted. Selection state lives in a
 * Vector of Booleans that runs parallel to the items list. restoreSelections fills that vector
 * from each item's flag, and it must run before any row is bound, because onBindViewHolder reads
 * the vector by position. Binding copies each flag back into its item and draws a coloured border
 * on the selected card. Taps and the restore step report changes through SelectionListener, so set
 * the listener first if restored selections should be reported.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSingleDetailLayoutBinding;
import com.cn.ixrivik.ui.warehouse.EditStoreAddressActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreFlag;

import java.util.ArrayList;
import java.util.Vector;

import app.util.DensityUtil;
import app.util.SpanTextUtils;

public class SingleChildAdapter extends RecyclerView.Adapter<SingleChildAdapter.ChildViewHolder> {

    private ArrayList<SingleStoreFlag> items;

    private Context context;

    /**
     * Holds one flag per item, indexed by adapter position. It starts empty and only
     * restoreSelections and row taps write to it.
     */
    private Vector<Boolean> selections = new Vector<Boolean>();

    private SelectionListener listener;

    /**
     * Screen y coordinate in pixels below which a row's popup opens above the row instead of under
     * it. It is recomputed from the screen height each time a popup opens.
     */
    private int marginBottom = 1100;

    /**
     * Receives selection changes from row taps and from restoreSelections, and delete requests
     * from the detail popup.
     */
    public interface SelectionListener {

        void onSelect(SingleStore singleStore);

        void onDeselect(SingleStore singleStore);

        void onDelete(SingleStore singleStore);

    }

    public SingleChildAdapter(ArrayList<SingleStoreFlag> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for string, colour and size lookups and for the popup.
        // setWindowAlpha casts it to Activity, so the list must be hosted directly in an Activity.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_single_detail_item, parent, false);
        return new ChildViewHolder(v);
    }

    private void showDetailPopup(SingleStore singleStore, View view) {
        int screenHeight = DensityUtil.getScreenHeight(context);
        // Taller screens get a larger threshold. A row at y = 1200 opens its popup above itself on
        // a 1920 px tall screen (threshold 1100), but below itself on a 2400 px tall screen
        // (threshold 1400).
        if (screenHeight<2000){
            marginBottom = 1100;
        } else {
            marginBottom = 1400;
        }

        int[] xy = new int[2];
        view.getLocationOnScreen(xy);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.store_single_detail_layout, null);
        StoreSingleDetailLayoutBinding storeSingleDetailLayoutBinding = DataBindingUtil.bind(contentView);

        // The popup spans the screen width minus 20dp. For example, 1080 px width minus 60 px at
        // density 3 gives 1020 px.
        int popupWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 20);
        // The final true makes the popup focusable, so touches outside it dismiss it and fire the
        // dismiss listener that restores the window alpha.
        PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        String info = "location = " + xy[1]  + " marginBottom = " + marginBottom + " screenHeight = " + screenHeight;

        // Items low on the screen get the popup above them, with the arrow pointing down
        contentView.findViewById(R.id.menu_triangle_up).setVisibility(xy[1] > marginBottom ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.menu_triangle_bottom).setVisibility(xy[1] > marginBottom ? View.VISIBLE : View.GONE);

        if (xy[1] > marginBottom) {
            // Centres the popup horizontally on the row. A row at x = 40 that is 1000 px wide,
            // with a 1020 px popup, gives 40 + 500 - 510 = 30.
            int popupX = xy[0] + view.getWidth() / 2 - popupWidth / 2;
            // Lifts the popup above the row by its measured height plus a fixed 310dp.
            int popupY = xy[1] - contentView.getMeasuredHeight() - DensityUtil.dp2px(context, 310);
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, popupX, popupY);
        } else {
            // Rows higher on the screen get the popup directly below them, with the upward arrow
            // shown.
            popupWindow.showAsDropDown(view);
        }

        storeSingleDetailLayoutBinding.setSingleStore(singleStore);

        // Dims the host window while the popup is open. Dismissing the popup, by any route, sets
        // the alpha back to 1.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        // Passes the entry as a Parcelable under "Info" and starts the edit screen for a result
        // with SingleStockActivity.REQUEST_REFRESH_CODE, so the host activity can refresh when the
        // edit returns.
        storeSingleDetailLayoutBinding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), EditStoreAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("Info", singleStore);
                intent.putExtras(bundle);
                ((Activity) v.getContext()).startActivityForResult(intent, SingleStockActivity.REQUEST_REFRESH_CODE);
                popupWindow.dismiss();
            }
        });
        storeSingleDetailLayoutBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.onDelete(singleStore);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Sets the alpha on the host activity window's attributes and adds FLAG_DIM_BEHIND. A value of
     * 0.5 fades the activity and 1 restores it.
     */
    private void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends each item's flag to selections and calls onSelect for every item already marked
     * selected. It appends rather than clears, so the vector lines up with items only when it
     * starts empty.
     */
    public void restoreSelections() {
        for (int i = 0; i < getItemCount(); ++i) {
            if (items.get(i).getSelected()) {
                if (listener != null) {
                    listener.onSelect(items.get(i).getSingleStore());
                }
            }
            selections.add(items.get(i).getSelected());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        holder.priceText.setText(items.get(position).getSingleStore().getInPrice());
        holder.countText.setText(SpanTextUtils.buildColoredHighlight(context.getString(R.string.store_single_store_2), items.get(position).getSingleStore().getSumResultNum(), ContextCompat.getColor(context, R.color.black)));
        // mutate() gives this row its own drawable, so changing the stroke colour does not
        // recolour other rows that share the same background resource.
        GradientDrawable myGrad = (GradientDrawable) holder.rootLayout.getBackground().mutate();

        String text = "position = " + position + " " + String.valueOf(selections.elementAt(position));

        // A selected card gets a 1dp primary-coloured border. Other cards get a white border,
        // which leaves them looking unbordered on a white card.
        if (selections.elementAt(position)) {
            myGrad.setStroke(DensityUtil.dp2px(context, 1), ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            myGrad.setStroke(DensityUtil.dp2px(context, 1), ContextCompat.getColor(context, R.color.white));
        }
        // Writes the vector's flag back into the item, so items reflect the current selection for
        // every row that has been bound.
        items.get(position).setSelected((selections.elementAt(position)));

        holder.rootLayout.setBackground(myGrad);
        holder.detailLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after rows shift.
                showDetailPopup(items.get(holder.getBindingAdapterPosition()).getSingleStore(), holder.detailLine);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every other selected row: it redraws the row, reports it through
                // onDeselect and resets its flag. This enforces the single-selection rule.
                for (int i = 0; i < selections.size(); ++i) {
                    if (selections.elementAt(i)) {
                        if (i != holder.getBindingAdapterPosition()) {
                            notifyItemChanged(i);
                            if (listener != null) {
                                listener.onDeselect(items.get(i).getSingleStore());
                            }
                            selections.setElementAt(false, i);
                        }
                    }
                }
                // Toggles the tapped row. With row 0 selected, tapping row 2 deselects 0 and
                // selects 2. Tapping row 2 again leaves nothing selected and reports onDeselect.
                selections.setElementAt(!selections.elementAt(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
                notifyItemChanged(holder.getBindingAdapterPosition());
                if (listener != null) {
                    if (selections.elementAt(holder.getBindingAdapterPosition())) {
                        listener.onSelect(items.get(holder.getBindingAdapterPosition()).getSingleStore());
                    } else {
                        listener.onDeselect(items.get(holder.getBindingAdapterPosition()).getSingleStore());
                    }
                }
            }
        });
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        private TextView priceText;

        private TextView countText;

        private LinearLayout rootLayout;

        private LinearLayout detailLine;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.price_text);
            countText = itemView.findViewById(R.id.count_text);
            rootLayout = itemView.findViewById(R.id.root_layout);
            detailLine = itemView.findViewById(R.id.detail_line);
        }
    }
}
