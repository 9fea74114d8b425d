/*
 * Base for chart axis renderers: it sets up fill, grid, axis-line and limit paints and turns a
 * value range into evenly spaced tick values on the config object. computeRange may first replace
 * the given range with values read through axis.j at two viewPort positions, then calls
 * computeTicks. computeTicks writes the tick values, their count, a decimal count and optional
 * centered positions into config. Subclasses implement the four draw methods.
 */
package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import z3.f_2;
import z3.i_2;
import z3.k_2;
import z3.l_2;
import m3.a_2;

/**
 * 坐标轴渲染
 */
public abstract class AxisRenderer extends o_2 {
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint axisLinePaint;
    public Paint limitPaint;
    public a_2 config;
    public i_2 axis;

    public AxisRenderer(l_2 viewPort, i_2 xAxis, a_2 config) {
        super(viewPort);
        this.axis = xAxis;
        this.config = config;

        // When the inherited viewPort is null, all four paints stay null, and the getters return
        // null.
        if (this.viewPort == null) {
            return;
        }

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAlpha(90);

        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1);
        axisLinePaint.setStyle(Paint.Style.STROKE);

        limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitPaint.setStyle(Paint.Style.STROKE);
    }


    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void computeRange(float minFromData, float maxFromData, boolean reversed) {
        // The passed range is kept unless viewPort exists, its k() exceeds 10 and F() is false;
        // reversed swaps which of the two read values becomes the minimum.
        if(viewPort!= null && viewPort.k()> 10 && !viewPort.F()){
            f_2 left = axis.j(viewPort.h(),  viewPort.j());
            f_2 right = axis.j(viewPort.h(), viewPort.f());

            if(!reversed){
                minFromData = (float) right.d;
                maxFromData = (float) left.d;
            } else{
                minFromData = (float) left.d;
                maxFromData = (float) right.d;
            }

            f_2.c(left);
            f_2.c(right);
        }

        // 计算坐标轴值
        computeTicks(minFromData, maxFromData);
    }


    /**
     * 计算坐标轴值
     */
    public void computeTicks(float min, float max) {
        int labelCount = config.C();
        double spaceOfTicks = Math.abs(max - min);

        // A label count of zero, equal min and max, or an infinite range leaves empty tick arrays
        // and a count of zero.
        if (labelCount == 0 || spaceOfTicks <= 0 || Double.isInfinite(spaceOfTicks)) {
            config.l = new float[]{};
            config.m = new float[]{};
            config.n = 0;
            return;
        }

        // 每个Ticks 的间隔
        double interval = k_2.L(spaceOfTicks / (labelCount));

        if (config.S() && interval < config.y()) {
            // lower bound for granularity
            interval = config.y();
        }

        // Normalize interval
        double intervalMagnitude =
                k_2.L(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = config.L();
        // 居中时多留一个位置
        int n = centeringEnabled ? 1 : 0;

        // When this check is true, exactly labelCount ticks start at min, spaced by
        // range/(labelCount - 1), and the rounded interval is discarded; for example, 0 to 100
        // with 5 labels gives 0, 25, 50, 75, 100.
        if (config.R()) {
            interval = (float) spaceOfTicks / (labelCount - 1);
            config.n = labelCount;
            if (config.l.length < labelCount) {
                config.l = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                config.l[i] = v;
                v += interval;
            }

            n = labelCount;

        } else {

            // For example, with min 3 and interval 10, first is 10; if last comes out at 40, the
            // loop counts 10, 20, 30 and 40.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : k_2.J(Math.floor(max / interval) * interval);

            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            config.n = n;

            // Arrays grow only when they are too short, so config.l can be longer than config.n;
            // readers must take the count from config.n.
            if (config.l.length < n) {
                // Ensure stops contains at least numStops labels
                config.l = new float[n];
            }

            double f = first;
            for (int i = 0; i < n; i++) {
                if (f == 0.0) { // Fix for negative zero case (Where value ==
                    // -0.0, and 0.0 == -0.0)
                    f = 0.0;
                }

                config.l[i] = (float) f;
                f += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // An interval of 0.25 gives ceil(0.60) = 1 decimal, and 0.05 gives ceil(1.30) = 2.
            config.o = (int) Math.ceil(-Math.log10(interval));
        } else {
            config.o = 0;
        }

        if (centeringEnabled) {

            if (config.m.length < n) {
                // Ensure stops contains at least numStops labels
                config.m = new float[n];
            }

            // Each centered value lies half an interval past its tick; ticks 0, 10, 20 give 5, 15,
            // 25.
            float offset = ((float) interval) / 2.0f;

            for (int i = 0; i < n; i++) {
                config.m[i] = config.l[i] + offset;
            }
        }

    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public Paint getAxisLinePaint() {
        return axisLinePaint;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    public i_2 getAxis() {
        return axis;
    }

    public abstract void drawGridLines(Canvas c);

    public abstract void drawAxisLine(Canvas c);

    public abstract void drawLabels(Canvas c);

    public abstract void drawLimitLines(Canvas c);
}
