/*
 * Declares the view holder for the scan_alarm_activity layout. Public final fields expose the add
 * button, the alarm list, the pull-to-refresh container and the included toolbar's own binding,
 * and an int status property is left for a subclass to apply. Static inflate overloads create the
 * views from the layout resource, and bind wraps an existing view tree. Both paths go through
 * ViewDataBinding, which picks the concrete subclass for the layout id, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;

public abstract class ScanAlarmActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RecyclerView alarmRecycler;

  /**
   * Read by getStatus and changed only through the abstract setStatus, so the subclass can mark it
   * dirty and schedule a rebind.
   */
  @Bindable
  public int status;

  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ScanAlarmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, RecyclerView alarmRecycler, NormalToolbarBinding toolbar,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.alarmRecycler = alarmRecycler;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value and queue the toolbar title update for the next binding pass.
   */
  public abstract void setStatus(int status);

  public int getStatus() {
    return status;
  }

  @NonNull
  public static ScanAlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is inflated unattached, so no parent layout params are applied.
    return ViewDataBinding.<ScanAlarmActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ScanAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id passed here decides which concrete binding ViewDataBinding builds for the
    // inflated tree.
    return ViewDataBinding.<ScanAlarmActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Named bindView, not bind, and forwards to the two-argument bind with the default component,
   * which looks up the binding by the scan_alarm_activity layout id.
   */
  public static ScanAlarmActivityBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAlarmActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScanAlarmActivityBinding)bind(bindingComponent, view, R.layout.scan_alarm_activity);
  }
}
