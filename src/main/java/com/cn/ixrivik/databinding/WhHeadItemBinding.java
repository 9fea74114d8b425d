/*
 * Gives typed access to the three views of the wh_head_item layout, a progress bar and two text
 * views. It also holds five bindable values: two strings, a StoreCount, an Integer tab index and a
 * Boolean loading flag. Subclasses implement the setters, and the getters return the protected
 * fields. The static inflate and bind methods create an instance from the layout or from a view
 * already inflated from it.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;

public abstract class WhHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView storeSubtitleText;

  @NonNull
  public final TextView storeTitleText;

  /**
   * All five values are nullable and stay null until their setter is called.
   */
  @Bindable
  protected String mStoreSubtitle;

  @Bindable
  protected StoreCount mStoreCount;

  @Bindable
  protected String mStoreTitle;

  @Bindable
  protected Integer mTabIndex;

  @Bindable
  protected Boolean mLoading;

  /**
   * The three views are stored as given, so a subclass must pass them in this order.
   */
  protected WhHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingView,
      TextView storeSubtitleText,
      TextView storeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.storeSubtitleText = storeSubtitleText;
    this.storeTitleText = storeTitleText;
  }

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

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  /**
   * Loading is a boxed Boolean, so null is a legal value distinct from false.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static WhHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.wh_head_item. root is the parent, and attachToParent decides whether the
    // new view is added to it.
    return ViewDataBinding.<WhHeadItemBinding>inflateInternal(inflater, R.layout.wh_head_item, root, attachToParent, component);
  }

  @NonNull
  public static WhHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<WhHeadItemBinding>inflateInternal(inflater, R.layout.wh_head_item, null, false, component);
  }

  public static WhHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from wh_head_item.
    return (WhHeadItemBinding)bind(component, view, R.layout.wh_head_item);
  }
}
