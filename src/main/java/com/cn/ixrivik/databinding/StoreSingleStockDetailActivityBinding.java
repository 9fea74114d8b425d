/*
 * Defines the typed handle for the store_single_stock_detail_activity layout. It holds the views
 * as final fields and a hall and a quantity as @Bindable fields, with abstract setters and plain
 * getters. The toolbar field is a NormalToolbarBinding rather than a view, so the included layout
 * is reached through its own binding. The inflate and bind overloads resolve to this layout id,
 * using the default component when none is given.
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

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.views.StoreChartView;

public abstract class StoreSingleStockDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandText;

  /**
   * This is the binding of the included normal_toolbar layout. The implementation forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final StoreChartView chartView;

  @NonNull
  public final TextView shoeNameText;

  /**
   * It may be null; with no hall, the brand and number formats receive null.
   */
  @Bindable
  public Hall mHall;

  /**
   * The implementation passes this value to the toolbar's setTitleRes.
   */
  @Bindable
  public int mQuantity;

  /**
   * The views arrive already cast by the implementation, in this parameter order.
   */
  public StoreSingleStockDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandText, NormalToolbarBinding toolbar, TextView shoeNumText,
      ImageView picture, StoreChartView chartView, TextView shoeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.toolbar = toolbar;
    this.shoeNumText = shoeNumText;
    this.picture = picture;
    this.chartView = chartView;
    this.shoeNameText = shoeNameText;
  }

  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  public abstract void setQuantity(int quantity);

  public int getQuantity() {
    return mQuantity;
  }

  /**
   * This uses the default component and no parent.
   */
  @NonNull
  public static StoreSingleStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreSingleStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSingleStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next one are the only ones that call inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_single_stock_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreSingleStockDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_single_stock_detail_activity, null, false, component);
  }

  /**
   * It wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static StoreSingleStockDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSingleStockDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (StoreSingleStockDetailActivityBinding)bind(component, view, R.layout.store_single_stock_detail_activity);
  }
}
