/*
 * Declares the typed binding for the hall_item layout. Its five view fields are fixed at
 * construction, and two @Bindable variables, a label string and a Hall, are set through abstract
 * setters and read back through getters. The static inflate and bind methods pass the hall_item
 * layout id to ViewDataBinding and return the concrete subclass.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;

/**
 * Abstract, so the setters and the binding pass come from a subclass; this type fixes only the
 * fields and the factory methods.
 */
public abstract class HallItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RecyclerView sizeRecycler;

  @NonNull
  public final TextView statusText;

  /**
   * Both variables may be null, and the getters return whatever the setters last stored.
   */
  @Bindable
  public String mLabel;

  @Bindable
  public Hall mHall;

  /**
   * Stores views already located by the subclass; _localFieldCount is passed up for the base
   * class's observed fields.
   */
  public HallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, ImageView picture, RecyclerView sizeRecycler,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.picture = picture;
    this.sizeRecycler = sizeRecycler;
    this.statusText = statusText;
  }

  /**
   * Implemented by the subclass, which decides how the label reaches the views.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  @NonNull
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, each passing hall_item so the returned binding
    // matches this class.
    return ViewDataBinding.<HallItemBinding>inflateInternal(inflater, R.layout.hall_item, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is left detached.
    return ViewDataBinding.<HallItemBinding>inflateInternal(inflater, R.layout.hall_item, null, false, component);
  }

  public static HallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from hall_item.
    return (HallItemBinding)bind(component, view, R.layout.hall_item);
  }
}
