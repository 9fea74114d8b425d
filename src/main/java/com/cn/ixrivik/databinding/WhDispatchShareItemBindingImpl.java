/*
 * Copies one DispatchChart into the text views of a share list row. Slots 0 to 7 of an 11-slot
 * array hold views that carry bindings and have no ids, while slots 8 to 10 are looked up by id.
 * setChart sets dirty bit 0x1 and requests a rebind. executeBindings then takes the bits and reads
 * every chart getter in one go. It uses the chart's assessTimeEmpty value to choose between two
 * states: the assess day with a visible assess time, or a placeholder with the assess time hidden.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class WhDispatchShareItemBindingImpl extends WhDispatchShareItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three ids map to slots. Those views hold no bound values, so the constructor does
        // not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_count, 8);
        sViewsWithIds.put(R.id.sub_btn, 9);
        sViewsWithIds.put(R.id.add_btn, 10);
    }
    /**
     * Slot 0, the root view of the row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WhDispatchShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, seven bound text views in slots 1 to 7, and the three
        // views with ids in slots 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WhDispatchShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type at that slot; for example, sizeText is slot
        // 1 and countText is slot 2.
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
        this.assessDayText.setTag(null);
        this.assessTimeText.setTag(null);
        this.countText.setTag(null);
        this.dispatchPriceText.setTag(null);
        this.duPriceText.setTag(null);
        this.profitText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // Forces a first pass even before setChart. With a null chart, that pass writes null into
        // every bound text and leaves assessTimeText visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass refreshes every bound view.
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
        boolean variableSet = true;
        // 40 is the variable id matched to chart, here and in notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (40 == variableId) {
            setChart((com.cn.ixrivik.ui.warehouse.bean.DispatchChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChart(@Nullable com.cn.ixrivik.ui.warehouse.bean.DispatchChart Chart) {
        // Bit 0x1 marks the chart as changed; its values are read from mChart during the next
        // pass, not copied here.
        this.mChart = Chart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The chart's fields are not observed, so changing a field of the same DispatchChart does
        // not refresh the row; setChart must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a setChart that arrives during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.warehouse.bean.DispatchChart chart = mChart;
        java.lang.String chartAssessDay = null;
        java.lang.String assessTimeHint = null;
        java.lang.String chartAssessTime = null;
        int assessTimeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String duPriceIntText = null;
        java.lang.String chartCountString = null;
        java.lang.String dispatchPriceDispatchPriceText = null;
        java.lang.Boolean assessTimeEmpty = null;
        boolean assessTimeEmptyValue = false;
        java.lang.String chartSize = null;
        java.lang.String profitIntText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chart, every local here stays null, including assessTimeEmpty, which
                // safeUnbox below turns into false.
                if (chart != null) {
                    // read chart.size
                    chartSize = chart.getSize();
                    // read chart.duPriceInt
                    duPriceIntText = chart.getDuPriceInt();
                    // read chart.countString
                    chartCountString = chart.getCountString();
                    // read chart.assessTime
                    chartAssessTime = chart.getAssessTime();
                    // read chart.dispatchPrice
                    dispatchPriceDispatchPriceText = chart.getDispatchPrice();
                    // read chart.assessTimeEmpty
                    assessTimeEmpty = chart.getAssessTimeEmpty();
                    // read chart.profitInt
                    profitIntText = chart.getProfitInt();
                }


                // Formats the assess time into wh_dispatch_day_count. The result becomes the hint
                // of assessTimeText, not its text, so it shows only while that view has no text.
                assessTimeHint = assessTimeText.getResources().getString(R.string.wh_dispatch_day_count, chartAssessTime);
                assessTimeEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(assessTimeEmpty);
            // These extra bits go only into the local copy and steer this pass: 0x10 means the
            // assess day must be read, and 0x20 means it is not needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(assessTimeEmptyValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: assessTimeEmpty true gives GONE, while false or null gives VISIBLE.
                assessTimeEmptyViewGONEViewVISIBLE = ((assessTimeEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When the assess time is empty, 0x10 is never set, so getAssessDay is skipped. With a
        // null chart the bit is set, but the null check skips the read and the day stays null.
        if ((dirtyFlags & 0x10L) != 0 && chart != null) {
            // read chart.assessDay
            chartAssessDay = chart.getAssessDay();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // an empty assess time shows the placeholder instead of the assess day
                if (assessTimeEmptyValue) {
                    chartAssessDay = assessDayText.getResources().getString(R.string.empty_holder2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven bound views are refreshed together whenever the chart changes or
            // everything is invalidated. For example, a chart with assessTimeEmpty true shows the
            // empty_holder2 text in assessDayText and hides assessTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessDayText, chartAssessDay);
            this.assessTimeText.setHint(assessTimeHint);
            this.assessTimeText.setVisibility(assessTimeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, chartCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchPriceText, dispatchPriceDispatchPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duPriceText, duPriceIntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, profitIntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, chartSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chart
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): chart.assessTimeEmpty is false
        flag 3 (0x8L), flag 5 (0x20L): chart.assessTimeEmpty is true
    flag mapping end*/
}
