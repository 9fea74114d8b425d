/*
 * Holds typed references to the views of layout fragment_my_page2. It is a page with a collapsing
 * app bar and a pull-to-refresh area. It shows a user header (avatar, name, id, VIP time), message
 * and scan icons, a row of small icons, four title/description tiles, and version and token texts.
 * It also carries two bindable variables: the logged-in UserInfo and the MyPageViewModel. Screens
 * get an instance from the static inflate overloads or bind one to an existing root with bind. The
 * concrete subclass writes the variables into the views.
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

import com.cn.ixrivik.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

public abstract class FragmentMyPage2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewArrivalButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The coordinator that wraps the app bar and content. It is typed as a plain CoordinatorLayout,
   * unlike the custom container in fragment_my_page3.
   */
  @NonNull
  public final CoordinatorLayout clickBlocker;

  @NonNull
  public final ImageView dbMessageView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final RelativeLayout goAssessButton;

  @NonNull
  public final ImageView haveNewMessage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView icImage0;

  @NonNull
  public final ImageView icImage1;

  @NonNull
  public final ImageView icImage2;

  @NonNull
  public final ImageView icImage3;

  @NonNull
  public final ImageView icImage4;

  @NonNull
  public final ImageView icImage5;

  @NonNull
  public final ImageView icImage6;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView myVipBg;

  /**
   * The pull-to-refresh container for the page. Callers drive its refreshing state themselves
   * through this reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView messageView;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView titleDes1;

  @NonNull
  public final TextView titleDes2;

  @NonNull
  public final TextView titleDes3;

  @NonNull
  public final TextView titleDes4;

  /**
   * A plain appcompat Toolbar inside toolbarLayout. It is not the shared NormalToolbarBinding used
   * by other screens.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Collapses together with appBar as the page scrolls. Both are needed for the collapsing header.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView pushEntry;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView wxNumText;

  @NonNull
  public final TextView xgToken;

  /**
   * Last value passed to setUserInfo. It stays null until a user is bound.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Last value passed to setViewModel. It stays null until a view model is bound.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * The views arrive in this fixed order from the subclass, which reads them out of the inflated
   * layout. Reordering the parameters without changing the caller would assign the wrong views.
   */
  protected FragmentMyPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewArrivalButton,
      AppBarLayout appBar,
      CoordinatorLayout clickBlocker,
      ImageView dbMessageView,
      ImageView detailImage,
      RelativeLayout goAssessButton,
      ImageView haveNewMessage,
      ImageView headImage,
      ImageView icImage0,
      ImageView icImage1,
      ImageView icImage2,
      ImageView icImage3,
      ImageView icImage4,
      ImageView icImage5,
      ImageView icImage6,
      ImageView image1,
      ImageView image2,
      ImageView image3,
      ImageView image4,
      ImageView myVipBg,
      SwipeRefreshLayout swipeRefresh,
      ImageView messageView,
      ImageView scanButton,
      TextView title1,
      TextView title2,
      TextView title3,
      TextView title4,
      TextView titleDes1,
      TextView titleDes2,
      TextView titleDes3,
      TextView titleDes4,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      TextView pushEntry,
      TextView userIdText,
      TextView userNameText,
      TextView vipTime,
      TextView versionText,
      TextView wxNumText,
      TextView xgToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewArrivalButton = addNewArrivalButton;
    this.appBar = appBar;
    this.clickBlocker = clickBlocker;
    this.dbMessageView = dbMessageView;
    this.detailImage = detailImage;
    this.goAssessButton = goAssessButton;
    this.haveNewMessage = haveNewMessage;
    this.headImage = headImage;
    this.icImage0 = icImage0;
    this.icImage1 = icImage1;
    this.icImage2 = icImage2;
    this.icImage3 = icImage3;
    this.icImage4 = icImage4;
    this.icImage5 = icImage5;
    this.icImage6 = icImage6;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.myVipBg = myVipBg;
    this.swipeRefresh = swipeRefresh;
    this.messageView = messageView;
    this.scanButton = scanButton;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleDes1 = titleDes1;
    this.titleDes2 = titleDes2;
    this.titleDes3 = titleDes3;
    this.titleDes4 = titleDes4;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.pushEntry = pushEntry;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
    this.vipTime = vipTime;
    this.versionText = versionText;
    this.wxNumText = wxNumText;
    this.xgToken = xgToken;
  }

  /**
   * Implementations store the value in mUserInfo and schedule a rebind, so the header texts follow
   * the new user.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToParent is true, the root is added to
   * root.
   */
  @NonNull
  public static FragmentMyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Ties R.layout.fragment_my_page2 to this binding class for inflation.
    return ViewDataBinding.<FragmentMyPage2Binding>inflateInternal(inflater, R.layout.fragment_my_page2, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentMyPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPage2Binding>inflateInternal(inflater, R.layout.fragment_my_page2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_page2 layout. The binding is attached to
   * it, not re-inflated.
   */
  public static FragmentMyPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPage2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPage2Binding)bind(component, view, R.layout.fragment_my_page2);
  }
}
