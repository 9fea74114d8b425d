/*
 * Binds the order list screen's inflated views to typed fields and keeps the included toolbar's
 * title in step with an index value. Construction runs mapBindings over a 14-slot array, hands the
 * slots to the parent class, registers the toolbar as a contained binding and marks everything
 * dirty. Setters OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, pushes the index into the toolbar when its bits are set,
 * and then runs the toolbar's own pending bindings.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageMyOrderOutActivityBindingImpl extends MypageMyOrderOutActivityBinding  {

    /**
     * Slot 1, the inner RelativeLayout, hosts the normal_toolbar include, and that include's
     * binding lands in slot 2. The size 14 matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {2},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        // Views found by these ids fill slots 3 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.order_count_text, 3);
        sViewsWithIds.put(com.cn.ixrivik.R.id.select_line, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.select_all_check_box, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.select_finish, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.recycler_view, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.bottom_btn, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.share_btn, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.image_btn, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.under_btn, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.under_text, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.under_img, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;

    public MypageMyOrderOutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MypageMyOrderOutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar. Array slot 0 is the
        // root view, cast here to SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.cn.ixrivik.views.SlideRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.refreshLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after field initializers, so mDirtyFlags drops from all ones to exactly 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask of executeBindings, so a full invalidation always
                // reapplies the toolbar title.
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
        // Id 66 feeds setIndex and id 70 feeds setViewModel. For id 66 the value must be a
        // non-null Integer so it can unbox. Any other id returns false and changes nothing.
        if (66 == variableId) {
            setIndex((int) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask, so the next pass sends the new index to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        // This stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1, which is outside the 0xa mask. A toolbar change therefore
        // reruns only executeBindingsOn(toolbar), not setTitleRes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means bits set by a setter mid-pass wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.index;

        // Example: after setIndex alone, 0x2 & 0xa = 0x2, so the title is set. After a toolbar
        // change alone, 0x1 & 0xa = 0, so this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitleRes(index);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
