/*
 * Wires the summary screen's inflated views to typed fields and routes a position value into the
 * included toolbar's title. Construction maps 15 slots and passes fourteen of them to the parent.
 * It keeps the ConstraintLayout from slot 1, registers the toolbar as contained and forces a full
 * invalidation. The toolbar is observed as local field 0, so its changes return through
 * onFieldChange. setPosition and invalidateAll set other bits, and executeBindings consumes all of
 * them in one pass.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageSummarizeActivityBindingImpl extends MypageSummarizeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ConstraintLayout in slot 1 holds the include, whose binding is stored in slot 2. Ids
        // fill slots 3 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {2},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.tab_line, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.tab_layout, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.inflater_line, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_com, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_com_line, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_time, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.time_line, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.time_text, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_time_line, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_inflater, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_inflater_line, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public MypageSummarizeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MypageSummarizeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the SwipeRefreshLayout. The argument order follows the parent
        // constructor, not slot order.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This is called after field initializers, so mDirtyFlags becomes exactly 0x4 rather than
        // all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and lies inside the 0x6 mask, so the title is
                // reapplied.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 selects setPosition, and a null or non-Integer value fails the cast. Any other id
        // returns false.
        if (66 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the new position reaches the toolbar title on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1, which the 0x6 mask excludes. A toolbar change therefore reruns
        // only the toolbar's bindings, not setTitleRes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock hands any bits set during this
        // pass to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;

        // Example: invalidateAll plus a toolbar change give flags 0x5, and 0x5 & 0x6 = 0x4, so the
        // title is set. Flags of 0x1 alone give 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitleRes(position);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
