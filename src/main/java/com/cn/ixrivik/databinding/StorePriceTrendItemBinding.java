/*
 * Gives typed access to one row of the price-trend list: two views from the store_price_trend_item
 * layout and a bindable PriceTrend whose values the row displays. The concrete subclass implements
 * setPriceTrend, which stores the value and schedules a refresh. inflate and bind return that
 * subclass, either for a newly inflated row or for a view already inflated from this layout.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;

public abstract class StorePriceTrendItemBinding extends ViewDataBinding {
  @NonNull
  public final View breakLine;

  @NonNull
  public final RelativeLayout linePrice;

  /**
   * Read by getPriceTrend; assign it through setPriceTrend so the row is marked for redraw.
   */
  @Bindable
  public PriceTrend mPriceTrend;

  public StorePriceTrendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakLine, RelativeLayout linePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakLine = breakLine;
    this.linePrice = linePrice;
  }

  public abstract void setPriceTrend(@Nullable PriceTrend priceTrend);

  @Nullable
  public PriceTrend getPriceTrend() {
    return mPriceTrend;
  }

  @NonNull
  public static StorePriceTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePriceTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the row root gets no layout parameters from a parent.
    return ViewDataBinding.<StorePriceTrendItemBinding>inflateInternal(inflater, R.layout.store_price_trend_item, null, false, component);
  }

  @NonNull
  public static StorePriceTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePriceTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorePriceTrendItemBinding>inflateInternal(inflater, R.layout.store_price_trend_item, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from store_price_trend_item; the cast requires
   * that layout.
   */
  public static StorePriceTrendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePriceTrendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorePriceTrendItemBinding)bind(component, view, R.layout.store_price_trend_item);
  }
}
