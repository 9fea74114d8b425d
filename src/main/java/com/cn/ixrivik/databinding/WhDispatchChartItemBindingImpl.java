/*
 * Fills one dispatch chart row from a DispatchChart. The constructor locates the row's views once,
 * clears their binding tags and marks everything dirty. setDispatchChart stores the chart, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings later takes and clears the bits under the
 * lock, reads the chart's getters and pushes the strings and the day count visibility into the
 * views. Bit 0x2 means a full refresh, so mask 0x3 runs the binding block after either a full
 * refresh or a new chart.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;

public class WhDispatchChartItemBindingImpl extends WhDispatchChartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression are found by id and stored at fixed slots 8 to
        // 10 of the bindings array, after the root at 0 and the seven bound views at 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_count, 8);
        sViewsWithIds.put(R.id.sub_btn, 9);
        sViewsWithIds.put(R.id.add_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WhDispatchChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 11 views, slots 0 to 10,
        // which the private constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WhDispatchChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.assessDayText.setTag(null);
        this.dayCountText.setTag(null);
        this.countText.setTag(null);
        this.dispatchPriceText.setTag(null);
        this.duPriceText.setTag(null);
        this.profitText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        // The dirty field starts with all bits set; this narrows it to 0x2 so the first pass binds
        // every view even before a chart is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 40 so generic callers can tell this layout does not
        // use it; a value of the wrong type for id 40 fails in the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setDispatchChart((DispatchChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchChart(@Nullable DispatchChart DispatchChart) {
        // The field is written before the dirty bit is set inside the lock, so a binding pass that
        // sees bit 0x1 reads this chart.
        this.mDispatchChart = DispatchChart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 40 that setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter running during
            // this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assessDayValue = null;
        com.cn.ixrivik.ui.warehouse.bean.DispatchChart dispatchChart = mDispatchChart;
        java.lang.String size = null;
        java.lang.Boolean dispatchChartAssessTimeEmpty = null;
        java.lang.String dispatchChartDuPriceInt = null;
        java.lang.String dispatchChartDispatchPrice = null;
        java.lang.String dispatchChartProfitInt = null;
        boolean dispatchChartAssessTimeEmptyBoolean = false;
        int dayCountVisibility = 0;
        java.lang.String dispatchChartCountString = null;
        java.lang.String dispatchChartAssessDay = null;
        java.lang.String dispatchChartAssessTime = null;
        java.lang.String dayCountHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chart every value stays null, so the texts are cleared and
                // assessTimeEmpty unboxes to false.
                if (dispatchChart != null) {
                    // read dispatchChart.size
                    size = dispatchChart.getSize();
                    // read dispatchChart.duPriceInt
                    dispatchChartDuPriceInt = dispatchChart.getDuPriceInt();
                    // read dispatchChart.countString
                    dispatchChartCountString = dispatchChart.getCountString();
                    // read dispatchChart.assessTime
                    dispatchChartAssessTime = dispatchChart.getAssessTime();
                    // read dispatchChart.dispatchPrice
                    dispatchChartDispatchPrice = dispatchChart.getDispatchPrice();
                    // read dispatchChart.assessTimeEmpty
                    dispatchChartAssessTimeEmpty = dispatchChart.getAssessTimeEmpty();
                    // read dispatchChart.profitInt
                    dispatchChartProfitInt = dispatchChart.getProfitInt();
                }


                // read dayCountText.getResources().getString(R.string.wh_dispatch_day_count, dispatchChart.assessTime)
                dayCountHint = dayCountText.getResources().getString(R.string.wh_dispatch_day_count, dispatchChartAssessTime);

            // read DataBinding.safeUnbox(dispatchChart.assessTimeEmpty)
            dispatchChartAssessTimeEmptyBoolean = ViewDataBinding.safeUnbox(dispatchChartAssessTimeEmpty);
            // Example: assessTimeEmpty TRUE sets bits 0x8 and 0x20, hides the day count and shows
            // the empty_holder2 string; FALSE or null sets 0x4 and 0x10, and bit 0x10 is what lets
            // the next block read getAssessDay.
            if((dirtyFlags & 0x3L) != 0) {
                if(dispatchChartAssessTimeEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the day count is hidden when the assess time is empty
                dayCountVisibility = dispatchChartAssessTimeEmptyBoolean ? View.GONE : View.VISIBLE;

        }

        // Runs only when the assess time is not empty, so getAssessDay is not called for rows that
        // show the placeholder.
        if ((dirtyFlags & 0x10L) != 0) {

                if (dispatchChart != null) {
                    // read dispatchChart.assessDay
                    dispatchChartAssessDay = dispatchChart.getAssessDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // an empty assess time shows the placeholder instead of the assess day
                assessDayValue = dispatchChartAssessTimeEmptyBoolean ? assessDayText.getResources().getString(R.string.empty_holder2) : dispatchChartAssessDay;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All these updates share mask 0x3, so a new chart rewrites the six texts, the hint
            // and the visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessDayText, assessDayValue);
            this.dayCountText.setHint(dayCountHint);
            this.dayCountText.setVisibility(dayCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, dispatchChartCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchPriceText, dispatchChartDispatchPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duPriceText, dispatchChartDuPriceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, dispatchChartProfitInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, size);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
