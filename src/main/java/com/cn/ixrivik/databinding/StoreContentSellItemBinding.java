/*
 * Typed binding for the store_content_sell_item row layout. It adds a freight edit field to the
 * remark, result-number, price and size views of the plain content row and binds the same Price
 * type. The inflateView, inflateViewWithParent and bindView factories tie the binding to that
 * layout, and each short form passes the default component to the full form. setPrice is abstract;
 * the subclass records the change and schedules a rebind that fills the fields.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Price;

public abstract class StoreContentSellItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final EditText resultNumEdit;

    /**
     * Freight field, filled by the subclass from the Price's freight string.
     */
    @NonNull
    public final EditText freightEdit;

    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final TextView sizeText;

    /**
     * Bindable Price; a direct write to this public field is not rebound until setPrice or
     * invalidateAll runs.
     */
    @Bindable
    public Price mPrice;

    /**
     * The view order is remark, result number, freight, price, size, matching slots 5, 3, 4, 2 and
     * 1 in the subclass's mapping.
     */
    public StoreContentSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView remarkText, EditText resultNumEdit, EditText freightEdit, EditText priceEdit,
        TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkText = remarkText;
        this.resultNumEdit = resultNumEdit;
        this.freightEdit = freightEdit;
        this.priceEdit = priceEdit;
        this.sizeText = sizeText;
    }

    public abstract void setPrice(@Nullable Price price);

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @NonNull
    public static StoreContentSellItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreContentSellItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        return inflateViewWithParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreContentSellItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (StoreContentSellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_content_sell_item,
                container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static StoreContentSellItemBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (StoreContentSellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_content_sell_item,
                null, false, component);
    }

    public static StoreContentSellItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreContentSellItemBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind looks up the binding by the store_content_sell_item layout id, and the cast assumes
        // that binding is of this type.
        return (StoreContentSellItemBinding)bind(component, view, R.layout.store_content_sell_item);
    }
}
