/*
 * Exposes the views of the mypage_in_out_order_inflater_dialog_fragment layout as public fields
 * (five EditTexts, two buttons and five TextViews) and holds a bindable MyPageIntentData variable.
 * The static inflate and bind methods create or attach a binding for that layout, while a subclass
 * supplies setIntentData and the binding logic.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;

public abstract class MypageInOutOrderInflaterDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final EditText fourEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass's setIntentData; getIntentData returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  public MyPageIntentData mIntentData;

  public MypageInOutOrderInflaterDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText firstEdit, EditText secondEdit,
      EditText thirdEdit, EditText fourEdit, TextView titleText, Button cancelButton,
      TextView hintText, EditText codeEdit, TextView typeText, TextView timeText, TextView nameText) {
    // Only stores the views the subclass has located, each argument going straight into the field
    // of the same name, so the argument order must match the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourEdit = fourEdit;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.hintText = hintText;
    this.codeEdit = codeEdit;
    this.typeText = typeText;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setIntentData(@Nullable MyPageIntentData intentData);

  @Nullable
  public MyPageIntentData getIntentData() {
    return mIntentData;
  }

  @NonNull
  public static MypageInOutOrderInflaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageInOutOrderInflaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<MypageInOutOrderInflaterDialogFragmentBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_inflater_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MypageInOutOrderInflaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageInOutOrderInflaterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<MypageInOutOrderInflaterDialogFragmentBinding>inflateInternal(inflater, R.layout.mypage_in_out_order_inflater_dialog_fragment, null, false, bindingComponent);
  }

  public static MypageInOutOrderInflaterDialogFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageInOutOrderInflaterDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (MypageInOutOrderInflaterDialogFragmentBinding)bind(bindingComponent, view, R.layout.mypage_in_out_order_inflater_dialog_fragment);
  }
}
