/*
 * Abstract binding for the home layout. It holds the ConstraintLayout root and a
 * BottomNavigationView, and has no bindable variables. Every bind and inflate overload passes
 * layout fragment_home_view_pager2 to ViewDataBinding and casts the result, using the default
 * component when none is given.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHomeViewPager2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The implementation passes 0 for localFieldCount, since there is nothing observable.
     */
    public FragmentHomeViewPager2Binding(Object bindingComponent, View root, int localFieldCount,
            BottomNavigationView bottomNavigation, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds with the default component; the view should be the root of fragment_home_view_pager2.
     */
    public static FragmentHomeViewPager2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeViewPager2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeViewPager2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_home_view_pager2);
    }

    @NonNull
    public static FragmentHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeViewPager2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_view_pager2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and stays detached.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeViewPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeViewPager2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_view_pager2, null, false, component);
    }
}
