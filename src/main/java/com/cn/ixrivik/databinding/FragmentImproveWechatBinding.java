/*
 * Gives typed access to the views of the fragment_improve_wechat layout and holds one bindable
 * int, step. Besides the fields found in the phone variant, it exposes the phone and code edits,
 * their labels, the code button and two more dividers. The included toolbar is exposed as its own
 * NormalToolbarBinding. The subclass implements setStep, which stores the value and schedules a
 * rebind. Static inflateLayout and bindView overloads build the binding from
 * R.layout.fragment_improve_wechat.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class FragmentImproveWechatBinding extends ViewDataBinding {
  /**
   * The button placed beside codeEdit in the code row.
   */
  @NonNull
  public final Button codeButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Nested binding for the included toolbar layout; its title and views are reached through it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * Edit fields the screen reads input from: nickname, phone, code and the name in wechatNameEdit.
   */
  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button submitButton;

  /**
   * Labels for the code, line and phone rows.
   */
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView lineLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  /**
   * Divider views; nothing is set on them by the binding.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final EditText wechatNameEdit;

  /**
   * Bound to the toolbar title resource in the subclass's executeBindings; 0 until setStep is
   * called.
   */
  @Bindable
  public int mStep;

  /**
   * Stores the views in the parameter order the subclass passes them; no lookup happens here.
   */
  public FragmentImproveWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button codeButton, EditText codeEdit, ImageView headImage, ImageView helpIcon,
      ImageView infoIcon, NormalToolbarBinding toolbar, EditText nickNameEdit, EditText phoneEdit,
      Button submitButton, TextView codeLabel, TextView lineLabel, TextView phoneLabel,
      TextView label13, TextView label14, TextView label15, TextView label16, View divider2,
      View divider3, View divider4, View divider5, View divider6, EditText wechatNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeButton = codeButton;
    this.codeEdit = codeEdit;
    this.headImage = headImage;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.toolbar = toolbar;
    this.nickNameEdit = nickNameEdit;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.codeLabel = codeLabel;
    this.lineLabel = lineLabel;
    this.phoneLabel = phoneLabel;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.wechatNameEdit = wechatNameEdit;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; writing mStep directly
   * does not schedule an update.
   */
  public abstract void setStep(int step);

  /**
   * Returns the field as stored, whether or not it has been applied to the toolbar yet.
   */
  public int getStep() {
    return mStep;
  }

  @NonNull
  public static FragmentImproveWechatBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Default-component shortcut; inflates with no parent and does not attach.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveWechatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveWechatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentImproveWechatBinding>inflateInternal(inflater, R.layout.fragment_improve_wechat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImproveWechatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<FragmentImproveWechatBinding>inflateInternal(inflater, R.layout.fragment_improve_wechat, null, false, component);
  }

  public static FragmentImproveWechatBinding bindView(@NonNull View view) {
    // Binds an existing view with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImproveWechatBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_improve_wechat.
    return (FragmentImproveWechatBinding)bind(component, view, R.layout.fragment_improve_wechat);
  }
}
