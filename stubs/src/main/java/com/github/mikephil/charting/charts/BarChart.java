// Stand-in for MPAndroidChart 3.1.0's BarChart: draws each entry as a bar of the data's bar width
// centred on its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * Only stores the flag: this stub draws no shadow behind the bars, unlike MPAndroidChart,
     * which draws a full-height shadow per bar when it is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Places the data sets side by side from fromX; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float[] r = range();
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] topLeft = toScreen(e.getX() - half, e.getY(), r, content);
                float[] bottomRight = toScreen(e.getX() + half, 0f, r, content);
                paint.setColor(set.getColor(i));
                canvas.drawRect(topLeft[0], Math.min(topLeft[1], bottomRight[1]),
                        bottomRight[0], Math.max(topLeft[1], bottomRight[1]), paint);
            }
        }
    }
}
