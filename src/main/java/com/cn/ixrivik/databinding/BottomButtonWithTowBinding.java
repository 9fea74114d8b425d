/*
 * Abstract binding for the bottom_button_with_tow layout. It holds the left and right buttons,
 * their LinearLayout container and two bindable label strings. Static factories inflate or bind
 * that layout through ViewDataBinding. The concrete subclass implements the setters so that a new
 * label reaches its button on the next binding pass.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class BottomButtonWithTowBinding extends ViewDataBinding {
  /**
   * Label for leftButton. It stays null until setLeftText is called.
   */
  @Bindable
  public String leftText;

  /**
   * Label for rightButton. It stays null until setRightText is called.
   */
  @Bindable
  public String rightText;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * In the concrete binding this is mapped slot 0, the view that contains both buttons.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  public BottomButtonWithTowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.buttonLayout = buttonLayout;
  }

  /**
   * An implementation must store the text and mark only the left button dirty.
   */
  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return leftText;
  }

  /**
   * An implementation must store the text and mark only the right button dirty.
   */
  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return rightText;
  }

  @NonNull
  public static BottomButtonWithTowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned layout is detached and gets no layout params from a parent.
    return BottomButtonWithTowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomButtonWithTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return BottomButtonWithTowBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomButtonWithTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomButtonWithTowBinding>inflateInternal(inflater, R.layout.bottom_button_with_tow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomButtonWithTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<BottomButtonWithTowBinding>inflateInternal(inflater, R.layout.bottom_button_with_tow, null, false, component);
  }

  public static BottomButtonWithTowBinding bind(@NonNull View view) {
    return BottomButtonWithTowBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomButtonWithTowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_button_with_tow, the layout id the lookup
    // is keyed by.
    return (BottomButtonWithTowBinding)bind(component, view, R.layout.bottom_button_with_tow);
  }
}
