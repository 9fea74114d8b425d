/*
 * Adds group headers to a RecyclerView, using a SectionCallback that gives each adapter position a
 * group id and a title. getItemOffsets reserves a band of sectionHeight above the first item of
 * each group and a bottom gap under every item. onDraw paints the headers into those bands beneath
 * the items, and onDrawOver paints a pinned header for each visible group, which the next group
 * pushes upward. Items whose group id is "-1" get no offsets, and both drawing passes stop at the
 * adapter's last item.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

import app.util.DensityUtil;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SectionDecoration";
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private int textPadding;

    private int sectionHeight;

    private SectionCallback sectionCallback;

    private Paint.FontMetrics fontMetrics;

    private int itemBottomMargin;//recyclerview中item之间的距离

    public interface SectionCallback {
        /**
         * 返回该位置所在分组的标题
         *
         * @param position
         * @return
         */
        String getSectionTitle(int position);
        String getGroupId(int position);
    }

    public SectionDecoration(Context context, SectionCallback sectionCallback) {
        Resources res = context.getResources();

        this.sectionCallback = sectionCallback;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryBackground));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.dp2px(context, 14f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT); //文本位置
        fontMetrics = new Paint.FontMetrics();

        sectionHeight = res.getDimensionPixelSize(R.dimen.dp_36);
        textPadding = res.getDimensionPixelSize(R.dimen.margin_usually);

        itemBottomMargin= (int) context.getResources().getDimension(R.dimen.margin_small);
    }

    /**
     * Position 0 always starts a group; otherwise a group starts where getGroupId differs from the
     * previous position's, so the callback must return a non-null id for every position.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            String prevId = sectionCallback.getGroupId(pos - 1);
            String id = sectionCallback.getGroupId(pos);
            return !prevId.equals(id);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        // Items in group "-1" get no extra space at all, not even the bottom gap.
        if (sectionCallback.getGroupId(pos).equals("-1")) {
            return;
        }

        if (pos == 0 || isFirstInGroup(pos)) {//是第一个，或者是同组中的第一个
            // This band above the item is where onDraw and onDrawOver paint the title.
            outRect.top = sectionHeight;
        } else {
            outRect.top = 0;
        }
        outRect.bottom=itemBottomMargin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Walks the visible children top to bottom and stops at the adapter's last item; a "-1"
        // group or an empty title skips only that child.
        super.onDraw(c, parent, state);//在item下面绘制

        int left = DensityUtil.dp2px(parent.getContext(), 16);
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        View child;
        String id;
        int position;
        String titleStr;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            if (position == state.getItemCount() - 1) {
                break;
            }

            id = sectionCallback.getGroupId(position);
            if (id.equals("-1")) {
                continue;
            }

            titleStr=sectionCallback.getSectionTitle(position);
            titleStr=titleStr.toUpperCase();
            if (titleStr.equals("")) {//为空，不显示title
                c.drawRect(left, child.getTop() - (isFirstInGroup(position) ? sectionHeight : 0), right, child.getTop(),
                        backgroundPaint);
                continue;
            }

            if (position == 0 || isFirstInGroup(position)) {//同一组的第一个才绘制
                float top = child.getTop() - sectionHeight;
                float bottom = child.getTop();
                // The background fills the band reserved above the child. The text baseline sits
                // textPadding above max(sectionHeight, child top), so it never rises above the band.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawText(titleStr, 2 * textPadding, Math.max(sectionHeight, child.getTop()) - textPadding, textPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Consecutive children of one group draw the header only once, at the first child seen,
        // which is the topmost visible row of that group.
        super.onDrawOver(c, parent, state);//在item之上

        int count = state.getItemCount();
        int childCount = parent.getChildCount();
        int position;
        String id, lastId = "-1";
        View child;
        int amount;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String titleStr;

        float amountTop;
        amount = (int) textPaint.getTextSize();
        int length;
        float textHeight = fontMetrics.descent;

        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            if (position == count - 1) {//是最后一个
                break;
            }

            id = sectionCallback.getGroupId(position);
            if (id.equals("-1")) {
                lastId = id;
                continue;
            }
            if (id.equals(lastId)) {
                continue;
            }
            lastId = id;

            titleStr = sectionCallback.getSectionTitle(position).toUpperCase();
            if (TextUtils.isEmpty(titleStr)) {
                continue;
            }

            length = child.getBottom();
            // The header's bottom edge is held at sectionHeight or lower, so a group whose head
            // has scrolled off still shows its title at the top.
            amountTop = Math.max(sectionHeight, child.getTop());

            if (position + 1 < count) {
                if (position + 1 == count - 1) {//下一个是最后一个（尾部）
                    break;
                }
                // For the last item of its group, the header bottom follows that item's bottom
                // once it rises above the band, so the next group pushes the header out: with
                // sectionHeight 36 and bottom 20, the band spans -16 to 20.
                if (!sectionCallback.getGroupId(position + 1).equals(id)) {//是组的最后一个
                    if (length < amountTop) {
                        amountTop = length;
                    }
                }
            }
            c.drawRect(left, amountTop - sectionHeight, right, amountTop, backgroundPaint);
            c.drawText(titleStr, 2 * textPadding + left, amountTop - textPadding, textPaint);
        }
    }

}
