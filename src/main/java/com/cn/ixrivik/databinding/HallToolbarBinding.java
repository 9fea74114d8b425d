/*
 * Abstract binding for the hall_toolbar layout. It holds the app bar, search button and toolbar
 * views plus the bindable title, and its static inflate and bind factories create the concrete
 * binding through ViewDataBinding. setTitle is left to the subclass, which stores the value and
 * schedules the view update.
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

public abstract class HallToolbarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView searchBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the last value passed to setTitle and reads 0 until then.
     */
    @Bindable
    public int mTitle;

    public HallToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView searchBtn
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.searchBtn = searchBtn;
        this.toolbar = toolbar;
    }
    public abstract void setTitle(int title);
    public int getTitle() {
        return mTitle;
    }
    @NonNull
    public static HallToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overloads only supply DataBindingUtil's default component and
        // forward to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HallToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HallToolbarBinding>inflateInternal(inflater, R.layout.hall_toolbar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HallToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated views are added to no parent, so
        // the caller attaches the returned root itself.
        return ViewDataBinding.<HallToolbarBinding>inflateInternal(inflater, R.layout.hall_toolbar, null, false, component);
    }

    public static HallToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HallToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the cast
        // relies on it being this type.
        return (HallToolbarBinding)bind(component, view, R.layout.hall_toolbar);
    }
}
