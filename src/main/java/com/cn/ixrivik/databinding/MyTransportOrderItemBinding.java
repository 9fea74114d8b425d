/*
 * Declares the binding API for one list row showing a TransportOrder: four bindable variables,
 * getters that return them directly, and setters left abstract for MyTransportOrderItemBindingImpl
 * to implement. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * my_transport_order_item layout. bind casts the binding made for an existing view of that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and then
 * delegate.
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
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

public abstract class MyTransportOrderItemBinding extends ViewDataBinding {
  /**
   * Nullable wrapper, so a getter caller may see null as well as true or false.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public TransportOrder mOrder;

  @Bindable
  public MyPageViewModel mViewModel;

  public MyTransportOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyTransportOrderItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTransportOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTransportOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With a root and attachToRoot false, the root only supplies layout params; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<MyTransportOrderItemBinding>inflateInternal(inflater, R.layout.my_transport_order_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyTransportOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the row is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.<MyTransportOrderItemBinding>inflateInternal(inflater, R.layout.my_transport_order_item, null, false, component);
  }

  public static MyTransportOrderItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTransportOrderItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast matches only for a view inflated from my_transport_order_item.
    return (MyTransportOrderItemBinding)bind(component, view, R.layout.my_transport_order_item);
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public TransportOrder getOrder() {
    return mOrder;
  }

  /**
   * In MyTransportOrderItemBindingImpl only setOrder marks the views dirty and schedules a rebind;
   * this setter and the position and view-model setters just store their value.
   */
  public abstract void setSelected(@Nullable final Boolean selected);

  public abstract void setOrder(@Nullable final TransportOrder order);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(final int position);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable final MyPageViewModel viewModel);
}
