/*
 * Gives typed access to the views of the fragment_home_view_pager layout: the bottom navigation
 * bar, the WindowInsetsFrameLayout fragment container and the networkLine layout. Every
 * inflateLayout overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_view_pager, and every bindView overload ends in bind with the same id.
 * The binding subclass for that layout builds the object and passes the found views to the
 * constructor here, which stores them in final fields.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.views.WindowInsetsFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHomeViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final WindowInsetsFrameLayout fragmentLayout;

  @NonNull
  public final LinearLayout networkLine;

  /**
   * Stores the views looked up by the subclass; _bindingComponent and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  public FragmentHomeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, WindowInsetsFrameLayout fragmentLayout,
      LinearLayout networkLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.fragmentLayout = fragmentLayout;
    this.networkLine = networkLine;
  }

  @NonNull
  public static FragmentHomeViewPagerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent and goes through the component overload, so the
    // layout is inflated with no parent and is not attached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeViewPagerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewPagerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding object created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentHomeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_home_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewPagerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the LayoutInflater does not apply layout params from a parent to the
    // inflated root.
    return ViewDataBinding.<FragmentHomeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_home_view_pager, null, false, component);
  }

  public static FragmentHomeViewPagerBinding bindView(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeViewPagerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for the view and layout id; the cast assumes the view was inflated
    // from fragment_home_view_pager.
    return (FragmentHomeViewPagerBinding)bind(component, view, R.layout.fragment_home_view_pager);
  }
}
