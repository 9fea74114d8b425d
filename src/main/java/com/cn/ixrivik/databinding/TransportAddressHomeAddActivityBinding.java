/*
 * Exposes the views of the transport_address_home_add_activity layout as public final fields:
 * several edit fields and text views, a row layout, a switch, a list and the included toolbar
 * binding. It also exposes one bindable int position. The static inflate overloads create an
 * instance from that layout, and bind attaches one to a view already inflated from it. The
 * abstract setPosition leaves it to a subclass to decide how the position is applied.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransportAddressHomeAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText copyEdit;

  @NonNull
  public final EditText desEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final LinearLayout selectAddressLine;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final RecyclerView usuallyRecycler;

  @NonNull
  public final SwitchCompat usuallySwitch;

  @NonNull
  public final TextView usuallyText;

  /**
   * Read by getPosition. It keeps the int default of 0 until a subclass setter stores a value.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each argument is stored unchanged under the same name, so the caller's argument order decides
   * which view ends up in which field. Swapping two arguments of the same type, such as two
   * EditTexts, still compiles but attaches each name to the wrong view.
   */
  protected TransportAddressHomeAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      TextView addressText,
      EditText copyEdit,
      EditText desEdit,
      EditText nameEdit,
      TextView resetText,
      LinearLayout selectAddressLine,
      EditText telEdit,
      NormalToolbarBinding toolbar,
      RecyclerView usuallyRecycler,
      SwitchCompat usuallySwitch,
      TextView usuallyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressText = addressText;
    this.copyEdit = copyEdit;
    this.desEdit = desEdit;
    this.nameEdit = nameEdit;
    this.resetText = resetText;
    this.selectAddressLine = selectAddressLine;
    this.telEdit = telEdit;
    this.toolbar = toolbar;
    this.usuallyRecycler = usuallyRecycler;
    this.usuallySwitch = usuallySwitch;
    this.usuallyText = usuallyText;
  }

  /**
   * An implementation must write mPosition, because getPosition reads only that field.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportAddressHomeAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to root; with false, root only supplies layout
    // parameters. Either way the binding for this one layout resource is returned.
    return ViewDataBinding.<TransportAddressHomeAddActivityBinding>inflateInternal(inflater, R.layout.transport_address_home_add_activity, root, attachToParent, component);
  }

  @NonNull
  public static TransportAddressHomeAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. There is no parent, so
    // the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportAddressHomeAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<TransportAddressHomeAddActivityBinding>inflateInternal(inflater, R.layout.transport_address_home_add_activity, null, false, component);
  }

  public static TransportAddressHomeAddActivityBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportAddressHomeAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout to this type.
    return (TransportAddressHomeAddActivityBinding)bind(component, view, R.layout.transport_address_home_add_activity);
  }
}
