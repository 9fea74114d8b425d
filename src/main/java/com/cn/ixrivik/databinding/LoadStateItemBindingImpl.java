/*
 * Builds the concrete load-state binding. It maps the layout's views by id, wraps its four
 * ViewStubs in proxies linked back to this binding, and on each executeBindings runs any pending
 * bindings of whichever stubs have been inflated. The layout declares no variables, so the only
 * dirty state is the single full-refresh bit.
 */
package com.cn.ixrivik.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.cn.ixrivik.R;

public class LoadStateItemBindingImpl extends LoadStateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings is true until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view here is found by id rather than by binding tag. Slot 0 is the root
        // FrameLayout and slots 1 to 8 hold these views.
        sViewsWithIds.put(R.id.state_line, 1);
        sViewsWithIds.put(R.id.load_state_errorMessage, 2);
        sViewsWithIds.put(R.id.load_state_progress, 3);
        sViewsWithIds.put(R.id.load_state_retry, 4);
        sViewsWithIds.put(R.id.store_empty_view, 5);
        sViewsWithIds.put(R.id.store_search_empty_view, 6);
        sViewsWithIds.put(R.id.hall_search_empty_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoadStateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[7])
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        // Linking each proxy to this binding lets a stub inflated later share this binding's
        // component and lifecycle.
        this.emptyViewStub.setContainingBinding(this);
        this.hallSearchEmptyViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeEmptyViewStub.setContainingBinding(this);
        this.storeSearchEmptyViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read because there is nothing else to update. getBinding
        // stays null for a stub that has not been inflated, so only inflated stubs are rebound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each inflated stub's binding is executed here, in the same pass as this one, so its
        // views update together with this binding.
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
        if (this.hallSearchEmptyViewStub.getBinding() != null) {
            executeBindingsOn(this.hallSearchEmptyViewStub.getBinding());
        }
        if (this.storeEmptyViewStub.getBinding() != null) {
            executeBindingsOn(this.storeEmptyViewStub.getBinding());
        }
        if (this.storeSearchEmptyViewStub.getBinding() != null) {
            executeBindingsOn(this.storeSearchEmptyViewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
