/*
 * Declares typed view handles and a bindable position for the store settings layout, plus static
 * factories that inflate that layout or attach to it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mypage_store_setting_activity. The
 * returned object is therefore the binding the library resolves for that layout, cast to this
 * type. Subclasses implement setPosition; this class only holds the field and its getter.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class MypageStoreSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout expenseLine;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final RelativeLayout profitLine;

  @NonNull
  public final TextView profitPushText;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final RelativeLayout styleLine;

  @NonNull
  public final RelativeLayout subLine;

  @NonNull
  public final TextView subWhNum;

  @NonNull
  public final SwitchCompat toggleUsuallyBtn;

  /**
   * The field is public so a subclass can write it. The subclass's setPosition is the path that
   * also schedules a rebind.
   */
  @Bindable
  public int mPosition;

  public MypageStoreSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout expenseLine, TextView expenseText,
      RelativeLayout profitLine, TextView profitPushText, TextView storeType,
      RelativeLayout styleLine, RelativeLayout subLine, TextView subWhNum,
      SwitchCompat toggleUsuallyBtn) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseLine = expenseLine;
    this.expenseText = expenseText;
    this.profitLine = profitLine;
    this.profitPushText = profitPushText;
    this.storeType = storeType;
    this.styleLine = styleLine;
    this.subLine = subLine;
    this.subWhNum = subWhNum;
    this.toggleUsuallyBtn = toggleUsuallyBtn;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MypageStoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding produced for the layout is not of this
    // type.
    return (MypageStoreSettingActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_store_setting_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MypageStoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return (MypageStoreSettingActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_store_setting_activity, root, attachToRoot, bindingComponent);
  }

  public static MypageStoreSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageStoreSettingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from mypage_store_setting_activity, because that layout id selects the
    // binding class.
    return (MypageStoreSettingActivityBinding)bind(bindingComponent, view, R.layout.mypage_store_setting_activity);
  }
}
