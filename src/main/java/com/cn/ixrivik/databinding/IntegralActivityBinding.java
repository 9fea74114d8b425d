/*
 * Holds typed references to the views of the integral_activity layout, plus two bindable
 * variables: an int and the IntegralActivity. IntegralActivityBindingImpl below implements the
 * abstract setters for those variables. Callers get an instance through the static inflate or bind
 * overloads. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.integral_activity.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.IntegralActivity;
import com.cn.ixrivik.ui.integral.widget.IntegralPrizeView;
import com.cn.ixrivik.ui.integral.widget.IntegralSignView;
import com.cn.ixrivik.ui.integral.widget.IntegralTaskView;

public abstract class IntegralActivityBinding extends ViewDataBinding {
  @Bindable
  public int mIntegral;

  /**
   * Stays null until setActivity is called; the click handlers in the subclass check for null
   * before using it.
   */
  @Bindable
  public IntegralActivity mActivity;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout inviteCodeLayout;

  @NonNull
  public final LinearLayout inviteNumLayout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteIntegral;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView inviteTitleText;

  @NonNull
  public final TextView ruleTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IntegralPrizeView prizeView;

  @NonNull
  public final IntegralSignView signView;

  @NonNull
  public final IntegralTaskView taskView;

  /**
   * The view arguments arrive already located by the subclass from its bindings array.
   * _localFieldCount tells the base class how many observable fields are tracked, which is zero
   * for this layout's subclass.
   */
  public IntegralActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, LinearLayout integralLayout, LinearLayout inviteCodeLayout,
      LinearLayout inviteNumLayout, TextView tvInviteCode, TextView tvInviteIntegral,
      TextView tvInviteNum, TextView inviteTitleText, TextView ruleTitleText,
      TextView titleText, IntegralPrizeView prizeView, IntegralSignView signView,
      IntegralTaskView taskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.integralLayout = integralLayout;
    this.inviteCodeLayout = inviteCodeLayout;
    this.inviteNumLayout = inviteNumLayout;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteIntegral = tvInviteIntegral;
    this.tvInviteNum = tvInviteNum;
    this.inviteTitleText = inviteTitleText;
    this.ruleTitleText = ruleTitleText;
    this.titleText = titleText;
    this.prizeView = prizeView;
    this.signView = signView;
    this.taskView = taskView;
  }

  public abstract void setIntegral(int integral);

  public int getIntegral() {
    return mIntegral;
  }

  public abstract void setActivity(@Nullable IntegralActivity activity);

  @Nullable
  public IntegralActivity getActivity() {
    return mActivity;
  }

  /**
   * Shortest entry point: no parent, not attached, default component; it delegates to the
   * two-argument overload below.
   */
  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; every other inflate path ends here or in the
   * overload below, and both call inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityBinding>inflateInternal(inflater, R.layout.integral_activity, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false, so the returned
   * root view has no parent.
   */
  @Deprecated
  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralActivityBinding>inflateInternal(inflater, R.layout.integral_activity, null, false, component);
  }

  public static IntegralActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view already inflated from integral_activity by casting what
    // ViewDataBinding.bind returns for that layout id.
    return (IntegralActivityBinding) ViewDataBinding.bind(component, view, R.layout.integral_activity);
  }
}
