/*
 * Declares the binding surface of scan_login_activity. It exposes the FrameLayout root, the title
 * TextView, the Toolbar, the ZXingView scanner view and a bindable int mSettingValue. Static
 * inflate and bind methods pass this layout's id to ViewDataBinding, and their short overloads
 * fill in DataBindingUtil's default component. Subclasses decide what setSettingValue does.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cn.ixrivik.R;

public abstract class ScanLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZXingView zxingview;
    /**
     * Changed only through setSettingValue or by a direct write. Its getter returns 0 until one of
     * these happens.
     */
    @Bindable
    public int mSettingValue;
    /**
     * The four views are stored in the given order, which the subclass fills from its mapped
     * slots.
     */
    public ScanLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, TextView titleText, Toolbar toolbar, ZXingView zxingview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.zxingview = zxingview;
    }
    public abstract void setSettingValue(int settingValue);
    public int getSettingValue() {
        return mSettingValue;
    }

    @NonNull
    public static ScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding.
        return ViewDataBinding.<ScanLoginActivityBinding>inflateInternal(inflater, R.layout.scan_login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ScanLoginActivityBinding>inflateInternal(inflater, R.layout.scan_login_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ScanLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanLoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from scan_login_activity.
        return (ScanLoginActivityBinding)bind(bindingComponent, view, R.layout.scan_login_activity);
    }
}
