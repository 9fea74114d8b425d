/*
 * Fills one price-trend row by copying a PriceTrend's date, price and discount price into three
 * text views. setPriceTrend sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the mask under the lock and, if either that bit or the full-refresh bit 0x2 is set, reads the
 * three getters and writes them to the views. No fields are observed, so changes made inside a
 * PriceTrend after it is set show only after another setPriceTrend or invalidateAll.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;

public class StorePriceTrendItemBindingImpl extends StorePriceTrendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the ids put line_price in slot 4 and break_line in slot 5, leaving
        // slots 1 to 3 for the three bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_price, 4);
        sViewsWithIds.put(R.id.break_line, 5);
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

    /**
     * 0x1 means priceTrend was set and 0x2 means full refresh; it holds -1 only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StorePriceTrendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three text views and the two id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter's bit set during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountPrice = null;
        com.cn.ixrivik.ui.warehouse.bean.PriceTrend priceTrend = mPriceTrend;
        java.lang.String date = null;
        java.lang.String price = null;

        // 0x3 means the item was set or a full refresh was requested. A null item leaves all three
        // strings null, and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (priceTrend != null) {
                    // read priceTrend.date
                    date = priceTrend.getDate();
                    // read priceTrend.price
                    price = priceTrend.getPrice();
                    // read priceTrend.discountPrice
                    discountPrice = priceTrend.getDiscountPrice();
                }
        }
        // Same mask as above; date, price and discount go to slots 1, 2 and 3 in that order.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discountPrice);
        }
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

    /**
     * 54 is the id setVariable routes to this setter.
     */
    @Override
    public void setPriceTrend(@Nullable PriceTrend PriceTrend) {
        this.mPriceTrend = PriceTrend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the next pass rewrites all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any id other than 54 is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPriceTrend((PriceTrend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field count 0: the row observes nothing, which is why onFieldChange always returns
     * false.
     */
    private StorePriceTrendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full write of the row.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
