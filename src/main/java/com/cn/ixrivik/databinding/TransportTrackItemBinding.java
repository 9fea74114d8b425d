/*
 * Declares the typed binding for one row of the transport_track_item layout. It exposes primary
 * and secondary TextViews, an icon ImageView and a View named line, plus a bindable Track and int
 * position. The setters are abstract, so rendering lives in a subclass. The static inflate and
 * bind variants route to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is passed.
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
import com.cn.ixrivik.ui.transport.bean.Track;

public abstract class TransportTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Nullable row model; set it through setTrack so the subclass can flag and rebind the change.
   */
  @Bindable
  public Track mTrack;

  /**
   * Row position kept alongside the Track; set through setPosition rather than by assigning the
   * field.
   */
  @Bindable
  public int mPosition;

  public TransportTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, ImageView icon, View line) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
    this.line = line;
  }

  public abstract void setTrack(@Nullable Track track);

  @Nullable
  public Track getTrack() {
    return mTrack;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a list row, pass the RecyclerView as root with attachToRoot false so the row gets the
   * parent's layout params without being added to it.
   */
  @NonNull
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportTrackItemBinding>inflateInternal(inflater, R.layout.transport_track_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportTrackItemBinding>inflateInternal(inflater, R.layout.transport_track_item, null, false, component);
  }

  /**
   * Wraps an existing row view instead of inflating; the view is expected to come from
   * transport_track_item.
   */
  public static TransportTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransportTrackItemBinding)bind(component, view, R.layout.transport_track_item);
  }
}
