/*
 * Connects the store settings layout to typed fields and feeds a position value into the included
 * toolbar's title. The constructor maps 11 slots and passes nine of them to the parent. It keeps
 * the root LinearLayout and the included toolbar binding locally, then marks everything dirty.
 * setPosition and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, sets the toolbar title when either bit is present, and then flushes the
 * toolbar.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageStoreSettingActivityBindingImpl extends MypageStoreSettingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root (slot 0), and its binding occupies slot 1. Views
        // with ids use slots 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.expense_line, 2);
        sViewsWithIds.put(com.cn.ixrivik.R.id.expense_text, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.style_line, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.store_type, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.sub_line, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.sub_wh_num, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_line, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.profit_push_text, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.toggle_usually_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding mboundView1;

    public MypageStoreSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MypageStoreSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask, so invalidation
                // always resets the toolbar title.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 maps to position here. The value must be a non-null Integer so it can unbox, and
        // any other id reports false.
        if (66 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask. Listeners on id 66 are told of the change before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock keeps a concurrent setPosition from being
        // dropped; its bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;

        // Example: invalidateAll gives 0x2 and setPosition adds 0x1, so 0x3 & 0x3 is non-zero.
        // setTitleRes then runs once with the latest mPosition.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleRes(position);
        }
        // Runs the toolbar's pending bindings right after, whether or not the title changed.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
