/*
 * Draws over a RecyclerView's children after they are drawn. For each visible child whose adapter
 * position the DrawFlagProvider flags, it paints a red rectangle using linePaint and a text label
 * using textPaint.
 */
package com.cn.ixrivik.ui.hall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class ConnectDecoration extends RecyclerView.ItemDecoration {
    /**
     * Decides for each adapter position whether a mark is drawn.
     */
    private DrawFlagProvider flagProvider;
    private Context context;
    private Paint linePaint;
    private TextPaint textPaint;

    public ConnectDecoration(Context ctx, DrawFlagProvider flagProvider) {
        super();

        this.flagProvider = flagProvider;
        context = ctx;

        linePaint = new Paint();
        linePaint.setColor(Color.RED);

        // Set up for label text at 14sp, dark gray and left-aligned; the size is converted to
        // pixels through DensityUtil.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.spToPx(context, 14F));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCnt = state.getItemCount();
        int childCnt = parent.getChildCount();

        int leftPadding= parent.getPaddingLeft();
        int width = parent.getWidth();

        int rightPadding= parent.getPaddingRight();

        for (int i = 0; i < childCnt; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Reaching the last adapter item returns from the whole method, so children after it
            // in the loop get no mark.
            if (pos == itemCnt - 1) {
                return;
            }
            // The provider must return a non-null value, because the Boolean is unboxed in the if
            // below. A child that is being removed can report RecyclerView.NO_POSITION (-1), and
            // that value is passed on as it is.
            Boolean isDraw = flagProvider.getDrawFlag(pos);
            String info = "drawFlag = " + isDraw + " position = " + pos;
            if (isDraw) {
                // The rectangle spans x from the left padding to 40 and y from the child's top
                // to 60 below it.
                int top = child.getTop();
                c.drawRect(leftPadding, top, 40, top + 60, linePaint);
                c.drawText("dangqian", leftPadding + 2, top - textPaint.ascent(), textPaint);
            }
        }

    }

    public interface DrawFlagProvider {
        /**
         * 指定位置是否绘制连接线
         * @param pos
         * @return true表示需要
         */
        public Boolean getDrawFlag(int pos);
    }
}
