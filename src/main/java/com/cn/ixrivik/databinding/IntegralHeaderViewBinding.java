/*
 * Declares the views of the integral_header_view layout as public fields, together with the
 * bindable mSignView and factory methods that return a binding. The implementing subclass stores
 * mSignView through setView and uses it for its click handlers. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.integral_header_view. The bind overloads wrap a
 * view that was inflated elsewhere. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.integral.widget.IntegralSignView;

/**
 * CLassName:IntegralHeaderViewBinding
 * Description:积分页面头部View
 */
public abstract class IntegralHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView myCoinText;

  @NonNull
  public final TextView signText;

  /**
   * Can be null. The subclass's click handlers read it when a view is tapped, not when bindings
   * run.
   */
  @Bindable
  public IntegralSignView mSignView;

  /**
   * Receives the views already cast by the subclass from its mapped slot array. _localFieldCount
   * is passed to the base class as the number of observable fields it tracks.
   */
  public IntegralHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSign, ConstraintLayout signLayout, ImageFilterView ivAvatar,
      ImageView detailsImage, ImageView starImage, RecyclerView rvSign, TextView tvCoin,
      TextView detailsText, TextView myCoinText, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.signLayout = signLayout;
    this.ivAvatar = ivAvatar;
    this.detailsImage = detailsImage;
    this.starImage = starImage;
    this.rvSign = rvSign;
    this.tvCoin = tvCoin;
    this.detailsText = detailsText;
    this.myCoinText = myCoinText;
    this.signText = signText;
  }

  /**
   * Implementations store the sign view, mark it dirty and request a rebind. setVariable routes
   * its variable id here.
   */
  public abstract void setView(@Nullable IntegralSignView signView);

  @Nullable
  public IntegralSignView getSignView() {
    return mSignView;
  }

  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The binding for the layout is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralHeaderViewBinding>inflateInternal(inflater, R.layout.integral_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralHeaderViewBinding>inflateInternal(inflater, R.layout.integral_header_view, null, false, component);
  }

  /**
   * The cast assumes the view's layout is integral_header_view.
   */
  public static IntegralHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralHeaderViewBinding)bind(component, view, R.layout.integral_header_view);
  }
}
