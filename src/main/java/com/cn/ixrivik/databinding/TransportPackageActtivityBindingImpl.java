/*
 * Concrete binding that maps the inflated views into the parent's fields and keeps the included
 * toolbar's title in step with position. mapBindings fills a five-slot array: slot 0 is the root
 * LinearLayout, slot 1 the normal_toolbar include, and slots 2 to 4 the views listed in
 * sViewsWithIds. Setters and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits, applies the title when the
 * position or full-invalidate bit is set, and flushes the toolbar's own bindings.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransportPackageActtivityBindingImpl extends TransportPackageActtivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include is registered on the root at slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index that the constructor casts, so refresh_layout at 2 becomes
        // refreshLayout; changing one means changing the matching cast.
        sViewsWithIds.put(com.cn.ixrivik.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.cn.ixrivik.R.id.tab_layout, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.package_fragment, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransportPackageActtivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransportPackageActtivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the toolbar, which is why onFieldChange handles
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Registers the toolbar as a child binding; invalidateAll, hasPendingBindings and
        // setLifecycleOwner below also forward to it explicitly.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings applies the initial position.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside the 0x6 mask, so the title is
                // reapplied even if position never changed.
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
        // Also reports pending work in the included toolbar, so a caller that flushes only when
        // this returns true does not skip it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of position
        if (66 == variableId) {
            // Any other id returns false so the caller knows this layout has no such variable; a
            // null for id 66 fails when unboxed to int.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar-wide change keeps
                    // hasPendingBindings true but does not reapply the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during the rebind sets fresh bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        // Example: after setPosition only, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so
        // setTitleRes runs; with only 0x1 from the toolbar it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitleRes(position);
        }
        // Runs after the title is set so the toolbar applies it in the same pass.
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
