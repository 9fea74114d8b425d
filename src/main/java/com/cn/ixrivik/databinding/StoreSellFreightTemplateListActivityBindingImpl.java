/*
 * Concrete binding for a screen that lists freight templates. Its root LinearLayout holds an
 * included normal_toolbar and a recycler_view. mapBindings collects the three views into slots.
 * The constructor registers the toolbar as a contained binding and marks everything dirty. The
 * page and sortOrder setters record their change as a dirty-flag bit and schedule a rebind.
 * executeBindings clears the flags and runs only the toolbar's pending bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class StoreSellFreightTemplateListActivityBindingImpl extends StoreSellFreightTemplateListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root in 0, the toolbar in 1, the recycler view in 2. Slot 0
        // includes normal_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreSellFreightTemplateListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-element array from the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreSellFreightTemplateListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, tracked by flag 0.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping used to find the root, so it is not mapped twice.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its lifecycle owner and rebinds follow this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) stands for a full rebind. The toolbar is invalidated separately
                // right after.
                mDirtyFlags = 0x8L;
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
        // Pending work counts if any flag of this binding is set or the toolbar has its own
        // pending bindings.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPage((com.cn.ixrivik.ui.warehouse.FreightTemplateListActivity) variable);
        }
        else if (37 == variableId) {
            // Precondition: the variable must be an Integer. A null fails on unboxing, and any
            // other type fails the cast.
            setSortOrder((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cn.ixrivik.ui.warehouse.FreightTemplateListActivity Page) {
        // Stores the page, sets flag 1 (0x2), notifies property id 1 and schedules a rebind.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSortOrder(int SortOrder) {
        this.mSortOrder = SortOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole toolbar object (local field 0, field id 0) sets flag 0.
        // Returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // stays marked for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): page
        flag 2 (0x4L): sortOrder
        flag 3 (0x8L): null
    flag mapping end*/
}
