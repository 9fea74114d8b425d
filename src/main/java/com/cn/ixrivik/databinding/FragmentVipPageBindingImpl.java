/*
 * Concrete binding for fragment_vip_page. The static table maps sixteen view ids to slots 1 to 16,
 * mapBindings fills a seventeen-entry array from the inflated tree, and the constructor casts each
 * slot to the view type the superclass expects. Slot 0 is the root NestedScrollView. With no
 * variables and no observed fields, the binding tracks only one full-rebind bit, and
 * executeBindings just clears that bit, so a rebind pass makes no view changes.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVipPageBindingImpl extends FragmentVipPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null and builds no child bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given its slot here, and the constructor below reads that same slot back;
        // changing one side without the other binds the wrong view or fails the cast.
        sViewsWithIds.put(com.cn.ixrivik.R.id.appbar, 1);
        sViewsWithIds.put(com.cn.ixrivik.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.cn.ixrivik.R.id.detail_image, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.toolbar, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.right_img, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.head_img, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.user_name, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.vip_exclusive_logo, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.vip_time_text, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.vip_recycler, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.friend_1, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.friend_2, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.friend_3, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.share_btn, 14);
        sViewsWithIds.put(com.cn.ixrivik.R.id.vip_set_meal_recycler, 15);
        sViewsWithIds.put(com.cn.ixrivik.R.id.get_vip_btn, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentVipPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the root in slot 0 plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVipPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, appbar is stored in slot 1 and arrives as the AppBarLayout first argument,
        // and get_vip_btn in slot 16 becomes the getVipButton TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the entire pass; after it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
