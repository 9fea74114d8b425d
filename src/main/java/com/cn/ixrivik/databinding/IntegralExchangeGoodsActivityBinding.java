/*
 * Holds typed references to the views of the integral_exchange_goods_activity layout: a button, a
 * card view, two image views, a progress bar, seven text views and a divider. It also holds two
 * bindable variables, an int and the GoodsExchangeActivity, whose abstract setters are left to a
 * concrete subclass. The constructor stores each view once into a final field. Each static inflate
 * or bind overload without a component fetches DataBindingUtil.getDefaultComponent(), and all of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.GoodsExchangeActivity;

public abstract class IntegralExchangeGoodsActivityBinding extends ViewDataBinding {
  /**
   * Read through getIntegral; changes go through the abstract setIntegral.
   */
  @Bindable
  public int mIntegral;

  /**
   * Null until setActivity is called.
   */
  @Bindable
  public GoodsExchangeActivity mActivity;

  @NonNull
  public final Button exchangeButton;

  @NonNull
  public final CardView goodsCard;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageFilterView goodsImageFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView exchangeCountText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The view
   * arguments are already-located views, passed in the order of the fields above.
   */
  public IntegralExchangeGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button exchangeButton, CardView goodsCard, ImageView goodsImage,
      ImageFilterView goodsImageFilter, ProgressBar progressBar, TextView nameText,
      TextView priceText, TextView integralText, TextView stockText, TextView descText,
      TextView exchangeCountText, TextView tipText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = exchangeButton;
    this.goodsCard = goodsCard;
    this.goodsImage = goodsImage;
    this.goodsImageFilter = goodsImageFilter;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.integralText = integralText;
    this.stockText = stockText;
    this.descText = descText;
    this.exchangeCountText = exchangeCountText;
    this.tipText = tipText;
    this.divider = divider;
  }

  public abstract void setIntegral(int integral);

  public int getIntegral() {
    return mIntegral;
  }

  public abstract void setActivity(@Nullable GoodsExchangeActivity activity);

  @Nullable
  public GoodsExchangeActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and the default component, by way of the two-argument overload.
   */
  @NonNull
  public static IntegralExchangeGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralExchangeGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated forms reach it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static IntegralExchangeGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralExchangeGoodsActivityBinding>inflateInternal(inflater, R.layout.integral_exchange_goods_activity, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static IntegralExchangeGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralExchangeGoodsActivityBinding>inflateInternal(inflater, R.layout.integral_exchange_goods_activity, null, false, component);
  }

  public static IntegralExchangeGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralExchangeGoodsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for an already inflated view of this
    // layout.
    return (IntegralExchangeGoodsActivityBinding) ViewDataBinding.bind(component, view, R.layout.integral_exchange_goods_activity);
  }
}
