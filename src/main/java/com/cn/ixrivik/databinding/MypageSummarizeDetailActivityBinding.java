/*
 * Declares typed handles for the summary detail layout's header texts, list, refresh container and
 * included toolbar, together with two bindable values: a SummarizeData and a position.
 * Construction only stores the views it is given. The setters for both values are abstract, so
 * whatever happens with them is decided in a subclass. Static inflate and bind overloads resolve
 * R.layout.mypage_summarize_detail_activity through ViewDataBinding and cast the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

public abstract class MypageSummarizeDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed as the include's own binding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remarkText;

  /**
   * May be null, as getSummarizeData's annotation states, so readers must check it before use.
   */
  @Bindable
  public SummarizeData mSummarizeData;

  /**
   * This is a primitive int, so it reads 0 until something assigns it.
   */
  @Bindable
  public int mPosition;

  public MypageSummarizeDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView dateText, TextView priceText,
      LinearLayout headerLayout, TextView quantityText, TextView amountText,
      ImageView arrowImage, SwipeRefreshLayout refreshLayout, RelativeLayout topLayout,
      RelativeLayout bottomLayout, RecyclerView recyclerView, NormalToolbarBinding toolbar,
      TextView totalText, TextView remarkText) {
    // The parent is built first. The view fields are assigned afterwards, so none of them is set
    // during the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.headerLayout = headerLayout;
    this.quantityText = quantityText;
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.remarkText = remarkText;
  }

  /**
   * A subclass decides how a new SummarizeData is stored and scheduled for rebinding; null is
   * allowed.
   */
  public abstract void setSummarizeData(@Nullable SummarizeData summarizeData);

  @Nullable
  public SummarizeData getSummarizeData() {
    return mSummarizeData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MypageSummarizeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageSummarizeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated root comes back unattached.
    return (MypageSummarizeDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_summarize_detail_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MypageSummarizeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent while attachToRoot is false gives the root that parent's layout
    // parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageSummarizeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MypageSummarizeDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_summarize_detail_activity, root, attachToRoot, bindingComponent);
  }

  public static MypageSummarizeDetailActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageSummarizeDetailActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A binding of another type for the view makes this cast throw ClassCastException.
    return (MypageSummarizeDetailActivityBinding)bind(bindingComponent, view, R.layout.mypage_summarize_detail_activity);
  }
}
