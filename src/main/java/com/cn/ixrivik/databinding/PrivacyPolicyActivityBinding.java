/*
 * Declares typed handles to the app bar, web view, title and toolbar of the
 * privacy_policy_activity layout, one pageState variable, and static factories. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads either inflate R.layout.privacy_policy_activity through
 * ViewDataBinding.inflateInternal or wrap a view that already exists. The concrete subclass
 * locates the views and hands them to the constructor.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrivacyPolicyActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final WebView policyWebView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the last value given to setPageState; getPageState returns it directly.
     */
    @Bindable
    public int mPageState;

    /**
     * The views arrive already located. _localFieldCount tells ViewDataBinding how many observed
     * fields to track.
     */
    public PrivacyPolicyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, WebView policyWebView, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.policyWebView = policyWebView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides whether storing the state also schedules a rebind.
     */
    public abstract void setPageState(int pageState);

    public int getPageState() {
        return mPageState;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from privacy_policy_activity instead of creating a new one.
     */
    public static PrivacyPolicyActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed layout resource, and the result is cast to
        // this type.
        return (PrivacyPolicyActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PrivacyPolicyActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_activity, null, false, component);
    }
    @Deprecated
    public static PrivacyPolicyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding lookup matches privacy_policy_activity.
        return (PrivacyPolicyActivityBinding)bind(component, view, R.layout.privacy_policy_activity);
    }
}
