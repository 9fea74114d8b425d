/*
 * Gives typed access to the views of one wh_dispatch_share_item row and to the DispatchChart that
 * row shows. The subclass receives the views, implements setChart and copies the chart's values
 * into the text views on each binding pass. The static inflate and bind overloads create or attach
 * the binding, using the default component unless the caller passes one.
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

public abstract class WhDispatchShareItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final TextView assessDayText;

  @NonNull
  public final TextView assessTimeText;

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
  public final LinearLayout subBtn;

  /**
   * Chart shown by this row, and null until setChart is called; with a null chart the bound texts
   * are set to null.
   */
  @Bindable
  public DispatchChart mChart;

  /**
   * Positional list: the subclass must pass the views in exactly this order, since swapping two
   * views of the same type compiles but wires them to the wrong fields.
   */
  public WhDispatchShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBtn, TextView assessDayText, TextView assessTimeText,
      LinearLayout chartCountLayout, TextView countText, TextView dispatchPriceText,
      TextView duPriceText, TextView profitText, TextView sizeText, LinearLayout subBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.assessDayText = assessDayText;
    this.assessTimeText = assessTimeText;
    this.chartCountLayout = chartCountLayout;
    this.countText = countText;
    this.dispatchPriceText = dispatchPriceText;
    this.duPriceText = duPriceText;
    this.profitText = profitText;
    this.sizeText = sizeText;
    this.subBtn = subBtn;
  }

  /**
   * Implementations store the chart and schedule a rebind rather than updating the views at once.
   */
  public abstract void setChart(@Nullable DispatchChart chart);

  @Nullable
  public DispatchChart getChart() {
    return mChart;
  }

  @NonNull
  public static WhDispatchShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhDispatchShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with this layout id.
    return ViewDataBinding.<WhDispatchShareItemBinding>inflateInternal(inflater, R.layout.wh_dispatch_share_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhDispatchShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent, so the caller must add it itself.
    return ViewDataBinding.<WhDispatchShareItemBinding>inflateInternal(inflater, R.layout.wh_dispatch_share_item, null, false, component);
  }

  public static WhDispatchShareItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated wh_dispatch_share_item layout, for example an
    // existing row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhDispatchShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhDispatchShareItemBinding)bind(component, view, R.layout.wh_dispatch_share_item);
  }
}
