/*
 * Exposes the views of the fragment_vip_page layout as public final fields and offers static
 * factories that inflate that layout or wrap a tree already inflated from it. There are no
 * bindable variables, so the binding is only a set of direct view references that callers use for
 * listeners, adapters and text. Both inflate paths go through ViewDataBinding.inflateInternal with
 * the fragment_vip_page layout id, and bind resolves the binding for an existing view by that same
 * id. The concrete subclass supplies every view through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentVipPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ImageView friend1Image;

  @NonNull
  public final ImageView friend2Image;

  @NonNull
  public final ImageView friend3Image;

  @NonNull
  public final TextView getVipButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipExclusiveLogo;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final RecyclerView vipSetMealRecycler;

  @NonNull
  public final TextView vipTimeText;

  /**
   * The subclass must pass views in exactly this order. Neighbouring parameters share types, with
   * seven ImageViews, four TextViews and two RecyclerViews, so a swap still compiles but wires the
   * wrong view into a field.
   */
  public FragmentVipPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView detailImage, ImageView friend1Image, ImageView friend2Image,
      ImageView friend3Image, TextView getVipButton, ImageView headImage, ImageView rightImage,
      TextView shareButton, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView userName, ImageView vipExclusiveLogo, RecyclerView vipRecycler,
      RecyclerView vipSetMealRecycler, TextView vipTimeText) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0
    // because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.detailImage = detailImage;
    this.friend1Image = friend1Image;
    this.friend2Image = friend2Image;
    this.friend3Image = friend3Image;
    this.getVipButton = getVipButton;
    this.headImage = headImage;
    this.rightImage = rightImage;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userName = userName;
    this.vipExclusiveLogo = vipExclusiveLogo;
    this.vipRecycler = vipRecycler;
    this.vipSetMealRecycler = vipSetMealRecycler;
    this.vipTimeText = vipTimeText;
  }

  @NonNull
  public static FragmentVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentVipPageBinding>inflateInternal(inflater, R.layout.fragment_vip_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentVipPageBinding>inflateInternal(inflater, R.layout.fragment_vip_page, null, false, component);
  }

  public static FragmentVipPageBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example by a fragment's own inflater, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view has to come from fragment_vip_page for
    // the cast to hold.
    return (FragmentVipPageBinding)bind(component, view, R.layout.fragment_vip_page);
  }
}
