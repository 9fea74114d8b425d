/*
 * Binds the push manager screen by handing position to the included toolbar binding as its title
 * resource. Dirty bits in mDirtyFlags record what changed; executeBindings clears them under the
 * lock, pushes the title when position changed or all was invalidated, then runs the toolbar's own
 * pending bindings on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the toolbar, keeping the two bindings in step.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class XgPushManagerActivityBindingImpl extends XgPushManagerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public XgPushManagerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the included toolbar at 1 and the RecyclerView at 2, as the
        // static block lays out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private XgPushManagerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar be observed as field 0, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1
                , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root at slot 0 includes normal_toolbar, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"normal_toolbar"},
                new int[]{1}, new int[]{R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_recycler, 2);
    }


    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so the new position reaches the toolbar on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 基本操作执行, 由绑定表达式引起
        int position = this.position;
        // E.g. after setPosition the mask is 0x2 and 0x2 & 0x6 is nonzero, so setTitleRes runs; a
        // toolbar change alone sets only 0x1 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setTitleRes(position);
            }
        }
        // Runs the toolbar's bindings whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches the 0x6 test, so the title is pushed again, and the toolbar is
            // invalidated as well.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
            }
        return false;
    }
    /**
     * 同时设置给包含的toolbar绑定
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change handled; other ids are ignored.
     */
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 66 is the one setPosition reports; passing null or a non-Integer makes the cast or
        // unboxing throw.
        if (66 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
