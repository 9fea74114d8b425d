/*
 * Item decoration for a RecyclerView that reserves space around each row and draws one filled
 * circle on the list's canvas.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 表明线装饰
 */
public class TableItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each row gets 100 px clear on its left and 5 px below, while its top and right stay
        // flush.
        outRect.set(100, 0, 0, 5);
        //比如我们调用outRect.set(1,2,3,4);那么该item的上边留2个像素、下边留4个像素、左边留1个像素、右边留3个像素的padding。

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        Paint paint = new Paint();
        // A default Paint fills in black. The circle sits at fixed list coordinates (50, 50) with
        // radius 30 and is drawn once per pass beneath the rows, not once per item.
        c.drawCircle(50, 50, 30, paint);

    }
}
