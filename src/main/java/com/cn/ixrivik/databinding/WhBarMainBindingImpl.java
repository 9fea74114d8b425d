/*
 * Implements the title binding for wh_bar_main. The title is stored, a dirty bit is set and a
 * rebind is requested; executeBindings later pushes the title into the TextView at binding index
 * 1. Dirty bit 0x1 marks a title change and 0x2 a full invalidation, so mask 0x3 covers both.
 * Every bit update, and the read-and-clear of the flags, happens under the instance lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class WhBarMainBindingImpl extends WhBarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id take indices 2 to 4 of the bindings array. Indices 0 and 1 are the
        // root and the TextView, which carry binding tags that the constructor clears.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wh_fragment, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;

    public WhBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root, one tagged TextView and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WhBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit, so the first pass sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException.
            setTitle((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(int Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Title = this.title;
        // Runs on a title change or a full invalidation. A title of 0 leaves the TextView's
        // current text untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // the title is a string resource id
            if (Title != 0) this.mboundView1.setText(Title);
        }
    }

}
