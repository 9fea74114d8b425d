/*
 * Declares typed handles for the scan_add_activity layout and one int scanMode variable, plus
 * static factories. The toolbar field is a nested NormalToolbarBinding for an included layout
 * rather than a view, so the subclass must keep it in step with this binding. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take one. Those either
 * inflate R.layout.scan_add_activity through inflateInternal or wrap a view that already exists.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ScanAddActivityBinding extends ViewDataBinding {

    /**
     * A child binding for the included toolbar layout, not a view. Its own bindings run as part of
     * this binding's pass.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final ImageView pictureView;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final RelativeLayout pictureLine;
    @NonNull
    public final TextView scanCodeText;
    /**
     * Container shown for the empty scan state; this class only exposes it.
     */
    @NonNull
    public final LinearLayout scanEmpty;
    @NonNull
    public final Button submitButton;

    /**
     * Last value given to setScanMode; getScanMode returns it directly.
     */
    @Bindable
    public int mScanMode;

    /**
     * All handles arrive already located or bound by the subclass.
     */
    public ScanAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NormalToolbarBinding toolbar, ImageView pictureView, TextView helpText, RelativeLayout pictureLine
        , TextView scanCodeText, LinearLayout scanEmpty, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.pictureView = pictureView;
        this.helpText = helpText;
        this.pictureLine = pictureLine;
        this.scanCodeText = scanCodeText;
        this.scanEmpty = scanEmpty;
        this.submitButton = submitButton;
    }

    /**
     * The subclass uses this value as the toolbar's title resource.
     */
    public abstract void setScanMode(int scanMode);

    public int getScanMode() {
        return mScanMode;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static ScanAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ScanAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from scan_add_activity.
     */
    public static ScanAddActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScanAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed scan_add_activity resource.
        return (ScanAddActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.scan_add_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ScanAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ScanAddActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.scan_add_activity, null, false, component);
    }
    @Deprecated
    public static ScanAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup matches scan_add_activity.
        return (ScanAddActivityBinding)bind(component, view, R.layout.scan_add_activity);
    }
}
