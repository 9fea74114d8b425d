/*
 * Declares the typed view fields and the bound DatingPost for the package_paied_item layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component. A subclass implements
 * setDatingPost and turns the post into text.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

public abstract class PackagePaiedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView orderNumCheckView;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView orderTitleView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView weightView;

  /**
   * Holds the post last passed to setDatingPost; getDatingPost returns it, and the subclass reads
   * it when it rebinds. It is null until a post is set.
   */
  @Bindable
  public DatingPost mDatingPost;

  /**
   * Takes views already located in the inflated tree; the local field count tells the base class
   * how many observable fields the subclass watches.
   */
  public PackagePaiedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView orderNumCheckView, TextView lineView, TextView orderTitleView,
      TextView moneyView, TextView remarkView, ConstraintLayout rootLayout, TextView stateView,
      TextView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.orderNumCheckView = orderNumCheckView;
    this.lineView = lineView;
    this.orderTitleView = orderTitleView;
    this.moneyView = moneyView;
    this.remarkView = remarkView;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
    this.weightView = weightView;
  }

  /**
   * Implementations store the post and arrange a rebind; null is accepted.
   */
  public abstract void setDatingPost(@Nullable DatingPost datingPost);

  @Nullable
  public DatingPost getDatingPost() {
    return mDatingPost;
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static PackagePaiedItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PackagePaiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PackagePaiedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_paied_item, null, false, bindingComponent);
  }

  /**
   * Pass the list or container as root with attachToRoot false to get its layout params without
   * adding the row; true adds the row to root at once.
   */
  @NonNull
  public static PackagePaiedItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PackagePaiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PackagePaiedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_paied_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from package_paied_item; the view must come from that layout for
   * the cast to hold.
   */
  public static PackagePaiedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static PackagePaiedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view.
    return (PackagePaiedItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.package_paied_item);
  }
}
