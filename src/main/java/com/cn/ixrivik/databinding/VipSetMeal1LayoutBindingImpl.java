/*
 * Fills the vip_set_meal_1_layout text views from an OrderInfo. setOrderInfo stores the order,
 * sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them under the instance lock; when bit 0x1 or 0x2 is set, it writes moneyFormat into
 * priceText and buyName into buyNameText. No views are id-mapped, so all three are located by
 * their binding tags.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VipSetMeal1LayoutBindingImpl extends VipSetMeal1LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map here means mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VipSetMeal1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root RelativeLayout, 1 is priceText and 2 is
        // buyNameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipSetMeal1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.buyNameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs and writes null text into both views if no order
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is replaced, yet the pass still runs
                // because the 0x3 mask covers both bits.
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
        // 20 is the binding variable id of the order data
        if (20 == variableId) {
            setOrderInfo((com.cn.ixrivik.ui.vippage.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.cn.ixrivik.ui.vippage.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Example: flags of 0 become 0x1; the next pass finds 0x1 & 0x3 = 1 and calls both
            // getters again.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock, so a setOrderInfo that
            // arrives during the pass marks the flags again for another pass.
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.vippage.bean.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoMoneyFormat = null;
        java.lang.String orderInfoBuyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order both strings stay null, and both text views receive null.
                if (orderInfo != null) {
                    // read orderInfo.moneyFormat
                    orderInfoMoneyFormat = orderInfo.getMoneyFormat();
                    // read orderInfo.buyName
                    orderInfoBuyName = orderInfo.getBuyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderInfoMoneyFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNameText, orderInfoBuyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
