// Stand-in for MPAndroidChart 3.1.0's ValueFormatter: turns a value into the text a chart shows
// for it. Subclasses override getFormattedValue(float); a pie slice's label falls back to it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    /** The plain form: the value with one decimal. */
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
