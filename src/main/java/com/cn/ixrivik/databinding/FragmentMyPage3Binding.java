/*
 * Holds typed references to the views of layout fragment_my_page3. This version of the personal
 * page has a custom MyCoordinatorLayout container and a plain Toolbar, and it has no app bar and
 * no pull-to-refresh. Like fragment_my_page2 it shows avatar, name and id, message and scan icons,
 * six small icons, four title/description tiles, and version and token texts. It carries the
 * bindable UserInfo and MyPageViewModel. The static factories inflate the layout or bind an
 * existing root, and the concrete subclass pushes the variables into the views.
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
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.views.MyCoordinatorLayout;

public abstract class FragmentMyPage3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewArrival;

  /**
   * The root container is the app's own MyCoordinatorLayout, not the stock CoordinatorLayout.
   */
  @NonNull
  public final MyCoordinatorLayout containerLayout;

  @NonNull
  public final ImageView dbMessageLayout;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final RelativeLayout goAssessLine;

  @NonNull
  public final ImageView haveNewMessage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Numbering starts at 1 here: this layout has six small icons where fragment_my_page2 has seven,
   * icImage0 to icImage6.
   */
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

  @NonNull
  public final ImageView messageLayout;

  @NonNull
  public final ImageView scanLoginLayout;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tuisongTest;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipHintText;

  @NonNull
  public final TextView visionText;

  @NonNull
  public final TextView wechatNumText;

  @NonNull
  public final TextView xgToken;

  /**
   * Unlike the other bindings, this field has no m prefix and shares its name with the setter
   * parameter.
   */
  @Bindable
  protected UserInfo userInfo;

  @Bindable
  protected MyPageViewModel viewModel;

  /**
   * The subclass passes the views in exactly this order. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected FragmentMyPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewArrival,
      MyCoordinatorLayout containerLayout,
      ImageView dbMessageLayout,
      ImageView detailImage,
      RelativeLayout goAssessLine,
      ImageView haveNewMessage,
      ImageView avatarImage,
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
      ImageView messageLayout,
      ImageView scanLoginLayout,
      TextView title1,
      TextView title2,
      TextView title3,
      TextView title4,
      TextView titleDes1,
      TextView titleDes2,
      TextView titleDes3,
      TextView titleDes4,
      Toolbar toolbar,
      TextView tuisongTest,
      TextView userId,
      TextView userNameText,
      TextView vipHintText,
      TextView visionText,
      TextView wechatNumText,
      TextView xgToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewArrival = addNewArrival;
    this.containerLayout = containerLayout;
    this.dbMessageLayout = dbMessageLayout;
    this.detailImage = detailImage;
    this.goAssessLine = goAssessLine;
    this.haveNewMessage = haveNewMessage;
    this.avatarImage = avatarImage;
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
    this.messageLayout = messageLayout;
    this.scanLoginLayout = scanLoginLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleDes1 = titleDes1;
    this.titleDes2 = titleDes2;
    this.titleDes3 = titleDes3;
    this.titleDes4 = titleDes4;
    this.toolbar = toolbar;
    this.tuisongTest = tuisongTest;
    this.userId = userId;
    this.userNameText = userNameText;
    this.vipHintText = vipHintText;
    this.visionText = visionText;
    this.wechatNumText = wechatNumText;
    this.xgToken = xgToken;
  }

  /**
   * Because the parameter has the same name as the protected field, an implementation must assign
   * through this.userInfo, then schedule a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * The parameter has the same name as the field, so an implementation must assign through
   * this.viewModel.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the root is added to root.
   */
  @NonNull
  public static FragmentMyPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Ties R.layout.fragment_my_page3 to this binding class for inflation.
    return ViewDataBinding.<FragmentMyPage3Binding>inflateInternal(inflater, R.layout.fragment_my_page3, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved.
   */
  @NonNull
  public static FragmentMyPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPage3Binding>inflateInternal(inflater, R.layout.fragment_my_page3, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_page3 layout.
   */
  public static FragmentMyPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPage3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPage3Binding)bind(component, view, R.layout.fragment_my_page3);
  }
}
