/*
 * Concrete binding for the picture help screen. It passes the setting value to the included
 * toolbar's title and also tracks that toolbar as observed local field 0. The dirty bits are 0x1
 * for a toolbar change, 0x2 for the setter and 0x4 for invalidateAll. executeBindings tests only
 * 0x6, so a toolbar change alone does not call setTitleRes again but still runs the toolbar's
 * pending bindings. Invalidation, the pending check and the lifecycle owner all pass through to
 * the nested toolbar.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class ScanPictureHelpActivityBindingImpl extends ScanPictureHelpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the included toolbar in slot 1, and slots 2 to 4 for the views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView33, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.imageView12, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ScanPictureHelpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanPictureHelpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange reads as the
        // toolbar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (NormalToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit, since 0x1 and 0x2 are taken.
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
        // Bindings are pending if either this binding or the nested toolbar still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // The Integer is unboxed, so a null variable throws NullPointerException.
            setSettingValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingValue(int settingValue) {
        this.mSettingValue = settingValue;
        synchronized(this) {
            // The setter uses bit 0x2 in this class, not 0x1 as in the alarm settings binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled, and any other id returns false.
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the binding dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x1 give 0x1 & 0x6 = 0, so setTitleRes is skipped
                    // while executeBindingsOn(toolbar) still runs.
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
        int settingValue = mSettingValue;

        // With the flags at 0x2 after a setter call, or 0x4 after invalidateAll, the test passes
        // and the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            // pass the setting value on to the included toolbar
            toolbar.setTitleRes(settingValue);
        }
        // Runs on every pass, after any title change, so the toolbar applies it in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): settingValue
        flag 2 (0x4L): null
    flag mapping end*/
}
