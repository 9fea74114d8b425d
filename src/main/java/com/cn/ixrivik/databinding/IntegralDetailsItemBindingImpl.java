/*
 * Copies the title, number and creation time of the bound Integral bean into three text views
 * whenever the bean is replaced or the binding is fully invalidated. setIntegral stores the bean,
 * sets dirty bit 0x1, notifies id 11 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and reads the three getters only when
 * the bean is non-null. It then writes all three texts, so a null bean leaves them with null text.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntegralDetailsItemBindingImpl extends IntegralDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table or includes: all four views are found through their tags by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IntegralDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IntegralDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes createTimeText and slot 1 titleText; slot 3, the number view, stays
        // private as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate each view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.createTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it replaces any pending bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the bean; a value of another type fails the cast with a ClassCastException,
        // while null is accepted.
        if (11 == variableId) {
            setIntegral((com.cn.ixrivik.ui.integral.bean.Integral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegral(@Nullable com.cn.ixrivik.ui.integral.bean.Integral Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        // These start as null, so a missing bean writes null into every text view.
        java.lang.String integralGetTitle = null;
        java.lang.String integralGetNumber = null;
        java.lang.String integralGetCreateTime = null;
        com.cn.ixrivik.ui.integral.bean.Integral integral = mIntegral;
        boolean integralJavaLangObjectNull = false;
        // integral != null
        integralJavaLangObjectNull = (integral) != (null);
        // 0x3 covers a new bean (0x1) or a full refresh (0x2); each getter is called once per pass
        // and only with a non-null bean.
        if ((dirtyFlags & 0x3L) != 0 && integralJavaLangObjectNull) {


            // read integral.getTitle()
            integralGetTitle = integral.getTitle();
            // read integral.getNumber()
            integralGetNumber = integral.getNumber();
            // read integral.getCreateTime()
            integralGetCreateTime = integral.getCreateTime();
        }
        // Example: setIntegral(null) sets 0x1, the getter block is skipped, and all three views
        // receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, integralGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, integralGetTitle);
        }
    }
}
