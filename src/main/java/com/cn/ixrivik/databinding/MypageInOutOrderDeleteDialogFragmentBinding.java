/*
 * Exposes the views of the mypage_in_out_order_delete_dialog_fragment layout as public fields and
 * holds a bindable InOutOrderDeleteDialogFragment variable. The static inflate and bind methods
 * create or attach a binding for that layout. A concrete subclass locates the views, implements
 * setDialogFragment and applies the bindings.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.dialoagfragment.InOutOrderDeleteDialogFragment;
import com.cn.ixrivik.views.PasteEditText;

public abstract class MypageInOutOrderDeleteDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView codeErrorText;

  @NonNull
  public final LinearLayout codeLine;

  @NonNull
  public final TextView deleteTitle;

  @NonNull
  public final PasteEditText firstEdit;

  @NonNull
  public final PasteEditText fourEdit;

  @NonNull
  public final PasteEditText secondEdit;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final PasteEditText thirdEdit;

  /**
   * Set through setDialogFragment; it stays null until that is called.
   */
  @Bindable
  public InOutOrderDeleteDialogFragment mDialogFragment;

  public MypageInOutOrderDeleteDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView codeErrorText, LinearLayout codeLine,
      TextView deleteTitle, PasteEditText firstEdit, PasteEditText fourEdit,
      PasteEditText secondEdit, Button cancelButton, PasteEditText thirdEdit) {
    // The subclass passes views it has already located, and this constructor only stores them. The
    // field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeErrorText = codeErrorText;
    this.codeLine = codeLine;
    this.deleteTitle = deleteTitle;
    this.firstEdit = firstEdit;
    this.fourEdit = fourEdit;
    this.secondEdit = secondEdit;
    this.cancelButton = cancelButton;
    this.thirdEdit = thirdEdit;
  }

  /**
   * The implementation in MypageInOutOrderDeleteDialogFragmentBindingImpl stores the fragment,
   * marks it dirty and requests a rebind.
   */
  public abstract void setDialogFragment(
      @Nullable InOutOrderDeleteDialogFragment dialogFragment);

  @Nullable
  public InOutOrderDeleteDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static MypageInOutOrderDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageInOutOrderDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated view is returned without being added to root, which
    // then only supplies layout parameters.
    return ViewDataBinding.<MypageInOutOrderDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_delete_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MypageInOutOrderDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageInOutOrderDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<MypageInOutOrderDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_delete_dialog_fragment, null, false, bindingComponent);
  }

  public static MypageInOutOrderDeleteDialogFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageInOutOrderDeleteDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (MypageInOutOrderDeleteDialogFragmentBinding)bind(bindingComponent, view, R.layout.mypage_in_out_order_delete_dialog_fragment);
  }
}
