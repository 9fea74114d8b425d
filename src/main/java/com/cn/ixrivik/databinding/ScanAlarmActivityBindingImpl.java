/*
 * Keeps the toolbar title in step with the status value for scan_alarm_activity. The constructor
 * maps the inflated tree into five slots, hands them to the base fields, registers the included
 * toolbar binding as contained and marks everything dirty. setStatus or a toolbar change sets bits
 * in mDirtyFlags under the instance lock. executeBindings later swaps the flags out, pushes status
 * to the toolbar title when needed and then runs the toolbar's own pending bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;

public class ScanAlarmActivityBindingImpl extends ScanAlarmActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes normal_toolbar into slot 1, and slots 2 to 4 come from the
        // view ids below, giving the five slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.alarm_recycler, 3);
        sViewsWithIds.put(R.id.add_btn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty bits: 0x1 toolbar, 0x2 status, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ScanAlarmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanAlarmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // dispatches. Array slots are reordered into the base constructor's parameter order: 4 add
        // button, 3 list, 1 toolbar, 2 refresh layout.
        super(bindingComponent, root, 1,
            (ImageView) bindings[4],
            (RecyclerView) bindings[3],
            (NormalToolbarBinding) bindings[1],
            (SwipeRefreshLayout) bindings[2]);
        // Registers the toolbar as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits -1L with 0x4, so the first executeBindings sets the title
        // from status, whose default is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as well, because executeBindings drives it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66: binding variable id of status
        if (66 == variableId) {
            setStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first; the toolbar title itself changes only later, in
        // executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int android_R_int_status = status;

        // 0x6 covers status (0x2) and invalidate-all (0x4), so a toolbar-only change (0x1) skips
        // this step. Example: setStatus(7) leaves the flags at 0x2; 0x2 & 0x6 is nonzero, so
        // setTitleRes(7) runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitleRes(android_R_int_status);
        }
        // Runs after the title is set, so the toolbar applies it in the same pass.
        executeBindingsOn(toolbar);
    }
}
