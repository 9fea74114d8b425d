/*
 * Binds the transport_check_order_activity screen. It exposes the included toolbar's own binding,
 * the order RecyclerView and a bindable int position. The static bind and inflate methods fill in
 * DataBindingUtil's default component when none is passed and cast the ViewDataBinding built for
 * this layout id. The implementation hands the position to the toolbar's setTitleRes.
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

/**
 * 调货订单查看
 */
public abstract class TransportCheckOrderActivityBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a plain view, and title changes go
     * through it.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderRecycler;

    /**
     * Holds the last value from setPosition. It is 0 until set and is passed as the argument to
     * the toolbar's setTitleRes.
     */
    @Bindable
    public int mPosition;

    /**
     * _localFieldCount counts the observable values the base class watches. The toolbar binding
     * and the RecyclerView arrive already resolved from the layout.
     */
    public TransportCheckOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, NormalToolbarBinding toolbar, androidx.recyclerview.widget.RecyclerView orderRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.orderRecycler = orderRecycler;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public static TransportCheckOrderActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportCheckOrderActivityBinding bindWithComponent(@NonNull View view,
                                                                       @Nullable Object component) {
        return (TransportCheckOrderActivityBinding)bind(component, view, R.layout.transport_check_order_activity);
    }

    @NonNull
    public static TransportCheckOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransportCheckOrderActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. Otherwise root, if any,
        // only supplies layout parameters.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportCheckOrderActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                                   @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                                                   @Nullable Object component) {
        return (TransportCheckOrderActivityBinding)inflateInternal(inflater, R.layout.transport_check_order_activity,
                viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TransportCheckOrderActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        // Parentless inflation, so the caller attaches the returned root itself.
        return (TransportCheckOrderActivityBinding)inflateInternal(inflater, R.layout.transport_check_order_activity,
                null, false, component);
    }
}
