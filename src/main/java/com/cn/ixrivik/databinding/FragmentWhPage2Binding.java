/*
 * Declares the binding for fragment_wh_page_2. It combines ten public view fields with five
 * bindable values (storeSubtitle, storeCount, storeTitle, tabIndex and loading) that the concrete
 * subclass stores and forwards. Callers push state through the abstract setters and read it back
 * through getters that return the stored fields directly, without triggering any rebind. The
 * static inflate and bind methods tie the binding to that layout id through ViewDataBinding and
 * return the subclass the data binding library chooses for it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWhPage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addGoodsButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView menuPlusCircleButton;

  @NonNull
  public final LinearLayout optionSearch;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final ImageView storeSoftImage;

  /**
   * The subclass fills this from slot 0, the root of the inflated layout, so it is the outermost
   * view and not a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setStoreSubtitle runs, and the getter returns null until then.
   */
  @Bindable
  public String mStoreSubtitle;

  /**
   * Holds whatever object was last passed in, or null; the subclass forwards it to the header and
   * does not read it here.
   */
  @Bindable
  public StoreCount mStoreCount;

  @Bindable
  public String mStoreTitle;

  /**
   * A primitive int, so it reads 0 before setTabIndex is first called.
   */
  @Bindable
  public int mTabIndex;

  /**
   * A boxed Boolean has three states: null before any set, true and false. Code that reads it must
   * handle null before unboxing.
   */
  @Bindable
  public Boolean mLoading;

  /**
   * Parameter order must match the subclass's call. The ImageViews addGoodsButton,
   * menuPlusCircleButton and storeSoftImage share a type, so swapping them compiles but binds the
   * wrong view.
   */
  public FragmentWhPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addGoodsButton, AppBarLayout appBar, ImageView menuPlusCircleButton,
      LinearLayout optionSearch, TextView searchEdit, ImageView storeSoftImage,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoodsButton = addGoodsButton;
    this.appBar = appBar;
    this.menuPlusCircleButton = menuPlusCircleButton;
    this.optionSearch = optionSearch;
    this.searchEdit = searchEdit;
    this.storeSoftImage = storeSoftImage;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Each abstract setter's implementation stores the value, marks its own dirty bit, notifies
   * observers and schedules a rebind.
   */
  public abstract void setStoreSubtitle(@Nullable String storeSubtitle);

  @Nullable
  public String getStoreSubtitle() {
    return mStoreSubtitle;
  }

  public abstract void setStoreCount(@Nullable StoreCount storeCount);

  @Nullable
  public StoreCount getStoreCount() {
    return mStoreCount;
  }

  public abstract void setStoreTitle(@Nullable String storeTitle);

  @Nullable
  public String getStoreTitle() {
    return mStoreTitle;
  }

  public abstract void setTabIndex(int tabIndex);

  public int getTabIndex() {
    return mTabIndex;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentWhPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentWhPage2Binding>inflateInternal(inflater, R.layout.fragment_wh_page_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with unresolved root layout
    // params.
    return ViewDataBinding.<FragmentWhPage2Binding>inflateInternal(inflater, R.layout.fragment_wh_page_2, null, false, component);
  }

  public static FragmentWhPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhPage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from fragment_wh_page_2.
    return (FragmentWhPage2Binding)bind(component, view, R.layout.fragment_wh_page_2);
  }
}
