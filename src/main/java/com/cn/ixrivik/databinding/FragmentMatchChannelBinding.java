/*
 * Declares the tab layout and ViewPager2 views of the match channel layout, and the static methods
 * that inflate R.layout.fragment_match_channel or attach to an existing view of it, returning a
 * binding of this type. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the ones that take one, which cast the ViewDataBinding result. The layout has no bindable
 * variables, so callers use the two view fields directly.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMatchChannelBinding extends ViewDataBinding {

    /**
     * Receives the two views already found by the subclass and keeps them in tabLayout and
     * viewPager for callers to connect.
     */
    public FragmentMatchChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public static FragmentMatchChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (FragmentMatchChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_channel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMatchChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (FragmentMatchChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_channel, root, attachToRoot, component);
    }

    public static FragmentMatchChannelBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchChannelBinding bind(@NonNull View root, @Nullable Object component) {
        // The view must be the root of fragment_match_channel, since ViewDataBinding.bind picks
        // the binding by that layout id before the cast.
        return (FragmentMatchChannelBinding) ViewDataBinding.bind(component, root, R.layout.fragment_match_channel);
    }

}
