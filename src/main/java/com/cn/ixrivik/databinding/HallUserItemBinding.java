/*
 * Abstract binding for the hall_user_item layout. It exposes the name and shoe-count TextViews,
 * the picture ImageView and the shoe-size RecyclerView, and it stores the bound HallUser. Static
 * inflate and bind methods produce the concrete subclass through ViewDataBinding, and setUser is
 * implemented there.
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

public abstract class HallUserItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView pic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shoeSizeRecycler;
    @NonNull
    public final android.widget.TextView shoeNumText;
    /**
     * The subclass reads this only for the two text views, so pic and shoeSizeRecycler receive
     * nothing from it through the binding.
     */
    @Bindable
    public com.cn.ixrivik.ui.hall.bean.HallUser mUser;

    public HallUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.ImageView pic
        , androidx.recyclerview.widget.RecyclerView shoeSizeRecycler
        , android.widget.TextView shoeNumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.pic = pic;
        this.shoeSizeRecycler = shoeSizeRecycler;
        this.shoeNumText = shoeNumText;
    }
    public abstract void setUser(@Nullable com.cn.ixrivik.ui.hall.bean.HallUser user);
    @Nullable
    public com.cn.ixrivik.ui.hall.bean.HallUser getUser() {
        return mUser;
    }
    @NonNull
    public static HallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not touch the
        // deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HallUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HallUserItemBinding>inflateInternal(inflater, R.layout.hall_user_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so the XML root's layout params are not applied
        // until the caller adds it to one.
        return ViewDataBinding.<HallUserItemBinding>inflateInternal(inflater, R.layout.hall_user_item, null, false, component);
    }

    public static HallUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HallUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for an already
        // inflated view.
        return (HallUserItemBinding)bind(component, view, R.layout.hall_user_item);
    }
}
