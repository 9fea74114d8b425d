/*
 * Declares the typed handle for the store_transport_activity layout. Public final fields expose
 * its views and the nested toolbar binding, and two bindable values, a Hall and a title resource
 * id, feed the layout's expressions. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id, so callers receive a concrete
 * subclass such as StoreTransportActivityBindingImpl. That subclass implements the abstract
 * setters and pushes the values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;

public abstract class StoreTransportActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addStock;

  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout emptyLine;

  @NonNull
  public final ImageView imageView14;

  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass forwards the
   * title resource id to it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView shoeNum;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final TextView shoeName;

  /**
   * Value last stored by the subclass's setHall; getHall returns it, and the subclass reads it
   * when filling the brand, count and name text.
   */
  @Bindable
  public Hall mHall;

  @Bindable
  public int mTitleRes;

  /**
   * The view arguments arrive already resolved by the subclass from its bindings array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public StoreTransportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addStock, TextView brand, LinearLayout emptyLine, ImageView imageView14,
      NormalToolbarBinding toolbar, TextView shoeNum, ImageView pic, RelativeLayout relativeLayout4,
      RecyclerView storeRecycler, TextView shoeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStock = addStock;
    this.brand = brand;
    this.emptyLine = emptyLine;
    this.imageView14 = imageView14;
    this.toolbar = toolbar;
    this.shoeNum = shoeNum;
    this.pic = pic;
    this.relativeLayout4 = relativeLayout4;
    this.storeRecycler = storeRecycler;
    this.shoeName = shoeName;
  }

  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  public abstract void setTitleRes(int titleRes);

  public int getTitleRes() {
    return mTitleRes;
  }

  /**
   * Uses the default binding component and, through the next overload, no parent, so the returned
   * root view is not attached anywhere.
   */
  @NonNull
  public static StoreTransportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreTransportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static StoreTransportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreTransportActivityBinding>inflateInternal(inflater, R.layout.store_transport_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreTransportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreTransportActivityBinding>inflateInternal(inflater, R.layout.store_transport_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast below
   * relies on the view coming from store_transport_activity.
   */
  public static StoreTransportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreTransportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreTransportActivityBinding)bind(component, view, R.layout.store_transport_activity);
  }
}
