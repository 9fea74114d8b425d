/*
 * Keeps a profile screen's views in step with a UserInfo bean and forwards taps on sixteen views
 * to a MyPageViewModel. The constructor pulls all 47 views out of the inflated hierarchy. It also
 * builds one ClickHandler per tappable view, each with its own source id, and calls invalidateAll
 * so that the first executeBindings pass fills everything. setUserInfo and setViewModel store the
 * new object, set a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits under the lock and rewrites only the views that depend on them. A tap lands in
 * _internalCallbackOnClick, which picks the destination from the source id and reads the view
 * model as it is at that moment.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

import callback.ClickHandler;

import app.util.SpanTextUtils;

/**
 * Implements ClickHandler.ClickCallback so the listeners built in the constructor can be created
 * with this binding as their callback. The id given to each listener matches one case in
 * _internalCallbackOnClick.
 */
public class FragmentMyPage3BindingImpl extends FragmentMyPage3Binding implements ClickHandler.ClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 19 to 46 are found
     * by id, while slots 0 to 18 are read by index in the constructor without an entry here.
     * Changing a slot number here needs the same change in the constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cn.ixrivik.R.id.toolbar, 19);
        sViewsWithIds.put(com.cn.ixrivik.R.id.have_new_message, 20);
        sViewsWithIds.put(com.cn.ixrivik.R.id.detail_image, 21);
        sViewsWithIds.put(com.cn.ixrivik.R.id.my_vip_bg, 22);
        sViewsWithIds.put(com.cn.ixrivik.R.id.image_1, 23);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_1, 24);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_des_1, 25);
        sViewsWithIds.put(com.cn.ixrivik.R.id.image_2, 26);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_2, 27);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_des_2, 28);
        sViewsWithIds.put(com.cn.ixrivik.R.id.add_new_arrival, 29);
        sViewsWithIds.put(com.cn.ixrivik.R.id.image_3, 30);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_3, 31);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_des_3, 32);
        sViewsWithIds.put(com.cn.ixrivik.R.id.image_4, 33);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_4, 34);
        sViewsWithIds.put(com.cn.ixrivik.R.id.title_des_4, 35);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_1, 36);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_2, 37);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_3, 38);
        sViewsWithIds.put(com.cn.ixrivik.R.id.go_assess_line, 39);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_4, 40);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_5, 41);
        sViewsWithIds.put(com.cn.ixrivik.R.id.vision_text, 42);
        sViewsWithIds.put(com.cn.ixrivik.R.id.ic_image_6, 43);
        sViewsWithIds.put(com.cn.ixrivik.R.id.xg_token, 44);
        sViewsWithIds.put(com.cn.ixrivik.R.id.user_id, 45);
        sViewsWithIds.put(com.cn.ixrivik.R.id.tuisong_test, 46);
    }
    /**
     * 0x1 means userInfo changed, 0x2 means viewModel changed and 0x4 means a full rebind.
     * executeBindings adds bits 0x8 to 0x400 only on its local copy, to record which branch each
     * condition took. Starting at -1 sets every bit, so hasPendingBindings reports true until
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    // Views
    @NonNull
    private final android.widget.TextView vipActionText;
    @NonNull
    private final android.widget.RelativeLayout outOrderLayout;
    @NonNull
    private final android.widget.RelativeLayout storeSettingLayout;
    @NonNull
    private final android.widget.RelativeLayout connectListLayout;
    @NonNull
    private final android.widget.RelativeLayout shoeTransportLayout;
    @NonNull
    private final android.widget.RelativeLayout myOutOrderLayout;
    @NonNull
    private final android.widget.RelativeLayout myInOrderLayout;
    @NonNull
    private final android.widget.RelativeLayout updateVersionLayout;
    @NonNull
    private final android.widget.RelativeLayout aboutUsLayout;
    @NonNull
    private final android.widget.ImageView vipBadgeImage;
    @NonNull
    private final android.widget.ImageView userInfoImage;

    // Click callbacks
    @Nullable
    private final android.view.View.OnClickListener updateVersionClick;
    @Nullable
    private final android.view.View.OnClickListener dbMessageClick;
    @Nullable
    private final android.view.View.OnClickListener connectListClick;
    @Nullable
    private final android.view.View.OnClickListener userInfoClick;
    @Nullable
    private final android.view.View.OnClickListener avatarClick;
    @Nullable
    private final android.view.View.OnClickListener aboutUsClick;
    @Nullable
    private final android.view.View.OnClickListener shoeTransportClick;
    @Nullable
    private final android.view.View.OnClickListener userNameClick;
    @Nullable
    private final android.view.View.OnClickListener myOutOrderClick;
    @Nullable
    private final android.view.View.OnClickListener scanLoginClick;
    @Nullable
    private final android.view.View.OnClickListener outOrderClick;
    @Nullable
    private final android.view.View.OnClickListener vipClick;
    @Nullable
    private final android.view.View.OnClickListener messageClick;
    @Nullable
    private final android.view.View.OnClickListener myInOrderClick;
    @Nullable
    private final android.view.View.OnClickListener storeSettingClick;
    @Nullable
    private final android.view.View.OnClickListener wechatNumClick;

    /**
     * mapBindings walks the root view and returns an array of 47 slots, filled from tagged views
     * and from the ids in sViewsWithIds. The private constructor then casts those slots to
     * concrete view types.
     */
    public FragmentMyPage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the slot the view was mapped to; a wrong index or type fails with
     * ClassCastException when the layout is bound. The 0 after root tells the base class there are
     * no observable local fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentMyPage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[29]
                , (com.cn.ixrivik.views.MyCoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[44]
        );
        // Clearing the tag on each bound view removes the marker used to locate it during mapping,
        // leaving the view's tag free once binding is set up.
        this.containerLayout.setTag(null);
        this.dbMessageLayout.setTag(null);
        this.avatarImage.setTag(null);
        // The private views can only be assigned after super returns, since Java allows no
        // instance field writes before the super call completes.
        this.vipActionText = (android.widget.TextView) bindings[10];
        this.vipActionText.setTag(null);
        this.outOrderLayout = (android.widget.RelativeLayout) bindings[11];
        this.outOrderLayout.setTag(null);
        this.storeSettingLayout = (android.widget.RelativeLayout) bindings[12];
        this.storeSettingLayout.setTag(null);
        this.connectListLayout = (android.widget.RelativeLayout) bindings[13];
        this.connectListLayout.setTag(null);
        this.shoeTransportLayout = (android.widget.RelativeLayout) bindings[14];
        this.shoeTransportLayout.setTag(null);
        this.myOutOrderLayout = (android.widget.RelativeLayout) bindings[15];
        this.myOutOrderLayout.setTag(null);
        this.myInOrderLayout = (android.widget.RelativeLayout) bindings[16];
        this.myInOrderLayout.setTag(null);
        this.updateVersionLayout = (android.widget.RelativeLayout) bindings[17];
        this.updateVersionLayout.setTag(null);
        this.aboutUsLayout = (android.widget.RelativeLayout) bindings[18];
        this.aboutUsLayout.setTag(null);
        this.vipBadgeImage = (android.widget.ImageView) bindings[6];
        this.vipBadgeImage.setTag(null);
        this.userInfoImage = (android.widget.ImageView) bindings[8];
        this.userInfoImage.setTag(null);
        this.messageLayout.setTag(null);
        this.scanLoginLayout.setTag(null);
        this.userNameText.setTag(null);
        this.vipHintText.setTag(null);
        this.wechatNumText.setTag(null);
        // Attaching this binding to the root lets it be looked up again from the root view later.
        setRootTag(root);
        // listeners
        updateVersionClick = new ClickHandler(this, 15);
        // One listener per tappable view, each built with this binding as callback and an id from
        // 1 to 16. The id decides which case runs in _internalCallbackOnClick, so two listeners
        // given the same id lead to the same destination. Listeners are created once here and
        // never replaced.
        dbMessageClick = new ClickHandler(this, 3);
        connectListClick = new ClickHandler(this, 11);
        userInfoClick = new ClickHandler(this, 7);
        avatarClick = new ClickHandler(this, 4);
        aboutUsClick = new ClickHandler(this, 16);
        shoeTransportClick = new ClickHandler(this, 12);
        userNameClick = new ClickHandler(this, 5);
        myOutOrderClick = new ClickHandler(this, 13);
        scanLoginClick = new ClickHandler(this, 1);
        outOrderClick = new ClickHandler(this, 9);
        vipClick = new ClickHandler(this, 8);
        messageClick = new ClickHandler(this, 2);
        myInOrderClick = new ClickHandler(this, 14);
        storeSettingClick = new ClickHandler(this, 10);
        wechatNumClick = new ClickHandler(this, 6);
        // Marks everything dirty so the first executeBindings pass sets the texts and attaches the
        // listeners built above.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x4 rather than OR-ing, which is enough because 0x4 alone passes
     * both the 0x5 checks for user-info views and the 0x4 check for listeners in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including right after a setter and before the
     * scheduled rebind has run. executeBindings resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. 68 routes to setUserInfo and 70 to
     * setViewModel, matching the ids each setter passes to notifyPropertyChanged. Any other id
     * leaves both fields untouched and returns false. A value of the wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setUserInfo((com.cn.ixrivik.ui.login.bean.UserInfo) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1, so a rebind that runs right after the lock is
     * released already sees the new object. Null is accepted and makes executeBindings show the
     * non-VIP texts and hide the badge.
     */
    @Override
    public void setUserInfo(@Nullable com.cn.ixrivik.ui.login.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, but no branch in executeBindings tests that bit, so a new view model changes
     * no view. The click cases read this.viewModel at tap time and pick the new one up without a
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered with the base class, so there is never a field change to
     * react to and false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty bits and zeroes the field inside one lock. A setter that runs during this
     * pass then sets bits on the fresh field and triggers another pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo is read into a local once, so every getter below sees the same object even if
        // setUserInfo runs meanwhile.
        com.cn.ixrivik.ui.login.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoWxNum = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoExpireDate = null;
        java.lang.String vipHintTextAndroidStringVipRenewUserInfoIsVipVipHintTextAndroidStringVipOpenHintUserInfoIsVipVipHintTextAndroidStringVipTimeUserInfoExpireDate = null;
        java.lang.String vipHintTextAndroidStringVipTimeUserInfoExpireDate = null;
        java.lang.Boolean userInfoIsVip = null;
        boolean userInfoIsWxNumEmpty = false;
        java.lang.String userInfoIsVipVipActionTextAndroidStringVipRenewVipActionTextAndroidStringVipOpen = null;
        boolean userInfoIsVip2 = false;
        java.lang.Boolean userInfoIsWxNumEmpty2 = null;
        java.lang.String wechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNum = null;
        java.lang.CharSequence userInfoIsWxNumEmptyWechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNumWechatNumTextAndroidStringMypageWxNumSetting = null;

        // 0x5 is bit 0x1 (userInfo changed) or bit 0x4 (full rebind); either one recomputes every
        // user-dependent value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userInfo the three locals stay null, and safeUnbox below turns the
                // null Booleans into false.
                if (userInfo != null) {
                    // read userInfo.isWxNumEmpty
                    userInfoIsWxNumEmpty2 = userInfo.isWxNumEmpty();
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.getIsVip();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }


                // read ViewDataBinding.safeUnbox(userInfo.isWxNumEmpty)
                userInfoIsWxNumEmpty = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsWxNumEmpty2);
                // read ViewDataBinding.safeUnbox(userInfo.isVip)
                userInfoIsVip2 = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsVip);
            // Records which side of the WeChat check is taken: 0x40 for an empty number, 0x20
            // otherwise. Only 0x20 is tested later, to decide whether the number needs formatting.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsWxNumEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Records the VIP branch in the local copy: 0x10, 0x100 and 0x400 when VIP, otherwise
            // 0x8, 0x80 and 0x200. Only 0x10 is tested later, gating the read of the expiry date,
            // so getExpireDate is never called for a non-VIP user.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsVip2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(userInfo.isVip) ? @string/vip_renew : @string/vip_open
                userInfoIsVipVipActionTextAndroidStringVipRenewVipActionTextAndroidStringVipOpen = ((userInfoIsVip2) ? (vipActionText.getResources().getString(R.string.vip_renew)) : (vipActionText.getResources().getString(R.string.vip_open)));
        }
        // Runs only for a VIP user, since only the VIP branch sets 0x10. The expiry date is
        // formatted into the vip_time string, which is used only on the VIP side of the hint
        // choice below.
        if ((dirtyFlags & 0x10L) != 0) {

                if (userInfo != null) {
                    // read userInfo.expireDate
                    userInfoExpireDate = userInfo.getExpireDate();
                }

                // read vipHintText.getResources().getString(@string/vip_time, userInfo.expireDate)
                vipHintTextAndroidStringVipTimeUserInfoExpireDate = vipHintText.getResources().getString(R.string.vip_time, userInfoExpireDate);
        }
        // Runs whenever the WeChat number is not reported empty. This includes a null userInfo
        // (isWxNumEmpty then unboxes to false), in which case the format argument is null.
        // Example: userInfo present with isWxNumEmpty false sets 0x20, so getWxNum is read and put
        // into mypage_wx_num.
        if ((dirtyFlags & 0x20L) != 0) {

                if (userInfo != null) {
                    // read userInfo.wxNum
                    userInfoWxNum = userInfo.getWxNum();
                }

                // read wechatNumText.getResources().getString(@string/mypage_wx_num, userInfo.wxNum)
                wechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNum = wechatNumText.getResources().getString(R.string.mypage_wx_num, userInfoWxNum);
        }

        // Chooses the final texts. The VIP hint is the formatted expiry string or vip_open_hint.
        // The WeChat line is either a highlighted prompt built by SpanTextUtils from two strings
        // and the red_rose colour, or the formatted number. Each value computed in the flag-gated
        // blocks above is read only on the side whose flag caused it to be computed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(userInfo.isVip) ? vipHintText.getResources().getString(@string/vip_time, userInfo.expireDate) : @string/vip_open_hint
                vipHintTextAndroidStringVipRenewUserInfoIsVipVipHintTextAndroidStringVipOpenHintUserInfoIsVipVipHintTextAndroidStringVipTimeUserInfoExpireDate = ((userInfoIsVip2) ? (vipHintTextAndroidStringVipTimeUserInfoExpireDate) : (vipHintText.getResources().getString(R.string.vip_open_hint)));
                // read userInfo.isWxNumEmpty ? SpanTextUtils.buildColoredHighlight(@string/mypage_wx_num, @string/mypage_wx_num_setting, @color/red_rose) : wechatNumText.getResources().getString(@string/mypage_wx_num, userInfo.wxNum)
                userInfoIsWxNumEmptyWechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNumWechatNumTextAndroidStringMypageWxNumSetting = ((userInfoIsWxNumEmpty) ? (SpanTextUtils.buildColoredHighlight(
                                        wechatNumText.getResources().getString(R.string.mypage_wx_num),
                                        wechatNumText.getResources().getString(R.string.mypage_wx_num_setting),
                                        androidx.databinding.ViewDataBinding.getColorFromResource(wechatNumText, R.color.red_rose))) : (wechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNum));
        }

        // Listeners are attached only on a full rebind; they never change after construction, so a
        // userInfo or viewModel update has no need to touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dbMessageLayout.setOnClickListener(dbMessageClick);
            this.avatarImage.setOnClickListener(avatarClick);
            this.vipActionText.setOnClickListener(vipClick);
            this.outOrderLayout.setOnClickListener(outOrderClick);
            this.storeSettingLayout.setOnClickListener(storeSettingClick);
            this.connectListLayout.setOnClickListener(connectListClick);
            this.shoeTransportLayout.setOnClickListener(shoeTransportClick);
            this.myOutOrderLayout.setOnClickListener(myOutOrderClick);
            this.myInOrderLayout.setOnClickListener(myInOrderClick);
            this.updateVersionLayout.setOnClickListener(updateVersionClick);
            this.aboutUsLayout.setOnClickListener(aboutUsClick);
            this.userInfoImage.setOnClickListener(userInfoClick);
            this.messageLayout.setOnClickListener(messageClick);
            this.scanLoginLayout.setOnClickListener(scanLoginClick);
            this.userNameText.setOnClickListener(userNameClick);
            this.wechatNumText.setOnClickListener(wechatNumClick);
        }
        // Worked case: a VIP user gets vip_renew on the action text, a visible badge, the expiry
        // hint and, if a WeChat number is set, the formatted number. A non-VIP user gets vip_open,
        // a GONE badge and vip_open_hint.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipActionText, userInfoIsVipVipActionTextAndroidStringVipRenewVipActionTextAndroidStringVipOpen);
            // GONE rather than INVISIBLE, so the badge takes no layout space when the user is not
            // VIP or userInfo is null.
            this.vipBadgeImage.setVisibility(userInfoIsVip2 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipHintText, vipHintTextAndroidStringVipRenewUserInfoIsVipVipHintTextAndroidStringVipOpenHintUserInfoIsVipVipHintTextAndroidStringVipTimeUserInfoExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatNumText, userInfoIsWxNumEmptyWechatNumTextAndroidStringMypageWxNumUserInfoWxNumWechatNumTextAndroidStringMypageWxNumWechatNumTextAndroidStringMypageWxNumSetting);
        }
    }
    /**
     * Dispatches a tap by the id its listener was built with. Every case reads the current
     * viewModel and does nothing when it is null, so taps before setViewModel are dropped
     * silently. Ids 4, 5 and 7 (avatar, user name, user-info image) all go to the same UserInfo
     * destination.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.ScanLogin);
                }
                break;
            }
            case 2: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.Message);
                }
                break;
            }
            case 3: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.DBMessage);
                }
                break;
            }
            case 4: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            case 5: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            case 6: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.EditWeChatNum);
                }
                break;
            }
            case 7: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            // The VIP action needs both objects: if either viewModel or userInfo is null the tap
            // is ignored. Otherwise the user's current VIP state is passed to openVipPage.
            case 8: {
                //userInfo
                com.cn.ixrivik.ui.login.bean.UserInfo userInfo = this.userInfo;
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (viewModelJavaLangObjectNull&&userInfoJavaLangObjectNull) {



                    viewModel.openVipPage(userInfo.getIsVip());
                }
                break;
            }
            case 9: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.OutOrder);
                }
                break;
            }
            case 10: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.StoreSetting);
                }
                break;
            }
            case 11: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.ConnectList);
                }
                break;
            }
            case 12: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.ShoeTransport);
                }
                break;
            }
            case 13: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.MyOutOrder);
                }
                break;
            }
            case 14: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.MyInOrder);
                }
                break;
            }
            case 15: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UpdateVersion);
                }
                break;
            }
            case 16: {
                //viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.AboutUs);
                }
                break;
            }
        }
    }
}
