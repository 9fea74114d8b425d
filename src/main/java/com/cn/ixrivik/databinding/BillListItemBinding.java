/*
 * Abstract binding for the bill_list_item row layout. It holds the remarks and type text views and
 * a bindable Bill, and its static factories either inflate R.layout.bill_list_item or attach to a
 * view that is already inflated. Both kinds of factory return the concrete subclass through
 * ViewDataBinding. Subclasses must implement setBill so that assigning a bill schedules a rebind.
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

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.bill.bean.Bill;

public abstract class BillListItemBinding extends ViewDataBinding {
  /**
   * Set only through setBill; it stays null until then, and getBill returns exactly what was last
   * stored.
   */
  @Bindable
  public Bill bill;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView typeText;

  public BillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarksText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarksText = remarksText;
    this.typeText = typeText;
  }

  /**
   * An implementation must store the bill and mark the binding dirty, because the views are only
   * refreshed on the next binding pass.
   */
  public abstract void setBill(@Nullable Bill bill);

  @Nullable
  public Bill getBill() {
    return bill;
  }

  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached anywhere, and layout params that a parent would
    // supply are not applied.
    return BillListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return BillListItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillListItemBinding>inflateInternal(inflater, R.layout.bill_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned binding's root is a
    // detached view.
    return ViewDataBinding.<BillListItemBinding>inflateInternal(inflater, R.layout.bill_list_item, null, false, component);
  }

  public static BillListItemBinding bind(@NonNull View view) {
    return BillListItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bill_list_item, since the lookup is keyed by
    // that layout id.
    return (BillListItemBinding)bind(component, view, R.layout.bill_list_item);
  }
}
