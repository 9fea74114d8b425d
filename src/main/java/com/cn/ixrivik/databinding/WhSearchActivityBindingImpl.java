/*
 * Keeps the search screen's count label in step with mCount. The constructor maps nine views:
 * seven are located by ID, and the root and a label are found without one. It then calls
 * invalidateAll to schedule the first pass. setCount marks bit 0x1, notifies observers under ID 66
 * and requests a rebind, and executeBindings then hands the count to the label. A count change and
 * a full invalidation trigger the same update, because both bits fall in the mask 0x3.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class WhSearchActivityBindingImpl extends WhSearchActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold the views with IDs. Slot 0 is the root and slot 1 the count label.
        sViewsWithIds.put(R.id.main_appbar, 2);
        sViewsWithIds.put(R.id.main_collapsing, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_line, 5);
        sViewsWithIds.put(R.id.search_edit, 6);
        sViewsWithIds.put(R.id.clean_search_text, 7);
        sViewsWithIds.put(R.id.search_recycler, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public WhSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WhSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label has no ID, so this private field is the only handle to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (66 == variableId) {
            // Unboxes the value, so a null or non-Integer argument for ID 66 throws instead of
            // returning false.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setCount that races with this pass re-arms 0x1 for
            // a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        int javaLangStringMboundView1 = 0;
        // Read after the lock is released, so the pass uses the current count, which may be newer
        // than the flags it cleared.
        int count = mCount;

        if ((dirtyFlags & 0x3L) != 0) {

            javaLangStringMboundView1 = count;
            // A count of 0 skips setText, so the label keeps whatever text it had. For example, 3
            // followed by 0 leaves the text set for 3 in place.
            if (javaLangStringMboundView1 != 0) this.mboundView1.setText(javaLangStringMboundView1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
