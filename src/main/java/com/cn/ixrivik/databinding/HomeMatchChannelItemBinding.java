/*
 * Abstract binding for the home_match_channel_item layout. It holds the match-count, shoe-count
 * and name TextViews, the picture ImageView, the shoe-size RecyclerView and the bound HallUser.
 * The concrete subclass implements setUser and writes the three texts from that user, and the
 * static inflate and bind methods create it through ViewDataBinding.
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

public abstract class HomeMatchChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView matchCountText;
    @NonNull
    public final android.widget.TextView shoeNumText;
    @NonNull
    public final android.widget.ImageView pic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shoeSizeRecycler;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Null until setUser runs, and getUser returns this field directly.
     */
    @Bindable
    public com.cn.ixrivik.ui.hall.bean.HallUser mUser;

    public HomeMatchChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView matchCountText
        , android.widget.TextView shoeNumText
        , android.widget.ImageView pic
        , androidx.recyclerview.widget.RecyclerView shoeSizeRecycler
        , android.widget.TextView nameText
        ) {
        // The base constructor receives the observable local field count. The view fields are
        // final, so these references stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.matchCountText = matchCountText;
        this.shoeNumText = shoeNumText;
        this.pic = pic;
        this.shoeSizeRecycler = shoeSizeRecycler;
        this.nameText = nameText;
    }
    public abstract void setUser(@Nullable com.cn.ixrivik.ui.hall.bean.HallUser user);
    @Nullable
    public com.cn.ixrivik.ui.hall.bean.HallUser getUser() {
        return mUser;
    }
    @NonNull
    public static HomeMatchChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overloads forward to the deprecated ones and differ only in
        // supplying the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMatchChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HomeMatchChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMatchChannelItemBinding>inflateInternal(inflater, R.layout.home_match_channel_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeMatchChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is returned detached for the
        // caller to add.
        return ViewDataBinding.<HomeMatchChannelItemBinding>inflateInternal(inflater, R.layout.home_match_channel_item, null, false, component);
    }

    public static HomeMatchChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMatchChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick this binding type for the given view, and the
        // cast relies on that match.
        return (HomeMatchChannelItemBinding)bind(component, view, R.layout.home_match_channel_item);
    }
}
