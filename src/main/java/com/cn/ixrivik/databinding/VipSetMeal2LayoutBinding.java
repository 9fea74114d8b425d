/*
 * Holds six view references and the OrderInfo variable for the vip_set_meal_2_layout layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload reaches inflateInternal with R.layout.vip_set_meal_2_layout, and both bind
 * overloads reach the base bind with that id. setOrderInfo is abstract: the subclass stores the
 * order and schedules a rebind that fills priceText, mouthText, buyNameText and oldPriceText.
 * mouthFlag and mouthLiner are exposed only for callers.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;

public abstract class VipSetMeal2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView mouthFlag;

  @NonNull
  public final RelativeLayout mouthLiner;

  @NonNull
  public final TextView mouthText;

  @NonNull
  public final TextView buyNameText;

  @NonNull
  public final TextView oldPriceText;

  /**
   * getOrderInfo returns this field as last set through the subclass setter, which can be ahead of
   * what the views show until the rebind runs.
   */
  @Bindable
  public OrderInfo mOrderInfo;

  public VipSetMeal2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView mouthFlag, RelativeLayout mouthLiner, TextView mouthText,
      TextView buyNameText, TextView oldPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.mouthFlag = mouthFlag;
    this.mouthLiner = mouthLiner;
    this.mouthText = mouthText;
    this.buyNameText = buyNameText;
    this.oldPriceText = oldPriceText;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static VipSetMeal2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipSetMeal2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipSetMeal2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<VipSetMeal2LayoutBinding>inflateInternal(inflater, R.layout.vip_set_meal_2_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipSetMeal2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipSetMeal2LayoutBinding>inflateInternal(inflater, R.layout.vip_set_meal_2_layout, null, false, component);
  }

  public static VipSetMeal2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipSetMeal2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a vip_set_meal_2_layout layout.
    return (VipSetMeal2LayoutBinding)bind(component, view, R.layout.vip_set_meal_2_layout);
  }
}
