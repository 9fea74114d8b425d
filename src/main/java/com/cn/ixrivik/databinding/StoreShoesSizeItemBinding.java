/*
 * Holds the views of the store_shoes_size_item layout: one text view and a bindable size string.
 * Static inflate and bind methods create an instance through the Data Binding library. A subclass
 * implements setSize; getSize only returns the stored field.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class StoreShoesSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizeText;

  /**
   * The field is public, but it carries no refresh logic here. Change it through setSize, which is
   * left to the subclass.
   */
  @Bindable
  public String mSize;

  /**
   * Stores the text view that the subclass found in the inflated layout; mSize stays null until
   * setSize runs.
   */
  public StoreShoesSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeText = sizeText;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  /**
   * Inflates with the default component, no parent and not attached.
   */
  @NonNull
  public static StoreShoesSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreShoesSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast holds because the layout resource is fixed to store_shoes_size_item.
    return (StoreShoesSizeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_shoes_size_item, null, false, _bindingComponent);
  }

  /**
   * With attachToParent true the inflated root is added to parent; the binding is returned either
   * way.
   */
  @NonNull
  public static StoreShoesSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreShoesSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreShoesSizeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_shoes_size_item, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a store_shoes_size_item layout; the result of bind is cast to
   * this type.
   */
  public static StoreShoesSizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreShoesSizeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StoreShoesSizeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_shoes_size_item);
  }
}
