/*
 * Exposes the views of the wh_dispatch_fragment layout as final fields and holds six bindable
 * values: an assess time, a HallList, a price time, a du string and two visibility switches. Each
 * value has a getter here and an abstract setter that the implementation uses to mark its own
 * dirty bit and schedule a rebind, after which only the views depending on that value are
 * rewritten. Views without a bound expression, such as the recyclers, edit texts and error line,
 * are only handed out through these fields for the holder to drive.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.cn.ixrivik.ui.hall.bean.HallList;

public abstract class WhDispatchFragmentBinding extends ViewDataBinding {
  /**
   * The five average and five sum text views are never written by the binding itself; they are
   * reachable only through these fields.
   */
  @NonNull
  public final TextView averageAssessTimeText;

  @NonNull
  public final TextView averageCountText;

  @NonNull
  public final TextView averageDispatchPriceText;

  @NonNull
  public final TextView averageDuText;

  @NonNull
  public final TextView averageProfitText;

  @NonNull
  public final TextView dispatchInfoLabel;

  @NonNull
  public final TextView chartCountText;

  @NonNull
  public final ImageView cleanSearchImage;

  @NonNull
  public final RecyclerView desSizeRecycler;

  @NonNull
  public final TextView assessTimeText;

  @NonNull
  public final EditText dispatchPriceEdit;

  @NonNull
  public final TextView priceTimeText;

  /**
   * dispatchTitleEdit and dispatchPriceEdit are never filled by the binding; their contents are
   * read or set only through these fields.
   */
  @NonNull
  public final EditText dispatchTitleEdit;

  @NonNull
  public final TextView editRateText;

  @NonNull
  public final LinearLayout errorLine;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final ProgressBar loadStateProgress;

  /**
   * Gets the store_shoe_num string formatted with the HallList's shoe number.
   */
  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLine;

  @NonNull
  public final TextView selectShoeText;

  @NonNull
  public final TextView selectTipLine;

  /**
   * Shown and hidden with the same contentVisible value as the content views, not the opposite
   * one.
   */
  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final TextView sumAssessTimeText;

  @NonNull
  public final TextView sumCountText;

  @NonNull
  public final TextView sumDispatchPriceText;

  @NonNull
  public final TextView sumDuText;

  @NonNull
  public final TextView sumProfitText;

  /**
   * Receives the shoe name from mHallList as is, without formatting.
   */
  @NonNull
  public final TextView shoeNameText;

  @NonNull
  public final TextView userRateText;

  /**
   * Formatted into the wh_dispatch_assess_time string on assessTimeText.
   */
  @Bindable
  public String mAssessTime;

  /**
   * Supplies both the shoe name and the shoe number; null leaves both values null.
   */
  @Bindable
  public HallList mHallList;

  @Bindable
  public String mPriceTime;

  /**
   * Formatted into the wh_dispatch_du string on a text view that has no public field here.
   */
  @Bindable
  public String mDu;

  /**
   * Null counts as false, which hides the two price layouts.
   */
  @Bindable
  public Boolean mPriceVisible;

  /**
   * Null counts as false, which hides the content views along with the empty state layout.
   */
  @Bindable
  public Boolean mContentVisible;

  /**
   * Takes the views in the order the implementation casts them out of its bindings array;
   * parameter order and casts must match, or a view lands in the wrong field.
   */
  public WhDispatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageAssessTimeText, TextView averageCountText,
      TextView averageDispatchPriceText, TextView averageDuText, TextView averageProfitText,
      TextView dispatchInfoLabel, TextView chartCountText, ImageView cleanSearchImage,
      RecyclerView desSizeRecycler, TextView assessTimeText, EditText dispatchPriceEdit,
      TextView priceTimeText, EditText dispatchTitleEdit, TextView editRateText,
      LinearLayout errorLine, TextView errorMsgText, ProgressBar loadStateProgress,
      TextView shoeNumText, ImageView picImage, RecyclerView priceRecycler, TextView retryButton,
      NestedScrollView scrollView, LinearLayout searchLine, TextView selectShoeText,
      TextView selectTipLine, RelativeLayout emptyStateLayout, TextView sumAssessTimeText,
      TextView sumCountText, TextView sumDispatchPriceText, TextView sumDuText,
      TextView sumProfitText, TextView shoeNameText, TextView userRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageAssessTimeText = averageAssessTimeText;
    this.averageCountText = averageCountText;
    this.averageDispatchPriceText = averageDispatchPriceText;
    this.averageDuText = averageDuText;
    this.averageProfitText = averageProfitText;
    this.dispatchInfoLabel = dispatchInfoLabel;
    this.chartCountText = chartCountText;
    this.cleanSearchImage = cleanSearchImage;
    this.desSizeRecycler = desSizeRecycler;
    this.assessTimeText = assessTimeText;
    this.dispatchPriceEdit = dispatchPriceEdit;
    this.priceTimeText = priceTimeText;
    this.dispatchTitleEdit = dispatchTitleEdit;
    this.editRateText = editRateText;
    this.errorLine = errorLine;
    this.errorMsgText = errorMsgText;
    this.loadStateProgress = loadStateProgress;
    this.shoeNumText = shoeNumText;
    this.picImage = picImage;
    this.priceRecycler = priceRecycler;
    this.retryButton = retryButton;
    this.scrollView = scrollView;
    this.searchLine = searchLine;
    this.selectShoeText = selectShoeText;
    this.selectTipLine = selectTipLine;
    this.emptyStateLayout = emptyStateLayout;
    this.sumAssessTimeText = sumAssessTimeText;
    this.sumCountText = sumCountText;
    this.sumDispatchPriceText = sumDispatchPriceText;
    this.sumDuText = sumDuText;
    this.sumProfitText = sumProfitText;
    this.shoeNameText = shoeNameText;
    this.userRateText = userRateText;
  }

  /**
   * Assigning mAssessTime directly instead of calling this skips the dirty bit, so the text would
   * not update.
   */
  public abstract void setAssessTime(@Nullable String assessTime);

  @Nullable
  public String getAssessTime() {
    return mAssessTime;
  }

  public abstract void setHallList(@Nullable HallList hallList);

  @Nullable
  public HallList getHallList() {
    return mHallList;
  }

  public abstract void setPriceTime(@Nullable String priceTime);

  @Nullable
  public String getPriceTime() {
    return mPriceTime;
  }

  public abstract void setDu(@Nullable String du);

  @Nullable
  public String getDu() {
    return mDu;
  }

  public abstract void setPriceVisible(@Nullable Boolean priceVisible);

  @Nullable
  public Boolean getPriceVisible() {
    return mPriceVisible;
  }

  public abstract void setContentVisible(@Nullable Boolean contentVisible);

  @Nullable
  public Boolean getContentVisible() {
    return mContentVisible;
  }

  @NonNull
  public static WhDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhDispatchFragmentBinding>inflateInternal(inflater, R.layout.wh_dispatch_fragment, null, false, component);
  }

  @NonNull
  public static WhDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params; attachToParent decides whether the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WhDispatchFragmentBinding>inflateInternal(inflater, R.layout.wh_dispatch_fragment, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated wh_dispatch_fragment layout.
   */
  public static WhDispatchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhDispatchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhDispatchFragmentBinding)bind(component, view, R.layout.wh_dispatch_fragment);
  }
}
