/*
 * Shows two counts as decimal text: the current count in mboundView1 and the total count in
 * textView. It also holds the RecyclerView mapped from rv_data. setCurrentCount sets bit 0x1,
 * setTotalCount sets bit 0x2, and invalidateAll sets 0x4. executeBindings tests each view against
 * its own mask, so it updates only the view whose count changed, or both views after
 * invalidateAll.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class IntegralTaskViewBindingImpl extends IntegralTaskViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rv_data has no binding expression, so it is found by id and placed at index 3 of the
        // 4-slot array.
        sViewsWithIds.put(R.id.rv_data, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IntegralTaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 3 is the RecyclerView, 2 is the total-count TextView, 0 is the FrameLayout root and 1
     * is the current-count TextView.
     */
    private IntegralTaskViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and is included in both masks 0x5 and 0x6, so it
                // refreshes both texts.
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
        if (71 == variableId) {
            setCurrentCount((Integer) variable);
        }
        else if (70 == variableId) {
            setTotalCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCount(int CurrentCount) {
        this.mCurrentCount = CurrentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(int TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so counts set during the pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentCount = mCurrentCount;
        int totalCount = mTotalCount;

        // Example: after setCurrentCount(3) alone, the flags are 0x1; 0x1 & 0x5 is nonzero, so
        // mboundView1 shows "3", while 0x1 & 0x6 is 0, so textView is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // Before any setter runs the field is 0, so the first pass shows "0".
            this.mboundView1.setText(String.valueOf(currentCount));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView.setText(String.valueOf(totalCount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentCount
        flag 1 (0x2L): totalCount
    flag mapping end*/
}
