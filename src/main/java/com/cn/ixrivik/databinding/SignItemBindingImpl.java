/*
 * Binds a SignData to a sign item by copying its integral string into integralText. signLayout,
 * icon and dayText are found by id and receive no values here. setSignData sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings acts when either bit in mask 0x3 is set. Flags are
 * read and zeroed under the object's lock, so updates that arrive during a pass are kept for the
 * next one.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class SignItemBindingImpl extends SignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places these three views at indices 2, 3 and 4 of the 5-slot array; index 0 is the root
        // and index 1 is integralText.
        sViewsWithIds.put(R.id.lly_sign, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SignItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: icon, signLayout, dayText, then
        // integralText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and integralText have their tags cleared; the views mapped through
        // sViewsWithIds are left as they are.
        this.integralText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Accepts only id 11 and casts the value to SignData, so a value of another type throws
        // ClassCastException.
        if (11 == variableId) {
            setSignData((com.cn.ixrivik.ui.integral.bean.SignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignData(@Nullable com.cn.ixrivik.ui.integral.bean.SignData SignData) {
        this.mSignData = SignData;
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
        // Zeroing the flags inside the lock keeps a concurrent setSignData from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.integral.bean.SignData signData = mSignData;
        java.lang.String signDataIntegral = null;

        // Example: with signData null, signDataIntegral stays null, and the setText call below
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (signData != null) {
                    // read signData.integral
                    signDataIntegral = signData.getIntegral();
                }
        }
        // The first block computes the value and this block applies it, both under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, signDataIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signData
        flag 1 (0x2L): null
    flag mapping end*/
}
