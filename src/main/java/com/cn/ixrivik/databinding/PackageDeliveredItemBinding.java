/*
 * Declares the typed holder for the package_delivered_item layout. It exposes eleven text views, a
 * linear layout, a relative layout and an image view as final fields, plus one bindable
 * DatingPost, mDatingPost. A subclass supplies setDatingPost to store a post and update the views;
 * getDatingPost returns the stored value, which may be null. Each inflate or bind overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component,
 * and those twins pass the package_delivered_item layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

public abstract class PackageDeliveredItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Writing this field directly bypasses setDatingPost, the method a subclass implements to react
   * to a new post.
   */
  @Bindable
  public DatingPost mDatingPost;

  /**
   * Parameters are assigned to fields one for one, so a subclass must pass views in this exact
   * order; many of them share the TextView type, so a swap still compiles.
   */
  public PackageDeliveredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      LinearLayout layout, RelativeLayout relativeLayout, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, ImageView imageView,
      TextView textView10, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.layout = layout;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.imageView = imageView;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  public abstract void setDatingPost(@Nullable DatingPost datingPost);

  @Nullable
  public DatingPost getDatingPost() {
    return mDatingPost;
  }

  @NonNull
  public static PackageDeliveredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root and adds it itself.
    return ViewDataBinding.<PackageDeliveredItemBinding>inflateInternal(inflater, R.layout.package_delivered_item, null, false, component);
  }

  @NonNull
  public static PackageDeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDeliveredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view to it.
    return ViewDataBinding.<PackageDeliveredItemBinding>inflateInternal(inflater, R.layout.package_delivered_item, root, attachToRoot, component);
  }

  public static PackageDeliveredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageDeliveredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from package_delivered_item.
    return (PackageDeliveredItemBinding)ViewDataBinding.bind(component, view, R.layout.package_delivered_item);
  }
}
