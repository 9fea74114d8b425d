/*
 * Declares the binding type for the vip_banner_item layout. It exposes the color background, root
 * and image views as public fields, holds a bindable VipData, and offers static factories that
 * either inflate the layout or attach to an existing view. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.vippage.bean.VipData;

public abstract class VipBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorBg;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView vipImage;

  /**
   * Holds the last value passed to setVipData; getVipData only returns it.
   */
  @Bindable
  public VipData mVipData;

  /**
   * The view arguments must be the layout's matching views; the constructor only stores them.
   */
  public VipBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorBg, LinearLayout root, ImageView vipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBg = colorBg;
    this.root = root;
    this.vipImage = vipImage;
  }

  public abstract void setVipData(@Nullable VipData vipData);

  @Nullable
  public VipData getVipData() {
    return mVipData;
  }

  @NonNull
  public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBannerItemBinding>inflateInternal(inflater, R.layout.vip_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<VipBannerItemBinding>inflateInternal(inflater, R.layout.vip_banner_item, null, false, component);
  }

  public static VipBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated vip_banner_item layout.
    return (VipBannerItemBinding)bind(component, view, R.layout.vip_banner_item);
  }
}
