/*
 * Connects the home layout's two views to the parent's fields. mapBindings fills a two-slot array,
 * with the root ConstraintLayout at 0 and the bottom navigation at 1, and the private constructor
 * casts each slot into place. With no variables or expressions, the dirty flag only drives
 * hasPendingBindings until executeBindings clears it.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FragmentHomeViewPager2BindingImpl extends FragmentHomeViewPager2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is this view's slot, and it must match the cast of bindings[1] in the
        // private constructor.
        sViewsWithIds.put(R.id.bottom_navigation, 1);
    }

    public FragmentHomeViewPager2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots; sIncludes is null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeViewPager2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and requestRebind schedules executeBindings.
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
        // There is nothing to write to the views, so clearing the flag just ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
