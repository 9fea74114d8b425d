/*
 * Connects the details screen to its included toolbar binding. The int variable is passed to the
 * toolbar's setTitleRes, and the toolbar's own pending bindings run at the end of each pass. The
 * constructor maps four slots, with slot 1 filled by the included normal_toolbar layout, registers
 * the toolbar as a contained binding and invalidates everything. The dirty bits used are 0x1 for a
 * toolbar change, 0x2 for the int and 0x8 for a full refresh. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the toolbar as well.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class IntegralDetailsActivityBindingImpl extends IntegralDetailsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include entry says the root at slot 0 contains normal_toolbar, whose
        // binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout goes to slot 2 and rv_data to slot 3.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IntegralDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IntegralDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding is watched as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the child so it is rebound and invalidated together with this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the toolbar is invalidated next so both bindings rebuild
                // together.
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
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the int and 1 the activity; the (int) cast throws on a null or non-Integer value.
        if (70 == variableId) {
            setIntegral((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.cn.ixrivik.ui.integral.IntegralDetailsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegral(int Integral) {
        this.mIntegral = Integral;
        // Bit 0x2 makes the next executeBindings pass the new value to the toolbar.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.cn.ixrivik.ui.integral.IntegralDetailsListActivity Activity) {
        // Only stored; executeBindings reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only requests a pass; the toolbar's own bindings are run by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integralValue = 0;
        // 0xa is 0x2 | 0x8. Example: right after construction the flags are 0x8, and 0x8 & 0xa =
        // 0x8, so the toolbar gets setTitleRes with the default int 0. A later setIntegral sets
        // 0x2 and passes its value.
        if ((dirtyFlags & 0xaL) != 0) {

                integralValue = (mIntegral);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitleRes(integralValue);
        }
        // Runs after setTitleRes, so the toolbar applies the new title in the same pass.
        executeBindingsOn(toolbar);
    }
}
