/*
 * Declares the typed view handles and the bindable Price for the single_transport_size_item
 * layout, along with static factories that inflate or bind that layout. Every factory ends in
 * inflateInternal or bind with the same layout id. Subclasses supply setPrice and the logic that
 * refreshes the views.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.Price;

public abstract class SingleTransportSizeItemBinding extends ViewDataBinding {
  /**
   * Last Price given to setPrice; null until one is set.
   */
  @Bindable
  public Price mPrice;

  @NonNull
  public final EditText resultEdit;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView transportIcon;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields it tracks.
   */
  public SingleTransportSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText resultEdit, TextView sizeText, ImageView transportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultEdit = resultEdit;
    this.sizeText = sizeText;
    this.transportIcon = transportIcon;
  }

  public abstract void setPrice(@Nullable Price price);

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  @NonNull
  public static SingleTransportSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTransportSizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTransportSizeItemBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SingleTransportSizeItemBinding) inflateInternal(inflater, R.layout.single_transport_size_item, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingleTransportSizeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SingleTransportSizeItemBinding) inflateInternal(inflater, R.layout.single_transport_size_item, null,
        false, bindingComponent);
  }

  /**
   * bind uses the single_transport_size_item layout id to choose the binding, so the view must
   * come from that layout.
   */
  public static SingleTransportSizeItemBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTransportSizeItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SingleTransportSizeItemBinding) bind(bindingComponent, view, R.layout.single_transport_size_item);
  }
}
