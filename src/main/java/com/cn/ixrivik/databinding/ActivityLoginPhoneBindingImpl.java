/*
 * Binds activity_login_phone, including a normal_toolbar layout whose binding sits in slot 1 of
 * the mapped array. Its one variable, state, reaches the toolbar through setTitleRes whenever
 * state or the whole binding is dirty. mDirtyFlags uses 0x1 for changes the toolbar reports, 0x2
 * for a new state and 0x4 for invalidateAll. The toolbar is set as a contained binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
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

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the toolbar at 1 and the id-mapped views at 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root (index 0) and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 2);
        sViewsWithIds.put(R.id.text_phone, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.text_code, 5);
        sViewsWithIds.put(R.id.code_edit, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.code_btn, 10);
    }

    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; onFieldChange treats local id 0 as the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.clys.setTag(null);
        // Links the toolbar to this binding so the toolbar's rebinds are driven from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(NormalToolbarBinding binding, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; any other id is ignored and reported as
        // unhandled.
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
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well makes a full refresh reach its own expressions.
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
        // Still pending when this binding is clean but the toolbar has work of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id that setState notifies; the cast unboxes, so a null variable throws a
        // NullPointerException and a non-Integer one throws a ClassCastException.
        if (66 == variableId) {
            setState((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 66 are notified before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the toolbar, is watched.
        return onChangeToolbar((NormalToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        // 0x6 is 0x2 | 0x4: a new state or a full invalidation. After construction the flags are
        // 0x4, so the title gets 0 unless setState ran first; setState(5) then makes them 0x6 and
        // passes 5. A toolbar-only change (0x1) skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitleRes(state);
        }
        // Runs the toolbar's pending bindings in the same pass, after its title is set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
