/*
 * Adds group header bands and item spacing to a RecyclerView list, using the GroupCallback for
 * each adapter position's group id and title. getItemOffsets reserves headerHeight above the first
 * item of each group and bottomMargin below every item. onDraw then paints the background band and
 * the upper-cased title into that reserved space. isFirstInGroup, used by both, compares the group
 * ids of neighbouring positions. Group id "-1" opts an item out of both spacing and drawing.
 */
package com.cn.ixrivik.views.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

import app.util.DensityUtil;

/**
 * 分组头部的装饰器
 */

public class SummarizeDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "SectionDecoration";

    /**
     * 头部背景色
     */
    private Paint bgPaint;
    /**
     * 头部文字画笔
     */
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;

    /**
     * 头部高度
     */
    private int headerHeight;
    /**
     * The title is drawn at x = 2 × textPadding, with its baseline textPadding above the header's
     * lower edge.
     */
    private int textPadding;
    private int bottomMargin;

    /**
     * Both callback methods must return non-null strings, because equals and toUpperCase are
     * called on their results directly.
     */
    private GroupCallback callback;

    public SummarizeDecoration(Context context, GroupCallback groupCallback) {

        Resources resources = context.getResources();

        callback = groupCallback;

        bgPaint = new Paint();
        bgPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryBackground));


        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dp2px(context, 14f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();

        headerHeight = resources.getDimensionPixelSize(R.dimen.dp_36);
        textPadding = resources.getDimensionPixelSize(R.dimen.margin_usually);
        // The int cast truncates getDimension, so 7.5 px becomes 7, while the two values above use
        // getDimensionPixelSize.
        bottomMargin = (int) context.getResources().getDimension(R.dimen.margin_small);

    }

    /**
     * 判断当前项是否是当前分组的第一项
     *
     * @param pos 当前位置
     * @return 是：true；不是：false
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            String prevGroupId = callback.getGroupId(pos - 1);
            String groupId = callback.getGroupId(pos);
            // Groups are compared only by id, so neighbours with equal ids share one header even
            // if their titles differ.
            return !prevGroupId.equals(groupId);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);


        String groupId = callback.getGroupId(position);
        // Items in group "-1" get neither header space nor the bottom margin.
        if (groupId.equals("-1"))
            return;
        if (position == 0 || isFirstInGroup(position)) {//第一个
            outRect.top = headerHeight;
        } else {
            outRect.top = 0;
        }
        outRect.bottom = bottomMargin;


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取需要显示的文字边距
        int marginLeft = DensityUtil.dp2px(parent.getContext(), 16f);


        int right = parent.getWidth() - parent.getPaddingRight();


        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION)
                continue;

            // The pass stops at a child past the adapter's items; the last item gets its header
            // like the others.
            if (position >= state.getItemCount()) {
                break;
            }

            String groupId = callback.getGroupId(position);
            // A "-1" group skips only this child; later children still get their headers.
            if (groupId.equals("-1"))
                continue;

            String sectionName = callback.getGroupTitle(position).toUpperCase();

            // An empty title skips only this child; for a group's first item the band still fills
            // the reserved header space.
            if (sectionName.equals("")) {
                c.drawRect(marginLeft, view.getTop() - (isFirstInGroup(position) ? headerHeight : 0),
                        right, view.getTop(), bgPaint);
                continue;
            }

            if (position == 0 || isFirstInGroup(position)) {
                //既是每组的第一个也是每种类型的第一个需要添加头标题

                float tempTop = view.getTop() - headerHeight;
                float top = view.getTop();
                c.drawRect(marginLeft, tempTop,
                        right,
                        top, bgPaint);

                //绘制文字

                float baseLine = Math.max(headerHeight, view.getTop());

                // The baseline is clamped to at least headerHeight. With headerHeight 36 and an
                // item scrolled to top 20, the text goes at 36 - textPadding instead of 20 -
                // textPadding.
                c.drawText(sectionName, (float) textPadding * 2, baseLine - textPadding, textPaint);
            }
        }
    }

    /**
     * 分组的名称
     */
    public interface GroupCallback {
        String getGroupId(int position);
        String getGroupTitle(int position);
    }

}
