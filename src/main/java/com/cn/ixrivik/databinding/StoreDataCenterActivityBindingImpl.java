/*
 * Implements the store data center binding. It records which bindable inputs changed in a bit
 * mask, and executeBindings writes only the views that depend on them. Each setter stores its
 * value, sets its dirty bit, notifies listeners with its property id and requests a rebind.
 * invalidateAll sets the all-bindings bit and also invalidates the included toolbar binding.
 * executeBindings snapshots and clears the mask under the lock, then derives the count strings and
 * the green or red colors from StoreCount. It then sets the header text and the toolbar title, and
 * finally runs the toolbar's own pending bindings.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class StoreDataCenterActivityBindingImpl extends StoreDataCenterActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes normal_toolbar, whose binding goes into slot 10 of the
        // 25-slot bindings array. Slots 0 to 9 hold the root and the nine data-bound views, and
        // slots 11 to 24 hold the id'd views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {10},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        // Maps view ids to slots in the bindings array. The private constructor casts each slot to
        // the type at its position, so this table and those casts must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.store_line, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.store_pop, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_chart_text, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_day, 14);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_mouth, 15);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_year, 16);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_chart, 17);
        sViewsWithIds.put(com.cn.ixrivik.R.id.in_out_comparison_text, 18);
        sViewsWithIds.put(com.cn.ixrivik.R.id.out_line, 19);
        sViewsWithIds.put(com.cn.ixrivik.R.id.in_out_comparison_chart, 20);
        sViewsWithIds.put(com.cn.ixrivik.R.id.brand_chart_text, 21);
        sViewsWithIds.put(com.cn.ixrivik.R.id.brand_chart, 22);
        sViewsWithIds.put(com.cn.ixrivik.R.id.stock_list_text, 23);
        sViewsWithIds.put(com.cn.ixrivik.R.id.stock_recycler, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding mboundView10;

    /**
     * mapBindings walks the inflated root once and fills a 25-slot array, which the private
     * constructor then unpacks.
     */
    public StoreDataCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StoreDataCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.BarChart) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView10 = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[10];
        // Registers the included toolbar binding with this binding as a contained child.
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. Each data-bound view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance
        // instead of mapping it again.
        setRootTag(root);
        // Starting from the all-bindings bit ensures the first executeBindings fills every view,
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask executeBindings checks (0x9,
                // 0xa, 0xc), so it covers any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work when only the toolbar binding has some, because
            // executeBindings ends by running it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic updates by numeric id: 61 goes to setStoreCount, 66 to setToolbarTitle
        // and 63 to setHeaderText, and any other id returns false with no change. For id 66 the
        // value must be a non-null Integer, since it is unboxed into an int.
        boolean variableSet = true;
        if (61 == variableId) {
            setStoreCount((com.cn.ixrivik.ui.warehouse.bean.StoreCount) variable);
        }
        else if (66 == variableId) {
            setToolbarTitle((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreCount(@Nullable com.cn.ixrivik.ui.warehouse.bean.StoreCount StoreCount) {
        // Every setter keeps the same order: store the field, set its bit under the lock so
        // executeBindings sees it, notify the property id, then request a rebind. The rebind runs
        // later, not at once.
        this.mStoreCount = StoreCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(int ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well, so the included layout follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        com.cn.ixrivik.ui.warehouse.bean.StoreCount storeCount = mStoreCount;
        int toolbarTitle = mToolbarTitle;
        java.lang.String headerText = mHeaderText;
        java.lang.Integer storeCountSheoCount = null;
        java.lang.String storeCountProfitPercent = null;
        java.lang.String storeCountSumPriceProfit = null;
        java.lang.String storeCountSumActualProfit = null;
        java.lang.String storeCountSumSellPrice = null;
        java.lang.String storeCountSumPriceDo = null;
        java.lang.Integer storeCountResultNum = null;
        java.lang.String storeCountSumPriceIn = null;
        java.lang.Boolean profitPercentGreen = null;
        java.lang.Boolean sumPriceProfitGreen = null;
        java.lang.Boolean sumActualProfitGreen = null;
        java.lang.String sheoCountString = null;
        java.lang.String resultNumString = null;
        int profitPercentColor = 0;
        int sumPriceProfitColor = 0;
        int sumActualProfitColor = 0;

        // 0x9 combines the StoreCount bit and the all-bindings bit. For example, after only
        // setHeaderText the mask is 0x4, so this block and the summary views are skipped and only
        // the header text is set.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null StoreCount every getter result stays null. The two counts unbox to 0
                // and display as "0", the money strings are set as null text, and all three colors
                // fall to red_rose.
                if (storeCount != null) {
                    storeCountSheoCount = storeCount.getSheoCount();
                    storeCountProfitPercent = storeCount.getProfitPercent();
                    storeCountSumPriceProfit = storeCount.getSumPriceProfit();
                    storeCountSumActualProfit = storeCount.getSumActualProfit();
                    storeCountSumSellPrice = storeCount.getSumSellPrice();
                    storeCountSumPriceDo = storeCount.getSumPriceDo();
                    storeCountResultNum = storeCount.getResultNum();
                    storeCountSumPriceIn = storeCount.getSumPriceIn();
                }
                // safeUnbox turns a null Integer into 0 instead of throwing.
                int sheoCountValue = androidx.databinding.ViewDataBinding.safeUnbox(storeCountSheoCount);
                int resultNumValue = androidx.databinding.ViewDataBinding.safeUnbox(storeCountResultNum);
                if (storeCount != null) {
                    // true selects green, false red
                    profitPercentGreen = storeCount.setTextColor(storeCountProfitPercent);
                    sumPriceProfitGreen = storeCount.setTextColor(storeCountSumPriceProfit);
                    sumActualProfitGreen = storeCount.setTextColor(storeCountSumActualProfit);
                }
                sheoCountString = java.lang.String.valueOf(sheoCountValue);
                resultNumString = java.lang.String.valueOf(resultNumValue);
                boolean profitPercentGreenValue = androidx.databinding.ViewDataBinding.safeUnbox(profitPercentGreen);
                boolean sumPriceProfitGreenValue = androidx.databinding.ViewDataBinding.safeUnbox(sumPriceProfitGreen);
                boolean sumActualProfitGreenValue = androidx.databinding.ViewDataBinding.safeUnbox(sumActualProfitGreen);
            if((dirtyFlags & 0x9L) != 0) {
                if(profitPercentGreenValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sumPriceProfitGreenValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sumActualProfitGreenValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each color is resolved through the same text view it will color. A false or null
                // flag picks red_rose.
                profitPercentColor = profitPercentGreenValue ? getColorFromResource(mboundView9, com.cn.ixrivik.R.color.green) : getColorFromResource(mboundView9, com.cn.ixrivik.R.color.red_rose);
                sumPriceProfitColor = sumPriceProfitGreenValue ? getColorFromResource(mboundView7, com.cn.ixrivik.R.color.green) : getColorFromResource(mboundView7, com.cn.ixrivik.R.color.red_rose);
                sumActualProfitColor = sumActualProfitGreenValue ? getColorFromResource(mboundView5, com.cn.ixrivik.R.color.green) : getColorFromResource(mboundView5, com.cn.ixrivik.R.color.red_rose);
        }
        // 0xa combines the toolbar title bit and the all-bindings bit. The title int goes to the
        // toolbar binding unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView10.setTitleRes(toolbarTitle);
        }
        // 0xc combines the header text bit and the all-bindings bit.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerText);
        }
        // mboundView5, 7 and 9 receive both text and color; the other views receive only text.
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sheoCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, storeCountSumPriceIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, storeCountSumActualProfit);
            this.mboundView5.setTextColor(sumActualProfitColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storeCountSumPriceDo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, storeCountSumPriceProfit);
            this.mboundView7.setTextColor(sumPriceProfitColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, storeCountSumSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, storeCountProfitPercent);
            this.mboundView9.setTextColor(profitPercentColor);
        }
        // Runs last, so the title set above is applied by the toolbar binding within this same
        // pass.
        executeBindingsOn(mboundView10);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: storeCount
        0x2L: toolbarTitle
        0x4L: headerText
        0x8L: all bindings
    */
}
