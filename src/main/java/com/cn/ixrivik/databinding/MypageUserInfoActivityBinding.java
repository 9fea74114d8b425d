/*
 * Declares the user-info screen binding for mypage_user_info_activity. It has three bindable
 * inputs: a UserInfo, a MyPageViewModel and an int position. The setters are abstract and left to
 * the implementation, while the getters read the public fields. The binding holds final references
 * to eight views, one of them the included normal_toolbar binding, all passed in through the
 * constructor. The static inflate and bind overloads resolve to inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given.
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
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

public abstract class MypageUserInfoActivityBinding extends ViewDataBinding {

    /**
     * Implementations store the value into userInfo and request a rebind; getUserInfo returns the
     * same field.
     */
    public abstract void setUserInfo(@Nullable com.cn.ixrivik.ui.login.bean.UserInfo userInfo);

    @Nullable
    public com.cn.ixrivik.ui.login.bean.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * In the implementation, position is passed to the toolbar as its title resource.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    /**
     * The view model is read only when a click is handled, so setting it rebinds no view.
     */
    public abstract void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel);

    @Nullable
    public com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MypageUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MypageUserInfoActivityBinding)inflateInternal(inflater, R.layout.mypage_user_info_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MypageUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (MypageUserInfoActivityBinding)inflateInternal(inflater, R.layout.mypage_user_info_activity, null, false, bindingComponent);
    }
    public static MypageUserInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageUserInfoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from mypage_user_info_activity for the cast to hold.
        return (MypageUserInfoActivityBinding)bind(bindingComponent, view, R.layout.mypage_user_info_activity);
    }

    /**
     * These public fields back the getters. The implementation's setters write them and notify
     * their property ids.
     */
    @Bindable
    public UserInfo userInfo;
    @Bindable
    public MyPageViewModel viewModel;
    @Bindable
    public int position;

    /**
     * The implementation casts each view argument from its mapped bindings array. This constructor
     * stores them unchanged in the final fields below.
     */
    public MypageUserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        , android.widget.ImageView headImage
        , android.widget.TextView logoutButton
        , android.widget.ImageView lottieLikeanim
        , android.widget.TextView nameText
        , com.cn.ixrivik.databinding.NormalToolbarBinding toolbar
        , android.widget.TextView versionText
        , android.widget.TextView wxBindStateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.headImage = headImage;
        this.logoutButton = logoutButton;
        this.lottieLikeanim = lottieLikeanim;
        this.nameText = nameText;
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.wxBindStateText = wxBindStateText;
    }
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.ImageView headImage;
    @NonNull
    public final android.widget.TextView logoutButton;
    @NonNull
    public final android.widget.ImageView lottieLikeanim;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * This is the included layout's binding, not a view; its root sits inside this layout.
     */
    @NonNull
    public final com.cn.ixrivik.databinding.NormalToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.TextView wxBindStateText;
}
