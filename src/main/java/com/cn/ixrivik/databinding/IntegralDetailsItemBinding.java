/*
 * Holds the two named text views of the integral_details_item layout and one bindable variable, an
 * Integral bean, whose setter is implemented by IntegralDetailsItemBindingImpl below. The static
 * inflate and bind overloads supply the default component when none is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.cn.ixrivik.ui.integral.bean.Integral;

public abstract class IntegralDetailsItemBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then writes null text into the bound views.
   */
  @Bindable
  public Integral mIntegral;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * createTimeText and titleText come from slots 2 and 1 of the subclass's bindings array.
   */
  public IntegralDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.titleText = titleText;
  }

  public abstract void setIntegral(@Nullable Integral integral);

  @Nullable
  public Integral getIntegral() {
    return mIntegral;
  }

  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDetailsItemBinding>inflateInternal(inflater, R.layout.integral_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<IntegralDetailsItemBinding>inflateInternal(inflater, R.layout.integral_details_item, null, false, component);
  }

  public static IntegralDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for an already inflated view of this
    // layout.
    return (IntegralDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.integral_details_item);
  }
}
