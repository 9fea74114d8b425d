/*
 * Declares the binding type for the login_tx_verify_code_dialog_fragment layout: a single WebView
 * field plus static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component to the ones that take it. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same route for a view that is already
 * inflated. Callers get a filled webView field from the returned binding instead of looking the
 * view up by id.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

/**
 * Provides easy access to all the Views in its layout hierarchy.
 */
public abstract class LoginTxVerifyCodeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding and keeps the
   * WebView that the subclass pulled out of its mapped views.
   */
  public LoginTxVerifyCodeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Inflates under root, adding the result to root only when attachToRoot is true, with the
   * default component.
   */
  @NonNull
  public static LoginTxVerifyCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the three-argument inflate routes to; the explicit type argument to
   * inflateInternal fixes the returned binding type.
   */
  @Deprecated
  @NonNull
  public static LoginTxVerifyCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTxVerifyCodeDialogFragmentBinding>inflateInternal(inflater, R.layout.login_tx_verify_code_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static LoginTxVerifyCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTxVerifyCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginTxVerifyCodeDialogFragmentBinding>inflateInternal(inflater, R.layout.login_tx_verify_code_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LoginTxVerifyCodeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTxVerifyCodeDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginTxVerifyCodeDialogFragmentBinding)bind(component, view, R.layout.login_tx_verify_code_dialog_fragment);
  }
}
