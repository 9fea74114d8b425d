/*
 * Concrete binding for BillListActivityBinding. It maps a 23-slot view tree that includes
 * normal_toolbar, passes the toolbar binding and 21 views to the parent, and keeps the root
 * ConstraintLayout. Of its two variables, state (id 66) is flagged and fed to the toolbar's
 * setTitleRes, while activity (id 1) is only stored. mDirtyFlags uses 0x1 for toolbar changes, 0x2
 * for a new state and 0x8 for invalidateAll. Invalidation, pending checks, the lifecycle owner and
 * execution all reach the toolbar as well.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class BillListActivityBindingImpl extends BillListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, the toolbar binding at 1 and the id-mapped views at 2 through
        // 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits under the root (index 0) and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cly_all_bill, 2);
        sViewsWithIds.put(R.id.tv_all_bill, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_all_spending_title, 5);
        sViewsWithIds.put(R.id.tv_all_spending_unit, 6);
        sViewsWithIds.put(R.id.tv_all_spending, 7);
        sViewsWithIds.put(R.id.tv_all_income_title, 8);
        sViewsWithIds.put(R.id.tv_all_income_unit, 9);
        sViewsWithIds.put(R.id.tv_all_income, 10);
        sViewsWithIds.put(R.id.cly_month_bill, 11);
        sViewsWithIds.put(R.id.lly_month, 12);
        sViewsWithIds.put(R.id.tv_year, 13);
        sViewsWithIds.put(R.id.tv_year_unit, 14);
        sViewsWithIds.put(R.id.tv_month, 15);
        sViewsWithIds.put(R.id.tv_month_unit, 16);
        sViewsWithIds.put(R.id.tv_spending_title, 17);
        sViewsWithIds.put(R.id.tv_spending, 18);
        sViewsWithIds.put(R.id.tv_income_title, 19);
        sViewsWithIds.put(R.id.tv_income, 20);
        // refresh_layout and rv_data take the last two slots, 21 and 22, and the constructor casts
        // them to SwipeRefreshLayout and RecyclerView.
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.rv_data, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BillListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BillListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; onFieldChange maps local id 0 to the toolbar. The casts
        // below follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            );
        // Links the toolbar to this binding so its rebinds run through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first flags (0x8) and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(NormalToolbarBinding binding, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, which executeBindings treats like a new state.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own expressions are refreshed in the same pass.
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
        // Pending when either this binding or the toolbar has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The unboxing cast throws a NullPointerException on null and a ClassCastException on a
        // non-Integer.
        if (66 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            // A value that is not a BillListActivity throws a ClassCastException here; null is
            // accepted.
            setActivity((com.cn.ixrivik.ui.bill.BillListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass reapply the title.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 66 are notified before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.cn.ixrivik.ui.bill.BillListActivity Activity) {
        // Only stores the reference: no flag, no notification and no rebind, so changing the
        // activity never triggers executeBindings.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((NormalToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        // 0xa is 0x2 | 0x8. After construction (0x8) the title gets the default 0; a later
        // setState(3) sets 0x2, so 3 is passed. A toolbar-only change (0x1 & 0xa == 0) leaves the
        // title alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitleRes(state);
        }
        // Runs the toolbar's pending bindings after its title is set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
