/*
 * Declares the typed handle for the sun_wh_item layout, whose only bindable value is a String; no
 * view fields are exposed. The inflate and bind overloads hand R.layout.sun_wh_item to
 * ViewDataBinding. SunWhItemBindingImpl supplies setText, which writes the value into the layout's
 * text view.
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

public abstract class SunWhItemBinding extends ViewDataBinding {
  /**
   * Holds the value the subclass's setText stores, null allowed; getText returns it unchanged.
   */
  @Bindable
  public String mText;

  /**
   * No views are passed up; the subclass keeps its root and text view as private fields.
   */
  public SunWhItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SunWhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SunWhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunWhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunWhItemBinding>inflateInternal(inflater, R.layout.sun_wh_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SunWhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SunWhItemBinding>inflateInternal(inflater, R.layout.sun_wh_item, null, false, component);
  }

  /**
   * Wraps an existing sun_wh_item view using the default component.
   */
  public static SunWhItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunWhItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunWhItemBinding)bind(component, view, R.layout.sun_wh_item);
  }
}
