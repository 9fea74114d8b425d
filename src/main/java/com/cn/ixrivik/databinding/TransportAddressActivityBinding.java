/*
 * Declares the typed handle for the transport_address_activity layout, with two bindable values,
 * an int title resource id and an address String, and no exposed view fields. The static inflate
 * and bind overloads hand R.layout.transport_address_activity to ViewDataBinding. A concrete
 * subclass implements setAddress and setTitleRes so that the values reach the layout.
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

public abstract class TransportAddressActivityBinding extends ViewDataBinding {
  /**
   * Stays 0 until it is assigned; getTitleRes returns it as is.
   */
  @Bindable
  public int mTitleRes;

  /**
   * getAddress returns this field directly, null included.
   */
  @Bindable
  public String mAddress;

  public TransportAddressActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setTitleRes(int titleRes);

  public int getTitleRes() {
    return mTitleRes;
  }

  @NonNull
  public static TransportAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransportAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static TransportAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportAddressActivityBinding>inflateInternal(inflater, R.layout.transport_address_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransportAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportAddressActivityBinding>inflateInternal(inflater, R.layout.transport_address_activity, null, false, component);
  }

  /**
   * Wraps an existing transport_address_activity view using the default component.
   */
  public static TransportAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportAddressActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransportAddressActivityBinding)bind(component, view, R.layout.transport_address_activity);
  }
}
