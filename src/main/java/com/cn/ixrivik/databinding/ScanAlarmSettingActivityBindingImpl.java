/*
 * Concrete binding for the alarm settings screen. Its root includes a normal_toolbar layout, held
 * as a nested NormalToolbarBinding, and the setting value is forwarded to that toolbar as its
 * title resource. The constructor fills a 10-slot array: slot 0 is the root, slot 1 is the
 * included toolbar, and slots 2 to 9 are the rows and texts listed in sViewsWithIds. Invalidation,
 * the pending check, the lifecycle owner and executeBindings all pass through to the nested
 * toolbar, so it is refreshed together with this binding.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class ScanAlarmSettingActivityBindingImpl extends ScanAlarmSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table uses the same size of 10 as mapBindings. Index 0, the root, holds one
        // normal_toolbar include placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_time, 2);
        sViewsWithIds.put(R.id.setting_time_text, 3);
        sViewsWithIds.put(R.id.limit_line, 4);
        sViewsWithIds.put(R.id.setting_limit_text, 5);
        sViewsWithIds.put(R.id.link_line, 6);
        sViewsWithIds.put(R.id.setting_link_text, 7);
        sViewsWithIds.put(R.id.explain_line, 8);
        sViewsWithIds.put(R.id.setting_explain_text, 9);
    }
    // views
    @Nullable
    private final NormalToolbarBinding mboundView01;
    @NonNull
    private final LinearLayout rootLayout;

    public ScanAlarmSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScanAlarmSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView01 = (NormalToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets the binding's own bits. The toolbar is then invalidated separately,
                // because its flags are its own.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar needs the same lifecycle owner to observe any lifecycle-aware data it
        // binds.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so it may hold a value newer than the
        // copied flags, never an older one.
        int settingValue = mSettingValue;

        // The mask covers the setter bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2, so setTitleRes gets the current value, which is 0 if it
        // was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            // pass the setting value on to the included toolbar
            mboundView01.setTitleRes(settingValue);
        }
        // Runs only after setTitleRes, so the toolbar applies the new title in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingValue
        flag 1 (0x2L): null
    flag mapping end*/
}
