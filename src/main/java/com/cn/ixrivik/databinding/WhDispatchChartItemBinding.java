/*
 * Holds typed references to the views of the wh_dispatch_chart_item layout plus one bindable
 * DispatchChart, giving callers a single handle for one chart row. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, which supplies the concrete
 * implementation for this layout. setDispatchChart is abstract so that implementation can record
 * the change and schedule a rebind that copies the chart's values into the text views.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;

public abstract class WhDispatchChartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBtnLayout;

  @NonNull
  public final TextView assessDayText;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final LinearLayout chartCountLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dispatchPriceText;

  @NonNull
  public final TextView duPriceText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LinearLayout subBtnLayout;

  /**
   * Last chart passed to setDispatchChart and read by the binding pass; assigning this public
   * field directly skips the dirty marking, so the views stay stale until something else triggers
   * a rebind.
   */
  @Bindable
  public DispatchChart mDispatchChart;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the base class tracks, which the implementation passes as zero.
   */
  public WhDispatchChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBtnLayout, TextView assessDayText, TextView dayCountText,
      LinearLayout chartCountLayout, TextView countText, TextView dispatchPriceText,
      TextView duPriceText, TextView profitText, TextView sizeText, LinearLayout subBtnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnLayout = addBtnLayout;
    this.assessDayText = assessDayText;
    this.dayCountText = dayCountText;
    this.chartCountLayout = chartCountLayout;
    this.countText = countText;
    this.dispatchPriceText = dispatchPriceText;
    this.duPriceText = duPriceText;
    this.profitText = profitText;
    this.sizeText = sizeText;
    this.subBtnLayout = subBtnLayout;
  }

  /**
   * Implementations store the chart and request a rebind; a null chart leaves every bound text
   * value null.
   */
  public abstract void setDispatchChart(@Nullable DispatchChart dispatchChart);

  @Nullable
  public DispatchChart getDispatchChart() {
    return mDispatchChart;
  }

  @NonNull
  public static WhDispatchChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and returns a root that is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WhDispatchChartItemBinding>inflateInternal(inflater, R.layout.wh_dispatch_chart_item, null, false, component);
  }

  @NonNull
  public static WhDispatchChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WhDispatchChartItemBinding>inflateInternal(inflater, R.layout.wh_dispatch_chart_item, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an already inflated wh_dispatch_chart_item layout; nothing is
   * inflated here.
   */
  public static WhDispatchChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhDispatchChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhDispatchChartItemBinding)bind(component, view, R.layout.wh_dispatch_chart_item);
  }
}
