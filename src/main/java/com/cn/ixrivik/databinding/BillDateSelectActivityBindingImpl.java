/*
 * Binds bill_date_select_activity and ties its cancel and confirm texts to the stored activity.
 * Each of the two ClickHandler instances is built with this binding and an id that handleClick
 * switches on: 2 finishes the activity and 1 calls confirm, both reading mActivity at click time.
 * The listeners are attached in an executeBindings pass that sees bit 0x2, which invalidateAll
 * sets. setActivity sets only bit 0x1, which changes no view.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

import callback.ClickHandler;

public class BillDateSelectActivityBindingImpl extends BillDateSelectActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 8 slots: the root at 0, confirmText at 1 and cancelText at 2, neither listed here, then
        // these five ids at 3 through 7.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_date, 4);
        sViewsWithIds.put(R.id.llyWheel, 5);
        sViewsWithIds.put(R.id.wvYear, 6);
        sViewsWithIds.put(R.id.wvMonth, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BillDateSelectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillDateSelectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancelText comes from slot 2 and confirmText from slot 1, which must match the ids their
        // click handlers carry.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Like the root's, the tags of the two clickable texts are cleared after mapping.
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only one that attaches listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setActivity notifies; any other id is left unset and reported as false.
        if (1 == variableId) {
            setActivity((com.cn.ixrivik.ui.bill.BillDateSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cn.ixrivik.ui.bill.BillDateSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone leaves executeBindings with nothing to do, because the listeners read
            // the field themselves on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, as in the constructor's first pass. A later setActivity sets
        // only 0x1 (0x1 & 0x2 == 0), so the listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        boolean activityNotNull = false;
        // Reads the field once, so the null check and the call use the same reference.
        com.cn.ixrivik.ui.bill.BillDateSelectActivity Activity = mActivity;

        switch(sourceId) {
            case 2: {
                // With no activity set, a cancel click is ignored.
                activityNotNull = (Activity) != (null);
                if (activityNotNull) {
                    Activity.finish();
                }
                break;
            }
            case 1: {
                // Likewise, confirm is skipped when no activity is stored.
                activityNotNull = (Activity) != (null);
                if (activityNotNull) {
                    Activity.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
