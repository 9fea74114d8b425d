/*
 * Declares the binding API for a screen with a toolbar, a tab layout, a tab line, a break line and
 * a view pager. It holds final references to those views, a nested NormalToolbarBinding for the
 * included toolbar, and one bindable int, mCurrentTab. The constructor stores each reference once,
 * and the inflate and bind overloads resolve to the mypage_connect_record_activity layout.
 * setCurrentTab is left abstract; MypageConnectRecordActivityBindingImpl passes the value to the
 * toolbar as its title resource.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MypageConnectRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final View breakLine;

  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the value later given to toolbar.setTitleRes; it reads 0 until setCurrentTab runs.
   */
  @Bindable
  public int mCurrentTab;

  public MypageConnectRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View breakLine, NormalToolbarBinding toolbar, TabLayout tabLayout,
      LinearLayout tabLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakLine = breakLine;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MypageConnectRecordActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a component argument, DataBindingUtil's default component is used; the other short
    // overloads do the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageConnectRecordActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageConnectRecordActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<MypageConnectRecordActivityBinding>inflateInternal(inflater, R.layout.mypage_connect_record_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MypageConnectRecordActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<MypageConnectRecordActivityBinding>inflateInternal(inflater, R.layout.mypage_connect_record_activity, null, false, component);
  }

  public static MypageConnectRecordActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageConnectRecordActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast matches only for a view inflated from mypage_connect_record_activity.
    return (MypageConnectRecordActivityBinding)bind(component, view, R.layout.mypage_connect_record_activity);
  }

  public int getCurrentTab() {
    return mCurrentTab;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so a new value reaches the
   * toolbar title.
   */
  public abstract void setCurrentTab(final int currentTab);
}
