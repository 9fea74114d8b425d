/*
 * Declares the binding API for a screen with a header, tabs, a pager, a swipe-refresh container,
 * an empty-state layout and several icons. It also holds a nested NormalToolbarBinding for the
 * included toolbar and four bindable variables: a refresh flag, a MyPageIntentData, an
 * OrderStatistic and an int mode. The constructor stores each view reference once, and the inflate
 * and bind overloads resolve to the mypage_in_out_order_activity layout. The getters return the
 * stored fields, while the setters are left abstract for a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.OrderStatistic;
import com.google.android.material.tabs.TabLayout;

public abstract class MypageInOutOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * This is a binding of the included toolbar rather than a plain view, so it has its own
   * variables and pending bindings.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final LinearLayout allOrdersLayout;

  @NonNull
  public final LinearLayout inOrdersLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout outOrdersLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView inIcon;

  @NonNull
  public final LinearLayout inLayout;

  @NonNull
  public final ImageView outIcon;

  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final LinearLayout statLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nullable wrapper, so readers must handle null as well as true and false.
   */
  @Bindable
  public Boolean mRefreshing;

  @Bindable
  public MyPageIntentData mIntentData;

  @Bindable
  public OrderStatistic mStatistic;

  /**
   * Primitive int, so it reads 0 until setMode is called.
   */
  @Bindable
  public int mMode;

  /**
   * Takes every view reference in the order the fields are declared; each field is final, so it
   * cannot be replaced after construction.
   */
  public MypageInOutOrderActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, LinearLayout headerLayout, NormalToolbarBinding toolbar,
      LinearLayout allOrdersLayout, LinearLayout inOrdersLayout, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout, LinearLayout outOrdersLayout, LinearLayout emptyLayout, TextView titleText,
      ImageView inIcon, LinearLayout inLayout, ImageView outIcon, LinearLayout outLayout,
      ImageView statIcon, LinearLayout statLayout, ImageView filterIcon, ViewPager2 viewPager) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.allOrdersLayout = allOrdersLayout;
    this.inOrdersLayout = inOrdersLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.outOrdersLayout = outOrdersLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.inIcon = inIcon;
    this.inLayout = inLayout;
    this.outIcon = outIcon;
    this.outLayout = outLayout;
    this.statIcon = statIcon;
    this.statLayout = statLayout;
    this.filterIcon = filterIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MypageInOutOrderActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the other short overloads do the same before
    // delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageInOutOrderActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageInOutOrderActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With a root and attachToRoot false, the root only supplies layout params; with true, the
    // view is also added to it.
    return ViewDataBinding.<MypageInOutOrderActivityBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MypageInOutOrderActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<MypageInOutOrderActivityBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_activity, null, false, component);
  }

  public static MypageInOutOrderActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageInOutOrderActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast matches only for a view inflated from mypage_in_out_order_activity.
    return (MypageInOutOrderActivityBinding)bind(component, view, R.layout.mypage_in_out_order_activity);
  }

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  /**
   * Abstract, like the other setters: whether a new value refreshes the views depends on the
   * concrete subclass.
   */
  public abstract void setRefreshing(@Nullable final Boolean refreshing);

  @Nullable
  public MyPageIntentData getIntentData() {
    return mIntentData;
  }

  public abstract void setIntentData(@Nullable final MyPageIntentData intentData);

  @Nullable
  public OrderStatistic getStatistic() {
    return mStatistic;
  }

  public abstract void setStatistic(@Nullable final OrderStatistic statistic);

  public int getMode() {
    return mMode;
  }

  public abstract void setMode(final int mode);
}
