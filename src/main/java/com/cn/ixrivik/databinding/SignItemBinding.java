/*
 * Abstract binding for the sign_item layout. It holds an icon ImageView, a sign LinearLayout, and
 * day and integral TextViews, along with a bindable SignData. The subclass implements setSignData
 * to store the data and refresh the views. The static factories inflate sign_item or wrap an
 * existing view, and those without a component pass DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.bean.SignData;

public abstract class SignItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout signLayout;
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.TextView integralText;
    /**
     * Written by setSignData and read back by getSignData; it stays null until data is set.
     */
    @Bindable
    public SignData mSignData;

    /**
     * Receives the views already mapped by the subclass and stores them in its final fields.
     */
    public SignItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout signLayout
        , android.widget.TextView dayText
        , android.widget.TextView integralText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.signLayout = signLayout;
        this.dayText = dayText;
        this.integralText = integralText;
    }
    /**
     * In this document's implementation, only integralText depends on the data; the other views
     * keep whatever the layout or caller gives them.
     */
    public abstract void setSignData(@Nullable com.cn.ixrivik.ui.integral.bean.SignData signData);
    @Nullable
    public com.cn.ixrivik.ui.integral.bean.SignData getSignData() {
        return mSignData;
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, null, false, component);
    }
    /**
     * With attachToRoot true, the item view is added to root during inflation.
     */
    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, root, attachToRoot, component);
    }
    /**
     * Wraps a view that must already be the root of a sign_item layout.
     */
    public static SignItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignItemBinding)bind(component, view, R.layout.sign_item);
    }
}
