/*
 * Declares the views of the store_edit_address_activity screen: labelled text views, two
 * EditTexts, layout containers, an image, and the binding of an included toolbar. It also declares
 * two bindable variables, a SingleStore and an int mode. Static inflate and bind factories create
 * the binding from the layout id, and the overloads without a component fall back to
 * DataBindingUtil's default component. setStore and setMode are abstract; the concrete subclass
 * records which of them changed so its rebind pass touches only the affected views.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

public abstract class StoreEditAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView brandView;

  /**
   * The subclass only sets this field's hint from the store's inventory floor and never its text,
   * so a value the user typed is kept across rebinds and must be read from the view.
   */
  @NonNull
  public final EditText floorEdit;

  /**
   * Handled like floorEdit, with the store's inventory shelve as the hint.
   */
  @NonNull
  public final EditText shelveEdit;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView resultNumView;

  @NonNull
  public final TextView daysView;

  /**
   * detailLine, editBtn, editLine, editTitle and picView receive no values from the bindings.
   * Calling code reaches them through these fields, for example to attach listeners.
   */
  @NonNull
  public final RelativeLayout detailLine;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final TextView editTitle;

  /**
   * Binding of the included normal_toolbar layout. The subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it, and sets its title from mode.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView shoeNumView;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView depositSizeView;

  @NonNull
  public final TextView shoeNameView;

  @Bindable
  public SingleStore mStore;

  /**
   * Defaults to 0 and is passed unchanged to the toolbar binding's setTitleRes on rebind.
   */
  @Bindable
  public int mMode;

  public StoreEditAddressActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressView, TextView remarkView, TextView brandView,
      EditText floorEdit, EditText shelveEdit, TextView codeView, TextView resultNumView,
      TextView daysView, RelativeLayout detailLine, TextView editBtn, LinearLayout editLine,
      TextView editTitle, NormalToolbarBinding toolbar, TextView shoeNumView, ImageView picView,
      TextView priceView, TextView depositSizeView, TextView shoeNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.remarkView = remarkView;
    this.brandView = brandView;
    this.floorEdit = floorEdit;
    this.shelveEdit = shelveEdit;
    this.codeView = codeView;
    this.resultNumView = resultNumView;
    this.daysView = daysView;
    this.detailLine = detailLine;
    this.editBtn = editBtn;
    this.editLine = editLine;
    this.editTitle = editTitle;
    this.toolbar = toolbar;
    this.shoeNumView = shoeNumView;
    this.picView = picView;
    this.priceView = priceView;
    this.depositSizeView = depositSizeView;
    this.shoeNameView = shoeNameView;
  }

  public abstract void setStore(@Nullable SingleStore store);

  @Nullable
  public SingleStore getStore() {
    return mStore;
  }

  /**
   * The subclass raises its own dirty bit for mode, so changing it refreshes only the toolbar
   * title and not the store texts.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static StoreEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot returns the screen unattached, the usual form before handing
    // its root to setContentView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreEditAddressActivityBinding>inflateInternal(inflater, R.layout.store_edit_address_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreEditAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreEditAddressActivityBinding>inflateInternal(inflater, R.layout.store_edit_address_activity, null, false, component);
  }

  public static StoreEditAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreEditAddressActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root came from store_edit_address_activity.
    return (StoreEditAddressActivityBinding)bind(component, view, R.layout.store_edit_address_activity);
  }
}
