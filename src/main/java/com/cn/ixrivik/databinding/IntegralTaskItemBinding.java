/*
 * Declares the views of the integral_task_item layout as public fields, together with the bound
 * IntegralTask in mTask. Subclasses replace mTask through setTask. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.integral_task_item. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated
 * from that layout.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.bean.IntegralTask;

/**
 * CLassName:IntegralTaskItemBinding
 * Description:任务item
 */
public abstract class IntegralTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Can be null. It changes only through setTask in a subclass, and getTask returns it as is.
   */
  @Bindable
  public IntegralTask mTask;

  /**
   * Receives views that a subclass has already located and cast. _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  public IntegralTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView iconImage, ImageView badgeImage, TextView titleText,
      TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Implementations store the task. Any view updates depend on how they schedule binding.
   */
  public abstract void setTask(@Nullable IntegralTask task);

  @Nullable
  public IntegralTask getTask() {
    return mTask;
  }

  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<IntegralTaskItemBinding>inflateInternal(inflater, R.layout.integral_task_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralTaskItemBinding>inflateInternal(inflater, R.layout.integral_task_item, null, false, component);
  }

  public static IntegralTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is integral_task_item.
    return (IntegralTaskItemBinding)bind(component, view, R.layout.integral_task_item);
  }
}
