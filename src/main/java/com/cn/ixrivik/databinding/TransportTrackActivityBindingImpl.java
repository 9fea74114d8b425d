/*
 * Concrete binding for the track screen that maps six views, shows the order number in a label and
 * sets the toolbar title from position. Slot 0 is the root ConstraintLayout, slot 1 the private
 * label TextView, slot 2 the included toolbar, and slots 3 to 5 the id-mapped views. Each setter
 * and invalidateAll marks a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and recomputes only the outputs whose masks
 * they hit, so label and title update independently before the toolbar's own bindings run.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class TransportTrackActivityBindingImpl extends TransportTrackActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, label 1, toolbar include 2, and three id-mapped views 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {2},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indices matched by the constructor casts: relativeLayout 3,
        // linearLayout2 4, track_recycler 5.
        sViewsWithIds.put(com.cn.ixrivik.R.id.relativeLayout, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.linearLayout2, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.track_recycler, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TransportTrackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransportTrackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the toolbar; onFieldChange handles that index.
        super(bindingComponent, root, 1
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The label has no entry in sViewsWithIds and stays private, written only by
        // executeBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xc and 0xa, so a full invalidate refreshes both
                // label and title.
                mDirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of position, 35 the one of orderNumber
        if (66 == variableId) {
            setPosition((int) variable);
        }
        else if (35 == variableId) {
            // null is accepted here; a non-String value throws ClassCastException, and unknown ids
            // return false.
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderNumber(@Nullable String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xc mask, so just the label is rebuilt, not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 feeds only the 0xa mask, so the label is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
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
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask; a toolbar-wide change only keeps
                    // hasPendingBindings true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during the rebind set fresh bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String orderNumber = mOrderNumber;
        // Stays null when the label is clean; it is read only under the same 0xc test, so the view
        // keeps its text.
        java.lang.String transportTrackOrderText = null;

        // Example: after setOrderNumber only, dirtyFlags is 0x4; 0x4 & 0xc is nonzero so the text
        // is rebuilt, while 0x4 & 0xa is zero and setTitleRes is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // Formats orderNumber into the transport_track_order string through the label's
            // resources; a null order number is handed to the formatter as it is.
            transportTrackOrderText = mboundView1.getResources().getString(R.string.transport_track_order, orderNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitleRes(position);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transportTrackOrderText);
        }
        // Runs last so the toolbar applies the title set above in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): position
        flag 2 (0x4L): orderNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
