/*
 * Declares the binding for one scan_alarm_item row. Final fields expose the image and six text
 * views, and a nullable DepositList property supplies the row data through an abstract setter.
 * Static inflate overloads build the row from the scan_alarm_item layout, optionally under a
 * parent such as a list, and bind attaches to a row that is already inflated. Every creation path
 * goes through ViewDataBinding with either a given component or DataBindingUtil's default.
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

public abstract class ScanAlarmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeText;

  /**
   * May be null. getDepositList returns the last value set, and the setter is abstract so the
   * subclass can flag the row as dirty.
   */
  @Bindable
  public DepositList depositList;

  /**
   * label and shoeImage are not filled from depositList; code that needs them sets them directly.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final TextView shoeNameText;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final TextView sizeText;

  /**
   * The parameter order differs from the field order, so subclasses must pass the views in exactly
   * this order.
   */
  public ScanAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeText, TextView quantityText, ImageView shoeImage, TextView shoeNameText,
      TextView shoeNumText, TextView label, TextView createTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeText = sizeText;
    this.quantityText = quantityText;
    this.shoeImage = shoeImage;
    this.shoeNameText = shoeNameText;
    this.shoeNumText = shoeNumText;
    this.label = label;
    this.createTimeText = createTimeText;
  }

  public abstract void setDepositList(@Nullable DepositList depositList);

  @Nullable
  public DepositList getDepositList() {
    return depositList;
  }

  @NonNull
  public static ScanAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScanAlarmItemBinding>inflateInternal(inflater, R.layout.scan_alarm_item, null, false, bindingComponent);
  }

  /**
   * Used when the row goes under a parent such as a RecyclerView, which expects attachToRoot to be
   * false so that it can add the view itself.
   */
  @NonNull
  public static ScanAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScanAlarmItemBinding>inflateInternal(inflater, R.layout.scan_alarm_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Forwards to the two-argument bind with the default component, which resolves the binding by
   * the scan_alarm_item layout id.
   */
  public static ScanAlarmItemBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAlarmItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ScanAlarmItemBinding)bind(bindingComponent, view, R.layout.scan_alarm_item);
  }
}
