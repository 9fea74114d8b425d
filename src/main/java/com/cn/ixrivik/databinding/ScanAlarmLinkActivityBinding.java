/*
 * Declares the binding for scan_alarm_link_activity. It exposes the swipe list and its
 * pull-to-refresh container as final fields, plus an int linkStatus property that a subclass
 * applies. Unlike the scan alarm screen, the included toolbar is not a public field here, so
 * callers cannot reach it through this type. Static inflate overloads create the views from the
 * layout resource, and bind wraps an existing tree; each path goes through ViewDataBinding with a
 * given component or DataBindingUtil's default.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.views.SlideRecyclerView;

public abstract class ScanAlarmLinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlideRecyclerView linkRecycler;

  /**
   * Read by getLinkStatus and updated only through setLinkStatus, so the change is flagged and
   * rebound.
   */
  @Bindable
  public int linkStatus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ScanAlarmLinkActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideRecyclerView linkRecycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkRecycler = linkRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLinkStatus(int linkStatus);

  public int getLinkStatus() {
    return linkStatus;
  }

  @NonNull
  public static ScanAlarmLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the layout is inflated unattached.
    return ViewDataBinding.<ScanAlarmLinkActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_link_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ScanAlarmLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScanAlarmLinkActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_link_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates to bind with the default component, which looks the binding up by the
   * scan_alarm_link_activity layout id.
   */
  public static ScanAlarmLinkActivityBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAlarmLinkActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScanAlarmLinkActivityBinding)bind(bindingComponent, view, R.layout.scan_alarm_link_activity);
  }
}
