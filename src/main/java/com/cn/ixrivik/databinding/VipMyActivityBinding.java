/*
 * Declares the binding type for the vip_my_activity layout. It exposes the discount image, text
 * and container, a title text, a pay button, a policy text and a plan recycler as public fields.
 * It also holds two bindable values, a MyVipActivity and an int level. The static inflate and bind
 * factories return the matching binding, and the overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.vippage.MyVipActivity;

public abstract class VipMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final TextView discountLevelText;

  @NonNull
  public final RelativeLayout discountLiner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final RecyclerView setMealRecycler;

  /**
   * Set through setActivity; getActivity only returns it.
   */
  @Bindable
  public MyVipActivity mActivity;

  /**
   * The int starts at 0 until setLevel is called; the implementation passes it to the included
   * toolbar's setTitleRes.
   */
  @Bindable
  public int mLevel;

  /**
   * The constructor only stores the views it is given; the implementation decides which layout
   * view goes into each field.
   */
  public VipMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discountImg, TextView discountLevelText, RelativeLayout discountLiner, TextView titleView,
      Button payButton, TextView policyText, RecyclerView setMealRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountImg = discountImg;
    this.discountLevelText = discountLevelText;
    this.discountLiner = discountLiner;
    this.titleView = titleView;
    this.payButton = payButton;
    this.policyText = policyText;
    this.setMealRecycler = setMealRecycler;
  }

  public abstract void setActivity(@Nullable MyVipActivity activity);

  @Nullable
  public MyVipActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations record the new level and schedule a pass that applies it.
   */
  public abstract void setLevel(int level);

  public int getLevel() {
    return mLevel;
  }

  @NonNull
  public static VipMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_my_activity into the given parent, attaching it only
    // when attachToRoot is true.
    return ViewDataBinding.<VipMyActivityBinding>inflateInternal(inflater, R.layout.vip_my_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<VipMyActivityBinding>inflateInternal(inflater, R.layout.vip_my_activity, null, false, component);
  }

  public static VipMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated vip_my_activity layout.
    return (VipMyActivityBinding)bind(component, view, R.layout.vip_my_activity);
  }
}
