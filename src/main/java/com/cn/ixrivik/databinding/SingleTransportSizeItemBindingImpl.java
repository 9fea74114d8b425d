/*
 * Fills one size row from a Price: the size text, the result-number edit box, and a transport icon
 * shown or hidden by the price's transport flag. setPrice marks bit 0x1 and requests a rebind.
 * executeBindings takes the bits under the lock and, when the price or a full rebind is pending,
 * reads all three Price getters and writes the three views together. Nothing is observed, so
 * onFieldChange never requests work.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleTransportSizeItemBindingImpl extends SingleTransportSizeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; all four slots are found through the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SingleTransportSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleTransportSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts fix the slots: 1 is sizeText, 2 is resultEdit and 3 is
        // transportIcon, while 0 is the root layout taken below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.resultEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText.setTag(null);
        this.transportIcon.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills all views even before a Price is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 40 is the only variable: a non-Price value throws ClassCastException, and any other
        // id returns false.
        if (40 == variableId) {
            setPrice((com.cn.ixrivik.ui.warehouse.bean.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable com.cn.ixrivik.ui.warehouse.bean.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            // 0x1 together with the 0x2 full-rebind bit makes up the 0x3 mask that executeBindings
            // tests.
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
        // Takes and clears the flags under the lock, so a setPrice call during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.warehouse.bean.Price price = mPrice;
        java.lang.String priceGetSize = null;
        java.lang.String priceGetResultNum = null;
        int transportIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.Boolean priceGetTransportFlag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null price leaves all three values null; the texts are then cleared and the
                // icon hidden.
                if (price != null) {
                    // read price.getSize()
                    priceGetSize = price.getSize();
                    // read price.getResultNum()
                    priceGetResultNum = price.getResultNum();
                    // read price.getTransportFlag()
                    priceGetTransportFlag = price.getTransportFlag();
                }


            if ((dirtyFlags & 0x3L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(priceGetTransportFlag)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read safeUnbox(price.getTransportFlag()) ? View.VISIBLE : View.GONE
            transportIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = androidx.databinding.ViewDataBinding.safeUnbox(priceGetTransportFlag)? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter only replaces text whose contents differ, so an unchanged result number
            // leaves the edit box as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultEdit, priceGetResultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, priceGetSize);
            this.transportIcon.setVisibility(transportIconAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // bit 0x1: price, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
