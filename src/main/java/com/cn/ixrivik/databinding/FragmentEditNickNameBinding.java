/*
 * Gives typed access to the views of the fragment_edit_nick_name layout: a success image, a text
 * input and the included toolbar. It also holds two bindable values, a nullable nickname string
 * and an int num. The setters are abstract, so a subclass decides how changes spread, while the
 * getters only return the stored fields. The static inflate and bind overloads lead to
 * ViewDataBinding with this layout's id and use the default binding component when none is given.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class FragmentEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editSucceed;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * This may be null, and getNickName returns it unchanged; writing it directly bypasses the
   * subclass setter and its rebind.
   */
  @Bindable
  public String mNickName;

  @Bindable
  public int mNum;

  /**
   * The views arrive by position in the order image, toolbar, input, which differs from the
   * declaration order; subclasses must pass them in exactly this order.
   */
  public FragmentEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editSucceed, NormalToolbarBinding toolbar, EditText nickNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSucceed = editSucceed;
    this.toolbar = toolbar;
    this.nickNameInput = nickNameInput;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }

  @NonNull
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload below, which binds the result to
    // fragment_edit_nick_name.
    return ViewDataBinding.<FragmentEditNickNameBinding>inflateInternal(inflater, R.layout.fragment_edit_nick_name, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root still has to be added to
    // a container.
    return ViewDataBinding.<FragmentEditNickNameBinding>inflateInternal(inflater, R.layout.fragment_edit_nick_name, null, false, bindingComponent);
  }

  public static FragmentEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNickNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for an already inflated view of this layout and casts it back to this
    // type.
    return (FragmentEditNickNameBinding)bind(bindingComponent, view, R.layout.fragment_edit_nick_name);
  }
}
