/*
 * Defines the typed handle for the store_single_stock_activity layout. Its final fields hold that
 * layout's views, and its @Bindable fields hold the hall, view model, selection flag, fragment
 * manager and quantity that feed the layout's expressions. The setters are abstract and the
 * getters only return the stored field, so a subclass decides how a new value reaches the views.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this
 * one layout id, and uses the default component when the caller gives none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.views.SlideRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come from the inflate and bind methods below. Data should go in through the setters:
 * writing an m-prefixed field directly changes what its getter returns, but unlike the setters in
 * the implementation it marks nothing for rebinding.
 */
public abstract class StoreSingleStockActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView addSizeBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final LinearLayout countLine;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final SlideRecyclerView detailRecycler;

  /**
   * This is the view with id encrypt_btn, held in slot 13.
   */
  @NonNull
  public final ImageView encryptIcon;

  @NonNull
  public final LinearLayout encryptLine;

  @NonNull
  public final TextView grossProfitText;

  @NonNull
  public final TextView shoeNumText;

  /**
   * This is the view with id pic in the layout, held in slot 11 of the implementation's bindings
   * array.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView primeCostText;

  @NonNull
  public final TextView profitPercentText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This is the view with id right_img, held in slot 15.
   */
  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final CardView buttonCard;

  @NonNull
  public final TextView shoeNameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView sizeSelectText;

  @Bindable
  public Hall mHall;

  @Bindable
  public StoreViewModel mViewModel;

  /**
   * It is boxed, so it may be null; the implementation unboxes null to false when it picks the
   * card colour.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public FragmentManager mFragmentManager;

  /**
   * It is a primitive, so it reads 0 until setQuantity is called.
   */
  @Bindable
  public int mQuantity;

  /**
   * It receives each view already located and cast by the implementation's private constructor, in
   * exactly this parameter order. _localFieldCount tells the base class how many observable fields
   * it will track.
   */
  public StoreSingleStockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addSizeBtn, AppBarLayout appbar, TextView brandText, LinearLayout countLine,
      TextView editBtn, SlideRecyclerView detailRecycler, ImageView encryptIcon,
      LinearLayout encryptLine, TextView grossProfitText, TextView shoeNumText, ImageView picture,
      TextView primeCostText, TextView profitPercentText, SwipeRefreshLayout refreshLayout,
      RelativeLayout relativeLayout, ImageView rightImage, CardView buttonCard,
      TextView shoeNameText, TextView quantityText, Toolbar toolbar, TextView sizeSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSizeBtn = addSizeBtn;
    this.appbar = appbar;
    this.brandText = brandText;
    this.countLine = countLine;
    this.editBtn = editBtn;
    this.detailRecycler = detailRecycler;
    this.encryptIcon = encryptIcon;
    this.encryptLine = encryptLine;
    this.grossProfitText = grossProfitText;
    this.shoeNumText = shoeNumText;
    this.picture = picture;
    this.primeCostText = primeCostText;
    this.profitPercentText = profitPercentText;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rightImage = rightImage;
    this.buttonCard = buttonCard;
    this.shoeNameText = shoeNameText;
    this.quantityText = quantityText;
    this.toolbar = toolbar;
    this.sizeSelectText = sizeSelectText;
  }

  /**
   * The implementation stores the hall and schedules a rebind of the brand, number and name texts.
   */
  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setQuantity(int quantity);

  public int getQuantity() {
    return mQuantity;
  }

  /**
   * This is the shortest form: no parent, no attaching, and the default component.
   */
  @NonNull
  public static StoreSingleStockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and the new view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static StoreSingleStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method, and the two differ only in whether a
   * parent is given.
   */
  @Deprecated
  @NonNull
  public static StoreSingleStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_single_stock_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreSingleStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_single_stock_activity, null, false, component);
  }

  /**
   * It wraps a view already inflated from store_single_stock_activity instead of inflating a new
   * one.
   */
  public static StoreSingleStockActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSingleStockActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (StoreSingleStockActivityBinding)bind(component, view, R.layout.store_single_stock_activity);
  }
}
