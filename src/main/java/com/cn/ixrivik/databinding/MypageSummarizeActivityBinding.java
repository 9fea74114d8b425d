/*
 * Holds typed references to the summary screen's views, including the included toolbar's binding,
 * the tab strip and the ViewPager2, along with a bindable position. Every static inflate and bind
 * overload resolves R.layout.mypage_summarize_activity through ViewDataBinding and casts the
 * result to this type. The deprecated forms take an explicit binding component; the others pass
 * DataBindingUtil's default. A concrete subclass supplies setPosition.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MypageSummarizeActivityBinding extends ViewDataBinding {
  /**
   * The included toolbar is exposed as its own binding rather than as a view, so callers reach its
   * views and variables through it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final LinearLayout inflaterLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLine;

  @NonNull
  public final LinearLayout timeLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout typeCom;

  @NonNull
  public final ImageView typeComLine;

  @NonNull
  public final LinearLayout typeInflater;

  @NonNull
  public final ImageView typeInflaterLine;

  @NonNull
  public final LinearLayout typeTime;

  @NonNull
  public final ImageView typeTimeLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backs getPosition. A subclass's setPosition is the route that also schedules a rebind.
   */
  @Bindable
  public int mPosition;

  public MypageSummarizeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalToolbarBinding toolbar, LinearLayout inflaterLine,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, LinearLayout tabLine,
      LinearLayout timeLine, TextView timeText, LinearLayout typeCom, ImageView typeComLine,
      LinearLayout typeInflater, ImageView typeInflaterLine, LinearLayout typeTime,
      ImageView typeTimeLine, ViewPager2 viewPager) {
    // Fields are assigned after super returns, so they are still unset while the parent
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.inflaterLine = inflaterLine;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.timeLine = timeLine;
    this.timeText = timeText;
    this.typeCom = typeCom;
    this.typeComLine = typeComLine;
    this.typeInflater = typeInflater;
    this.typeInflaterLine = typeInflaterLine;
    this.typeTime = typeTime;
    this.typeTimeLine = typeTimeLine;
    this.viewPager = viewPager;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MypageSummarizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageSummarizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MypageSummarizeActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_summarize_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MypageSummarizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false takes layout parameters from it without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageSummarizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MypageSummarizeActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.mypage_summarize_activity, root, attachToRoot, bindingComponent);
  }

  public static MypageSummarizeActivityBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageSummarizeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (MypageSummarizeActivityBinding)bind(bindingComponent, view, R.layout.mypage_summarize_activity);
  }
}
