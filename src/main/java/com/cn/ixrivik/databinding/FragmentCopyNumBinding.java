/*
 * Gives typed access to the views of the fragment_copy_num layout: two labels and the included
 * toolbar, which is exposed as its own NormalToolbarBinding rather than as a plain view. It also
 * holds one bindable int, num, whose setter is left to a subclass. Callers get an instance by
 * inflating the layout through the static inflate overloads or by wrapping an already inflated
 * view through bind. The short overloads pass the default binding component down to the longer
 * ones, which hand this layout's id to ViewDataBinding.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class FragmentCopyNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * getNum reads this field and only a subclass's setNum writes it, so assigning the field
   * directly skips the change notification and the rebind.
   */
  @Bindable
  public int mNum;

  /**
   * The argument order here (toolbar, first label, second label) is not the field order, and
   * subclasses pass the mapped views by position; because both labels are TextViews, swapping them
   * would still compile and would bind the wrong label.
   */
  public FragmentCopyNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarBinding toolbar, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }

  @NonNull
  public static FragmentCopyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCopyNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // This overload and the one below are where every inflate path ends, so the result is tied to
    // fragment_copy_num here.
    return ViewDataBinding.<FragmentCopyNumBinding>inflateInternal(inflater, R.layout.fragment_copy_num, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCopyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCopyNumBinding>inflateInternal(inflater, R.layout.fragment_copy_num, null, false, bindingComponent);
  }

  public static FragmentCopyNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopyNumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id so the library builds the matching binding for the given view, then
    // casts the result back to this type.
    return (FragmentCopyNumBinding)bind(bindingComponent, view, R.layout.fragment_copy_num);
  }
}
