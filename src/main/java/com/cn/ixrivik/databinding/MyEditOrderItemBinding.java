/*
 * Base binding for the my_edit_order_item row layout. It carries four bindable variables: an
 * EditOrder, a Boolean colour switch, a row index and a MyPageViewModel. The getters return the
 * public fields directly. The setters are abstract, so the subclass decides which of them mark the
 * row dirty and request a rebind. Static inflate and bind methods supply the layout id and
 * delegate to ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

/**
 * Provides easy access to all the Views in its layout hierarchy.
 */
public abstract class MyEditOrderItemBinding extends ViewDataBinding {
  /**
   * Boxed and nullable; holds whatever the subclass setter last stored, and stays null until a
   * value is set.
   */
  @Bindable
  public Boolean mChangeContentColor;

  /**
   * Row data that the subclass reads on each rebind to fill the item's text views.
   */
  @Bindable
  public EditOrder mEditOrder;

  /**
   * Primitive int, so it reads 0 until setIndex is called.
   */
  @Bindable
  public int mIndex;

  @Bindable
  public MyPageViewModel mViewModel;

  /**
   * No views are exposed as fields, so only the base constructor arguments are passed up.
   */
  public MyEditOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getChangeContentColor() {
    return mChangeContentColor;
  }

  @Nullable
  public EditOrder getEditOrder() {
    return mEditOrder;
  }

  public int getIndex() {
    return mIndex;
  }

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores every one of these values, but only setEditOrder also sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setChangeContentColor(@Nullable Boolean changeContentColor);

  public abstract void setEditOrder(@Nullable EditOrder editOrder);

  public abstract void setIndex(int index);

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static MyEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyEditOrderItemBinding>inflateInternal(inflater, R.layout.my_edit_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyEditOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyEditOrderItemBinding>inflateInternal(inflater, R.layout.my_edit_order_item, null, false, component);
  }

  /**
   * Binds a view already inflated from my_edit_order_item instead of inflating a new one.
   */
  public static MyEditOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEditOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyEditOrderItemBinding)bind(component, view, R.layout.my_edit_order_item);
  }
}
