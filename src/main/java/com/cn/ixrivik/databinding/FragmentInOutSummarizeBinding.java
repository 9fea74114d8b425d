/*
 * Gives typed access to the views of the fragment_in_out_summarize layout: container, title,
 * amount and total texts, list and empty layouts, a RecyclerView and a NestedScrollView. It also
 * holds one bindable MyPageIntentData value, which is set through the abstract setIntentData and
 * may be null. Static inflateLayout and bindView overloads create the binding from
 * R.layout.fragment_in_out_summarize, and the subclass chosen for that layout supplies the views
 * to the constructor.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;

public abstract class FragmentInOutSummarizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * listLayout and emptyLayout are both exposed so the caller can choose which one is shown.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView totalText;

  /**
   * Nullable; stays null until setIntentData is called.
   */
  @Bindable
  public MyPageIntentData mIntentData;

  /**
   * Stores the views given by the subclass; _localFieldCount passes unchanged to ViewDataBinding.
   */
  public FragmentInOutSummarizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TextView titleText, TextView amountText,
      LinearLayout listLayout, LinearLayout emptyLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.totalText = totalText;
  }

  /**
   * Implemented by the subclass, which is expected to store the value and schedule a rebind;
   * assigning mIntentData directly skips that step.
   */
  public abstract void setIntentData(@Nullable MyPageIntentData intentData);

  @Nullable
  public MyPageIntentData getIntentData() {
    return mIntentData;
  }

  @NonNull
  public static FragmentInOutSummarizeBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Fills in the default component; inflates with no parent and without attaching.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInOutSummarizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; when attachToRoot is true the inflated tree is added to root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInOutSummarizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentInOutSummarizeBinding>inflateInternal(inflater, R.layout.fragment_in_out_summarize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInOutSummarizeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentInOutSummarizeBinding>inflateInternal(inflater, R.layout.fragment_in_out_summarize, null, false, component);
  }

  public static FragmentInOutSummarizeBinding bindView(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInOutSummarizeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_in_out_summarize.
    return (FragmentInOutSummarizeBinding)bind(component, view, R.layout.fragment_in_out_summarize);
  }
}
