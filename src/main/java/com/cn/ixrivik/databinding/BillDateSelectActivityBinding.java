/*
 * Exposes the views of bill_date_select_activity (four TextViews, two WheelViews and a
 * LinearLayout) plus a bindable reference to a BillDateSelectActivity. The subclass stores that
 * activity through setActivity and sends clicks on cancelText and confirmText to it; getActivity
 * returns whatever was last stored, possibly null. Static methods inflate or bind the layout, each
 * shorthand passing DataBindingUtil's default component to the component-taking form, which casts
 * the base class's result to this type.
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
import com.cn.ixrivik.ui.bill.BillDateSelectActivity;
import com.contrarywind.view.WheelView;

public abstract class BillDateSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView etDate;

  /**
   * The subclass reads this field at click time, so a null value makes those clicks do nothing.
   */
  @Bindable
  public BillDateSelectActivity mActivity;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wvYear;

  /**
   * The parameters run etDate, wheelLayout, cancelText and onward, not in field order; the
   * subclass passes its mapped views in exactly this sequence.
   */
  public BillDateSelectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDate, LinearLayout wheelLayout, TextView cancelText,
      TextView confirmText, TextView titleText, WheelView wvMonth, WheelView wvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.etDate = etDate;
    this.wvMonth = wvMonth;
    this.wheelLayout = wheelLayout;
    this.titleText = titleText;
    this.wvYear = wvYear;
  }

  /**
   * The stored value is read only when a click arrives; no view depends on it.
   */
  public abstract void setActivity(@Nullable BillDateSelectActivity activity);

  @Nullable
  public BillDateSelectActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static BillDateSelectActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillDateSelectActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDateSelectActivityBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return (BillDateSelectActivityBinding)inflateInternal(inflater, R.layout.bill_date_select_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillDateSelectActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must place the returned root view itself.
    return (BillDateSelectActivityBinding)inflateInternal(inflater, R.layout.bill_date_select_activity, null, false, component);
  }

  public static BillDateSelectActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDateSelectActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bill_date_select_activity, the layout id handed to the base class.
    return (BillDateSelectActivityBinding)bind(component, view, R.layout.bill_date_select_activity);
  }
}
