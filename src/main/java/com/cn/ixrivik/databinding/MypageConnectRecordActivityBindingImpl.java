/*
 * Binds a screen whose only bound work is pushing mCurrentTab into the included toolbar as a title
 * resource. Views are located through sIncludes and sViewsWithIds into a six-slot array, and the
 * toolbar binding is registered as contained. The toolbar's invalidation, pending state, lifecycle
 * owner and execution are all driven from this binding, so one rebind pass also runs the toolbar's
 * bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class MypageConnectRecordActivityBindingImpl extends MypageConnectRecordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included normal_toolbar at 1 inside the root, and the
        // views with ids at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_line, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.break_line, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MypageConnectRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MypageConnectRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Registers the toolbar so that its changes reach this binding's onFieldChange.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the toolbar is invalidated as well, so both bind
                // fully.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setCurrentTab((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentTab(int CurrentTab) {
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            // 0x2 marks a tab change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so any observing inside it follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the toolbar as changed; returning true tells the caller a rebind
                    // is needed.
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
        int currentTab = mCurrentTab;
        // Example: a tab change leaves 0x2, and 0x2 & 0x6 is nonzero, so the title is set. A
        // toolbar change alone leaves 0x1, which the mask skips, so only the toolbar's own
        // bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setTitleRes(currentTab);
        }
        // Runs the toolbar's pending bindings on every pass, after its title has been set.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
