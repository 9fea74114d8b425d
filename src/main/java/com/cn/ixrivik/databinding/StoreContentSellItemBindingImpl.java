/*
 * Concrete sell-row binding that copies a Price's size, freight, remark, result number and price
 * strings into five views, and picks each view's background from the Price's transport flag. The
 * constructor resolves six slots (the root and five views), clears their tags and schedules a full
 * bind; setPrice sets bit 0 and requests a rebind. executeBindings snapshots and clears the flags,
 * reads every property in one pass, chooses drawables by the flag, then applies background and
 * text view by view.
 */
package com.cn.ixrivik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Price;

public class StoreContentSellItemBindingImpl extends StoreContentSellItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StoreContentSellItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreContentSellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means Price is not observed, so later changes to its properties appear
        // only after setPrice or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.remarkText.setTag(null);
        this.resultNumEdit.setTag(null);
        this.freightEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceEdit.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind is bit 0x2; assigning instead of OR-ing drops any pending price
                // bit, which the full rebind covers anyway.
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
        // 40 is the variable id of price
        if (40 == variableId) {
            // Anything other than a Price or null fails the cast with ClassCastException.
            setPrice((Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Taking and zeroing the flags under the lock lets a setPrice made during this pass
            // queue a separate rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable remarkTextBackground = null;
        Drawable resultNumEditBackground = null;
        Drawable freightEditBackground = null;
        Drawable sizeTextBackground = null;
        Drawable priceEditBackground = null;
        String priceResultNum = null;
        String priceSize = null;
        // A Boolean that can be null; the branches below test the primitive copy instead.
        Boolean priceTransportFlag = null;
        boolean priceTransportFlagBooleanValue = false;
        String priceFreight = null;
        Price price = mPrice;
        String priceRemark = null;
        String pricePrice = null;

        // Mask 0x3 means either the price bit or the full-rebind bit triggers a full reread and
        // redraw of all five views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (price != null) {
                    // read price.size
                    priceSize = price.getSize();
                    // read price.freight
                    priceFreight = price.getFreight();
                    // read price.transportFlag
                    priceTransportFlag = price.getTransportFlag();
                    // read price.remark
                    priceRemark = price.getRemark();
                    // read price.resultNum
                    priceResultNum = price.getResultNum();
                    // read price.price
                    pricePrice = price.getPrice();
                }

                // safeUnbox maps a null flag, or the null left by a null Price, to false, so those
                // rows get the plain backgrounds.
                priceTransportFlagBooleanValue = ViewDataBinding.safeUnbox(priceTransportFlag);
            // Records the branch taken in the local copy only. True sets the odd bits 3, 5, 7, 9
            // and 11 (0x8 to 0x800), false the even bits 2, 4, 6, 8 and 10 (0x4 to 0x400);
            // mDirtyFlags itself is unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceTransportFlagBooleanValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // transportFlag switches every field to its "sell" background
                remarkTextBackground = AppCompatResources.getDrawable(remarkText.getContext(), priceTransportFlagBooleanValue ? R.drawable.shpae_b_r_sell : R.drawable.shpae_b_r);
                // Each drawable is loaded through AppCompatResources with the context of the view
                // it will decorate.
                resultNumEditBackground = priceTransportFlagBooleanValue ? AppCompatResources.getDrawable(resultNumEdit.getContext(), R.drawable.shpae_z_b_sell) : AppCompatResources.getDrawable(resultNumEdit.getContext(), R.drawable.shpae_z_b);
                freightEditBackground = priceTransportFlagBooleanValue ? AppCompatResources.getDrawable(freightEdit.getContext(), R.drawable.shpae_z_b_sell) : AppCompatResources.getDrawable(freightEdit.getContext(), R.drawable.shpae_z_b);
                // Size differs in the false branch: it falls back to shpae_z_b_gray, not the
                // shpae_z_b used by the three edit fields.
                sizeTextBackground = priceTransportFlagBooleanValue ? AppCompatResources.getDrawable(sizeText.getContext(), R.drawable.shpae_z_b_sell) : AppCompatResources.getDrawable(sizeText.getContext(), R.drawable.shpae_z_b_gray);
                priceEditBackground = priceTransportFlagBooleanValue ? AppCompatResources.getDrawable(priceEdit.getContext(), R.drawable.shpae_z_b_sell) : AppCompatResources.getDrawable(priceEdit.getContext(), R.drawable.shpae_z_b);
        }
        // Example: a true transportFlag gives remarkText shpae_b_r_sell and the four other views
        // shpae_z_b_sell. False or null gives shpae_b_r for remark, shpae_z_b_gray for size and
        // shpae_z_b for the rest.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.remarkText, remarkTextBackground);
            TextViewBindingAdapter.setText(this.remarkText, priceRemark);
            ViewBindingAdapter.setBackground(this.resultNumEdit, resultNumEditBackground);
            TextViewBindingAdapter.setText(this.resultNumEdit, priceResultNum);
            ViewBindingAdapter.setBackground(this.freightEdit, freightEditBackground);
            TextViewBindingAdapter.setText(this.freightEdit, priceFreight);
            ViewBindingAdapter.setBackground(this.priceEdit, priceEditBackground);
            TextViewBindingAdapter.setText(this.priceEdit, pricePrice);
            ViewBindingAdapter.setBackground(this.sizeText, sizeTextBackground);
            TextViewBindingAdapter.setText(this.sizeText, priceSize);
        }
    }
    // bit 0: price, bit 1: full rebind, bits 2-11: branches of price.transportFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
