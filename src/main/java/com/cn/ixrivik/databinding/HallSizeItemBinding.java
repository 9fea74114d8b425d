/*
 * Declares the view fields and the shoe-size variable for the hall_size_item layout, with static
 * factories that inflate it or bind an existing view and cast the result to this type. A subclass
 * stores the three views from its constructor and implements setShoeSize. Factories without a
 * component argument forward to DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;

public abstract class HallSizeItemBinding extends ViewDataBinding {

    @Bindable
    public ShoeSize mShoeSize;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final LinearLayout sizeLayout;
    @NonNull
    public final TextView countText;
    /**
     * Views are stored in the order given, so callers must pass the size text, then the size
     * layout, then the count text.
     */
    public HallSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sizeText
        , LinearLayout sizeLayout
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeText = sizeText;
        this.sizeLayout = sizeLayout;
        this.countText = countText;
    }
    public abstract void setShoeSize(@Nullable ShoeSize ShoeSize);
    @Nullable
    public ShoeSize getShoeSize() {
        return mShoeSize;
    }

    @NonNull
    public static HallSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so the caller does not have to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallSizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view comes back on its own.
        return (HallSizeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_size_item, null, false, bindingComponent);
    }
    @NonNull
    public static HallSizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallSizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root; the returned binding is
        // the same type in both cases.
        return (HallSizeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_size_item, root, attachToRoot, bindingComponent);
    }
    public static HallSizeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HallSizeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that is already inflated, looked up by the hall_size_item
        // layout id.
        return (HallSizeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hall_size_item);
    }
}
