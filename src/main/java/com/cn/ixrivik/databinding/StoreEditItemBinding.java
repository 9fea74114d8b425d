/*
 * Declares the views and the bindable Price variable for the store_edit_item row, which has two
 * text views and two EditTexts. Static factories inflate that layout or bind an existing view, and
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. setPrice is left to the concrete subclass, which marks the price dirty and schedules
 * a rebind.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Price;

public abstract class StoreEditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkView;

  /**
   * The subclass sets this field's text, not its hint, from the Price on every price rebind, which
   * replaces anything typed. Nothing writes edits back into the Price, so the entered value must
   * be read from the view.
   */
  @NonNull
  public final EditText resultNumEdit;

  /**
   * Handled like resultNumEdit, using the price's in-price value.
   */
  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView sizeView;

  /**
   * Assign this through setPrice; a direct write is not marked dirty and shows up only after some
   * other rebind.
   */
  @Bindable
  public Price mPrice;

  public StoreEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkView, EditText resultNumEdit, EditText priceEdit, TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkView = remarkView;
    this.resultNumEdit = resultNumEdit;
    this.priceEdit = priceEdit;
    this.sizeView = sizeView;
  }

  public abstract void setPrice(@Nullable Price price);

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  @NonNull
  public static StoreEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a list parent as root, the row gets the parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreEditItemBinding>inflateInternal(inflater, R.layout.store_edit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreEditItemBinding>inflateInternal(inflater, R.layout.store_edit_item, null, false, component);
  }

  public static StoreEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from store_edit_item.
    return (StoreEditItemBinding)bind(component, view, R.layout.store_edit_item);
  }
}
