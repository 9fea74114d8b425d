/*
 * Declares the binding for the deposit_add_activity layout. It holds view fields for the deposit
 * and scan sections, two recyclers, a scroll container and a nested NormalToolbarBinding, plus
 * bindable variables: hall, checked, depositList, enabled, viewModel, remark, name and count. Each
 * bindable variable has a public getter that returns its stored field and an abstract setter that
 * a concrete subclass must implement. The static inflate and bind methods create or attach an
 * instance for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel;

/**
 * The fields are public and the view fields are final, so screens read the views directly instead
 * of calling findViewById.
 */
public abstract class DepositAddActivityBinding extends ViewDataBinding {
  /**
   * Bindable variables stay null until their setters run; getHall and the other getters return
   * them unchanged.
   */
  @Bindable
  public Hall hall;

  /**
   * checked and enabled are boxed Booleans, so each can hold null as a third state besides true
   * and false.
   */
  @Bindable
  public Boolean checked;

  @Bindable
  public DepositList depositList;

  @Bindable
  public Boolean enabled;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView hallRemarkText;

  /**
   * The included toolbar's own binding object, not a view; its title and other state are set
   * through it.
   */
  @NonNull
  public final NormalToolbarBinding toolbarBinding;

  @NonNull
  public final TextView shoeMarkText;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final RecyclerView shoeRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final NestedScrollView stateLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RecyclerView tapeRecycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @Bindable
  public DepositOptionViewModel viewModel;

  @Bindable
  public String remark;

  @Bindable
  public String name;

  /**
   * A primitive int, so getCount returns 0 until setCount assigns it.
   */
  @Bindable
  public int count;

  /**
   * Stores the sixteen views handed over by the subclass after it maps the layout, in the same
   * order as the parameters; _localFieldCount goes straight to ViewDataBinding.
   */
  public DepositAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, LinearLayout depositLayout, Button cancelBtn, Button confirmBtn,
      LinearLayout scanLayout, TextView hallRemarkText, NormalToolbarBinding toolbarBinding,
      TextView shoeMarkText, ImageView imgUrl, RecyclerView shoeRecycler, TextView statusText,
      NestedScrollView stateLayout, TextView tv1, RecyclerView tapeRecycler, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.depositLayout = depositLayout;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.scanLayout = scanLayout;
    this.hallRemarkText = hallRemarkText;
    this.toolbarBinding = toolbarBinding;
    this.shoeMarkText = shoeMarkText;
    this.imgUrl = imgUrl;
    this.shoeRecycler = shoeRecycler;
    this.statusText = statusText;
    this.stateLayout = stateLayout;
    this.tv1 = tv1;
    this.tapeRecycler = tapeRecycler;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Each abstract setter is implemented in a concrete subclass, which decides when changes reach
   * the views.
   */
  public abstract void setHall(@Nullable Hall hall);

  @Nullable
  public Hall getHall() {
    return this.hall;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return this.checked;
  }

  public abstract void setDepositList(@Nullable DepositList depositList);

  @Nullable
  public DepositList getDepositList() {
    return this.depositList;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return this.enabled;
  }

  public abstract void setViewModel(@Nullable DepositOptionViewModel viewModel);

  @Nullable
  public DepositOptionViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return this.remark;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return this.name;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return this.count;
  }

  @NonNull
  public static DepositAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DepositAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates deposit_add_activity through inflateInternal; attachToRoot decides whether the new
    // views are added to root.
    return androidx.databinding.ViewDataBinding.<DepositAddActivityBinding>inflateInternal(inflater, com.cn.ixrivik.R.layout.deposit_add_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DepositAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<DepositAddActivityBinding>inflateInternal(inflater, com.cn.ixrivik.R.layout.deposit_add_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static DepositAddActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can match the view to deposit_add_activity before the
    // result is cast.
    return (DepositAddActivityBinding)bind(component, view, com.cn.ixrivik.R.layout.deposit_add_activity);
  }
}
