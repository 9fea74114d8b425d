/*
 * Binds one ShoeSize to a row made of a LinearLayout and two TextViews. setShoeSize, or
 * setVariable with id 20, stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the object lock and, if
 * either bit is set, reads the item once and writes both texts.
 */
package com.cn.ixrivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class HallSizeItemBindingImpl extends HallSizeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HallSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 3 views. There are no included layouts and no id-mapped
        // views, so every slot is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HallSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared, so the views no longer carry binding
        // markers.
        this.sizeText.setTag(null);
        this.sizeLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings, so
        // the row is filled even if setShoeSize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This does no harm because
                // 0x2 alone passes the 0x3 test in executeBindings and refreshes both views.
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
        // 20 is the binding variable id of shoeSize
        if (20 == variableId) {
            setShoeSize((com.cn.ixrivik.ui.warehouse.bean.ShoeSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoeSize(@Nullable com.cn.ixrivik.ui.warehouse.bean.ShoeSize ShoeSize) {
        this.mShoeSize = ShoeSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs during binding
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxShoeSizeSizeCount = null;
        com.cn.ixrivik.ui.warehouse.bean.ShoeSize shoeSize = mShoeSize;
        java.lang.String stringFormatR0StringTvGetResourcesSizeTextShoeSizeSizeCount = null;
        java.lang.String shoeSizeSize = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null. The people_format resource then gets a
                // null argument, and countText is given null.
                if (shoeSize != null) {
                    // read shoeSize.sizeCount
                    androidxDatabindingViewDataBindingSafeUnboxShoeSizeSizeCount = shoeSize.getSizeCount();
                    // read shoeSize.size
                    shoeSizeSize = shoeSize.getSize();
                }


                // read @string/people_format
                stringFormatR0StringTvGetResourcesSizeTextShoeSizeSizeCount = sizeText.getResources().getString(R.string.people_format, androidxDatabindingViewDataBindingSafeUnboxShoeSizeSizeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, stringFormatR0StringTvGetResourcesSizeTextShoeSizeSizeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, shoeSizeSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoeSize
        flag 1 (0x2L): null
        flag mapping end*/
}
