/*
 * Fills the nine views of a row from the bound TransportOrder. setOrder and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes a snapshot
 * of those bits, and if the order or full-rebind bit is set it reads the order's fields, builds
 * highlighted hints through SpanTextUtils and pushes text, hints and visibility into the views.
 * The order's type decides both the type label and whether the size and count views show.
 */
package com.cn.ixrivik.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;

import app.util.SpanTextUtils;

public class MyTransportOrderItemBindingImpl extends MyTransportOrderItemBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-mapped views, so mapBindings
     * fills the array only from the layout's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are slots 0 to 8 of the array from mapBindings: the root LinearLayout and eight
     * TextViews.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public MyTransportOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyTransportOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that marked the view for mapping, once the reference
        // has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Runs last, so every view field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It replaces the all-ones starting value of
                // mDirtyFlags, and executeBindings treats it like an order change through the mask
                // 0x14.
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
        // Matches the id against the four variables; an unknown id returns false, telling the
        // caller this layout does not declare that variable.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setOrder((com.cn.ixrivik.ui.mypage.bean.TransportOrder) variable);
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
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so this call
        // alone does not refresh the views. setPosition and setViewModel behave the same way.
        this.mSelected = Selected;
    }
    @Override
    public void setOrder(@Nullable com.cn.ixrivik.ui.mypage.bean.TransportOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x4 marks the order as changed. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // This layout observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during binding
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransportOrder order = mOrder;
        // order changed or a full rebind was requested
        long orderDirty = dirtyFlags & 0x14L;
        String orderOrigInventoryName = null;
        String orderShoeNum = null;
        String orderInventoryName = null;
        String orderNum = null;
        int orderType = 0;
        String orderSize = null;
        String orderShoeName = null;
        String orderCreateTime = null;
        SpannableStringBuilder historyStoreHint = null;
        SpannableStringBuilder storeHint = null;
        SpannableStringBuilder sizeHint = null;
        SpannableStringBuilder countHint = null;
        SpannableStringBuilder editTimeHint = null;
        SpannableStringBuilder typeHint = null;
        int sizeCountVisibility = 0;

        if (orderDirty != 0) {
                // When order is null these locals keep their defaults: null strings and type 0.
                // The hints then carry no value, and the row is shown as a size transport.
                if (order != null) {
                    orderOrigInventoryName = order.getOrigInventoryName();
                    orderInventoryName = order.getInventoryName();
                    orderSize = order.getSize();
                    orderNum = order.getNum();
                    orderCreateTime = order.getCreateTime();
                    orderShoeName = order.getShoeName();
                    orderType = order.getType();
                    orderShoeNum = order.getShoeNum();
                }
                historyStoreHint = SpanTextUtils.buildHighlight(mboundView3.getResources().getString(R.string.order_transport_history_store), orderOrigInventoryName);
                storeHint = SpanTextUtils.buildHighlight(mboundView4.getResources().getString(R.string.order_transport_store), orderInventoryName);
                sizeHint = SpanTextUtils.buildHighlight(mboundView6.getResources().getString(R.string.order_transport_size), orderSize);
                // Unlike the other hints, the count value is coloured with the green colour
                // resource.
                countHint = SpanTextUtils.buildColoredHighlight(mboundView7.getResources().getString(R.string.order_transport_count), orderNum, getColorFromResource(mboundView7, R.color.green));
                editTimeHint = SpanTextUtils.buildHighlight(mboundView8.getResources().getString(R.string.order_edit_time), orderCreateTime);

                // type 1 is a goods transport: size and count are hidden
                boolean orderTypeIsGoods = orderType == 1;
            if (orderDirty != 0) {
                if(orderTypeIsGoods) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: type 1 gives GONE for views 6 and 7 and the goods label. Any other
                // value, including the 0 left by a null order, gives VISIBLE and the size label.
                sizeCountVisibility = orderTypeIsGoods ? android.view.View.GONE : android.view.View.VISIBLE;
                String orderTypeName = mboundView5.getResources().getString(orderTypeIsGoods ? R.string.order_transport_type_goods : R.string.order_transport_type_size);
                typeHint = SpanTextUtils.buildHighlight(mboundView5.getResources().getString(R.string.order_transport_type), orderTypeName);
        }
        // Views are touched only when the order changed or a full rebind was requested; with
        // neither bit set, they keep what they showed.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderShoeName);
            TextViewBindingAdapter.setText(this.mboundView2, orderShoeNum);
            // These values go into hints, not text, so each shows only while its TextView has no
            // text of its own.
            this.mboundView3.setHint(historyStoreHint);
            this.mboundView4.setHint(storeHint);
            this.mboundView5.setHint(typeHint);
            this.mboundView6.setVisibility(sizeCountVisibility);
            this.mboundView6.setHint(sizeHint);
            this.mboundView7.setVisibility(sizeCountVisibility);
            this.mboundView7.setHint(countHint);
            this.mboundView8.setHint(editTimeHint);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
