/*
 * Declares the typed view holder for the store delete dialog. It keeps final references to the
 * title, the cancel and clean buttons, the shoe image, name and number labels, and the summary
 * texts. It also holds two bindable values, a nullable Boolean showSummary and a StoreInfoList,
 * whose setters a concrete subclass implements. All the static inflate and bind factories target
 * the store_delete_dialog_fragment layout. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

public abstract class StoreDeleteDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView profitDoText;

  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final TextView sumPriceProfitText;

  @NonNull
  public final LinearLayout storeDetailsLine;

  @NonNull
  public final TextView sumResultNumText;

  @NonNull
  public final TextView sumPriceInText;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final TextView shoeNameText;

  /**
   * A Boolean object, not a boolean, so it can be null. The subclass unboxes null as false, which
   * hides the summary views.
   */
  @Bindable
  public Boolean mShowSummary;

  /**
   * Read back through getStoreInfo. Set it through setStoreInfo so the texts get refreshed.
   */
  @Bindable
  public StoreInfoList mStoreInfo;

  /**
   * Only stores the views the caller passes in. Most arguments share the TextView type, so a
   * change in their order would compile but bind the wrong views.
   */
  public StoreDeleteDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTitle, TextView cancelButton, TextView profitDoText,
      TextView cleanButton, TextView sumPriceProfitText, LinearLayout storeDetailsLine,
      TextView sumResultNumText, TextView sumPriceInText, RelativeLayout relativeLayout3,
      TextView countText, ImageView shoeImage, TextView shoeNumText, TextView shoeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTitle = addTitle;
    this.cancelButton = cancelButton;
    this.profitDoText = profitDoText;
    this.cleanButton = cleanButton;
    this.sumPriceProfitText = sumPriceProfitText;
    this.storeDetailsLine = storeDetailsLine;
    this.sumResultNumText = sumResultNumText;
    this.sumPriceInText = sumPriceInText;
    this.relativeLayout3 = relativeLayout3;
    this.countText = countText;
    this.shoeImage = shoeImage;
    this.shoeNumText = shoeNumText;
    this.shoeNameText = shoeNameText;
  }

  public abstract void setShowSummary(@Nullable Boolean showSummary);

  @Nullable
  public Boolean getShowSummary() {
    return mShowSummary;
  }

  public abstract void setStoreInfo(@Nullable StoreInfoList storeInfo);

  @Nullable
  public StoreInfoList getStoreInfo() {
    return mStoreInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the dialog's root view.
   */
  @NonNull
  public static StoreDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.store_delete_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.store_delete_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from store_delete_dialog_fragment instead of inflating a new
   * one.
   */
  public static StoreDeleteDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDeleteDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreDeleteDialogFragmentBinding)bind(component, view, R.layout.store_delete_dialog_fragment);
  }
}
