/*
 * Fills the vip_set_meal_3_layout views from an OrderInfo. setOrderInfo stores the order, marks
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings copies and zeroes the flags under
 * the instance lock; if bit 0x1 or 0x2 was set, it reads buyName, oldPrice, moneyFormat and
 * moneyMouth. It writes two of them directly and formats the other two into string resources for
 * oldPriceText and mouthText. mouthFlag and mouthLiner are found by id but receive no values here.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class VipSetMeal3LayoutBindingImpl extends VipSetMeal3LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id rather than by tag: mouthLiner goes to slot 5 and mouthFlag to slot 6.
        sViewsWithIds.put(R.id.mouth_liner, 5);
        sViewsWithIds.put(R.id.mouth_flag, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipSetMeal3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 hold buyNameText, priceText,
        // oldPriceText and mouthText in that order, and 5 and 6 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipSetMeal3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buyNameText.setTag(null);
        this.oldPriceText.setTag(null);
        this.mouthText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass, which formats both resources and sets all four texts even
        // with no order yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, but since the 0x3 mask accepts either bit the
                // pass still runs.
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
            // Example: flags of 0 become 0x1; the next pass sees 0x1 & 0x3 = 1 and refreshes all
            // four views.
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
            // The read and the reset share one locked block, so a setOrderInfo during the pass
            // marks the flags again and triggers a further pass.
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.vippage.bean.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoBuyName = null;
        java.lang.String orderInfoOldPrice = null;
        java.lang.String orderInfoMoneyFormat = null;
        java.lang.String orderInfoMoneyMouth = null;
        java.lang.String oldPriceString = null;
        java.lang.String moneyMouthString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the four getter results stay null. The resource formats below
                // lie outside this check, so they are still called with null arguments and their
                // output is written.
                if (orderInfo != null) {
                    // read orderInfo.buyName
                    orderInfoBuyName = orderInfo.getBuyName();
                    // read orderInfo.oldPrice
                    orderInfoOldPrice = orderInfo.getOldPrice();
                    // read orderInfo.moneyFormat
                    orderInfoMoneyFormat = orderInfo.getMoneyFormat();
                    // read orderInfo.moneyMouth
                    orderInfoMoneyMouth = orderInfo.getMoneyMouth();
                }


                // read @string/wh_money
                oldPriceString = oldPriceText.getResources().getString(R.string.wh_money, orderInfoOldPrice);
                // read @string/vip_mouth_new
                moneyMouthString = mouthText.getResources().getString(R.string.vip_mouth_new, orderInfoMoneyMouth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw moneyFormat and buyName go straight into their views; mouthText and
            // oldPriceText get the formatted strings instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderInfoMoneyFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mouthText, moneyMouthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNameText, orderInfoBuyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, oldPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
