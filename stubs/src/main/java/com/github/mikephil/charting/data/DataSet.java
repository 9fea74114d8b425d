// Stand-in for MPAndroidChart 3.1.0's DataSet (with BaseDataSet folded in): a labelled list of
// entries with its colours and value-text settings. Setters store plain fields the getters return.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final String label;
    private List<T> values;
    private List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private float yMin;
    private float yMax;

    public DataSet(List<T> values, String label) {
        this.label = label;
        this.values = values != null ? values : new ArrayList<T>();
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    /** Recomputes the y range after the entries changed. */
    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : values) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        // An empty set ends at 0 and 0 here, while the library leaves Float.MAX_VALUE and
        // -Float.MAX_VALUE; the library also tracks the x range.
        if (values.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    public void setValues(List<T> values) {
        this.values = values != null ? values : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    /** The colours repeat when there are fewer colours than entries. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        // The library ignores a null formatter; this stub stores it.
        valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // When no formatter is set, this returns null; the library returns its default formatter.
        return valueFormatter;
    }

    @Override
    public void setValueTextSize(float size) {
        // The library converts the size from dp to pixels; this stub keeps it as given.
        valueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
