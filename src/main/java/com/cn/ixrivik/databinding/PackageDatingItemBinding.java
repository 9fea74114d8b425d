/*
 * Declares the typed holder for the package_dating_item layout. It exposes the address, count,
 * line, receiver, number, order number, phone, remark and state text views, plus an address row
 * layout and one bindable DatingPost, mDatingPost. The subclass's setDatingPost must store the
 * post and schedule a rebind; getDatingPost returns whatever was last stored, possibly null. The
 * inflate and bind overloads without a component forward to deprecated twins with
 * DataBindingUtil's default component, and those twins hand the package_dating_item layout id to
 * ViewDataBinding.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

public abstract class PackageDatingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout addressLine;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stateText;

  /**
   * Null is allowed, in which case the subclass builds its text from null fields, status 0 and
   * type 0. Assigning the field directly bypasses the dirty flag, so the views are not refreshed
   * until something else requests a rebind.
   */
  @Bindable
  public DatingPost mDatingPost;

  /**
   * The parameter order fixes which view each field receives; the subclass passes views from its
   * bindings array in this order, not by slot number.
   */
  public PackageDatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, RelativeLayout addressLine, TextView addressDetailText,
      TextView countText, TextView lineText, TextView receiverNameText, TextView numText,
      TextView orderNumText, TextView receiverPhoneText, TextView remarkText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressLine = addressLine;
    this.addressDetailText = addressDetailText;
    this.countText = countText;
    this.lineText = lineText;
    this.receiverNameText = receiverNameText;
    this.numText = numText;
    this.orderNumText = orderNumText;
    this.receiverPhoneText = receiverPhoneText;
    this.remarkText = remarkText;
    this.stateText = stateText;
  }

  public abstract void setDatingPost(@Nullable DatingPost datingPost);

  @Nullable
  public DatingPost getDatingPost() {
    return mDatingPost;
  }

  @NonNull
  public static PackageDatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, with no parent and attachToRoot false.
    return ViewDataBinding.<PackageDatingItemBinding>inflateInternal(inflater, R.layout.package_dating_item, null, false, component);
  }

  @NonNull
  public static PackageDatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageDatingItemBinding>inflateInternal(inflater, R.layout.package_dating_item, root, attachToRoot, component);
  }

  public static PackageDatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageDatingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from package_dating_item.
    return (PackageDatingItemBinding)ViewDataBinding.bind(component, view, R.layout.package_dating_item);
  }
}
