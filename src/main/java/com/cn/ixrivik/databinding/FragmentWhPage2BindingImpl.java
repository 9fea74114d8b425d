/*
 * Concrete binding for fragment_wh_page_2. It keeps five bindable values and relays them to the
 * included wh_head_item binding, so the header shows whatever was last set. Each setter stores its
 * value, sets its own bit in mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, calls only the head-item
 * setters whose bit or the full-rebind bit 0x20 is set, and runs the head item's bindings at once.
 * The root SwipeRefreshLayout takes slot 0, the collapsing toolbar slot 1 and the include slot 2.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.ui.warehouse.bean.StoreCount;

public class FragmentWhPage2BindingImpl extends FragmentWhPage2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 1, the CollapsingToolbarLayout, contains the include tagged
        // wh_head_item, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"wh_head_item"},
            new int[] {2},
            new int[] {com.cn.ixrivik.R.layout.wh_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 3 to 11, and the casts in the constructor
        // read them back from those slots.
        sViewsWithIds.put(com.cn.ixrivik.R.id.appbar, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.toolbar, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.option_search, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_edit, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.menu_plus_circle_btn, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.tab_layout, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.store_soft_img, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.viewpager, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.add_goods_btn, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView0;
    @Nullable
    private final com.cn.ixrivik.databinding.WhHeadItemBinding whHeadItem;

    public FragmentWhPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWhPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout receives bindings[0], the root view; the other arguments come from the id
        // slots in the order the superclass declares its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The child binding must be linked before invalidateAll runs, because invalidateAll
        // dereferences whHeadItem.
        this.whHeadItem = (com.cn.ixrivik.databinding.WhHeadItemBinding) bindings[2];
        setContainedBinding(this.whHeadItem);
        // The root is held by the superclass field, so its marker tag is cleared through that
        // field rather than through a private one.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the first pass after construction calls all five head-item setters.
                mDirtyFlags = 0x20L;
        }
        // The include tracks its own dirty bits, so it is invalidated separately.
        whHeadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also counts as pending for this binding.
        if (whHeadItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that any LiveData used by the header's own expressions follows
        // the same lifecycle.
        whHeadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 62, 66, 44 and 15 map to the five setters, and any other id returns false; the
        // Integer for tabIndex is unboxed when it is passed.
        if (4 == variableId) {
            setStoreSubtitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setStoreCount((com.cn.ixrivik.ui.warehouse.bean.StoreCount) variable);
        }
        else if (66 == variableId) {
            setStoreTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSubtitle(@Nullable String StoreSubtitle) {
        this.mStoreSubtitle = StoreSubtitle;
        synchronized(this) {
            // Bits per value: subtitle 0x1, count 0x2, title 0x4, tab 0x8 and loading 0x10. OR
            // keeps bits from earlier calls until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable matched, then
        // requests a rebind; repeated requests before the next frame lead to a single pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStoreCount(@Nullable StoreCount StoreCount) {
        this.mStoreCount = StoreCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStoreTitle(@Nullable String StoreTitle) {
        this.mStoreTitle = StoreTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setter called during this pass sets a
            // bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released; if one changes mid-pass, its bit is set
        // again and the next pass applies it.
        java.lang.String storeSubtitle = mStoreSubtitle;
        com.cn.ixrivik.ui.warehouse.bean.StoreCount storeCount = mStoreCount;
        java.lang.String storeTitle = mStoreTitle;
        int tabIndex = mTabIndex;
        java.lang.Boolean loading = mLoading;

        // Example: a lone setStoreCount leaves the flags at 0x2. 0x2 & 0x22 is nonzero, but 0x2 &
        // 0x24, 0x28, 0x21 and 0x30 are all zero, so only the header's setStoreCount runs.
        if ((dirtyFlags & 0x22L) != 0) {
                this.whHeadItem.setStoreCount(storeCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.whHeadItem.setStoreTitle(storeTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.whHeadItem.setTabIndex(tabIndex);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.whHeadItem.setStoreSubtitle(storeSubtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The boxed Boolean is passed on unchanged, so null reaches the header as null.
                this.whHeadItem.setLoading(loading);
        }
        // Runs the header's pending bindings now, so the forwarded values show in this same pass.
        executeBindingsOn(whHeadItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeSubtitle
        flag 1 (0x2L): storeCount
        flag 2 (0x4L): storeTitle
        flag 3 (0x8L): tabIndex
        flag 4 (0x10L): loading
        flag 5 (0x20L): null
    flag mapping end*/
}
