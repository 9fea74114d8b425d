// Stand-in for MPAndroidChart 3.1.0's BarLineChartBase: a chart with an x axis and two y axes,
// which maps entries onto its drawing area from the data's x and y range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Data range {xMin, xMax, yMin, yMax}, widened by half a unit on x and by the axes' settings. */
    protected float[] range() {
        // yMin and yMax start at 0, so the y range here always includes zero; only the left axis'
        // space and limits are applied and the right axis is never read, unlike MPAndroidChart,
        // which scales each y axis from its own data sets.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        xMin = getXAxis().isAxisMinCustom() ? getXAxis().getAxisMinimum() : xMin - 0.5f;
        xMax = getXAxis().isAxisMaxCustom() ? getXAxis().getAxisMaximum() : xMax + 0.5f;
        yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (axisLeft.isAxisMaxCustom()) {
            yMax = axisLeft.getAxisMaximum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        return new float[]{xMin, xMax, yMin, yMax};
    }

    protected static float[] toScreen(float x, float y, float[] r, RectF content) {
        return new float[]{content.left + (x - r[0]) / (r[1] - r[0]) * content.width(),
                content.bottom - (y - r[2]) / (r[3] - r[2]) * content.height()};
    }

    @Override
    protected float[] positionOf(Entry e, RectF content) {
        return toScreen(e.getX(), e.getY(), range(), content);
    }
}
