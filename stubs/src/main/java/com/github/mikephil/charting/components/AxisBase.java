// Stand-in for MPAndroidChart 3.1.0's AxisBase: an axis' settings. Setters store plain fields the
// getters return; getValueFormatter gives the formatter that turns an axis value into its label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The stub charts read only the axis minimum and maximum, in BarLineChartBase.range; grid, axis
 * line, labels, granularity, label count and formatter are stored, but nothing is drawn from them,
 * unlike MPAndroidChart, which renders them.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData;
    private int gridColor = Color.GRAY;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customAxisMin = true;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customAxisMax = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }
}
