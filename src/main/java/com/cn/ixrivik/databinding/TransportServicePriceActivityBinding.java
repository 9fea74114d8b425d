/*
 * Declares the typed binding for the transport_service_price_activity layout: three header
 * TextViews, a RecyclerView for the content rows, and a bindable int position. The included
 * toolbar is not exposed here; the subclass keeps it privately. Each static inflate and bind
 * variant resolves to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class TransportServicePriceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessType;

  /**
   * Nothing in this binding's executeBindings touches the list, so its adapter and contents are
   * set from outside.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView peopleType;

  @NonNull
  public final TextView priceType;

  /**
   * The subclass uses it as the toolbar's title resource; set it through setPosition so the change
   * is flagged and rebound.
   */
  @Bindable
  public int mPosition;

  public TransportServicePriceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessType, RecyclerView contentRecycler,
      TextView peopleType, TextView priceType) {
    // _localFieldCount is 0 from the subclass, since no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessType = businessType;
    this.contentRecycler = contentRecycler;
    this.peopleType = peopleType;
    this.priceType = priceType;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportServicePriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  public static TransportServicePriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportServicePriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportServicePriceActivityBinding>inflateInternal(inflater, R.layout.transport_service_price_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransportServicePriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportServicePriceActivityBinding>inflateInternal(inflater, R.layout.transport_service_price_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view is expected to come from
   * transport_service_price_activity.
   */
  public static TransportServicePriceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportServicePriceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransportServicePriceActivityBinding)bind(component, view, R.layout.transport_service_price_activity);
  }
}
