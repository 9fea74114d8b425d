/*
 * Concrete row binding that copies four string properties of a Price into the row's views. The
 * layout has no includes and no id map, so the constructor resolves five slots from the tree (the
 * root plus the four views), clears their tags and schedules a full bind. setPrice marks bit 0 and
 * requests a rebind. executeBindings later reads all four strings from the Price in one pass and
 * sets them as text.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.ui.warehouse.bean.Price;

public class StoreContentItemBindingImpl extends StoreContentItemBinding  {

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

    public StoreContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside Price is observed, so later changes to its
        // properties show up only after setPrice or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags used to locate each view while mapping.
        this.remarkText.setTag(null);
        this.resultNumEdit.setTag(null);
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
                // Sets only the full-rebind bit 0x2, replacing any other pending bits.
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
            // A value that is not a Price throws ClassCastException; null passes through as a
            // cleared price.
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
        // Snapshot, then reset inside the lock, so a setPrice during this pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String priceResultNum = null;
        String priceSize = null;
        Price price = mPrice;
        String priceRemark = null;
        String pricePrice = null;

        // Mask 0x3 covers both the price bit and the full-rebind bit, so any pending change
        // rereads all four fields; with a null Price the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (price != null) {
                    // read price.resultNum
                    priceResultNum = price.getResultNum();
                    // read price.size
                    priceSize = price.getSize();
                    // read price.remark
                    priceRemark = price.getRemark();
                    // read price.price
                    pricePrice = price.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a Price whose remark is null gives the remark view null text, while the
            // other three views still get their strings.
            TextViewBindingAdapter.setText(this.remarkText, priceRemark);
            TextViewBindingAdapter.setText(this.resultNumEdit, priceResultNum);
            TextViewBindingAdapter.setText(this.priceEdit, pricePrice);
            TextViewBindingAdapter.setText(this.sizeText, priceSize);
        }
    }
    // bit 0: price, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
