/*
 * Wires the menu option rows to click listeners that pass a navigation target and the current
 * PopupWindow to the bound MenuActionHandler. The constructor maps six views, builds four
 * listeners tagged with source IDs, and calls invalidateAll, whose 0x4 bit makes the next
 * executeBindings attach them. Setting the handler or the popup only records a dirty bit and
 * announces the change. Neither value is copied into a view, because onCallbackClick reads both
 * fields at click time. The setters, invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only while holding a lock on this object.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

import callback.ClickHandler;

import warehouse.ui.MenuActionHandler;

public class WhMenuOptionLayoutBindingImpl extends WhMenuOptionLayoutBinding
     implements ClickHandler.ClickCallback{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the clean-all row is found by ID, and it lands in slot 5. Slots 0 to 4 are filled
        // without an ID lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option_clean_all, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so a pass is pending until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public WhMenuOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root row, and 1 to 5 are the option rows handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhMenuOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dataCenterLayout.setTag(null);
        this.scanInLayout.setTag(null);
        this.scanAlarmLayout.setTag(null);
        this.scanOutLayout.setTag(null);
        setRootTag(root);
        // Each listener, its source ID and its row, as wired in executeBindings: mCallback3 uses 1
        // for dataCenterLayout, mCallback1 uses 2 for scanAlarmLayout, mCallback2 uses 3 for
        // scanInLayout, and mCallback4 uses 4 for scanOutLayout. The field suffix does not match
        // the source ID.
        mCallback2 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 1);
        mCallback1 = new ClickHandler(this, 2);
        // Must run after the listeners exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending popup or handler bits. No
                // view depends on those bits.
                mDirtyFlags = 0x4L;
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
        // 74 and 38 are the IDs the setters pass to notifyPropertyChanged. Any other ID leaves
        // both fields unchanged and returns false.
        if (74 == variableId) {
            setPopupWindow((android.widget.PopupWindow) variable);
        }
        else if (38 == variableId) {
            setHandler((MenuActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupWindow(@Nullable android.widget.PopupWindow PopupWindow) {
        this.mPopupWindow = PopupWindow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // With only 0x1 set, the resulting executeBindings pass changes no view.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MenuActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // sourceId identifies which menu option was clicked
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Local copies keep the null check and the call on the same handler, even if
                // setHandler runs in between. A null popup is still passed on, and with no handler
                // bound the click is ignored.
                MenuActionHandler handler = mHandler;
                android.widget.PopupWindow popupWindow = mPopupWindow;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.handleNavigation(popupWindow, com.cn.ixrivik.ui.warehouse.bean.WhIntentData.DataCenter);
                }
                break;
            }
            case 2: {
                MenuActionHandler handler = mHandler;
                android.widget.PopupWindow popupWindow = mPopupWindow;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Source ID 2 belongs to scanAlarmLayout, so a click on that row navigates
                    // with WhIntentData.ScanAlarm.
                    handler.handleNavigation(popupWindow, com.cn.ixrivik.ui.warehouse.bean.WhIntentData.ScanAlarm);
                }
                break;
            }
            case 3: {
                MenuActionHandler handler = mHandler;
                android.widget.PopupWindow popupWindow = mPopupWindow;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.handleNavigation(popupWindow, com.cn.ixrivik.ui.warehouse.bean.WhIntentData.ScanIn);
                }
                break;
            }
            case 4: {
                MenuActionHandler handler = mHandler;
                android.widget.PopupWindow popupWindow = mPopupWindow;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.handleNavigation(popupWindow, com.cn.ixrivik.ui.warehouse.bean.WhIntentData.ScanOut);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass leaves a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, that is, after construction or a
        // later invalidateAll, and not on handler or popup changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dataCenterLayout.setOnClickListener(mCallback3);
            this.scanInLayout.setOnClickListener(mCallback2);
            this.scanAlarmLayout.setOnClickListener(mCallback1);
            this.scanOutLayout.setOnClickListener(mCallback4);
        }
    }
    /* flag mapping
        flag 0 (0x1L): popupWindow
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
