/*
 * Binds one label row: a String shown as the label's text, and a nullable Boolean that picks a
 * green or red background tint. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the parts of the view whose bits are set. The constructor ends with invalidateAll, so the
 * first pass writes both the text and the tint.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.cn.ixrivik.R;

public class ShoeItemBindingImpl extends ShoeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root: slot 0 is the root
        // LinearLayout, and slot 1 is the label TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoeLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidate-all bit 0x4,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 24 and 60 go to the typed setters; any other id returns false, so the caller learns
        // that the variable is not part of this layout. A value of the wrong type makes the cast
        // throw.
        if (24 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (60 == variableId) {
            setShoeNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShoeNumber(@Nullable String ShoeNumber) {
        this.mShoeNumber = ShoeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // The copy and the clear happen under one lock, so a bit that a setter sets after this
            // point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = this.mSelected;
        java.lang.String ShoeNumber = this.mShoeNumber;
        int shoeLabelAndroidColorRedShoeLabelAndroidColorGreen = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // 0x5 is selected (0x1) or invalidate-all (0x4). A null Selected leaves the unboxed flag
        // false, so null shows red just as false does.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Selected != null) {
                    // read Selected
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected ? @color/shoe_green : @color/shoe_red
                shoeLabelAndroidColorRedShoeLabelAndroidColorGreen = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(shoeLabel, R.color.shoe_green)) : (getColorFromResource(shoeLabel, R.color.shoe_red)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background tint lists need API 21, so on older builds this step is skipped and no
            // tint is applied.
            if (getBuildSdkInt() >= 21) {

                    this.shoeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(shoeLabelAndroidColorRedShoeLabelAndroidColorGreen));
            }
        }
        // 0x6 is shoeNumber (0x2) or invalidate-all. Example: setSelected(true) alone leaves the
        // flags at 0x1, so the tint turns green and this text step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeLabel, ShoeNumber);
        }
    }
    // dirty flags: 0x1 selected, 0x2 shoeNumber, 0x4 invalidate all,
    // 0x8 / 0x10 red / green label tint
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
