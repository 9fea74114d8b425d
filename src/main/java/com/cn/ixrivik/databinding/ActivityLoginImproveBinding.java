/*
 * Gives typed access to the activity_login_improve layout: a ViewDataBinding holding its single
 * FrameLayout, plus static methods that inflate the layout or bind a view already inflated from
 * it. Each shorthand method passes DataBindingUtil's default component to the matching
 * component-taking form, which casts what the base class's inflateInternal or bind returns to this
 * type.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ActivityLoginImproveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The frame layout arrives already found by the concrete subclass; this constructor only stores
   * it after the base setup.
   */
  public ActivityLoginImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityLoginImproveBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginImproveBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginImproveBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id passed here resolves to a subclass of this type.
    return (ActivityLoginImproveBinding)inflateInternal(inflater, R.layout.activity_login_improve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginImproveBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (ActivityLoginImproveBinding)inflateInternal(inflater, R.layout.activity_login_improve, null, false, component);
  }

  public static ActivityLoginImproveBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginImproveBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the given view must come from.
    return (ActivityLoginImproveBinding)bind(component, view, R.layout.activity_login_improve);
  }
}
