/*
 * Holds typed references to the views of the store price-trend layout and five bindable values
 * (title, price, store info, size, selected index) that feed its texts. Static factories inflate
 * the layout or attach to an existing view and return the concrete subclass, whose constructor
 * fills every final view field. Callers then use views such as priceRecycler or priceTrendChart
 * directly and push data through the setters. The subclass implements the setters, which store a
 * value and schedule a refresh, while the getters here only read the stored field.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class StorePriceTrendActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeSaleText;

  @NonNull
  public final View breakLine;

  @NonNull
  public final Button inOutButton;

  @NonNull
  public final LinearLayout inPriceLine;

  @NonNull
  public final RelativeLayout linePrice;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final LineChart priceTrendChart;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final TextView shoeName;

  @NonNull
  public final AppCompatSpinner sizeSpinner;

  @NonNull
  public final TextView shoeColor;

  @NonNull
  public final TextView sellPriceText;

  @NonNull
  public final TextView shoeNum;

  @NonNull
  public final TextView sellDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrice2;

  /**
   * Assign through setTitle: writing the field directly does not mark the title view for refresh,
   * so the view keeps its old text until some other full refresh runs.
   */
  @Bindable
  public String mTitle;

  /**
   * Binding of the included toolbar layout; its title is driven by mSelectedIndex through
   * setTitleRes.
   */
  @NonNull
  public final NormalToolbarBinding toolbarBinding;

  @Bindable
  public String mPrice;

  @Bindable
  public StoreInfoList mStoreInfo;

  @Bindable
  public String mSize;

  @NonNull
  public final TextView updateTimeText;

  /**
   * Primitive, so it is 0 until setSelectedIndex is called, and it is handed to the toolbar's
   * setTitleRes unchanged.
   */
  @Bindable
  public int mSelectedIndex;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observed child objects the base class tracks for change callbacks.
   */
  public StorePriceTrendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeSaleText, View breakLine, Button inOutButton, LinearLayout inPriceLine,
      RelativeLayout linePrice, TextView loadingText, RecyclerView priceRecycler,
      LineChart priceTrendChart, ImageView shoeImage, TextView shoeName,
      AppCompatSpinner sizeSpinner, TextView shoeColor, TextView sellPriceText, TextView shoeNum,
      TextView sellDate, TabLayout tabLayout, TextView textPrice, TextView textPrice2,
      NormalToolbarBinding toolbarBinding, TextView updateTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeSaleText = storeSaleText;
    this.breakLine = breakLine;
    this.inOutButton = inOutButton;
    this.inPriceLine = inPriceLine;
    this.linePrice = linePrice;
    this.loadingText = loadingText;
    this.priceRecycler = priceRecycler;
    this.priceTrendChart = priceTrendChart;
    this.shoeImage = shoeImage;
    this.shoeName = shoeName;
    this.sizeSpinner = sizeSpinner;
    this.shoeColor = shoeColor;
    this.sellPriceText = sellPriceText;
    this.shoeNum = shoeNum;
    this.sellDate = sellDate;
    this.tabLayout = tabLayout;
    this.textPrice = textPrice;
    this.textPrice2 = textPrice2;
    this.toolbarBinding = toolbarBinding;
    this.updateTimeText = updateTimeText;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setStoreInfo(@Nullable StoreInfoList storeInfo);

  @Nullable
  public StoreInfoList getStoreInfo() {
    return mStoreInfo;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setSelectedIndex(int selectedIndex);

  public int getSelectedIndex() {
    return mSelectedIndex;
  }

  /**
   * Inflates a detached copy of the layout with the default binding component, the same as passing
   * a null root and false.
   */
  @NonNull
  public static StorePriceTrendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePriceTrendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<StorePriceTrendActivityBinding>inflateInternal(inflater, R.layout.store_price_trend_activity, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static StorePriceTrendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorePriceTrendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorePriceTrendActivityBinding>inflateInternal(inflater, R.layout.store_price_trend_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from store_price_trend_activity; the cast requires the view to
   * come from that layout.
   */
  public static StorePriceTrendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePriceTrendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorePriceTrendActivityBinding)bind(component, view, R.layout.store_price_trend_activity);
  }
}
