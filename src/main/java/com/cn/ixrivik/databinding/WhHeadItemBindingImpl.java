/*
 * Implements the wh_head_item binding with a bit mask of pending changes. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings
 * later takes and clears the mask in one locked step and updates only the views whose bits are
 * set: the title and subtitle go to their text views, and the loading flag sets the progress bar's
 * visibility. invalidateAll sets the extra bit 0x20, which every mask in executeBindings includes,
 * to force a full refresh.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class WhHeadItemBindingImpl extends WhHeadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra views looked up by id; the views are found
        // only through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WhHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array, read by the private constructor as follows:
        // index 0 is the root LinearLayout, 1 the title, 2 the subtitle and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, the binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers by which the views were found.
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.storeSubtitleText.setTag(null);
        this.storeTitleText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views show the current values, even nulls, right
        // after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x20 alone is enough because each
                // check in executeBindings (0x21, 0x24, 0x30) contains that bit.
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setStoreSubtitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setStoreCount((com.cn.ixrivik.ui.warehouse.bean.StoreCount) variable);
        }
        else if (66 == variableId) {
            setStoreTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSubtitle(@Nullable java.lang.String StoreSubtitle) {
        this.mStoreSubtitle = StoreSubtitle;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules a pass instead of running it, so setters called in a row can
        // share one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setStoreCount(@Nullable com.cn.ixrivik.ui.warehouse.bean.StoreCount StoreCount) {
        this.mStoreCount = StoreCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStoreTitle(@Nullable java.lang.String StoreTitle) {
        this.mStoreTitle = StoreTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter that runs after this sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value set right after the mask was taken may
        // already show up in this pass and then be applied again in the next.
        java.lang.String storeSubtitle = mStoreSubtitle;
        com.cn.ixrivik.ui.warehouse.bean.StoreCount storeCount = mStoreCount;
        java.lang.String storeTitle = mStoreTitle;
        java.lang.Integer tabIndex = mTabIndex;
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        // Example: setLoading sets 0x10, and 0x10 & 0x30 is non-zero, so loading is unboxed and
        // the progress bar is updated. setStoreTitle alone sets 0x4, which matches only the 0x24
        // check below.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        // Runs on the subtitle bit 0x1 or on the full-refresh bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeSubtitleText, storeSubtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTitleText, storeTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // safeUnbox turns a null loading value into false, so null hides the progress bar just
            // as false does. GONE, unlike INVISIBLE, also frees the bar's space.
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeSubtitle
        flag 1 (0x2L): storeCount
        flag 2 (0x4L): storeTitle
        flag 3 (0x8L): tabIndex
        flag 4 (0x10L): loading
        flag 5 (0x20L): null
    flag mapping end*/
}
