/*
 * Concrete binding for the login scan screen that maps four views and binds no values.
 * setSettingValue only stores the number, executeBindings only clears the dirty flags, and no view
 * content is ever written. The views found while inflating are handed to the parent constructor,
 * which stores them in its public fields.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cn.ixrivik.R;

public class ScanLoginActivityBindingImpl extends ScanLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The scanner view, the toolbar and the title take slots 1 to 3,
        // matching the casts below.
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public ScanLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScanLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            , (ZXingView) bindings[1]
            );
        // rootLayout is the parent's field, already assigned by super.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stays set only until the next executeBindings, which clears every bit.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 66 goes to setSettingValue. Because that setter neither notifies observers nor
        // requests a rebind, setting it has no visible effect. A null variable throws
        // NullPointerException when it is unboxed.
        if (66 == variableId) {
            setSettingValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout has no expression that uses this value, so nothing is rebound
    public void setSettingValue(int settingValue) {
        this.mSettingValue = settingValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, and after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
