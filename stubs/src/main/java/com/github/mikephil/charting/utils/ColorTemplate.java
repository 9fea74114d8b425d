// Stand-in for MPAndroidChart 3.1.0's ColorTemplate: ready-made colour palettes for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * Each palette's RGB values here differ from the library's palette of the same name.
     */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 245), Color.rgb(150, 205, 230), Color.rgb(110, 165, 200),
            Color.rgb(60, 120, 160), Color.rgb(30, 80, 120)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 120), Color.rgb(250, 150, 50), Color.rgb(250, 215, 80),
            Color.rgb(110, 200, 110), Color.rgb(50, 170, 210)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(100, 85, 155), Color.rgb(180, 100, 140), Color.rgb(200, 150, 120),
            Color.rgb(140, 180, 130), Color.rgb(120, 160, 190)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(245, 160, 0), Color.rgb(250, 230, 40),
            Color.rgb(100, 170, 60), Color.rgb(40, 110, 180)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(255, 245, 140), Color.rgb(255, 210, 140),
            Color.rgb(140, 235, 255), Color.rgb(255, 150, 160)};
}
