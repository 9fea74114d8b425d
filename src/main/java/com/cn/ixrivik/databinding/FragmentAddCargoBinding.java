/*
 * Declares the binding for the fragment_add_cargo layout. It exposes public references to the
 * search controls, type labels, shoe picture, name and number texts, size list, add button and the
 * included toolbar binding. It also holds two bindable values, a page type and a Hall. A subclass
 * implements setPageType and setHall and decides which views they update, while the getters return
 * the last stored values. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and use the default binding component unless one is given.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;

public abstract class FragmentAddCargoBinding extends ViewDataBinding {
  @NonNull
  public final Button addHallBtn;

  /**
   * This is the binding of the included normal_toolbar layout rather than a view; the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final TextView searchEmptyLine;

  @NonNull
  public final RelativeLayout searchLineLayout;

  @NonNull
  public final TextView searchTypeIn;

  @NonNull
  public final TextView searchTypeOut;

  @NonNull
  public final TextView selectTipText;

  @NonNull
  public final RecyclerView shoeSizeRecycler;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView shoeNameText;

  @NonNull
  public final TextView typeText;

  /**
   * Held as a primitive int, so it defaults to 0 until set and getPageType never returns null.
   */
  @Bindable
  public int mPageType;

  /**
   * Null until setHall is called; the getter returns it unchanged.
   */
  @Bindable
  public Hall mHall;

  /**
   * The subclass passes views in this argument order. Most of them are TextViews, so swapping two
   * arguments would still compile but bind the wrong views.
   */
  public FragmentAddCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addHallBtn, NormalToolbarBinding toolbar, LinearLayout linearLayout,
      TextView shoeNumText, ImageView picImage, TextView searchEditText, TextView searchEmptyLine,
      RelativeLayout searchLineLayout, TextView searchTypeIn, TextView searchTypeOut,
      TextView selectTipText, RecyclerView shoeSizeRecycler, TextView textView6, TextView shoeNameText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHallBtn = addHallBtn;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.shoeNumText = shoeNumText;
    this.picImage = picImage;
    this.searchEditText = searchEditText;
    this.searchEmptyLine = searchEmptyLine;
    this.searchLineLayout = searchLineLayout;
    this.searchTypeIn = searchTypeIn;
    this.searchTypeOut = searchTypeOut;
    this.selectTipText = selectTipText;
    this.shoeSizeRecycler = shoeSizeRecycler;
    this.textView6 = textView6;
    this.shoeNameText = shoeNameText;
    this.typeText = typeText;
  }

  public abstract void setPageType(int pageType);

  public int getPageType() {
    return mPageType;
  }

  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return mHall;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentAddCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the layout id is fixed, so only the parent, the attach
   * flag and the component vary.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCargoBinding>inflateInternal(inflater, R.layout.fragment_add_cargo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCargoBinding>inflateInternal(inflater, R.layout.fragment_add_cargo, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static FragmentAddCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a fragment_add_cargo layout.
   */
  @Deprecated
  public static FragmentAddCargoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCargoBinding)bind(component, view, R.layout.fragment_add_cargo);
  }
}
