/*
 * Maps the vip_my_activity views and an included normal_toolbar binding, and forwards the level
 * value to that toolbar's setTitleRes. Invalidation, the pending check, the lifecycle owner and
 * each binding pass are passed on to the child binding, so the parent and child are refreshed
 * together. A level change sets bit 0x2 and a full refresh sets 0x4; either one makes the next
 * pass call setTitleRes.
 */
package com.cn.ixrivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public class VipMyActivityBindingImpl extends VipMyActivityBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Child binding for the included toolbar, taken from slot 1.
     */
    @Nullable
    private final NormalToolbarBinding toolbarBinding;

    static {
        // Nine slots: the root in slot 0 contains the normal_toolbar include, whose binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[] {"normal_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding tag, so their ids map to slots 2 to 8.
        sViewsWithIds.put(R.id.vip_set_meal_recycler, 2);
        sViewsWithIds.put(R.id.discount_liner, 3);
        sViewsWithIds.put(R.id.discount_img, 4);
        sViewsWithIds.put(R.id.discount_state, 5);
        sViewsWithIds.put(R.id.discount_level_text, 6);
        sViewsWithIds.put(R.id.policy_text, 7);
        sViewsWithIds.put(R.id.pay_btn, 8);
    }


    public VipMyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VipMyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView is filled from the discount_state view (slot 5), not from a toolbar title. The
        // other fields match their ids.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (Button) bindings[8]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[2]
        );
        // Must be assigned before the invalidateAll call below, which calls
        // toolbarBinding.invalidateAll. setContainedBinding registers it as this binding's child.
        this.toolbarBinding = (NormalToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh also re-runs the toolbar's own
        // bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the activity and 66 the level; any other id returns false. For 66 the value
        // must be a non-null Integer, because unboxing null for setLevel(int) throws
        // NullPointerException.
        if (17 == variableId) {
            setActivity((com.cn.ixrivik.ui.vippage.MyVipActivity) variable);
        }
        else if (66 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cn.ixrivik.ui.vippage.MyVipActivity Activity) {
        // Only stores the reference: no bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setLevel(int level) {
        this.mLevel = level;
        synchronized(this) {
            // Bit 0x2 makes the next pass forward the level to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as its parent.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        int level = mLevel;
        // 0x6 covers a level change or a full refresh. Example: the constructor's invalidateAll
        // sets 0x4, so the first pass calls setTitleRes(0) if setLevel has not run yet.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setTitleRes(level);
        }
        // Runs the toolbar's pending bindings after this binding's own pass, including a title
        // that was just set.
        executeBindingsOn(toolbarBinding);
    }
}
