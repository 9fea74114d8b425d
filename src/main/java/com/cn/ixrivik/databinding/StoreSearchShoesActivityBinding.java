/*
 * Exposes the search screen's views from the store_search_shoes_activity layout as final fields:
 * the app bar, the toolbar, the search row with its text field and clear button, and the result
 * list. Factories inflate or attach that layout and return the concrete subclass. No bindable
 * variables are declared, so the binding only locates views, and text, clicks and list data are
 * left to the code that holds it.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StoreSearchShoesActivityBinding extends ViewDataBinding {
  /**
   * Filled from the view with id clean_search_text.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLine;

  /**
   * Filled from the view with id search_recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views already found by id in the inflated hierarchy; the concrete subclass passes them
   * in by slot.
   */
  public StoreSearchShoesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearButton, AppBarLayout mainAppbar,
      EditText searchEdit, LinearLayout searchLine, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.mainAppbar = mainAppbar;
    this.searchEdit = searchEdit;
    this.searchLine = searchLine;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static StoreSearchShoesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchShoesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attach.
    return ViewDataBinding.<StoreSearchShoesActivityBinding>inflateInternal(inflater, R.layout.store_search_shoes_activity, null, false, component);
  }

  @NonNull
  public static StoreSearchShoesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchShoesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreSearchShoesActivityBinding>inflateInternal(inflater, R.layout.store_search_shoes_activity, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from store_search_shoes_activity; the cast requires that layout.
   */
  public static StoreSearchShoesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchShoesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreSearchShoesActivityBinding)bind(component, view, R.layout.store_search_shoes_activity);
  }
}
