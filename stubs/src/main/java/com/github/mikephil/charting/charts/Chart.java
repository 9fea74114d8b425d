// Stand-in for MPAndroidChart 3.1.0's Chart, which no registry serves: a plain View that keeps the
// data, axes and settings the app gives it and draws the data as a simple shape (no animation,
// no axis labels, no touch gestures). Setters store plain fields.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private IMarker marker;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float maxHighlightDistance = 500f;
    private final float[] extraOffsets = new float[4];
    private Highlight[] highlighted;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Called after the data changed; the chart redraws from it. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    /** Extra space around the drawing, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** The stand-in does not animate: the chart shows its final state at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** The stand-in does not animate: the chart shows its final state at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /** Selects these values (null: none); the marker, if set, is drawn at the first one. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12f * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        RectF content = new RectF(getPaddingLeft() + extraOffsets[0] * d,
                getPaddingTop() + extraOffsets[1] * d,
                getWidth() - getPaddingRight() - extraOffsets[2] * d,
                getHeight() - getPaddingBottom() - extraOffsets[3] * d);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawData(canvas, content);
        if (marker != null && highlighted != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(highlighted[0].getDataSetIndex());
            Entry e = set == null ? null : entryAtX(set, highlighted[0].getX());
            if (e != null) {
                marker.refreshContent(e, highlighted[0]);
                float[] pos = positionOf(e, content);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private static Entry entryAtX(IDataSet<? extends Entry> set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** Draws the data inside content; data is non-null and not empty. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** Where on screen an entry is drawn, for the marker. */
    protected abstract float[] positionOf(Entry e, RectF content);
}
