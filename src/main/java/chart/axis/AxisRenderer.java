/*
 * Base for chart axis renderers: it sets up fill, grid, axis-line and limit paints and turns a
 * value range into evenly spaced tick values on the config object. computeRange may first replace
 * the given range with values read through axis.getValuesByTouchPoint at two viewport positions, then calls
 * computeTicks. computeTicks writes the tick values, their count, a decimal count and optional
 * centered positions into config. Subclasses implement the four draw methods.
 */
package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.renderer.Renderer;

/**
 * 坐标轴渲染
 */
public abstract class AxisRenderer extends Renderer {
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint axisLinePaint;
    public Paint limitPaint;
    public AxisBase config;
    public Transformer axis;

    public AxisRenderer(ViewPortHandler viewPort, Transformer xAxis, AxisBase config) {
        super(viewPort);
        this.axis = xAxis;
        this.config = config;

        // When the inherited mViewPortHandler is null, all four paints stay null, and the getters return
        // null.
        if (this.mViewPortHandler == null) {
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
        // The passed range is kept unless mViewPortHandler exists, its contentWidth() exceeds 10 and
        // isFullyZoomedOutY() is false;
        // reversed swaps which of the two read values becomes the minimum.
        if(mViewPortHandler!= null && mViewPortHandler.contentWidth()> 10 && !mViewPortHandler.isFullyZoomedOutY()){
            MPPointD left = axis.getValuesByTouchPoint(mViewPortHandler.contentLeft(),  mViewPortHandler.contentTop());
            MPPointD right = axis.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());

            if(!reversed){
                minFromData = (float) right.y;
                maxFromData = (float) left.y;
            } else{
                minFromData = (float) left.y;
                maxFromData = (float) right.y;
            }

            MPPointD.recycleInstance(left);
            MPPointD.recycleInstance(right);
        }

        // 计算坐标轴值
        computeTicks(minFromData, maxFromData);
    }


    /**
     * 计算坐标轴值
     */
    public void computeTicks(float min, float max) {
        int labelCount = config.getLabelCount();
        double spaceOfTicks = Math.abs(max - min);

        // A label count of zero, equal min and max, or an infinite range leaves empty tick arrays
        // and a count of zero.
        if (labelCount == 0 || spaceOfTicks <= 0 || Double.isInfinite(spaceOfTicks)) {
            config.mEntries = new float[]{};
            config.mCenteredEntries = new float[]{};
            config.mEntryCount = 0;
            return;
        }

        // 每个Ticks 的间隔
        double interval = Utils.roundToNextSignificant(spaceOfTicks / (labelCount));

        if (config.isGranularityEnabled() && interval < config.getGranularity()) {
            // lower bound for granularity
            interval = config.getGranularity();
        }

        // Normalize interval
        double intervalMagnitude =
                Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = config.isCenterAxisLabelsEnabled();
        // 居中时多留一个位置
        int n = centeringEnabled ? 1 : 0;

        // When this check is true, exactly labelCount ticks start at min, spaced by
        // range/(labelCount - 1), and the rounded interval is discarded; for example, 0 to 100
        // with 5 labels gives 0, 25, 50, 75, 100.
        if (config.isForceLabelsEnabled()) {
            interval = (float) spaceOfTicks / (labelCount - 1);
            config.mEntryCount = labelCount;
            if (config.mEntries.length < labelCount) {
                config.mEntries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                config.mEntries[i] = v;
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

            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            config.mEntryCount = n;

            // Arrays grow only when they are too short, so config.mEntries can be longer than config.mEntryCount;
            // readers must take the count from config.mEntryCount.
            if (config.mEntries.length < n) {
                // Ensure stops contains at least numStops labels
                config.mEntries = new float[n];
            }

            double f = first;
            for (int i = 0; i < n; i++) {
                if (f == 0.0) { // Fix for negative zero case (Where value ==
                    // -0.0, and 0.0 == -0.0)
                    f = 0.0;
                }

                config.mEntries[i] = (float) f;
                f += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // An interval of 0.25 gives ceil(0.60) = 1 decimal, and 0.05 gives ceil(1.30) = 2.
            config.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            config.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (config.mCenteredEntries.length < n) {
                // Ensure stops contains at least numStops labels
                config.mCenteredEntries = new float[n];
            }

            // Each centered value lies half an interval past its tick; ticks 0, 10, 20 give 5, 15,
            // 25.
            float offset = ((float) interval) / 2.0f;

            for (int i = 0; i < n; i++) {
                config.mCenteredEntries[i] = config.mEntries[i] + offset;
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

    public Transformer getAxis() {
        return axis;
    }

    public abstract void drawGridLines(Canvas c);

    public abstract void drawAxisLine(Canvas c);

    public abstract void drawLabels(Canvas c);

    public abstract void drawLimitLines(Canvas c);
}
