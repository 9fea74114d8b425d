/*
 * Declares the binding type for the vip_check_dialog layout. It exposes a banner container, a
 * title text, an image, a dot layout and two recycler views as public fields, and holds a bindable
 * VipCheckDialogActivity. The static inflate and bind factories return the matching binding. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;

public abstract class VipCheckDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final RecyclerView setMealRecycler;

  /**
   * Set through setActivity in the implementation; getActivity only returns it.
   */
  @Bindable
  public VipCheckDialogActivity mActivity;

  /**
   * The constructor only stores the views it is given; the implementation decides which layout
   * view goes into each field.
   */
  public VipCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerView, TextView titleView, ImageView imageView, LinearLayout dotLayout,
      RecyclerView bannerRecycler, RecyclerView setMealRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.dotLayout = dotLayout;
    this.bannerRecycler = bannerRecycler;
    this.setMealRecycler = setMealRecycler;
  }

  public abstract void setActivity(@Nullable VipCheckDialogActivity activity);

  @Nullable
  public VipCheckDialogActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static VipCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_check_dialog into the given parent, attaching it only
    // when attachToRoot is true.
    return ViewDataBinding.<VipCheckDialogBinding>inflateInternal(inflater, R.layout.vip_check_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<VipCheckDialogBinding>inflateInternal(inflater, R.layout.vip_check_dialog, null, false, component);
  }

  public static VipCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated vip_check_dialog layout.
    return (VipCheckDialogBinding)bind(component, view, R.layout.vip_check_dialog);
  }
}
