/*
 * Declares the typed handle for the style_item layout: five view fields, a bindable Rank and an
 * int rank position that the layout's text uses. StyleItemBindingImpl implements the abstract
 * setters. The static inflate and bind overloads pass R.layout.style_item to ViewDataBinding, so
 * the result is such a subclass.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mainpage.bean.Rank;

public abstract class StyleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView shoeName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView shoeNum;

  @NonNull
  public final ImageView goodsPic;

  @NonNull
  public final TextView rankText;

  /**
   * Current Rank; getRank returns whatever this field holds, null included.
   */
  @Bindable
  public Rank mRank;

  /**
   * Position that the subclass formats into rankText; it stays 0 until setRankPosition runs.
   */
  @Bindable
  public int mRankPosition;

  public StyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shoeName, TextView num, TextView shoeNum, ImageView goodsPic, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoeName = shoeName;
    this.num = num;
    this.shoeNum = shoeNum;
    this.goodsPic = goodsPic;
    this.rankText = rankText;
  }

  public abstract void setRank(@Nullable Rank rank);

  @Nullable
  public Rank getRank() {
    return mRank;
  }

  public abstract void setRankPosition(int rankPosition);

  public int getRankPosition() {
    return mRankPosition;
  }

  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StyleItemBinding>inflateInternal(inflater, R.layout.style_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StyleItemBinding>inflateInternal(inflater, R.layout.style_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from style_item, using the default component, instead of
   * inflating a new one.
   */
  public static StyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StyleItemBinding)bind(component, view, R.layout.style_item);
  }
}
