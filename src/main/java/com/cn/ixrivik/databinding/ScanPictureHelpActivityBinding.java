/*
 * Declares the binding surface of scan_picture_help_activity. It exposes an image, two texts, the
 * included toolbar as a NormalToolbarBinding and a bindable int mSettingValue. Static inflate and
 * bind methods pass this layout's id to ViewDataBinding, and their short overloads fill in
 * DataBindingUtil's default component. setSettingValue is abstract so that the subclass can set
 * its own dirty bits.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ScanPictureHelpActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView12;
    /**
     * The toolbar is itself a binding, not a View, so its views and variables are reached through
     * that object.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView33;
    /**
     * Read by the subclass when it binds, and 0 until set.
     */
    @Bindable
    public int mSettingValue;
    /**
     * Each view and the nested toolbar binding are stored unchanged in the given order.
     */
    public ScanPictureHelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView12, NormalToolbarBinding toolbar, TextView textView11, TextView textView33
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.toolbar = toolbar;
        this.textView11 = textView11;
        this.textView33 = textView33;
    }
    public abstract void setSettingValue(int settingValue);
    public int getSettingValue() {
        return mSettingValue;
    }

    @NonNull
    public static ScanPictureHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanPictureHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScanPictureHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding.
        return ViewDataBinding.<ScanPictureHelpActivityBinding>inflateInternal(inflater, R.layout.scan_picture_help_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScanPictureHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ScanPictureHelpActivityBinding>inflateInternal(inflater, R.layout.scan_picture_help_activity, null, false, bindingComponent);
    }

    public static ScanPictureHelpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanPictureHelpActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from scan_picture_help_activity.
        return (ScanPictureHelpActivityBinding)bind(bindingComponent, view, R.layout.scan_picture_help_activity);
    }
}
