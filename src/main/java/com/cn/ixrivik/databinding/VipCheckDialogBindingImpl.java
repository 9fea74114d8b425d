/*
 * Maps the vip_check_dialog views into the fields of VipCheckDialogBinding and keeps a
 * VipCheckDialogActivity reference. No view takes a value from bound data, so the dirty bits only
 * mark whether a pass is pending and executeBindings simply clears them.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class VipCheckDialogBindingImpl extends VipCheckDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these views carry a binding tag, so their ids map to slots 1 to 6; the root
        // layout takes slot 0.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.image_view_page, 2);
        sViewsWithIds.put(R.id.dot_Layout, 3);
        sViewsWithIds.put(R.id.vip_set_meal_recycler, 4);
        sViewsWithIds.put(R.id.become_vip, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
    }


    public VipCheckDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipCheckDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields come from layout ids, not from matching names: bannerView is banner_view,
        // titleView is become_vip, imageView is close_btn, dotLayout is dot_Layout, bannerRecycler
        // is image_view_page and setMealRecycler is vip_set_meal_recycler.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a pending pass, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Id 17 is the only variable this layout accepts; any other id returns false.
        if (17 == variableId) {
            setActivity((com.cn.ixrivik.ui.vippage.VipCheckDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cn.ixrivik.ui.vippage.VipCheckDialogActivity Activity) {
        // Only stores the reference: no bit is set, no property change is sent and no rebind is
        // requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
