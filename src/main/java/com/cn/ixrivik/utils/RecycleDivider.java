/*
 * Divider lines between RecyclerView items. HORIZONTAL (0) draws a horizontal line under each
 * item (for vertical lists), VERTICAL (1) a vertical line to its right. The line is the given
 * drawable, or a light grey line of lineHeight pixels; margin insets it at both ends. No line
 * follows the last item.
 */
package com.cn.ixrivik.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final int margin;
    /**
     * Thickness of the line and of the gap reserved for it, in pixels. It is not final because
     * setDivider may replace it with the drawable's own size.
     */
    private int lineHeight;
    private Drawable divider;

    public RecycleDivider(Context context, Drawable drawable) {
        // Horizontal, 1 px, no inset. setDivider runs after this(), so the orientation is already
        // known when it reads the drawable's size.
        this(context, HORIZONTAL, 1, 0);
        setDivider(drawable);
    }

    public RecycleDivider(Context context, int orientation, int lineHeight, int margin) {
        this.orientation = orientation;
        // At least 1 px: a lineHeight of 0 or below becomes 1.
        this.lineHeight = Math.max(lineHeight, 1);
        this.margin = margin;
        this.divider = new ColorDrawable(0xFFEEEEEE);
    }

    public void setDivider(Drawable drawable) {
        // A null drawable keeps the current one.
        if (drawable == null) {
            return;
        }
        divider = drawable;
        // Thickness is read along the line's narrow axis: height for horizontal lines, width for
        // vertical ones. A drawable that reports no intrinsic size, as a ColorDrawable does with
        // -1, leaves lineHeight unchanged.
        int size = orientation == HORIZONTAL ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        if (size > 0) {
            lineHeight = size;
        }
    }

    public void setDrawable(Drawable drawable) {
        setDivider(drawable);
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // No adapter, or a view with no adapter position, counts as last, so it gets neither gap
        // nor line. With 5 items, position 4 is the last.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            // The gap equals lineHeight, so the drawn line exactly fills it.
            outRect.set(0, 0, 0, lineHeight);
        } else {
            outRect.set(0, 0, lineHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // Item margins lie between the child and the gap, so the line starts after them. A
                // bottom of 200 and a bottomMargin of 8 with lineHeight 2 give bounds from 208 to
                // 210.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + lineHeight);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop() + margin,
                        left + lineHeight, parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            divider.draw(c);
        }
    }
}
