/*
 * Exposes the views of the transport_address_home_item layout as public final fields: three text
 * views for the address details, a check box, and layouts holding the check and option controls
 * with their delete and edit texts. It also holds one bindable Address. The static inflate and
 * bind methods create an instance or attach one to an existing view. The abstract setAddress
 * leaves it to a subclass to decide how the Address fills the views.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cn.ixrivik.ui.transport.bean.Address;

public abstract class TransportAddressHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLine;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout optionLine;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Backing value for getAddress. It is null until a subclass setter stores an Address.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Stores each view argument unchanged in the field of the same name. Arguments of the same type
   * can be swapped without a compile error, so the caller's order must match the layout.
   */
  protected TransportAddressHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,
      CheckBox checkBox,
      LinearLayout checkLine,
      TextView deleteText,
      TextView editText,
      LinearLayout optionLine,
      TextView userNameText,
      TextView userPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.checkBox = checkBox;
    this.checkLine = checkLine;
    this.deleteText = deleteText;
    this.editText = editText;
    this.optionLine = optionLine;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
  }

  /**
   * Accepts null, so implementations must handle a missing Address.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static TransportAddressHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflates this layout resource. attachToParent decides whether the root is added to root.
    return ViewDataBinding.<TransportAddressHomeItemBinding>inflateInternal(inflater, R.layout.transport_address_home_item, root, attachToParent, component);
  }

  @NonNull
  public static TransportAddressHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<TransportAddressHomeItemBinding>inflateInternal(inflater, R.layout.transport_address_home_item, null, false, component);
  }

  public static TransportAddressHomeItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportAddressHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout to this type.
    return (TransportAddressHomeItemBinding)bind(component, view, R.layout.transport_address_home_item);
  }
}
