/*
 * Concrete binding for normal_toolbar that keeps the title TextView in step with titleRes.
 * setTitleRes, directly or through setVariable, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then sets the
 * title from the resource id when either bit is set and the id is nonzero.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;

public class NormalToolbarBindingImpl extends NormalToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar root and the title text occupy slots 0 and 1, which the constructor reads
        // even though they have no entry here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.right_btn, 3);
        sViewsWithIds.put(R.id.right_img, 4);
    }

    public NormalToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NormalToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable, but on its own it still passes the 0x3 mask in
                // executeBindings, so a full invalidation re-applies the title.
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
        // 66 is the generated variable id of titleRes
        if (66 == variableId) {
            // Unboxes the Integer, so a null variable throws NullPointerException and a value of
            // another type throws ClassCastException.
            setTitleRes((Integer) variable);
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
            // The OR keeps any pending 0x2 bit that invalidateAll set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            // Reading and clearing the flags in one synchronized block means a setTitleRes that
            // lands after this point sets a fresh bit and triggers another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleRes = mTitleRes;
        // titleRes 0 (not set yet) leaves the title empty: setText(0) would throw.
        if ((dirtyFlags & 0x3L) != 0 && titleRes != 0) {
            // Example: after setTitleRes with a nonzero id, dirtyFlags is 0x1, 0x1 & 0x3 is
            // nonzero, and the title is set from that resource.
            this.titleText.setText(titleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): null
    flag mapping end*/
}
