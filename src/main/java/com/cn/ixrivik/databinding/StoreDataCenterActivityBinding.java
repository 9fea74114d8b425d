/*
 * Declares the typed view holder for the store data center screen. It keeps final references to
 * the chart views, the profit period labels, the stock list and the store selector views. It also
 * holds three bindable values: a StoreCount, a header string and a toolbar title int. Their
 * setters are abstract, so a concrete subclass must implement them and schedule rebinding. All the
 * static inflate and bind factories resolve to the store_data_center_activity layout. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * deprecated ones let the caller supply it.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class StoreDataCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final PieChart brandChart;

  @NonNull
  public final TextView brandChartText;

  @NonNull
  public final BarChart inOutComparisonChart;

  @NonNull
  public final TextView inOutComparisonText;

  @NonNull
  public final LinearLayout outLine;

  @NonNull
  public final LineChart profitChart;

  @NonNull
  public final TextView profitChartText;

  @NonNull
  public final TextView profitDay;

  @NonNull
  public final TextView profitMouth;

  @NonNull
  public final TextView profitYear;

  @NonNull
  public final TextView stockListText;

  @NonNull
  public final RecyclerView stockRecycler;

  @NonNull
  public final RelativeLayout storeLine;

  @NonNull
  public final ImageView storePop;

  /**
   * Read back through getStoreCount. Always write it through setStoreCount, because the subclass
   * setter marks it dirty and requests a rebind; assigning the field directly would leave the
   * views showing old values.
   */
  @Bindable
  public StoreCount mStoreCount;

  @Bindable
  public String mHeaderText;

  /**
   * Held as an int, not text. The subclass hands it unchanged to the included toolbar's
   * setTitleRes.
   */
  @Bindable
  public int mToolbarTitle;

  /**
   * Only stores the views the caller has already located. The parameter order must match the
   * caller's casts exactly, since many arguments share the TextView type and a swap would still
   * compile.
   */
  public StoreDataCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart brandChart, TextView brandChartText, BarChart inOutComparisonChart,
      TextView inOutComparisonText, LinearLayout outLine, LineChart profitChart,
      TextView profitChartText, TextView profitDay, TextView profitMouth, TextView profitYear,
      TextView stockListText, RecyclerView stockRecycler, RelativeLayout storeLine,
      ImageView storePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandChart = brandChart;
    this.brandChartText = brandChartText;
    this.inOutComparisonChart = inOutComparisonChart;
    this.inOutComparisonText = inOutComparisonText;
    this.outLine = outLine;
    this.profitChart = profitChart;
    this.profitChartText = profitChartText;
    this.profitDay = profitDay;
    this.profitMouth = profitMouth;
    this.profitYear = profitYear;
    this.stockListText = stockListText;
    this.stockRecycler = stockRecycler;
    this.storeLine = storeLine;
    this.storePop = storePop;
  }

  public abstract void setStoreCount(@Nullable StoreCount storeCount);

  @Nullable
  public StoreCount getStoreCount() {
    return mStoreCount;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setToolbarTitle(int toolbarTitle);

  public int getToolbarTitle() {
    return mToolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static StoreDataCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDataCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDataCenterActivityBinding>inflateInternal(inflater, R.layout.store_data_center_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static StoreDataCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDataCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDataCenterActivityBinding>inflateInternal(inflater, R.layout.store_data_center_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from store_data_center_activity instead of inflating a
   * new one. The view is expected to come from that layout.
   */
  public static StoreDataCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDataCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreDataCenterActivityBinding)bind(component, view, R.layout.store_data_center_activity);
  }
}
