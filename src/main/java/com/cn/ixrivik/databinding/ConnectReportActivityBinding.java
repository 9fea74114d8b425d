/*
 * Declares the binding for the connect_report_activity layout: five CheckBox fields for the report
 * types and three bindable variables, checked, reportType and viewModel. A concrete subclass
 * supplies the setters. The static inflate and bind methods build an instance from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take a component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

/**
 * Subclasses must implement the three abstract setters; the getters only return the stored fields.
 */
public abstract class ConnectReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox type1Box;

  @NonNull
  public final CheckBox type2Box;

  @NonNull
  public final CheckBox type3Box;

  @NonNull
  public final CheckBox type4Box;

  @NonNull
  public final CheckBox type5Box;

  /**
   * A boxed Boolean, so it can be null; getChecked returns it unchanged.
   */
  @Bindable
  public Boolean checked;

  /**
   * A primitive int, so it reads 0 until a setter assigns it.
   */
  @Bindable
  public int reportType;

  @Bindable
  public MyPageViewModel viewModel;

  /**
   * Stores the five views handed over by the subclass after it maps the layout; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public ConnectReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox type1Box, CheckBox type2Box, CheckBox type3Box, CheckBox type4Box, CheckBox type5Box) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type1Box = type1Box;
    this.type2Box = type2Box;
    this.type3Box = type3Box;
    this.type4Box = type4Box;
    this.type5Box = type5Box;
  }

  /**
   * Left to the subclass, which decides whether a change marks dirty bits and schedules a rebind.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return this.checked;
  }

  public abstract void setReportType(int reportType);

  public int getReportType() {
    return this.reportType;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static ConnectReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates connect_report_activity through inflateInternal; attachToRoot decides whether the new
   * views are added to root.
   */
  @NonNull
  @Deprecated
  public static ConnectReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ConnectReportActivityBinding>inflateInternal(inflater, com.cn.ixrivik.R.layout.connect_report_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must place the returned root view itself.
    return androidx.databinding.ViewDataBinding.<ConnectReportActivityBinding>inflateInternal(inflater, com.cn.ixrivik.R.layout.connect_report_activity, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  public static ConnectReportActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectReportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup can check the view was built from
    // connect_report_activity.
    return (ConnectReportActivityBinding)bind(component, view, com.cn.ixrivik.R.layout.connect_report_activity);
  }
}
