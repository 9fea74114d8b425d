/*
 * Concrete binding for the address-home screen. Two static tables map the toolbar include and
 * three id-bearing views to fixed slots, and the constructor casts those slots into the parent's
 * fields. A dirty-flag word records pending changes: setPosition and invalidateAll set bits and
 * ask for a rebind. executeBindings later takes and clears the bits under the object lock, pushes
 * the position into the toolbar as its title resource, and then flushes the toolbar's own pending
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

public class TransportAddressHomeActivityBindingImpl extends TransportAddressHomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses five slots: 0 is the root LinearLayout, 1 is the normal_toolbar include declared on
        // that root, and 2 to 4 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.address_recycler, 3);
        sViewsWithIds.put(R.id.add_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransportAddressHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array from the two tables. The
        // private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransportAddressHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the toolbar, and its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one, which is what lets the toolbar
        // calls below drive it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, so earlier bits are dropped. That is
                // harmless because 0x4 alone is inside the 0x6 mask, so the title is reapplied on
                // the next pass.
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
        // Pending work in the included toolbar also counts, so this is true if either binding
        // still has work to do.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // The cast unboxes an Integer. A null value throws NullPointerException and a
            // non-Integer throws ClassCastException; neither case returns false.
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
            // Marks only the position bit. The lock keeps this from racing with the read-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change made during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        // Example: after setPosition the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is set.
        // If only onFieldChange ran, the flags are 0x1 and 0x1 & 0x6 = 0, so the title is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitleRes(position);
        }
        // Runs on every pass regardless of the flags, so the toolbar's own changes are flushed
        // here too.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
