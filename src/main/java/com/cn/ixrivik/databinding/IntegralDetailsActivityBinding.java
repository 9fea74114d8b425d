/*
 * Holds the views of the integral_details_activity layout: a nested NormalToolbarBinding for the
 * included toolbar, a SwipeRefreshLayout and a RecyclerView. It also holds two bindable variables,
 * an int and the IntegralDetailsListActivity. The static inflate and bind overloads fill in the
 * default component when none is given and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. IntegralDetailsActivityBindingImpl below supplies the
 * setters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.IntegralDetailsListActivity;

public abstract class IntegralDetailsActivityBinding extends ViewDataBinding {
  @Bindable
  public int mIntegral;

  @Bindable
  public IntegralDetailsListActivity mActivity;

  /**
   * A child binding rather than a view; the subclass registers it as a contained binding, so its
   * rebinds, invalidation and lifecycle owner follow this one.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views come from slots 1 to 3 of the subclass's bindings array.
   */
  public IntegralDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalToolbarBinding toolbar, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented below; on each rebind the int is passed to the toolbar as its title resource.
   */
  public abstract void setIntegral(int integral);

  public int getIntegral() {
    return mIntegral;
  }

  public abstract void setActivity(@Nullable IntegralDetailsListActivity activity);

  @Nullable
  public IntegralDetailsListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static IntegralDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDetailsActivityBinding>inflateInternal(inflater, R.layout.integral_details_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<IntegralDetailsActivityBinding>inflateInternal(inflater, R.layout.integral_details_activity, null, false, component);
  }

  public static IntegralDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id on an already
    // inflated view.
    return (IntegralDetailsActivityBinding) ViewDataBinding.bind(component, view, R.layout.integral_details_activity);
  }
}
