/*
 * Binds one row of an in/out order list. It copies an order's text fields into text views,
 * switches several hints between the in and out wording by a Boolean flag, and sends two kinds of
 * click to the view model. Each setter stores its value, ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Clicks read order, position and viewModel when they happen, so those
 * values only need to be set, not bound.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.ClickHandler;

/**
 * Implements ClickCallback so that each ClickHandler built in the constructor can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class InOutOrderOutItemBindingImpl extends InOutOrderOutItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // delete_btn has no binding tag, so it is looked up by id and stored in slot 21, which the
        // constructor passes first to the superclass.
        sViewsWithIds.put(R.id.delete_btn, 21);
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
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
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
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public InOutOrderOutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array. Slots 0 to 20 come
        // from tagged views, and slot 21 comes from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private InOutOrderOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Once mapBindings has found the views by their binding tags, those tags are cleared so
        // that the views carry no mapping data.
        this.itemContainer.setTag(null);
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
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.detailLayout.setTag(null);
        // Stores this binding on the root view, so that a later bind or getBinding on the same
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new ClickHandler(this, 2);
        mCallback15 = new ClickHandler(this, 1);
        // Setting the full-refresh bit makes the first executeBindings run every block, including
        // the one-time listener and fixed-hint setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it. 0x10 is part of
                // every mask tested in executeBindings (0x15, 0x14, 0x11, 0x10), so a full refresh
                // updates every view.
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
        // Dispatches by variable id to the matching setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException. A null value for
        // id 37 throws NullPointerException when it is unboxed to int.
        if (27 == variableId) {
            setInOutFlag((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setPosition((int) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so a new position updates no
        // view. It is only read when a click happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        // Like position, bit 0x8 matches no mask in executeBindings. The view model is used only
        // by the click callbacks.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inOutFlag = mInOutFlag;
        com.cn.ixrivik.ui.mypage.bean.InOutOrder order = mOrder;
        boolean inOutFlagValue = false;
        java.lang.String dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeTime = null;
        java.lang.String dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeCour = null;
        java.lang.String dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeRemark = null;
        java.lang.String dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoePrice = null;
        java.lang.String dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeSize = null;
        java.lang.String inPrice = null;
        java.lang.String name = null;
        java.lang.String addTime = null;
        java.lang.String size = null;
        java.lang.String createTime = null;
        java.lang.String remark = null;
        java.lang.String freight = null;
        java.lang.String priceProfit = null;
        java.lang.String num = null;
        java.lang.String shoeNum = null;
        java.lang.String InOutOrderOutItem1AndroidStringOrderInPriceInAndroidStringOrderOut = null;

        // 0x15 is inOutFlag, order or full refresh. The unboxed flag is needed both by the hints
        // and by the price text, which depends on order too.
        if ((dirtyFlags & 0x15L) != 0) {
            // a null inOutFlag counts as false
            inOutFlagValue = safeUnbox(inOutFlag);
            // 0x11 means only the flag or a full refresh, since the hints ignore the order. For
            // example, flag true formats the order_in string into each of the five templates, and
            // false or null uses order_out.
            if ((dirtyFlags & 0x11L) != 0) {
                // each hint takes @string/order_in or @string/order_out depending on inOutFlag
                dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeTime = mboundView15.getResources().getString(R.string.order_shoe_time, inOutFlagValue ? mboundView15.getResources().getString(R.string.order_in) : mboundView15.getResources().getString(R.string.order_out));
                dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeCour = mboundView5.getResources().getString(R.string.order_shoe_cour, inOutFlagValue ? mboundView5.getResources().getString(R.string.order_in) : mboundView5.getResources().getString(R.string.order_out));
                dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeRemark = mboundView17.getResources().getString(R.string.order_shoe_remark, inOutFlagValue ? mboundView17.getResources().getString(R.string.order_in) : mboundView17.getResources().getString(R.string.order_out));
                dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoePrice = mboundView7.getResources().getString(R.string.order_shoe_price, inOutFlagValue ? mboundView7.getResources().getString(R.string.order_in) : mboundView7.getResources().getString(R.string.order_out));
                dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeSize = mboundView3.getResources().getString(R.string.order_shoe_size, inOutFlagValue ? mboundView3.getResources().getString(R.string.order_in) : mboundView3.getResources().getString(R.string.order_out));
            }
        }
        // 0x14 is order or full refresh. With a null order every local stays null, so the texts
        // set below become empty.
        if ((dirtyFlags & 0x14L) != 0) {
            if (order != null) {
                // read order.inPrice
                inPrice = order.getInPrice();
                // read order.name
                name = order.getName();
                // read order.addTime
                addTime = order.getAddTime();
                // read order.size
                size = order.getSize();
                // read order.createTime
                createTime = order.getCreateTime();
                // read order.remark
                remark = order.getRemark();
                // read order.freight
                freight = order.getFreight();
                // read order.priceProfit
                priceProfit = order.getPriceProfit();
                // read order.num
                num = order.getNum();
                // read order.shoeNum
                shoeNum = order.getShoeNum();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The price text needs both the flag and the order. Flag true shows inPrice and false
            // shows price. A null order leaves the text null.
            if (order != null) {
                // read inOutFlag ? order.inPrice : order.price
                InOutOrderOutItem1AndroidStringOrderInPriceInAndroidStringOrderOut = inOutFlagValue
                    ? order.getInPrice()
                    : order.getPrice();
            }
        }
        // Runs only on a full refresh. These two hints always use the order_in wording whatever
        // the flag is, and the listeners only need attaching once.
        if ((dirtyFlags & 0x10L) != 0) {
                this.itemContainer.setOnClickListener(mCallback16);
                this.mboundView13.setHint(mboundView13.getResources().getString(R.string.order_shoe_time, mboundView13.getResources().getString(R.string.order_in)));
                this.mboundView9.setHint(mboundView9.getResources().getString(R.string.order_shoe_price, mboundView9.getResources().getString(R.string.order_in)));
                this.detailLayout.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new value, which avoids needless relayout when a row is rebound with the same order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, inPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, priceProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, freight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, addTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, num);
        }
        // Each of the five hints is set from the string built under the same 0x11 condition above,
        // so each value is always computed before it is used.
        if ((dirtyFlags & 0x11L) != 0) {
                         this.mboundView15.setHint(dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeTime);
                         this.mboundView17.setHint(dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeRemark);
                         this.mboundView3.setHint(dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeSize);
                         this.mboundView5.setHint(dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoeCour);
                         this.mboundView7.setHint(dataBindingUtilGetStringOrderOutOfComCnIxrivikRComStringOrderShoePrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // This one is tested with 0x15 and not 0x14 because the chosen field also changes when
            // only the flag changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, InOutOrderOutItem1AndroidStringOrderInPriceInAndroidStringOrderOut);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order
        com.cn.ixrivik.ui.mypage.bean.InOutOrder order = mOrder;
        // position
        int position = mPosition;
        // viewModel
        com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 1 is the listener on detailLayout. It rolls back the order with this row's id and
            // last bound position.
            case 1: {
                if (viewModel != null && order != null) {
                    viewModel.rollbackOrder(order.getId(), position);
                }
                break;
            }
            // Id 2 is the listener on itemContainer. It deletes the order, passing the same id and
            // position pair.
            case 2: {
                if (viewModel != null && order != null) {
                    viewModel.deleteOrder(order.getId(), position);
                }
                break;
            }
    }
    }
    /* flag mapping
        flag 0 (0x1L): inOutFlag
        flag 1 (0x2L): position
        flag 2 (0x4L): order
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
