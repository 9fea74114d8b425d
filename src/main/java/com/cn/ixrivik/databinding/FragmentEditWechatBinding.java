/*
 * Gives typed access to the views of the fragment_edit_wechat layout: a success image, a text
 * input and the included toolbar. It also holds a nullable wechatId string and an int num as
 * bindable values. The setters are abstract and left to a subclass, and the getters return the
 * stored fields unchanged. Static inflate and bind overloads reach ViewDataBinding with this
 * layout's id and fall back to the default binding component.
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

public abstract class FragmentEditWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editSucceed;

  @NonNull
  public final EditText wechatInput;

  @NonNull
  public final NormalToolbarBinding toolbar;

  /**
   * This may be null; assigning it directly skips the subclass setter, so the input would not be
   * refreshed.
   */
  @Bindable
  public String mWechatId;

  @Bindable
  public int mNum;

  /**
   * The views are taken by position as image, toolbar, input, which is not the field order, and
   * subclasses must supply them in exactly this sequence.
   */
  public FragmentEditWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editSucceed, NormalToolbarBinding toolbar, EditText wechatInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSucceed = editSucceed;
    this.toolbar = toolbar;
    this.wechatInput = wechatInput;
  }

  public abstract void setWechatId(@Nullable String wechatId);

  @Nullable
  public String getWechatId() {
    return mWechatId;
  }

  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }

  @NonNull
  public static FragmentEditWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // This overload and the next are where every inflate path ends, and they fix the layout to
    // fragment_edit_wechat.
    return ViewDataBinding.<FragmentEditWechatBinding>inflateInternal(inflater, R.layout.fragment_edit_wechat, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so placing the root in a container is up to
    // the caller.
    return ViewDataBinding.<FragmentEditWechatBinding>inflateInternal(inflater, R.layout.fragment_edit_wechat, null, false, bindingComponent);
  }

  public static FragmentEditWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditWechatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout and casts the library's result back to this
    // type.
    return (FragmentEditWechatBinding)bind(bindingComponent, view, R.layout.fragment_edit_wechat);
  }
}
