/*
 * Declares the binding for one scan_alarm_link_item row. Final fields expose the shoe image and
 * three text views for quantity, shoe number and size, and a nullable DepositList property carries
 * the row data through an abstract setter. Static inflate overloads create the row from the
 * scan_alarm_link_item layout, with or without a parent, and bind attaches to an existing row
 * view. All of these go through ViewDataBinding with a given or default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.scan.bean.DepositList;

public abstract class ScanAlarmLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView shoeNumText;

  /**
   * May be null. getDepositList returns whatever was last stored, and storing goes through the
   * abstract setter so implementations can mark the row for rebinding.
   */
  @Bindable
  public DepositList depositList;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final TextView sizeText;

  /**
   * Views arrive in the order quantity, shoe number, image, size, which differs from the field
   * order.
   */
  public ScanAlarmLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quantityText, TextView shoeNumText, ImageView shoeImage, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityText = quantityText;
    this.shoeNumText = shoeNumText;
    this.shoeImage = shoeImage;
    this.sizeText = sizeText;
  }

  /**
   * Implementations decide how the row reacts; this type only declares the contract.
   */
  public abstract void setDepositList(@Nullable DepositList depositList);

  @Nullable
  public DepositList getDepositList() {
    return depositList;
  }

  @NonNull
  public static ScanAlarmLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScanAlarmLinkItemBinding>inflateInternal(inflater, R.layout.scan_alarm_link_item, null, false, bindingComponent);
  }

  /**
   * For list rows, pass the parent with attachToRoot false so the parent can add the view itself.
   */
  @NonNull
  public static ScanAlarmLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScanAlarmLinkItemBinding>inflateInternal(inflater, R.layout.scan_alarm_link_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component and resolves the binding by the scan_alarm_link_item layout id.
   */
  public static ScanAlarmLinkItemBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAlarmLinkItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScanAlarmLinkItemBinding)bind(bindingComponent, view, R.layout.scan_alarm_link_item);
  }
}
