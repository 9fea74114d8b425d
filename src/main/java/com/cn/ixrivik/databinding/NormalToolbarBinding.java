/*
 * Declares the typed holder for the normal_toolbar layout. It exposes the app bar, toolbar, title
 * text and right-side button and image, plus one bindable int, mTitleRes, that holds a string
 * resource for the title. Subclasses must implement setTitleRes so a new value reaches the view;
 * getTitleRes only reads the field. The inflate and bind overloads without a component argument
 * forward to their deprecated twins with DataBindingUtil's default component, and those twins pass
 * the normal_toolbar layout id to ViewDataBinding.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NormalToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a string resource id, where 0 means none has been set and the subclass then leaves the
   * title alone. Writing this public field directly skips the dirty-flag update that setTitleRes
   * does, so the view is not refreshed.
   */
  @Bindable
  public int mTitleRes;

  public NormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView rightButton, ImageView rightImage, TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rightButton = rightButton;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the id, mark it dirty and schedule a rebind.
   */
  public abstract void setTitleRes(int titleRes);

  public int getTitleRes() {
    return mTitleRes;
  }

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<NormalToolbarBinding>inflateInternal(inflater, R.layout.normal_toolbar, null, false, component);
  }

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NormalToolbarBinding>inflateInternal(inflater, R.layout.normal_toolbar, root, attachToRoot, component);
  }

  public static NormalToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (NormalToolbarBinding)ViewDataBinding.bind(component, view, R.layout.normal_toolbar);
  }
}
