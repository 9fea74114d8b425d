/*
 * Concrete binding for the batch price screen. The constructor maps the inflated tree into an
 * 11-slot array: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 10 the views
 * listed by id. It hands these to the base class and schedules a full bind. setMode and toolbar
 * change notifications set bits in mDirtyFlags under the object's lock; executeBindings later
 * snapshots and clears those bits and pushes the mode into the toolbar. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to the nested toolbar binding so the two
 * stay in step.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public class StoreBatchPriceActivityBindingImpl extends StoreBatchPriceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (index 0) includes normal_toolbar, and that binding lands in slot 1 of the
        // mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView20, 2);
        sViewsWithIds.put(R.id.size_recycler, 3);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.price_edit, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.linearLayout8, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public StoreBatchPriceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreBatchPriceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the toolbar, watched as local field 0 and handled by case 0
        // of onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (NormalToolbarBinding) bindings[1]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Registers the toolbar as a child binding so its rebinds run together with this one's.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies the
        // mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of mode
        if (66 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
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
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change as handled; any other id returns false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setMode arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = this.mMode;

        // Mask 0x6 covers the mode and full-rebind bits. A toolbar-only change (0x1 & 0x6 = 0)
        // skips setTitleRes, while the initial 0x4 or the 0x2 from setMode applies it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setTitleRes(mode);
        }
        // Runs the toolbar's own pending bindings after its title is set.
        executeBindingsOn(toolbar);
    }
    // bit 0: toolbar, bit 1: mode, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
