/*
 * Holds typed references to the views of layout bill_list_activity, which shows an all-bill panel,
 * a per-month panel with year and month labels, income and spending totals, and a refreshable
 * list. The layout also carries two bindable variables: state and the owning BillListActivity. The
 * static inflate and bind factories create an instance for that layout, either by inflating it or
 * by attaching to an existing view. The concrete subclass stores the variables and pushes them
 * into the views.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cn.ixrivik.ui.bill.BillListActivity;

public abstract class BillListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clyAllBill;

  @NonNull
  public final ConstraintLayout clyMonthBill;

  /**
   * The included toolbar layout is exposed as its own NormalToolbarBinding, not as a plain View,
   * so its variables are set through that binding.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout llyMonth;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAllBill;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvAllIncomeTitle;

  @NonNull
  public final TextView tvAllIncomeUnit;

  @NonNull
  public final TextView tvAllSpending;

  @NonNull
  public final TextView tvAllSpendingTitle;

  @NonNull
  public final TextView tvAllSpendingUnit;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvSpending;

  @NonNull
  public final TextView tvSpendingTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearUnit;

  @NonNull
  public final View viewDivider;

  /**
   * The getters only read back what the subclass's setters stored. Until a setter runs they return
   * 0 and null.
   */
  @Bindable
  protected int mState;

  @Bindable
  protected BillListActivity mActivity;

  /**
   * The subclass passes the views found in the inflated layout in exactly this parameter order.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected BillListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clyAllBill,
      ConstraintLayout clyMonthBill,
      NormalToolbarBinding toolbar,
      ConstraintLayout llyMonth,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvData,
      TextView tvAllBill,
      TextView tvAllIncome,
      TextView tvAllIncomeTitle,
      TextView tvAllIncomeUnit,
      TextView tvAllSpending,
      TextView tvAllSpendingTitle,
      TextView tvAllSpendingUnit,
      TextView tvIncome,
      TextView tvIncomeTitle,
      TextView tvMonth,
      TextView tvMonthUnit,
      TextView tvSpending,
      TextView tvSpendingTitle,
      TextView tvYear,
      TextView tvYearUnit,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clyAllBill = clyAllBill;
    this.clyMonthBill = clyMonthBill;
    this.toolbar = toolbar;
    this.llyMonth = llyMonth;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvAllBill = tvAllBill;
    this.tvAllIncome = tvAllIncome;
    this.tvAllIncomeTitle = tvAllIncomeTitle;
    this.tvAllIncomeUnit = tvAllIncomeUnit;
    this.tvAllSpending = tvAllSpending;
    this.tvAllSpendingTitle = tvAllSpendingTitle;
    this.tvAllSpendingUnit = tvAllSpendingUnit;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvMonth = tvMonth;
    this.tvMonthUnit = tvMonthUnit;
    this.tvSpending = tvSpending;
    this.tvSpendingTitle = tvSpendingTitle;
    this.tvYear = tvYear;
    this.tvYearUnit = tvYearUnit;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementing subclass must store the value in mState and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setActivity(@Nullable BillListActivity activity);

  @Nullable
  public BillListActivity getActivity() {
    return mActivity;
  }

  /**
   * This overload uses the app's default binding component. When attachToParent is true, the
   * inflated root is added to root.
   */
  @NonNull
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bill_list_activity and returns its binding. This is the one place the
    // layout id is tied to this class for inflation.
    return ViewDataBinding.<BillListActivityBinding>inflateInternal(inflater, R.layout.bill_list_activity, root, attachToParent, component);
  }

  /**
   * This overload inflates with no parent, so the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BillListActivityBinding>inflateInternal(inflater, R.layout.bill_list_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated bill_list_activity layout. This wraps it
   * without inflating anything new.
   */
  public static BillListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillListActivityBinding)bind(component, view, R.layout.bill_list_activity);
  }
}
