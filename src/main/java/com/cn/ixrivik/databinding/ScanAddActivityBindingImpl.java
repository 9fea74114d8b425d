/*
 * Builds the scan-add screen binding. It includes a nested toolbar binding and locates six other
 * views by id. setScanMode stores the mode and sets dirty bit 0x2. A toolbar change sets 0x1, and
 * invalidateAll sets 0x4. executeBindings hands the mode to the toolbar as its title resource when
 * the mode changed or on a full rebind, then runs the toolbar's own bindings on every pass.
 * Invalidation, the pending-binding check and the lifecycle owner are all forwarded to the nested
 * binding.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class ScanAddActivityBindingImpl extends ScanAddActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The root at index 0 includes normal_toolbar, whose binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        // For example, R.id.picture_help fills slot 4, which becomes helpText, and R.id.picture
        // fills slot 5, which becomes pictureView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_empty, 2);
        sViewsWithIds.put(R.id.picture_line, 3);
        sViewsWithIds.put(R.id.picture_help, 4);
        sViewsWithIds.put(R.id.picture, 5);
        sViewsWithIds.put(R.id.scan_code_text, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScanAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScanAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding is watched as local field 0, which onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        // Registers the toolbar as a child, so its changes arrive through onFieldChange and its
        // lifecycle follows this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which passes the 0x6 test so the title is
                // reapplied.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too; otherwise its own rows would stay stale.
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
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // Only variable id 66 is accepted. The cast unboxes the value, so a null or
            // non-Integer value throws.
            setScanMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanMode(int ScanMode) {
        this.mScanMode = ScanMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 66 are told before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the toolbar so its observed data follows this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 marks the toolbar dirty; other ids return false and change nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scanMode = mScanMode;

        // Mask 0x6 means a mode change or a full rebind. A toolbar change alone (0x1) does not
        // reapply the title. For example, setScanMode(m) sets 0x2, so this pass calls
        // setTitleRes(m).
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitleRes(scanMode);
        }
        // Runs after the title is set, so the toolbar's pending bindings use the new title
        // resource in the same pass.
        executeBindingsOn(toolbar);
    }
    // 0x1: toolbar, 0x2: scanMode, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
