/*
 * Concrete binding for the order screen. It captures the views and registers the included toolbar
 * held in slot 5. On each rebind it sets the edit button's text and the select-all views'
 * visibility from editing, and the toolbar title from index. setEditing and setIndex set their own
 * dirty bits (0x2 and 0x4) and request a rebind. executeBindings reads and clears mDirtyFlags
 * under the lock, applies only the parts whose bits are set, and then runs the toolbar's pending
 * bindings. invalidateAll, the lifecycle owner and pending checks are all passed on to the toolbar
 * binding.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class MypageMyOrderInActivityBindingImpl extends MypageMyOrderInActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the SwipeRefreshLayout root at 0, the RelativeLayout at 1 that holds the
        // include, tagged views 2 to 4, the toolbar at 5, and id-mapped views 6 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The normal_toolbar include inside slot 1 is stored at slot 5, where the constructor
        // casts it to NormalToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.bottom_btn, 8);
        sViewsWithIds.put(R.id.select_all_btn, 9);
        sViewsWithIds.put(R.id.share_btn, 10);
        sViewsWithIds.put(R.id.delete_btn, 11);
        sViewsWithIds.put(R.id.under_btn, 12);
        sViewsWithIds.put(R.id.under_text, 13);
        sViewsWithIds.put(R.id.under_img, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MypageMyOrderInActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MypageMyOrderInActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (NormalToolbarBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.editButton.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectAllText.setTag(null);
        this.selectAllCheckBox.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Both masks in executeBindings (0x12 and 0x14)
                // include it, so the first pass sets the text, the visibility and the title.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, so a caller checking only this
        // binding also covers the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: editing, 66: index, 70: viewModel
        if (25 == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            // The cast unboxes an Integer, so passing null for index throws NullPointerException.
            setIndex((java.lang.Integer) variable);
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
    public void setEditing(@Nullable java.lang.Boolean Editing) {
        this.editing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        // Only the field is stored. executeBindings never reads viewModel, so no dirty bit or
        // notification is raised.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarFieldChange((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarFieldChange(NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for all properties
            case 0: {
                synchronized(this) {
                    // Field id 0 means any property of the toolbar changed. Returning true tells
                    // the base class this binding needs a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editing = this.editing;
        int index = this.index;
        java.lang.String booleanGetEditingEditButtonAndroidStringApp_select_editEditButtonAndroidStringApp_finish = null;
        int booleanGetEditingViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxEditing = false;

        // 0x12 is the editing bit plus full invalidation, so a change to index alone (0x4) skips
        // this block.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(editing)
                androidDatabindingViewDataBindingSafeUnboxEditing = ViewDataBinding.safeUnbox(editing);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxEditing) {
                        // These bits record which branch the two ternaries below take.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read editing ? @string/app_select_edit : @string/app_finish
                booleanGetEditingEditButtonAndroidStringApp_select_editEditButtonAndroidStringApp_finish = ((androidDatabindingViewDataBindingSafeUnboxEditing) ? (editButton.getResources().getString(R.string.app_select_edit)) : (editButton.getResources().getString(R.string.app_finish)));
                // read editing ? View.GONE : View.VISIBLE
                booleanGetEditingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxEditing) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: editing true shows app_select_edit on the button and hides the select-all text
        // and check box. Null or false shows app_finish and makes them visible.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, booleanGetEditingEditButtonAndroidStringApp_select_editEditButtonAndroidStringApp_finish);
            this.selectAllText.setVisibility(booleanGetEditingViewVISIBLEViewGONE);
            this.selectAllCheckBox.setVisibility(booleanGetEditingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when index changes or on full invalidation. If setIndex was never called, the
            // default 0 is passed on the first pass.
            this.toolbar.setTitleRes(index);
        }
        // Runs the toolbar's own pending bindings after this binding's, so a new title is applied
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
