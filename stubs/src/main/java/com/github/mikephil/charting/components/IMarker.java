// Stand-in for MPAndroidChart 3.1.0's IMarker: the view a chart draws over a highlighted value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Where the marker is drawn relative to the highlighted point. */
    MPPointF getOffset();

    /** Called with the highlighted entry before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
