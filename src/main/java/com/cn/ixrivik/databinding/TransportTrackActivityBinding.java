/*
 * Declares the typed binding for the transport_track_activity layout. It exposes the included
 * toolbar binding, a LinearLayout, a RelativeLayout and a RecyclerView for track entries, plus two
 * bindable values: a nullable order number String and an int position. The subclass supplies both
 * setters and renders them. The static inflate and bind variants route to ViewDataBinding with
 * this layout id, using DataBindingUtil's default component when none is passed.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class TransportTrackActivityBinding extends ViewDataBinding {
  /**
   * Included toolbar binding; the subclass sets its title from position.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * No binding logic touches this list, so its adapter is attached from outside.
   */
  @NonNull
  public final RecyclerView trackRecycler;

  /**
   * May be null; the subclass formats it into the order label, so write it through setOrderNumber
   * to flag that label for rebuilding.
   */
  @Bindable
  public String mOrderNumber;

  /**
   * Used by the subclass as the toolbar title resource; set through setPosition so only the title
   * is recomputed.
   */
  @Bindable
  public int mPosition;

  public TransportTrackActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalToolbarBinding toolbar, LinearLayout linearLayout,
      RelativeLayout relativeLayout, RecyclerView trackRecycler) {
    // _localFieldCount is 1 from the subclass, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.trackRecycler = trackRecycler;
  }

  public abstract void setOrderNumber(@Nullable String orderNumber);

  @Nullable
  public String getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportTrackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is not added to it.
   */
  @NonNull
  public static TransportTrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportTrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportTrackActivityBinding>inflateInternal(inflater, R.layout.transport_track_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransportTrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportTrackActivityBinding>inflateInternal(inflater, R.layout.transport_track_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to come from transport_track_activity.
   */
  public static TransportTrackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportTrackActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransportTrackActivityBinding)bind(component, view, R.layout.transport_track_activity);
  }
}
