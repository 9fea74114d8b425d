/*
 * Shows linkStatus as the toolbar title for scan_alarm_link_activity. The constructor maps four
 * slots, keeps the root and the included toolbar binding in private fields, registers the toolbar
 * as contained and marks everything dirty. setLinkStatus sets a flag under the lock and schedules
 * a rebind. executeBindings clears the flags, forwards linkStatus to the toolbar's setTitleRes and
 * then runs the toolbar's pending bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.views.SlideRecyclerView;

public class ScanAlarmLinkActivityBindingImpl extends ScanAlarmLinkActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0 includes normal_toolbar as slot 1, and view ids fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.link_recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held privately rather than in a base field. The invalidation, pending-check, lifecycle and
     * binding passes here all forward to it.
     */
    @Nullable
    private final NormalToolbarBinding mboundView01;
    // dirty bits: 0x1 linkStatus, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ScanAlarmLinkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScanAlarmLinkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the toolbar is not observed as a field, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0,
            (SlideRecyclerView) bindings[3],
            (SwipeRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (NormalToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Narrows the initial -1L flags to 0x2, so the first pass sets the title from linkStatus,
        // whose default is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated separately because it tracks its own flags.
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
        // Work still pending in the toolbar counts as pending here, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66: binding variable id of linkStatus
        if (66 == variableId) {
            setLinkStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkStatus(int LinkStatus) {
        this.linkStatus = LinkStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a concurrent setLinkStatus sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int android_R_int_linkStatus = linkStatus;

        // 0x3 covers linkStatus (0x1) and invalidate-all (0x2). Example: setLinkStatus(3) sets
        // 0x1, so setTitleRes(3) runs on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setTitleRes(android_R_int_linkStatus);
        }
        // Applied after the title, so the toolbar reflects it in the same pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because no observed fields are registered.
        return false;
    }
}
