/*
 * Declares the bound views and the single int title variable of the wh_bar_main layout, and gives
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.wh_bar_main. The one-argument forms pass no parent
 * and false for attachToRoot. bind attaches to a view already inflated from that layout.
 * Subclasses must implement setTitle, which is where the stored title becomes work for the UI.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WhBarMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Holds the last value passed to setTitle; when bindings run it is read as a string resource
     * id.
     */
    @Bindable
    public int title;

    public WhBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBar, Toolbar toolbar, FrameLayout fragmentContainer) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setTitle(int title);

    public int getTitle() {
        return title;
    }

    @NonNull
    public static WhBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, as the other short overloads do.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wh_bar_main,
                null, false, bindingComponent);
    }

    @NonNull
    public static WhBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wh_bar_main, root, attachToRoot, bindingComponent);
    }

    public static WhBarMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhBarMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WhBarMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wh_bar_main);
    }
}
