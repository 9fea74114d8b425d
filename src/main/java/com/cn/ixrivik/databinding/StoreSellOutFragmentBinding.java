/*
 * Holds the views of the store_sell_out_fragment layout and three bindable values: a Hall, a
 * quantity and a size. Public final fields give direct access to the layout's views, and the
 * static inflate and bind methods create an instance through the Data Binding library. A subclass
 * implements the abstract setters, which mark the changed value dirty and refresh the views, while
 * the getters only read the fields back. Callers create the binding with inflate or bind first,
 * then push data through the setters.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;

public abstract class StoreSellOutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView freight;

  @NonNull
  public final EditText freightText;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText remarkText;

  @NonNull
  public final EditText sellMoneyText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView subButton;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  /**
   * Only setHall in the subclass sets the dirty bit that refreshes the views, so assigning this
   * public field directly leaves the bound text views showing their old contents until some other
   * change triggers a rebind.
   */
  @Bindable
  public Hall mHall;

  /**
   * Change it through setQuantity, for the same reason as mHall: only the setter marks the
   * quantity text for refresh.
   */
  @Bindable
  public int mQuantity;

  /**
   * Change it through setSize; the size label also depends on mHall, so a size alone is not shown
   * while the hall is null.
   */
  @Bindable
  public String mSize;

  @NonNull
  public final TextView shoeNameText;

  /**
   * Stores each view passed in by the subclass, which finds them in the inflated layout; the
   * bindable fields keep Java defaults (null, 0, null) until a setter runs.
   */
  public StoreSellOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandText, TextView freight,
      EditText freightText, TextView shoeNumText, ImageView pic, ImageView plusButton,
      RelativeLayout relativeLayout, EditText remarkText, EditText sellMoneyText,
      TextView quantityText, TextView sizeText, ImageView subButton, TextView textView26,
      TextView textView28, TextView textView30, TextView shoeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.freight = freight;
    this.freightText = freightText;
    this.shoeNumText = shoeNumText;
    this.pic = pic;
    this.plusButton = plusButton;
    this.relativeLayout = relativeLayout;
    this.remarkText = remarkText;
    this.sellMoneyText = sellMoneyText;
    this.quantityText = quantityText;
    this.sizeText = sizeText;
    this.subButton = subButton;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.shoeNameText = shoeNameText;
  }

  /**
   * In the subclass, a null hall makes the brand, style-number and size labels show the
   * placeholder string instead of values.
   */
  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  public abstract void setQuantity(int quantity);

  public int getQuantity() {
    return mQuantity;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static StoreSellOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and attachToRoot false; the cast holds because the
   * layout resource is fixed to store_sell_out_fragment.
   */
  @Deprecated
  @NonNull
  public static StoreSellOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (StoreSellOutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_sell_out_fragment, null, false, _bindingComponent);
  }

  /**
   * With attachToParent true the inflated root is added to parent; the binding is returned in both
   * cases.
   */
  @NonNull
  public static StoreSellOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSellOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreSellOutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_sell_out_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a store_sell_out_fragment layout; bind looks up the binding for
   * that layout and the result is cast to this type.
   */
  public static StoreSellOutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSellOutFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StoreSellOutFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_sell_out_fragment);
  }
}
