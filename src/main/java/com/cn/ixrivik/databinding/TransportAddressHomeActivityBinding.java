/*
 * Exposes the views of the transport_address_home_activity layout as public final fields: an add
 * button, an address list, a pull-to-refresh container and the included toolbar binding. It also
 * exposes one bindable int position. The static inflate and bind methods create an instance from
 * that layout or attach one to an existing view. The abstract setPosition leaves it to a subclass
 * to decide how a new position reaches the views.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TransportAddressHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * Backing value for getPosition. It stays at the int default of 0 until a subclass setter writes
   * it.
   */
  @Bindable
  protected int mPosition;

  /**
   * The base class receives the binding component, the root and the count of observed fields. Each
   * view argument is then stored unchanged in the field of the same name.
   */
  protected TransportAddressHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      RecyclerView addressRecycler,
      SwipeRefreshLayout refreshLayout,
      NormalToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressRecycler = addressRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates to the four-argument overload, passing the default binding component taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates this one layout resource. When attachToParent is true, the new root is added to
    // root.
    return ViewDataBinding.<TransportAddressHomeActivityBinding>inflateInternal(inflater, R.layout.transport_address_home_activity, root, attachToParent, component);
  }

  @NonNull
  public static TransportAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<TransportAddressHomeActivityBinding>inflateInternal(inflater, R.layout.transport_address_home_activity, null, false, component);
  }

  public static TransportAddressHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportAddressHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the base-class result to
    // this type.
    return (TransportAddressHomeActivityBinding)bind(component, view, R.layout.transport_address_home_activity);
  }
}
