/*
 * Holds the view references and the VipData variable for the vip_page_item layout, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in inflateInternal with R.layout.vip_page_item, and each bind overload
 * ends in the base bind with the same layout id. setVipData is abstract: the subclass stores the
 * item and schedules the rebind that writes it into the views.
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

public abstract class VipPageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorBg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView vipImage;

  /**
   * Only the subclass setter writes this field. getVipData returns the last value set, which can
   * be ahead of what the views show until the rebind runs.
   */
  @Bindable
  public VipData mVipData;

  public VipPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorBg, LinearLayout rootLayout, ImageView vipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBg = colorBg;
    this.rootLayout = rootLayout;
    this.vipImage = vipImage;
  }

  public abstract void setVipData(@Nullable VipData vipData);

  @Nullable
  public VipData getVipData() {
    return mVipData;
  }

  @NonNull
  public static VipPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters, if it is given at all.
   */
  @NonNull
  @Deprecated
  public static VipPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipPageItemBinding>inflateInternal(inflater, R.layout.vip_page_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipPageItemBinding>inflateInternal(inflater, R.layout.vip_page_item, null, false, component);
  }

  public static VipPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a vip_page_item layout.
    return (VipPageItemBinding)bind(component, view, R.layout.vip_page_item);
  }
}
