/*
 * Writes leftText and rightText into the two buttons. Unlike a single-root binding, it takes an
 * array of root views. mapBindings scans the whole array into three slots, with the LinearLayout
 * at slot 0. The first root becomes the base root, and all roots are tagged. Each setter sets its
 * own dirty bit, so a pass rewrites only the button whose label changed.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomButtonWithTowBindingImpl extends BottomButtonWithTowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BottomButtonWithTowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots are needed: the container and the two buttons. There are no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomButtonWithTowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.buttonLayout.setTag(null);
        // Tags every root in the array, not just roots[0], with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies inside both 0x5 and 0x6, so the first pass
                // writes both labels.
                mDirtyFlags = 0x4L;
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
        // 31 is the variable id of leftText, 42 the one of rightText
        if (31 == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else {
            // Ids other than 31 and 42 are not variables of this layout, and they leave all state
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftText(@Nullable String LeftText) {
        this.leftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass, so repeated calls before it runs result in one
        // write.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            // Clearing under the lock keeps bits that a concurrent setter adds for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String leftText = this.leftText;
        java.lang.String rightText = this.rightText;

        // Example: setLeftText sets 0x1. Then 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so only
        // leftButton is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null label clears the button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, leftText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, rightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftText
        flag 1 (0x2L): rightText
        flag 2 (0x4L): null
    flag mapping end*/
}
