/*
 * Holds typed references to the thirteen views of the fragment_hall_page layout, among them an app
 * bar with a toolbar, an image, title and subtitle texts, a search icon, three tab labels with
 * their container and a TabLayout, a ViewPager2 pager and a SwipeRefreshLayout. It declares no
 * bindable variables, so it only locates views, and callers attach behaviour to the exposed
 * fields. Instances come from the static inflate overloads, which build the view tree, or from
 * bind, which wraps an existing one; both reach ViewDataBinding with this layout's id.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * It is kept abstract so that a subclass supplies the ViewDataBinding binding methods.
 */
public abstract class FragmentHallPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thirdTabText;

  /**
   * This is an AppCompat Toolbar view, not an included binding as in the other fragment bindings
   * here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The thirteen views arrive in a fixed positional order that differs from the field order; five
   * are TextViews and two are ImageViews, so a misplaced argument still compiles and binds the
   * wrong view.
   */
  public FragmentHallPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, AppBarLayout appBar, LinearLayout tabContainer, TextView titleText,
      TextView subtitleText, ImageView searchIcon, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout, TextView firstTabText, Toolbar toolbar, TextView secondTabText,
      ViewPager2 pager, TextView thirdTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.appBar = appBar;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchIcon = searchIcon;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.firstTabText = firstTabText;
    this.toolbar = toolbar;
    this.secondTabText = secondTabText;
    this.pager = pager;
    this.thirdTabText = thirdTabText;
  }

  @NonNull
  public static FragmentHallPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the overload it calls, inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHallPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When root is given and attachToParent is false, root only informs inflation and the caller
    // still adds the view.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // This overload and the next are where every inflate path ends, fixing the layout to
    // fragment_hall_page.
    return ViewDataBinding.<FragmentHallPageBinding>inflateInternal(inflater, R.layout.fragment_hall_page, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHallPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached and without a parent, so the root has to be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentHallPageBinding>inflateInternal(inflater, R.layout.fragment_hall_page, null, false, bindingComponent);
  }

  public static FragmentHallPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHallPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for an existing view of this layout and casts the library's result back
    // to this type.
    return (FragmentHallPageBinding)bind(bindingComponent, view, R.layout.fragment_hall_page);
  }
}
