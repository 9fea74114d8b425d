/*
 * Declares the eight text view fields and the bound DatingPost for the package_undelivered_item
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter overloads supply DataBindingUtil's default component. A subclass
 * implements setDatingPost and fills the views.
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
import com.cn.ixrivik.ui.transport.bean.DatingPost;

public abstract class PackageUndeliveredItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  /**
   * Last post handed to setDatingPost and returned as is by getDatingPost; null until one is set.
   */
  @Bindable
  public DatingPost mDatingPost;

  /**
   * Receives the eight views in a fixed order; a subclass must pass them in this order so each
   * field gets the intended view.
   */
  public PackageUndeliveredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  /**
   * Subclasses store the post and arrange for the views to be refreshed; null is accepted.
   */
  public abstract void setDatingPost(@Nullable DatingPost datingPost);

  @Nullable
  public DatingPost getDatingPost() {
    return mDatingPost;
  }

  /**
   * No parent is used, so the inflated view is detached and gets no parent layout params.
   */
  @NonNull
  public static PackageUndeliveredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  @NonNull
  public static PackageUndeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PackageUndeliveredItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_undelivered_item, null, false, bindingComponent);
  }

  /**
   * Give the container as root with attachToRoot false to get its layout params without adding the
   * view; true adds the view to root immediately.
   */
  @NonNull
  public static PackageUndeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  @NonNull
  public static PackageUndeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PackageUndeliveredItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_undelivered_item, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from package_undelivered_item; the default component is filled in.
   */
  public static PackageUndeliveredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static PackageUndeliveredItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (PackageUndeliveredItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.package_undelivered_item);
  }
}
