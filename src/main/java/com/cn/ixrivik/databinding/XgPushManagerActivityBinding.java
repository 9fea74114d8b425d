/*
 * Declares the abstract binding for the xg_push_manager_activity layout, exposing an included
 * toolbar binding, the push RecyclerView and a bindable int position whose setter a subclass
 * supplies. All static inflate and bind overloads resolve to R.layout.xg_push_manager_activity
 * through ViewDataBinding, the shorter forms using the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class XgPushManagerActivityBinding extends ViewDataBinding {
  /**
   * The subclass passes this value to the toolbar's setTitleRes.
   */
  @Bindable
  public int position;

  /**
   * Binding of the included normal_toolbar layout rather than a plain view, so it keeps its own
   * variables and pending bindings.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final RecyclerView pushRecycler;

  public XgPushManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarBinding toolbar, RecyclerView pushRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pushRecycler = pushRecycler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static XgPushManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XgPushManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XgPushManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.xg_push_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XgPushManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xg_push_manager_activity, null, false, component);
  }

  public static XgPushManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XgPushManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the xg_push_manager_activity layout.
    return (XgPushManagerActivityBinding)bind(component, view, R.layout.xg_push_manager_activity);
  }
}
