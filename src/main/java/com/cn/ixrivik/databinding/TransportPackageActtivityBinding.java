/*
 * Declares the typed binding for the transport_package_acttivity layout. It exposes the included
 * toolbar binding, a ViewPager2, a SwipeRefreshLayout, a TabLayout and a bindable int position.
 * Every static inflate and bind variant ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id, using DataBindingUtil's default component when the caller gives none. The
 * subclass supplies setPosition and turns position into output.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TransportPackageActtivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass pushes position
   * into it through setTitleRes.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Write through setPosition so the subclass sets the position dirty bit; a direct assignment is
   * only shown on a later rebind whose flags fall in the title mask.
   */
  @Bindable
  public int mPosition;

  public TransportPackageActtivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarBinding toolbar, ViewPager2 pager, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportPackageActtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated tree is not added
   * to it.
   */
  @NonNull
  public static TransportPackageActtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportPackageActtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportPackageActtivityBinding>inflateInternal(inflater, R.layout.transport_package_acttivity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransportPackageActtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportPackageActtivityBinding>inflateInternal(inflater, R.layout.transport_package_acttivity, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to come
   * from transport_package_acttivity.
   */
  public static TransportPackageActtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportPackageActtivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransportPackageActtivityBinding)bind(component, view, R.layout.transport_package_acttivity);
  }
}
