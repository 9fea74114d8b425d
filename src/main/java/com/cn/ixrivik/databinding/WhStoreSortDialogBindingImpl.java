/*
 * Drives the sort dialog: it shows only the icon of the option whose number equals mSortType, and
 * routes every row click to the bound fragment's onSortClick. The constructor maps eleven views,
 * builds five listeners with source IDs 1 to 5, and calls invalidateAll, whose 0x4 bit makes the
 * next executeBindings attach them. A sort type change sets 0x1, and together with 0x4 that forms
 * the mask 0x5 that recomputes all five icon visibilities. A fragment change sets 0x2, which no
 * view depends on, because onCallbackClick reads mFragment when a click happens.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class WhStoreSortDialogBindingImpl extends WhStoreSortDialogBinding
     implements ClickHandler.ClickCallback{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, every slot is filled without an ID lookup.
        sViewsWithIds = null;
    }
    /**
     * This root row is held only here, and its tag is cleared along with the others.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts fully set, and the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public WhStoreSortDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the root, 1 and 2 are option 0's row and icon, and 3 to 10
        // are the rows and icons of options 1 to 4 in pairs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WhStoreSortDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives rows and icons in option order 1, 2, 3, 4, 0, matching its field
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortOption1Layout.setTag(null);
        this.sortOption1Icon.setTag(null);
        this.sortOption2Layout.setTag(null);
        this.sortOption2Icon.setTag(null);
        this.sortOption3Layout.setTag(null);
        this.sortOption3Icon.setTag(null);
        this.sortOption4Layout.setTag(null);
        this.sortOption4Icon.setTag(null);
        this.sortOption0Layout.setTag(null);
        this.sortOption0Icon.setTag(null);
        setRootTag(root);
        // As wired in executeBindings, option N's row uses mCallbackN with source ID N+1. So ID 1
        // is option 0 and ID 5 is option 4.
        mCallback4 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 3);
        mCallback0 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 2);
        // Runs after the listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x4 alone still drives both the listener block and
                // the visibility block, since it lies within the masks 0x4 and 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 32 are the IDs the setters pass to notifyPropertyChanged. Any other ID leaves
        // both fields unchanged and returns false.
        if (37 == variableId) {
            // Unboxes the value, so a null or non-Integer argument for ID 37 throws rather than
            // returning false.
            setSortType((int) variable);
        }
        else if (32 == variableId) {
            setFragment((com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment Fragment) {
        // Only 0x2 is set, and no branch of executeBindings tests that bit on its own, so a new
        // fragment changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSortType(int SortType) {
        // Setting the same value again still marks 0x1 and repeats the visibility pass.
        this.mSortType = SortType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // every sort option forwards the clicked view to the fragment
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on the same fragment. With no
                // fragment bound, the click does nothing.
                com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSortClick(callbackArg_0);
                }
                break;
            }
            // Every case makes the same call, and the source ID is dropped, so the fragment can
            // tell options apart only by the view it receives.
            case 2: {
                com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSortClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSortClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSortClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSortClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so a setter that runs during this pass leaves
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        int sortOption0Visibility = 0;
        int sortOption1Visibility = 0;
        int sortOption2Visibility = 0;
        int sortOption3Visibility = 0;
        int sortOption4Visibility = 0;
        boolean sortTypeInt0JavaLangObjectIntSortType0 = false;
        int sortType = 0;
        boolean sortTypeInt2JavaLangObjectIntSortType2 = false;
        boolean sortTypeInt4JavaLangObjectIntSortType4 = false;
        boolean sortTypeInt1JavaLangObjectIntSortType1 = false;
        boolean sortTypeInt3JavaLangObjectIntSortType3 = false;

        // Read after the lock is released, so a concurrent setSortType may supply a newer value
        // than the cleared flags describe. Its own 0x1 bit then schedules another pass.
        sortType = mSortType;

        // Runs on a sort type change (0x1) or a full invalidation (0x4). For example, mSortType 2
        // makes option 2's icon VISIBLE and the icons of options 0, 1, 3 and 4 GONE. A value of 5
        // or -1 matches no option and hides all five.
        if ((dirtyFlags & 0x5L) != 0) {

                sortTypeInt0JavaLangObjectIntSortType0 = (sortType) == (0);
                sortTypeInt2JavaLangObjectIntSortType2 = (sortType) == (2);
                sortTypeInt4JavaLangObjectIntSortType4 = (sortType) == (4);
                sortTypeInt1JavaLangObjectIntSortType1 = (sortType) == (1);
                sortTypeInt3JavaLangObjectIntSortType3 = (sortType) == (3);
            // These branch bits go only into the local copy, not into mDirtyFlags, so they never
            // leave a pass pending.
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTypeInt0JavaLangObjectIntSortType0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTypeInt2JavaLangObjectIntSortType2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTypeInt4JavaLangObjectIntSortType4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTypeInt1JavaLangObjectIntSortType1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTypeInt3JavaLangObjectIntSortType3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The comparisons are exact equality, so at most one of the five icons ends up
                // VISIBLE.
                sortOption0Visibility = ((sortTypeInt0JavaLangObjectIntSortType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sortOption2Visibility = ((sortTypeInt2JavaLangObjectIntSortType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sortOption4Visibility = ((sortTypeInt4JavaLangObjectIntSortType4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sortOption1Visibility = ((sortTypeInt1JavaLangObjectIntSortType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sortOption3Visibility = ((sortTypeInt3JavaLangObjectIntSortType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation reattaches listeners. A sort type or fragment change leaves
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sortOption1Layout.setOnClickListener(mCallback1);
            this.sortOption2Layout.setOnClickListener(mCallback2);
            this.sortOption3Layout.setOnClickListener(mCallback3);
            this.sortOption4Layout.setOnClickListener(mCallback4);
            this.sortOption0Layout.setOnClickListener(mCallback0);
        }
        // This block uses the same mask as the computation above, so the zero defaults are never
        // applied. Zero equals View.VISIBLE and would show every icon.
        if ((dirtyFlags & 0x5L) != 0) {

            this.sortOption1Icon.setVisibility(sortOption1Visibility);
            this.sortOption2Icon.setVisibility(sortOption2Visibility);
            this.sortOption3Icon.setVisibility(sortOption3Visibility);
            this.sortOption4Icon.setVisibility(sortOption4Visibility);
            this.sortOption0Icon.setVisibility(sortOption0Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sortType
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): sortType != 4
        flag 4 (0x10L): sortType == 4
        flag 5 (0x20L): sortType != 3
        flag 6 (0x40L): sortType == 3
        flag 7 (0x80L): sortType != 2
        flag 8 (0x100L): sortType == 2
        flag 9 (0x200L): sortType != 1
        flag 10 (0x400L): sortType == 1
        flag 11 (0x800L): sortType != 0
        flag 12 (0x1000L): sortType == 0
    flag mapping end*/
}
