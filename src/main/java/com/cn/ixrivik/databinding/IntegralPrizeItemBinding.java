/*
 * Declares the views of the integral_prize_item layout as public fields, together with the bound
 * Prize in mPrize. The subclass replaces mPrize through setPrize and copies it into the views.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.integral_prize_item.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that was already inflated from that layout.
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
import com.cn.ixrivik.ui.integral.bean.Prize;

/**
 * CLassName:IntegralPrizeItemBinding
 * Description:奖品item
 */
public abstract class IntegralPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView illustrateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  /**
   * Can be null. The subclass's executeBindings then passes null strings to the texts and images.
   */
  @Bindable
  public Prize mPrize;

  /**
   * Receives the views already cast by the subclass from its slot array. _localFieldCount goes to
   * the base class as the number of observable fields it tracks.
   */
  public IntegralPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView prizeImage, ImageView iconImage,
      TextView illustrateText, TextView nameText, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.prizeImage = prizeImage;
    this.iconImage = iconImage;
    this.illustrateText = illustrateText;
    this.nameText = nameText;
    this.numText = numText;
  }

  /**
   * Implementations store the prize, mark it dirty and request a rebind, so the views change on
   * the next binding pass.
   */
  public abstract void setPrize(@Nullable Prize prize);

  @Nullable
  public Prize getPrize() {
    return mPrize;
  }

  @NonNull
  public static IntegralPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<IntegralPrizeItemBinding>inflateInternal(inflater, R.layout.integral_prize_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralPrizeItemBinding>inflateInternal(inflater, R.layout.integral_prize_item, null, false, component);
  }

  public static IntegralPrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is integral_prize_item.
    return (IntegralPrizeItemBinding)bind(component, view, R.layout.integral_prize_item);
  }
}
