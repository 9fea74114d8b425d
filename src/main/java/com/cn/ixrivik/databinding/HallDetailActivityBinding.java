/*
 * Declares the typed binding for the hall_detail_activity layout. Public final fields expose the
 * layout's views and the included toolbar binding, and @Bindable fields hold the variables the
 * layout reads. Instances come only from the static inflate or bind methods, which pass the layout
 * id to ViewDataBinding and return the concrete subclass. Callers assign data through the abstract
 * setters and read it back through the getters, which return the stored field unchanged. The
 * setters also mark views for refresh, so the public fields should be changed through them rather
 * than written directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallDuPrice;
import com.cn.ixrivik.ui.hall.bean.HallList;

/**
 * Abstract, so the setters and the binding pass come from a subclass; this type fixes only the
 * field set and the factory methods.
 */
public abstract class HallDetailActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it points to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final RelativeLayout bottomOption;

  @NonNull
  public final View breakLine;

  @NonNull
  public final View breakLine1;

  @NonNull
  public final TextView hallMyText;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final RecyclerView desSizeRecycler;

  @NonNull
  public final ImageView duLogo;

  @NonNull
  public final RelativeLayout duPriceLine;

  @NonNull
  public final NestedScrollView hallScrollView;

  @NonNull
  public final ImageView hallStatusTab;

  /**
   * These are the variables the layout reads. Each one is written by its abstract setter and
   * returned unchanged by its getter, and the Boolean ones may be null.
   */
  @Bindable
  public HallDuPrice mDuPrice;

  @Bindable
  public HallList mHallList;

  @Bindable
  public Boolean mIsIn;

  @Bindable
  public Boolean mConnected;

  @Bindable
  public Boolean mEditable;

  @Bindable
  public Boolean mMatched;

  /**
   * Primitive int, so it starts at 0 and can't be null, unlike the Boolean variables above.
   */
  @Bindable
  public int mMode;

  /**
   * A binding for the included toolbar layout rather than a plain view; the subclass sets its
   * title and runs its pending bindings along with this one.
   */
  @NonNull
  public final NormalToolbarBinding normalToolbar;

  @NonNull
  public final TextView priceTagText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView storeShoeNum;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final LinearLayout peopleTitleLine;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout selectTipIn;

  @NonNull
  public final LinearLayout selectTipLine;

  @NonNull
  public final TextView shoeNameText;

  /**
   * Receives views the subclass has already located and stores each one in its field.
   * _localFieldCount is passed up so the base class can track that many observed fields.
   */
  public HallDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomOption, View breakLine, View breakLine1, TextView hallMyText,
      ImageView copyBtn, RecyclerView desSizeRecycler, ImageView duLogo, RelativeLayout duPriceLine,
      NestedScrollView hallScrollView, ImageView hallStatusTab,
      NormalToolbarBinding normalToolbar, TextView priceTagText, TextView loadingText,
      TextView storeShoeNum, TextView submitBtn, RecyclerView peopleList,
      LinearLayout peopleTitleLine, ImageView picture, LinearLayout selectTipIn,
      LinearLayout selectTipLine, TextView shoeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOption = bottomOption;
    this.breakLine = breakLine;
    this.breakLine1 = breakLine1;
    this.hallMyText = hallMyText;
    this.copyBtn = copyBtn;
    this.desSizeRecycler = desSizeRecycler;
    this.duLogo = duLogo;
    this.duPriceLine = duPriceLine;
    this.hallScrollView = hallScrollView;
    this.hallStatusTab = hallStatusTab;
    this.normalToolbar = normalToolbar;
    this.priceTagText = priceTagText;
    this.loadingText = loadingText;
    this.storeShoeNum = storeShoeNum;
    this.submitBtn = submitBtn;
    this.peopleList = peopleList;
    this.peopleTitleLine = peopleTitleLine;
    this.picture = picture;
    this.selectTipIn = selectTipIn;
    this.selectTipLine = selectTipLine;
    this.shoeNameText = shoeNameText;
  }

  /**
   * Implemented by the subclass, where the call also schedules a refresh of the views that show
   * the price data.
   */
  public abstract void setDuPrice(@Nullable HallDuPrice duPrice);

  @Nullable
  public HallDuPrice getDuPrice() {
    return mDuPrice;
  }

  public abstract void setHallList(@Nullable HallList hallList);

  @Nullable
  public HallList getHallList() {
    return mHallList;
  }

  public abstract void setIsIn(@Nullable Boolean isIn);

  @Nullable
  public Boolean getIsIn() {
    return mIsIn;
  }

  public abstract void setConnected(@Nullable Boolean connected);

  @Nullable
  public Boolean getConnected() {
    return mConnected;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setMatched(@Nullable Boolean matched);

  @Nullable
  public Boolean getMatched() {
    return mMatched;
  }

  /**
   * The mode is stored as given; the subclass forwards it to the toolbar title on the next binding
   * pass.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Inflates with no parent and the default binding component, by way of the two-argument overload
   * below.
   */
  @NonNull
  public static HallDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewGroup supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static HallDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload below. Both pass the hall_detail_activity layout
   * id, so the returned binding matches this class.
   */
  @NonNull
  @Deprecated
  public static HallDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HallDetailActivityBinding>inflateInternal(inflater, R.layout.hall_detail_activity, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HallDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root view
    // is left detached.
    return ViewDataBinding.<HallDetailActivityBinding>inflateInternal(inflater, R.layout.hall_detail_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from hall_detail_activity, for when the layout came
   * from somewhere other than inflate.
   */
  public static HallDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HallDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, which holds only when the view was
    // inflated from hall_detail_activity.
    return (HallDetailActivityBinding)bind(component, view, R.layout.hall_detail_activity);
  }
}
