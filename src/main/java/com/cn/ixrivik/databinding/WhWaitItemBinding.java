/*
 * Declares the abstract binding for the wh_wait_item layout. It holds final references to the
 * layout's views and two bindable variables, a WaitAPI item and a WaitViewModel, whose setters a
 * subclass must supply. All static inflate and bind overloads resolve to R.layout.wh_wait_item
 * through ViewDataBinding, so callers get a typed binding whose view fields are handed in by the
 * constructor.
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
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI;
import com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel;

public abstract class WhWaitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final RelativeLayout shoeInfoLine;

  @NonNull
  public final TextView shoeNumText;

  @NonNull
  public final TextView shoeNumTip;

  @NonNull
  public final TextView nameText;

  /**
   * Item currently shown, read back by getWaitApi; setWaitApi in the subclass stores it here and
   * also marks it dirty, so assigning the public field directly does not schedule a rebind.
   */
  @Bindable
  public WaitAPI mWaitApi;

  /**
   * Receiver of the left and right click actions; the subclass reads it at click time.
   */
  @Bindable
  public WaitViewModel mViewModel;

  /**
   * Receives the views already located by the subclass plus the count of observed local fields,
   * which goes to ViewDataBinding; views are stored by position, so the argument order must match
   * the caller's.
   */
  public WhWaitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView timeText, LinearLayout firstLine, TextView sizeText,
      LinearLayout leftLayout, TextView numText, LinearLayout rightLayout,
      RelativeLayout relativeLayout3, ImageView shoeImage, RelativeLayout shoeInfoLine,
      TextView shoeNumText, TextView shoeNumTip, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.timeText = timeText;
    this.firstLine = firstLine;
    this.sizeText = sizeText;
    this.leftLayout = leftLayout;
    this.numText = numText;
    this.rightLayout = rightLayout;
    this.relativeLayout3 = relativeLayout3;
    this.shoeImage = shoeImage;
    this.shoeInfoLine = shoeInfoLine;
    this.shoeNumText = shoeNumText;
    this.shoeNumTip = shoeNumTip;
    this.nameText = nameText;
  }

  public abstract void setWaitApi(@Nullable WaitAPI waitApi);

  @Nullable
  public WaitAPI getWaitApi() {
    return mWaitApi;
  }

  public abstract void setViewModel(@Nullable WaitViewModel viewModel);

  @Nullable
  public WaitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component registered in
   * DataBindingUtil; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static WhWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static WhWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for R.layout.wh_wait_item through ViewDataBinding.inflateInternal using the
   * given component.
   */
  @NonNull
  @Deprecated
  public static WhWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wh_wait_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wh_wait_item, null, false, component);
  }

  /**
   * Binds a view already inflated from wh_wait_item, using the default component.
   */
  public static WhWaitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhWaitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the wh_wait_item layout.
    return (WhWaitItemBinding)bind(component, view, R.layout.wh_wait_item);
  }
}
