/*
 * Abstract binding for the hot_item layout. It holds name and shoe-count TextViews, a picture
 * ImageView and two bindable values: a StoreInfoList and an int position. The subclass implements
 * both setters, and the static inflate and bind methods obtain an instance through ViewDataBinding
 * for R.layout.hot_item.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class HotItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView shoeNumText;
    @NonNull
    public final android.widget.ImageView pic;
    /**
     * Null until setStoreInfo stores an entry, and getStoreInfo hands back this same reference.
     */
    @Bindable
    public com.cn.ixrivik.ui.warehouse.bean.StoreInfoList mStoreInfo;
    /**
     * A primitive int, so it reads 0 until setPosition is called and an unset value cannot be told
     * apart from position 0.
     */
    @Bindable
    public int mPosition;

    public HotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView shoeNumText
        , android.widget.ImageView pic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.shoeNumText = shoeNumText;
        this.pic = pic;
    }
    public abstract void setStoreInfo(@Nullable com.cn.ixrivik.ui.warehouse.bean.StoreInfoList storeInfo);
    @Nullable
    public com.cn.ixrivik.ui.warehouse.bean.StoreInfoList getStoreInfo() {
        return mStoreInfo;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.hot_item and returns the binding created for it. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, null, false, component);
    }

    public static HotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create or return for an already
        // inflated view.
        return (HotItemBinding)bind(component, view, R.layout.hot_item);
    }
}
