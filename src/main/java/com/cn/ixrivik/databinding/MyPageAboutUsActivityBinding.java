/*
 * Base binding for the about-us activity layout. It exposes the content and policy TextViews and
 * two bindable inputs: a title string resource id and a version string. The subclass fills both
 * view fields from its mapped slots. Its setters mark the binding dirty, so the version text and
 * toolbar title refresh on the next rebind. Static inflate and bind overloads supply the layout id
 * and fall back to DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

/**
 * Provides easy access to all the Views in its layout hierarchy.
 */
public abstract class MyPageAboutUsActivityBinding extends ViewDataBinding {
  /**
   * Found through its id; no expression in this binding writes to it.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView policyText;

  /**
   * A resource id, not text. It is 0 until setTitleResId runs, and the subclass passes it to the
   * included toolbar binding.
   */
  @Bindable
  public int mTitleResId;

  /**
   * The subclass formats it into the app_version string; null until set.
   */
  @Bindable
  public String mVersion;

  /**
   * Receives the two id-mapped TextViews after the subclass has taken them from its bindings
   * array.
   */
  public MyPageAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.policyText = policyText;
  }

  public int getTitleResId() {
    return mTitleResId;
  }

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind as it stores the value.
   */
  public abstract void setTitleResId(int titleResId);

  public abstract void setVersion(@Nullable String version);

  /**
   * Inflates with the default component; attachToRoot decides whether the page is added to root.
   */
  @NonNull
  public static MyPageAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageAboutUsActivityBinding>inflateInternal(inflater, R.layout.my_page_about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyPageAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageAboutUsActivityBinding>inflateInternal(inflater, R.layout.my_page_about_us_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_page_about_us_activity instead of inflating a new one.
   */
  public static MyPageAboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageAboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageAboutUsActivityBinding)bind(component, view, R.layout.my_page_about_us_activity);
  }
}
