/*
 * Abstract binding for the connect_record_item row. It exposes the row's LinearLayout; the name,
 * time, status, count, detail and value text views; an icon and an arrow image; and two bindable
 * variables, a ConnectData and an int position. Static factories inflate connect_record_item, or
 * bind an existing view of it, through ViewDataBinding and return the concrete subclass. That
 * subclass implements both setters so that changes are applied on the next binding pass.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.ConnectData;

public abstract class ConnectRecordItemBinding extends ViewDataBinding {
  /**
   * Holds the record shown in this row. It stays null until setConnectData is called.
   */
  @Bindable
  public ConnectData connectData;

  @NonNull
  public final TextView nameText;

  /**
   * Row container, separate from the text and image views it holds.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  /**
   * A second image view in the row, distinct from iconView.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Backing field for setPosition and getPosition. Its name differs from the accessors, and it
   * stays 0 until a position is set.
   */
  @Bindable
  public int mPosition;

  public ConnectRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout itemLayout, TextView timeText, ImageView iconView,
      TextView statusText, TextView countText, TextView detailText, TextView valueText,
      ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
    this.iconView = iconView;
    this.statusText = statusText;
    this.countText = countText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * An implementation must store the record and mark it dirty so that the row views are refreshed.
   */
  public abstract void setConnectData(@Nullable ConnectData connectData);

  @Nullable
  public ConnectData getConnectData() {
    return connectData;
  }

  /**
   * An implementation must store the value in mPosition, which is what getPosition returns.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ConnectRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no layout params from a parent.
    return ConnectRecordItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ConnectRecordItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectRecordItemBinding>inflateInternal(inflater, R.layout.connect_record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConnectRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached row view.
    return ViewDataBinding.<ConnectRecordItemBinding>inflateInternal(inflater, R.layout.connect_record_item, null, false, component);
  }

  public static ConnectRecordItemBinding bind(@NonNull View view) {
    return ConnectRecordItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from connect_record_item, the layout id the lookup is
    // keyed by.
    return (ConnectRecordItemBinding)bind(component, view, R.layout.connect_record_item);
  }
}
