/*
 * Gives typed access to the views of the wh_calculate_fragment layout and to five bindable string
 * values. A concrete subclass supplies the views through the protected constructor and implements
 * the five abstract setters. The getters read the protected fields back. The static inflate
 * methods create an instance by inflating the layout, while bind attaches one to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WhCalculateFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final TextView moneyTotal;

  @NonNull
  public final TextView moneyTipText;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView moneyUnitDiscern;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout serviceLine;

  @NonNull
  public final TextView priceUnitCheck;

  @NonNull
  public final TextView priceUnitPackage;

  @NonNull
  public final TextView serviceCheck;

  @NonNull
  public final TextView serviceFeeView;

  @NonNull
  public final EditText rateInput;

  @NonNull
  public final TextView servicePackage;

  @NonNull
  public final TextView transferFeeView;

  @NonNull
  public final TextView textMoneyTip;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final View view8;

  /**
   * These five values start as null and the getters below return them. Each setter is abstract, so
   * how a value reaches its field is up to the subclass.
   */
  @Bindable
  protected String mPriceText;

  @Bindable
  protected String mServiceCount;

  @Bindable
  protected String mCheckPrice;

  @Bindable
  protected String mPackagePrice;

  @Bindable
  protected String mMoneyTotal;

  /**
   * The views arrive in the order the fields are declared, and each argument goes straight into
   * the field of the same name, so a subclass must pass them in this order. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding watches.
   */
  protected WhCalculateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText quantityInput,
      TextView profitText,
      TextView moneyTotal,
      TextView moneyTipText,
      EditText priceInput,
      TextView moneyUnitDiscern,
      TextView quantityText,
      TextView priceText,
      LinearLayout serviceLine,
      TextView priceUnitCheck,
      TextView priceUnitPackage,
      TextView serviceCheck,
      TextView serviceFeeView,
      EditText rateInput,
      TextView servicePackage,
      TextView transferFeeView,
      TextView textMoneyTip,
      TextView textView42,
      TextView textView48,
      TextView textView50,
      TextView textView52,
      TextView textView54,
      TextView textView56,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityInput = quantityInput;
    this.profitText = profitText;
    this.moneyTotal = moneyTotal;
    this.moneyTipText = moneyTipText;
    this.priceInput = priceInput;
    this.moneyUnitDiscern = moneyUnitDiscern;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.serviceLine = serviceLine;
    this.priceUnitCheck = priceUnitCheck;
    this.priceUnitPackage = priceUnitPackage;
    this.serviceCheck = serviceCheck;
    this.serviceFeeView = serviceFeeView;
    this.rateInput = rateInput;
    this.servicePackage = servicePackage;
    this.transferFeeView = transferFeeView;
    this.textMoneyTip = textMoneyTip;
    this.textView42 = textView42;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.view8 = view8;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views are refreshed.
   * The parameter is nullable, so null is a valid value to pass.
   */
  public abstract void setServiceFee(@Nullable String serviceFee);

  @Nullable
  public String getServiceFee() {
    return mPriceText;
  }

  public abstract void setServiceRate(@Nullable String serviceRate);

  @Nullable
  public String getServiceRate() {
    return mServiceCount;
  }

  public abstract void setTransferFee(@Nullable String transferFee);

  @Nullable
  public String getTransferFee() {
    return mCheckPrice;
  }

  public abstract void setEarnestMoney(@Nullable String earnestMoney);

  @Nullable
  public String getEarnestMoney() {
    return mPackagePrice;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mMoneyTotal;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component. With attachToParent true, the
   * new layout is added to root.
   */
  @NonNull
  public static WhCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.wh_calculate_fragment and returns its binding. When
    // attachToParent is false, root is used only for layout parameters.
    return ViewDataBinding.<WhCalculateFragmentBinding>inflateInternal(inflater, R.layout.wh_calculate_fragment, root, attachToParent, component);
  }

  @NonNull
  public static WhCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller adds the returned root
    // itself.
    return ViewDataBinding.<WhCalculateFragmentBinding>inflateInternal(inflater, R.layout.wh_calculate_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from wh_calculate_fragment; this form uses the default
   * component.
   */
  public static WhCalculateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhCalculateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding by this layout id, and the result is cast to
    // this type.
    return (WhCalculateFragmentBinding)bind(component, view, R.layout.wh_calculate_fragment);
  }
}
