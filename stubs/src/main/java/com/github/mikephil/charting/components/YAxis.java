// Stand-in for MPAndroidChart 3.1.0's YAxis: a vertical axis' settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private boolean drawTopYLabelEntry = true;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    /** Space above the highest value, in percent of the whole range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }
}
