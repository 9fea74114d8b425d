/*
 * Concrete binding for a screen whose root LinearLayout holds an included normal_toolbar and a
 * TextView. The two variables are titleRes, which is handed to the toolbar's own setTitleRes, and
 * address, which becomes the TextView's text. Each setter sets one dirty bit and schedules a
 * rebind. executeBindings then touches only the views whose bits are set and finally runs the
 * toolbar's bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class TransportAddressActivityBindingImpl extends TransportAddressActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        // No view is looked up by id. All three slots are filled from the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included toolbar is kept privately here rather than as a public field of the base class.
     */
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TransportAddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransportAddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the toolbar's binding. Registering it makes its rebinds and lifecycle
        // follow this binding.
        this.mboundView01 = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind bit. It is part of both masks used in
                // executeBindings, so the first pass sets the title and the text.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // The variable must be an Integer. A null fails on unboxing.
            setTitleRes((int) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleRes(int TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        // Stores the address, sets flag 1 (0x2), notifies property id 2 and schedules a rebind. A
        // null address is allowed here.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleRes = mTitleRes;
        java.lang.String address = mAddress;
        // For example, after only setAddress the flags are 0x2: 0x2 & 0x5 = 0 skips the title, and
        // 0x2 & 0x6 = 0x2 updates the text. After invalidateAll the flags are 0x4, and both tests
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setTitleRes(titleRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, address);
        }
        // Runs after the title is set on the toolbar, so the toolbar applies the new titleRes in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
