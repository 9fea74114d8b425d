// Stand-in for MPAndroidChart 3.1.0's Description: the chart's description text (not drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
