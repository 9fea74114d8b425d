/*
 * Fills a deposit chart row from a Price: the result number goes into the EditText and the size
 * goes into the TextView. setPrice stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings then clears the bits and copies both strings across. No field of Price is
 * observed, so changing a Price in place does not refresh the row; only calling setPrice again
 * does.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DepositChartItemBindingImpl extends DepositChartItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: nothing is included and no view is looked up by id; every view is
        // found by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns 3 slots: the root LinearLayout at 0, the size text at 1 and the result
     * field at 2.
     */
    public DepositChartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DepositChartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.resultNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Mask 0x3 in executeBindings includes it, so the
                // first pass writes both views even before any Price is set.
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
        // 40 is the only variable id this layout accepts; any other id returns false without
        // changing state.
        if (40 == variableId) {
            setPrice((com.cn.ixrivik.ui.warehouse.bean.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable com.cn.ixrivik.ui.warehouse.bean.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceSize = null;
        java.lang.String priceResultNum = null;
        com.cn.ixrivik.ui.warehouse.bean.Price price = mPrice;

        // A null price leaves both strings null, and those nulls are still written to the views
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (price != null) {
                    // read price.resultNum
                    priceResultNum = price.getResultNum();
                    // read price.size
                    priceSize = price.getSize();
                }
        }
        // Writing the EditText replaces anything typed into it each time this pass runs with price
        // or full-rebind bits set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultNumText, priceResultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, priceSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
