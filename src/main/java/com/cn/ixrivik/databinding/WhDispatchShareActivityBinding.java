/*
 * Gives typed access to the views of the wh_dispatch_share_activity layout, plus one bindable
 * string, du, that a concrete subclass turns into displayed text. Each public field holds a view
 * handed in by the subclass constructor and stays fixed for the life of the binding. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. Both use the default binding component unless the caller
 * passes one. The subclass implements setDu, which stores mDu and schedules a rebind; getDu here
 * just reads mDu back.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

/**
 * Abstract because the rebinding logic and setDu live in the subclass; inflate and bind hand back
 * instances typed as this class.
 */
public abstract class WhDispatchShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageAssessTimeText;

  @NonNull
  public final TextView averageCountText;

  @NonNull
  public final TextView averageDispatchPriceText;

  @NonNull
  public final TextView averageDuText;

  @NonNull
  public final LinearLayout averageLine;

  @NonNull
  public final TextView averageProfitText;

  @NonNull
  public final View breakLine;

  @NonNull
  public final TextView chartCount;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contentLine;

  @NonNull
  public final TextView dispatchAssessTime;

  @NonNull
  public final TextView dispatchPriceTime;

  @NonNull
  public final RelativeLayout footLine;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NestedScrollView shareLayout;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rqText;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ProgressBar savingBar;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareFootTitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView shoeImg;

  @NonNull
  public final LinearLayout shoeImgLine;

  @NonNull
  public final TextView shoeNameText;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final TextView sumAssessTimeText;

  @NonNull
  public final TextView sumCountText;

  @NonNull
  public final TextView sumDispatchPriceText;

  @NonNull
  public final TextView sumDuText;

  @NonNull
  public final LinearLayout sumLine;

  @NonNull
  public final TextView sumProfitText;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View view9;

  /**
   * Last value passed to setDu, and null until the first call. The subclass writes it, and both
   * getDu and the subclass's binding pass read it.
   */
  @Bindable
  public String mDu;

  /**
   * The views arrive as one long positional list and are stored field by field. The subclass must
   * pass them in exactly this order: swapping two arguments of the same type, such as two
   * TextViews, still compiles but points a field at the wrong view.
   */
  public WhDispatchShareActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageAssessTimeText, TextView averageCountText,
      TextView averageDispatchPriceText, TextView averageDuText, LinearLayout averageLine,
      TextView averageProfitText, View breakLine, TextView chartCount, ImageView closeBtn,
      RelativeLayout contentLine, TextView dispatchAssessTime, TextView dispatchPriceTime,
      RelativeLayout footLine, ImageView headImg, LinearLayout linearLayout4,
      NestedScrollView shareLayout, RecyclerView priceRecycler, ImageView qrImage,
      ConstraintLayout rootLayout, TextView rqText, TextView saveBtn, ProgressBar savingBar,
      TextView shareBtn, ImageView shareFootTitle, TextView shareTitle, ImageView shoeImg,
      LinearLayout shoeImgLine, TextView shoeNameText, TextView shoeNumText,
      TextView sumAssessTimeText, TextView sumCountText, TextView sumDispatchPriceText,
      TextView sumDuText, LinearLayout sumLine, TextView sumProfitText, LinearLayout tableTitle,
      ImageView titleImg, TextView userNameText, View view9) {
    // Hands the component, the root view and the number of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageAssessTimeText = averageAssessTimeText;
    this.averageCountText = averageCountText;
    this.averageDispatchPriceText = averageDispatchPriceText;
    this.averageDuText = averageDuText;
    this.averageLine = averageLine;
    this.averageProfitText = averageProfitText;
    this.breakLine = breakLine;
    this.chartCount = chartCount;
    this.closeBtn = closeBtn;
    this.contentLine = contentLine;
    this.dispatchAssessTime = dispatchAssessTime;
    this.dispatchPriceTime = dispatchPriceTime;
    this.footLine = footLine;
    this.headImg = headImg;
    this.linearLayout4 = linearLayout4;
    this.shareLayout = shareLayout;
    this.priceRecycler = priceRecycler;
    this.qrImage = qrImage;
    this.rootLayout = rootLayout;
    this.rqText = rqText;
    this.saveBtn = saveBtn;
    this.savingBar = savingBar;
    this.shareBtn = shareBtn;
    this.shareFootTitle = shareFootTitle;
    this.shareTitle = shareTitle;
    this.shoeImg = shoeImg;
    this.shoeImgLine = shoeImgLine;
    this.shoeNameText = shoeNameText;
    this.shoeNumText = shoeNumText;
    this.sumAssessTimeText = sumAssessTimeText;
    this.sumCountText = sumCountText;
    this.sumDispatchPriceText = sumDispatchPriceText;
    this.sumDuText = sumDuText;
    this.sumLine = sumLine;
    this.sumProfitText = sumProfitText;
    this.tableTitle = tableTitle;
    this.titleImg = titleImg;
    this.userNameText = userNameText;
    this.view9 = view9;
  }

  /**
   * Implementations store du in mDu and schedule a rebind, so the new text appears on the next
   * binding pass rather than at once.
   */
  public abstract void setDu(@Nullable String du);

  @Nullable
  public String getDu() {
    // Returns only the stored value; it says nothing about whether a rebind has run since it was
    // set.
    return mDu;
  }

  @NonNull
  public static WhDispatchShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhDispatchShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload below with the default component; when attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhDispatchShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload: inflateInternal inflates
    // wh_dispatch_share_activity and returns the binding for its root.
    return ViewDataBinding.<WhDispatchShareActivityBinding>inflateInternal(inflater, R.layout.wh_dispatch_share_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhDispatchShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself, for
    // example through setContentView.
    return ViewDataBinding.<WhDispatchShareActivityBinding>inflateInternal(inflater, R.layout.wh_dispatch_share_activity, null, false, component);
  }

  public static WhDispatchShareActivityBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated wh_dispatch_share_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhDispatchShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (WhDispatchShareActivityBinding)bind(component, view, R.layout.wh_dispatch_share_activity);
  }
}
