/*
 * Declares the typed handles for the store_add_goods_activity layout: eleven views covering the
 * app bar, the search row, the search and hot-style lists, and a back button. It also declares two
 * bindable values, a position and a StoreViewModel. Static factories inflate that layout or bind
 * an existing view of it, all routing through inflateInternal or bind with the same layout id. A
 * subclass fills in the abstract setters and refreshes the views when values change.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class StoreAddGoodsActivityBinding extends ViewDataBinding {
  /**
   * Defaults to 0 until setPosition is called; as an int it can never be null.
   */
  @Bindable
  public int mPosition;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public StoreViewModel mViewModel;

  @NonNull
  public final ImageView cleanSearchButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final TextView hotStyleText;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLine;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already located and cast.
   */
  public StoreAddGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanSearchButton, ImageView backButton, RecyclerView hotRecycler, TextView hotStyleText,
      AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing, EditText searchEdit, LinearLayout searchLine,
      RecyclerView searchRecycler, TextView searchText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanSearchButton = cleanSearchButton;
    this.backButton = backButton;
    this.hotRecycler = hotRecycler;
    this.hotStyleText = hotStyleText;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.searchEdit = searchEdit;
    this.searchLine = searchLine;
    this.searchRecycler = searchRecycler;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored value, which is 0 before any setPosition call.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreAddGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreAddGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; the caller
    // still adds the view itself.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAddGoodsActivityBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (StoreAddGoodsActivityBinding) inflateInternal(inflater, R.layout.store_add_goods_activity, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StoreAddGoodsActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StoreAddGoodsActivityBinding) inflateInternal(inflater, R.layout.store_add_goods_activity, null,
        false, bindingComponent);
  }

  public static StoreAddGoodsActivityBinding bindView(@NonNull View view) {
    // bind uses the store_add_goods_activity layout id to choose the binding, so the view must
    // come from that layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAddGoodsActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StoreAddGoodsActivityBinding) bind(bindingComponent, view, R.layout.store_add_goods_activity);
  }
}
