/*
 * Declares the views and the bindable SingleStore variable for the store_detail_content_item
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with the layout id. setStore is left abstract, and the concrete subclass uses it to record
 * the change and schedule a rebind.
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
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

public abstract class StoreDetailContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView sumResultNumView;

  @NonNull
  public final TextView sumPriceInView;

  @NonNull
  public final TextView inPriceView;

  @NonNull
  public final TextView sizeView;

  /**
   * Assign this through setStore, not directly. setStore also raises the dirty bit, and a direct
   * write leaves the five views showing the old values until something else triggers a rebind.
   */
  @Bindable
  public SingleStore mStore;

  public StoreDetailContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profitView, TextView sumResultNumView, TextView sumPriceInView, TextView inPriceView,
      TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profitView = profitView;
    this.sumResultNumView = sumResultNumView;
    this.sumPriceInView = sumPriceInView;
    this.inPriceView = inPriceView;
    this.sizeView = sizeView;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies property id 40 and requests a rebind.
   * A null store clears all five texts on the next pass.
   */
  public abstract void setStore(@Nullable SingleStore store);

  @Nullable
  public SingleStore getStore() {
    return mStore;
  }

  @NonNull
  public static StoreDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it. A null root with false gives a detached row, which is what list
    // adapters usually need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailContentItemBinding>inflateInternal(inflater, R.layout.store_detail_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDetailContentItemBinding>inflateInternal(inflater, R.layout.store_detail_content_item, null, false, component);
  }

  public static StoreDetailContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root was inflated from store_detail_content_item,
    // because bind resolves the binding class from the layout id.
    return (StoreDetailContentItemBinding)bind(component, view, R.layout.store_detail_content_item);
  }
}
