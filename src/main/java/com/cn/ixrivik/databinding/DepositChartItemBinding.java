/*
 * Declares the binding for the deposit_chart_item layout. It holds public references to the
 * editable result-number field and the size label, plus the bindable Price that a subclass renders
 * through setPrice. Every static inflate and bind method passes the layout id to ViewDataBinding,
 * using the default binding component unless one is given.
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

public abstract class DepositChartItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText resultNumText;

  @NonNull
  public final TextView sizeText;

  /**
   * Read by getPrice. Writing it through setPrice, rather than directly, also flags it for
   * rebinding.
   */
  @Bindable
  public Price mPrice;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  public DepositChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText resultNumText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultNumText = resultNumText;
    this.sizeText = sizeText;
  }

  public abstract void setPrice(@Nullable Price price);

  @Nullable
  public Price getPrice() {
    return mPrice;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DepositChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the result's root is added to root only when attachToRoot
   * is true.
   */
  @Deprecated
  @NonNull
  public static DepositChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepositChartItemBinding>inflateInternal(inflater, R.layout.deposit_chart_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DepositChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepositChartItemBinding>inflateInternal(inflater, R.layout.deposit_chart_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast in the overload below assumes the view
   * came from deposit_chart_item.
   */
  public static DepositChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DepositChartItemBinding)bind(component, view, R.layout.deposit_chart_item);
  }
}
