/*
 * Binds an InOutOrder to one order row and turns a click on the row container into a rollback
 * request to the view model. Each of the four setters ORs its own dirty bit under the lock,
 * notifies its property id and requests a rebind. executeBindings snapshots and clears those bits.
 * It then derives the extra bits 0x20 and 0x40 from the in/out flag, and refreshes only the groups
 * of views whose inputs changed: order texts, in/out hints, and a price that depends on both the
 * flag and the order. Position and view model change no view; the click handler reads them only
 * when the click happens.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.ClickHandler;

public class InOutOrderItemBindingImpl extends InOutOrderItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // delete_btn has an id but no expression, so it goes to slot 14 of the 15-slot array; the
        // item container is at slot 13 and the bound text views are at slots 1 to 12.
        sViewsWithIds.put(R.id.delete_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InOutOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InOutOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-refresh bit 0x10, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The position arrives boxed and is cast to Integer, then unboxed into the int parameter
        // of setPosition.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setInOutFlag((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setOrder((com.cn.ixrivik.ui.mypage.bean.InOutOrder) variable);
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
    public void setInOutFlag(@Nullable java.lang.Boolean InOutFlag) {
        this.mInOutFlag = InOutFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cn.ixrivik.ui.mypage.bean.InOutOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Even though no view reads the position, this still triggers a rebind. The new value
            // is what the click handler later passes to rollbackOrder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is used only by the click callback, and no executeBindings mask tests
            // 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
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
            // Copying and clearing under the lock means that bits set by a concurrent setter
            // during this pass cause another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inOutFlag
        java.lang.Boolean inOutFlag = mInOutFlag;
        // order
        com.cn.ixrivik.ui.mypage.bean.InOutOrder order = mOrder;
        boolean inOutFlagBoolean = false;
        java.lang.String priceHint = null;
        java.lang.String sizeHint = null;
        java.lang.String remarkHint = null;
        java.lang.String courierHint = null;
        java.lang.String timeHint = null;
        java.lang.String orderRemark = null;
        java.lang.String orderName = null;
        java.lang.String orderSize = null;
        java.lang.String orderNum = null;
        java.lang.String orderCreateTime = null;
        java.lang.String orderShoeNum = null;
        java.lang.String orderInPrice = null;
        java.lang.String orderPrice = null;
        java.lang.String orderPriceText = null;

        // The mask 0x16 covers the in/out flag (0x2), the order (0x4) and the full refresh (0x10).
        // An order change alone also needs the flag, because the flag chooses which price field to
        // read.
        if ((dirtyFlags & 0x16L) != 0) {


            // read inOutFlag
            inOutFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(inOutFlag);
            if((dirtyFlags & 0x16L) != 0) {
                if(inOutFlagBoolean) {
                        // 0x40 means "flag true" and 0x20 means "flag false". These local bits
                        // decide below whether inPrice or price is read from the order.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The higher bits set here are not read later in this method. The hints themselves
            // depend only on the flag and on a full refresh (mask 0x12), not on the order.
            if((dirtyFlags & 0x12L) != 0) {
                if(inOutFlagBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {

                // read @string/order_shoe_price with inOutFlag ? @string/order_in : @string/order_out
                priceHint = mboundView7.getResources().getString(R.string.order_shoe_price, inOutFlagBoolean ? mboundView7.getResources().getString(R.string.order_in) : mboundView7.getResources().getString(R.string.order_out));

                // read @string/order_shoe_size with inOutFlag ? @string/order_in : @string/order_out
                sizeHint = mboundView3.getResources().getString(R.string.order_shoe_size, inOutFlagBoolean ? mboundView3.getResources().getString(R.string.order_in) : mboundView3.getResources().getString(R.string.order_out));

                // read @string/order_shoe_remark with inOutFlag ? @string/order_in : @string/order_out
                remarkHint = mboundView11.getResources().getString(R.string.order_shoe_remark, inOutFlagBoolean ? mboundView11.getResources().getString(R.string.order_in) : mboundView11.getResources().getString(R.string.order_out));

                // read @string/order_shoe_cour with inOutFlag ? @string/order_in : @string/order_out
                courierHint = inOutFlagBoolean ? mboundView5.getResources().getString(R.string.order_shoe_cour, mboundView5.getResources().getString(R.string.order_in)) : mboundView5.getResources().getString(R.string.order_shoe_cour, mboundView5.getResources().getString(R.string.order_out));

                // read @string/order_shoe_time with inOutFlag ? @string/order_in : @string/order_out
                timeHint = mboundView9.getResources().getString(R.string.order_shoe_time, inOutFlagBoolean ? mboundView9.getResources().getString(R.string.order_in) : mboundView9.getResources().getString(R.string.order_out));
            }
        }
        // The mask 0x14 is the order bit plus the full-refresh bit. With a null order, every text
        // stays null and the views are cleared.
        if ((dirtyFlags & 0x14L) != 0) {

                if (order != null) {
                    // read order.remark
                    orderRemark = order.getRemark();
                    // read order.name
                    orderName = order.getName();
                    // read order.size
                    orderSize = order.getSize();
                    // read order.num
                    orderNum = order.getNum();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.shoeNum
                    orderShoeNum = order.getShoeNum();
                }
        }

        // Only one of the two price getters runs, chosen by the 0x40/0x20 bit set above. The other
        // price stays null.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x40L) != 0) {

                        if (order != null) {
                            // read order.inPrice
                            orderInPrice = order.getInPrice();
                        }
                }
                if ((dirtyFlags & 0x20L) != 0) {

                        if (order != null) {
                            // read order.price
                            orderPrice = order.getPrice();
                        }
                }
        }
        // Example: after setOrder alone, dirty is 0x4. That passes 0x16, so the flag is unboxed;
        // if it is true, 0x40 is set and inPrice is read. The hints are skipped because 0x4 & 0x12
        // is 0. mboundView8 then shows order.getInPrice().
        if ((dirtyFlags & 0x16L) != 0) {

                // read inOutFlag ? order.inPrice : order.price
                orderPriceText = inOutFlagBoolean ? orderInPrice : orderPrice;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderShoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderNum);
        }
        // Hints change only with the flag or a full refresh, so an order update leaves them as
        // they were.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setHint(remarkHint);
            this.mboundView3.setHint(sizeHint);
            this.mboundView5.setHint(courierHint);
            this.mboundView7.setHint(priceHint);
            this.mboundView9.setHint(timeHint);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderPriceText);
        }
        // The listener is attached only on a full refresh. Because mCallback1 never changes,
        // attaching it once is enough for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemContainer.setOnClickListener(mCallback1);
        }
    }
    // callback1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
        // order
        com.cn.ixrivik.ui.mypage.bean.InOutOrder order = mOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // order.id
        java.lang.String orderId = null;
        // order != null
        boolean orderJavaLangObjectNull = false;



        // The rollback runs only when both a view model and an order are bound; otherwise the
        // click does nothing. The position is the value last stored by setPosition, whether or not
        // that call caused a rebind.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        orderJavaLangObjectNull = (order) != (null);
        if (viewModelJavaLangObjectNull&&orderJavaLangObjectNull) {


            // read order.id
            orderId = order.getId();


            // read order!= null?viewModel.rollbackOrder(order.id, position):null
            viewModel.rollbackOrder(orderId, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): inOutFlag
        flag 2 (0x4L): order
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): inOutFlag is false
        flag 6 (0x40L): inOutFlag is true
    flag mapping end*/
}
