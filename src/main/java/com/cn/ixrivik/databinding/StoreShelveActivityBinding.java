/*
 * Holds the views of the store_shelve_activity layout and the binding of its included toolbar. It
 * also keeps bindable store info, a view model and a count. Static inflate and bind methods create
 * an instance through the Data Binding library. A subclass implements the abstract setters, while
 * the getters only read the fields back. Create the binding first, then set data through the
 * setters.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

public abstract class StoreShelveActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandText;

  @NonNull
  public final CardView stockButton;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final TextView downButton;

  @NonNull
  public final TextView shelveText;

  @NonNull
  public final TextView upButton;

  @NonNull
  public final RecyclerView sizeList;

  /**
   * This is the binding of the included normal_toolbar layout, not a view. The subclass registers
   * it as a child binding and forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * Change it through setStoreInfo, which flags the brand, style-number and name texts for
   * refresh; assigning the field directly does not.
   */
  @Bindable
  public StoreInfoList mStoreInfo;

  @Bindable
  public StoreViewModel mViewModel;

  /**
   * setCount marks this value dirty, and the subclass passes it to the toolbar's setTitleRes.
   */
  @Bindable
  public int mCount;

  @NonNull
  public final TextView shoeNameText;

  /**
   * Stores each argument as given; the subclass supplies the views already located in the inflated
   * layout, and the bindable fields keep Java defaults until a setter runs.
   */
  public StoreShelveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandText, CardView stockButton, TextView shoeNumText, ImageView shoeImage,
      RelativeLayout relativeLayout, CardView actionCard, TextView downButton, TextView shelveText,
      TextView upButton, RecyclerView sizeList, TextView shoeNameText,
      NormalToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.stockButton = stockButton;
    this.shoeNumText = shoeNumText;
    this.shoeImage = shoeImage;
    this.relativeLayout = relativeLayout;
    this.actionCard = actionCard;
    this.downButton = downButton;
    this.shelveText = shelveText;
    this.upButton = upButton;
    this.sizeList = sizeList;
    this.shoeNameText = shoeNameText;
    this.toolbar = toolbar;
  }

  public abstract void setStoreInfo(@Nullable StoreInfoList storeInfo);

  @Nullable
  public StoreInfoList getStoreInfo() {
    return mStoreInfo;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * Inflates with the default component, no parent and not attached.
   */
  @NonNull
  public static StoreShelveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreShelveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast holds because the layout resource is fixed to store_shelve_activity.
    return (StoreShelveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_shelve_activity, null, false, _bindingComponent);
  }

  /**
   * With attachToParent true the inflated root is added to parent; the binding is returned either
   * way.
   */
  @NonNull
  public static StoreShelveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreShelveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreShelveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_shelve_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a store_shelve_activity layout; the result of bind is cast to
   * this type.
   */
  public static StoreShelveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreShelveActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StoreShelveActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_shelve_activity);
  }
}
