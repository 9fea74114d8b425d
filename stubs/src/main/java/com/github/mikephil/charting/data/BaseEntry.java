// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry serves:
// the y value every entry holds.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private float y;

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
