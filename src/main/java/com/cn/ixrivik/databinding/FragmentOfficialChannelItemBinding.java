/*
 * Declares the view fields and the inflate and bind entry points for an official-channel list item
 * layout, along with the Notice it shows. A concrete subclass supplies setNotice and the binding
 * logic.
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
import com.cn.ixrivik.ui.mainpage.bean.Notice;

public abstract class FragmentOfficialChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView itemButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView mainTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the Notice last passed to setNotice; getNotice returns it, and it may be null until one
   * is set.
   */
  @Bindable
  public Notice mNotice;

  /**
   * Stores the seven views the subclass has already located; the local field count is passed
   * straight to the base class.
   */
  public FragmentOfficialChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView dateText, ImageView mainImage,
      ImageView itemButton, ImageView shareButton, TextView mainTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.mainImage = mainImage;
    this.itemButton = itemButton;
    this.shareButton = shareButton;
    this.mainTitleText = mainTitleText;
    this.titleText = titleText;
  }

  /**
   * An implementation is expected to store the notice and schedule a rebind so the texts follow
   * it.
   */
  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  /**
   * Uses the default binding component and inflates without a parent, so the root is not attached
   * to any ViewGroup.
   */
  @NonNull
  public static FragmentOfficialChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficialChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this one or the one below, which inflate
   * fragment_official_channel_item and return its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentOfficialChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialChannelItemBinding>inflateInternal(inflater, R.layout.fragment_official_channel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialChannelItemBinding>inflateInternal(inflater, R.layout.fragment_official_channel_item, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from fragment_official_channel_item, using the
   * default component.
   */
  public static FragmentOfficialChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfficialChannelItemBinding)bind(component, view, R.layout.fragment_official_channel_item);
  }
}
