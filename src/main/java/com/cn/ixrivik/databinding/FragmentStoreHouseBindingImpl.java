/*
 * Binds fragment_store_house, whose root frame holds a linear layout that includes normal_toolbar
 * as a child binding. The static tables tell mapBindings which slot of a seven-entry array each
 * tagged view, id-only view and include lands in, and the constructor casts those slots into
 * fields. setIndex sets a dirty bit and requests a rebind; executeBindings later forwards index to
 * the toolbar's setTitleRes and runs the toolbar's own bindings. Setters and the binding pass
 * share mDirtyFlags, so every read and write of it happens under this object's lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStoreHouseBindingImpl extends FragmentStoreHouseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the LinearLayout, contains the include tagged normal_toolbar; its binding goes
        // to slot 2, and the layout id tells mapBindings which binding class to create.
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {2},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions fill slots 3 to 6, which match the casts passed
        // to the superclass below.
        sViewsWithIds.put(com.cn.ixrivik.R.id.recycler_view, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.empty_line, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.imageView14, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.add_stock, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding toolbar;

    public FragmentStoreHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: slots 0 and 1 are bound views, slot 2 is the include, and slots
        // 3 to 6 are id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStoreHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2];
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules a first pass so index reaches the toolbar even if setIndex is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests mask 0x3, so either this bit
                // or the index bit 0x1 triggers the toolbar update.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Work pending inside the include counts too, so callers who check this see the toolbar's
        // state.
        if (toolbar.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is handled, and any other id returns false; the Integer is unboxed into
        // setIndex.
        if (66 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // OR keeps bits already set by invalidateAll or an earlier call until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, with a local field count of 0, so no field change
        // leads to a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so setTitleRes
        // gets the current index; a lone setIndex leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolbar.setTitleRes(index);
        }
        // Runs the toolbar's pending bindings now, so its title changes in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
