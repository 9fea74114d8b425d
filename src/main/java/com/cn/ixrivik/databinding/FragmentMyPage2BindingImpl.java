/*
 * Binds the my-page layout to a UserInfo and a MyPageViewModel. The constructor fills 52 view
 * slots, keeps the views the superclass does not take, and builds one ClickHandler per clickable
 * view, each with its own source id from 1 to 17. Setting either variable stores it, sets a bit in
 * dirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and clears
 * those bits and writes user data into the views. Clicks come back through onClick, which reads
 * the current view model and user info at click time and turns the source id into a navigation
 * request or, for the VIP button, a VIP page request. Bit 0x1 marks userInfo, 0x2 the view model
 * and 0x4 a full refresh; higher bits only record which branch of a conditional text this pass
 * needs.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.ClickHandler;

import app.util.SpanTextUtils;

/**
 * Implements ClickHandler.ClickCallback so that every listener built in the constructor can route
 * its click back into this binding's onClick with its own source id.
 */
public class FragmentMyPage2BindingImpl extends FragmentMyPage2Binding implements ClickHandler.ClickCallback {

    /**
     * A null value tells mapBindings that no included sub-layouts need binding objects of their
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 20 to 51. Slots 0 to 19 hold the tagged views that the
     * constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the cast at the same index in the private constructor.
        // For example, contentView goes to slot 20, which is cast to CoordinatorLayout, so a
        // changed number would hand the superclass the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 20);
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar_layout, 22);
        sViewsWithIds.put(R.id.detail_image, 23);
        sViewsWithIds.put(R.id.my_vip_bg, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.have_new_message, 26);
        sViewsWithIds.put(R.id.image_1, 27);
        sViewsWithIds.put(R.id.title_1, 28);
        sViewsWithIds.put(R.id.title_des_1, 29);
        sViewsWithIds.put(R.id.image_2, 30);
        sViewsWithIds.put(R.id.title_2, 31);
        sViewsWithIds.put(R.id.title_des_2, 32);
        sViewsWithIds.put(R.id.add_new_arrival, 33);
        sViewsWithIds.put(R.id.image_3, 34);
        sViewsWithIds.put(R.id.title_3, 35);
        sViewsWithIds.put(R.id.title_des_3, 36);
        sViewsWithIds.put(R.id.image_4, 37);
        sViewsWithIds.put(R.id.title_4, 38);
        sViewsWithIds.put(R.id.title_des_4, 39);
        sViewsWithIds.put(R.id.ic_image_0, 40);
        sViewsWithIds.put(R.id.ic_image_1, 41);
        sViewsWithIds.put(R.id.ic_image_2, 42);
        sViewsWithIds.put(R.id.ic_image_3, 43);
        sViewsWithIds.put(R.id.go_assess_line, 44);
        sViewsWithIds.put(R.id.ic_image_4, 45);
        sViewsWithIds.put(R.id.ic_image_5, 46);
        sViewsWithIds.put(R.id.vision_text, 47);
        sViewsWithIds.put(R.id.ic_image_6, 48);
        // Slots 49 to 51 are passed to the superclass as TextViews and get no binding expression
        // or listener in this class.
        sViewsWithIds.put(R.id.xg_token, 49);
        sViewsWithIds.put(R.id.user_id, 50);
        sViewsWithIds.put(R.id.tuisong_test, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout menuItem1;
    /**
     * menuItem1 through menuItem9 come from slots 11 to 19. Each gets its own listener in
     * executeBindings; for example, menuItem2 uses id 10, which navigates to StoreSetting.
     */
    @NonNull
    private final android.widget.RelativeLayout menuItem2;
    @NonNull
    private final android.widget.RelativeLayout menuItem3;
    @NonNull
    private final android.widget.RelativeLayout menuItem4;
    @NonNull
    private final android.widget.RelativeLayout menuItem5;
    @NonNull
    private final android.widget.RelativeLayout menuItem6;
    @NonNull
    private final android.widget.RelativeLayout menuItem7;
    @NonNull
    private final android.widget.RelativeLayout menuItem8;
    @NonNull
    private final android.widget.RelativeLayout menuItem9;
    /**
     * Taken from slot 3. It is shown only when userInfo.isVip unboxes to true and is GONE
     * otherwise, including when userInfo is null.
     */
    @NonNull
    private final android.widget.ImageView vipIcon;
    /**
     * Taken from slot 5. A click on it uses id 4 and opens the same UserInfo destination as the
     * head image and the user name.
     */
    @NonNull
    private final android.widget.ImageView arrowIcon;
    /**
     * Taken from slot 7. Its text switches between vip_renew and vip_open on isVip, and a click on
     * it uses id 5, the only case that calls openVipPage.
     */
    @NonNull
    private final android.widget.TextView vipButton;
    /**
     * The listener fields are assigned once in the constructor and are never null afterwards,
     * despite the annotation. Each holds a fixed id that selects a case in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener vipTextListener;
    @Nullable
    private final android.view.View.OnClickListener summarizeListener;
    /**
     * userInfoListener1, 2 and 3 carry ids 1, 2 and 4, and all three lead to
     * MyPageIntentData.UserInfo from headImage, userNameText and arrowIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener userInfoListener1;
    @Nullable
    private final android.view.View.OnClickListener inOrderListener;
    @Nullable
    private final android.view.View.OnClickListener dbMessageListener;
    @Nullable
    private final android.view.View.OnClickListener updateVersionListener;
    @Nullable
    private final android.view.View.OnClickListener userInfoListener2;
    @Nullable
    private final android.view.View.OnClickListener myOutOrderListener;
    @Nullable
    private final android.view.View.OnClickListener storeSettingListener;
    @Nullable
    private final android.view.View.OnClickListener aboutUsListener;
    @Nullable
    private final android.view.View.OnClickListener myInOrderListener;
    @Nullable
    private final android.view.View.OnClickListener editWeChatListener;
    @Nullable
    private final android.view.View.OnClickListener connectListListener;
    @Nullable
    private final android.view.View.OnClickListener scanLoginListener;
    @Nullable
    private final android.view.View.OnClickListener userInfoListener3;
    @Nullable
    private final android.view.View.OnClickListener billListener;
    @Nullable
    private final android.view.View.OnClickListener messageListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Every
     * read and write of this field is done inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root view and returns a 52-element array indexed by the tag numbers
     * and the sViewsWithIds slots.
     */
    public FragmentMyPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which is why onFieldChange has nothing to
     * handle.
     */
    private FragmentMyPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[49]
            );
        // Views from tagged slots have their tags cleared once captured. The views found through
        // sViewsWithIds are left as they are.
        this.dbMessageView.setTag(null);
        this.headImage.setTag(null);
        this.menuItem1 = (android.widget.RelativeLayout) bindings[11];
        this.menuItem1.setTag(null);
        this.menuItem2 = (android.widget.RelativeLayout) bindings[12];
        this.menuItem2.setTag(null);
        this.menuItem3 = (android.widget.RelativeLayout) bindings[13];
        this.menuItem3.setTag(null);
        this.menuItem4 = (android.widget.RelativeLayout) bindings[14];
        this.menuItem4.setTag(null);
        this.menuItem5 = (android.widget.RelativeLayout) bindings[15];
        this.menuItem5.setTag(null);
        this.menuItem6 = (android.widget.RelativeLayout) bindings[16];
        this.menuItem6.setTag(null);
        this.menuItem7 = (android.widget.RelativeLayout) bindings[17];
        this.menuItem7.setTag(null);
        this.menuItem8 = (android.widget.RelativeLayout) bindings[18];
        this.menuItem8.setTag(null);
        this.menuItem9 = (android.widget.RelativeLayout) bindings[19];
        this.menuItem9.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[5];
        this.arrowIcon.setTag(null);
        this.vipButton = (android.widget.TextView) bindings[7];
        this.vipButton.setTag(null);
        this.swipeRefresh.setTag(null);
        this.messageView.setTag(null);
        this.scanButton.setTag(null);
        this.userNameText.setTag(null);
        this.vipTime.setTag(null);
        this.wxNumText.setTag(null);
        // Records this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        vipTextListener = new ClickHandler(this, 5);
        summarizeListener = new ClickHandler(this, 13);
        userInfoListener1 = new ClickHandler(this, 1);
        inOrderListener = new ClickHandler(this, 9);
        dbMessageListener = new ClickHandler(this, 8);
        updateVersionListener = new ClickHandler(this, 16);
        userInfoListener2 = new ClickHandler(this, 2);
        myOutOrderListener = new ClickHandler(this, 14);
        storeSettingListener = new ClickHandler(this, 10);
        aboutUsListener = new ClickHandler(this, 17);
        myInOrderListener = new ClickHandler(this, 15);
        editWeChatListener = new ClickHandler(this, 3);
        connectListListener = new ClickHandler(this, 11);
        scanLoginListener = new ClickHandler(this, 6);
        userInfoListener3 = new ClickHandler(this, 4);
        billListener = new ClickHandler(this, 12);
        messageListener = new ClickHandler(this, 7);
        // Sets bit 0x4, so the first executeBindings attaches all listeners and also fills the
        // user texts, because the 0x5 mask includes 0x4, even while userInfo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the view-model bit 0x2, even
        // though no block in executeBindings tests 0x2.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setUserInfo(@Nullable com.cn.ixrivik.ui.login.bean.UserInfo UserInfo) {
        // The field is written before the dirty bit is set, so the executeBindings pass that sees
        // 0x1 reads the new mUserInfo.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding under id 68, then schedules executeBindings
        // instead of updating the views right away.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        // Bit 0x2 gates no view update in executeBindings. A new view model only affects later
        // clicks, because onClick reads mViewModel directly each time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A source id with no matching case does nothing. Every case first copies mViewModel into
        // a local and silently ignores the click when it is null.
        switch(sourceId) {
            // Comes from vipButton. The click is acted on only when both the view model and
            // userInfo are present, and it passes the user's current getIsVip value so the view
            // model sees the VIP state at click time.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // userInfo
                com.cn.ixrivik.ui.login.bean.UserInfo userInfo = mUserInfo;
                // userInfo != null
                boolean userInfoJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                userInfoJavaLangObjectNull = (userInfo) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (userInfoJavaLangObjectNull) {

                        viewModel.openVipPage(userInfo.getIsVip());
                    }
                }
                break;
            }
            // Comes from menuItem5.
            case 13: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.Summarize);
                }
                break;
            }
            // Comes from headImage. Ids 1, 2 and 4 share this destination.
            case 1: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            // Comes from menuItem1.
            case 9: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.InOrder);
                }
                break;
            }
            // Comes from dbMessageView.
            case 8: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.DBMessage);
                }
                break;
            }
            // Comes from menuItem8.
            case 16: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UpdateVersion);
                }
                break;
            }
            // Comes from userNameText.
            case 2: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            // Comes from menuItem6.
            case 14: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.MyOutOrder);
                }
                break;
            }
            // Comes from menuItem2.
            case 10: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.StoreSetting);
                }
                break;
            }
            // Comes from menuItem9.
            case 17: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.AboutUs);
                }
                break;
            }
            // Comes from menuItem7.
            case 15: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.MyInOrder);
                }
                break;
            }
            // Comes from wxNumText, so tapping the WeChat number line, whether it shows the number
            // or the setting hint, opens EditWeChatNum.
            case 3: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.EditWeChatNum);
                }
                break;
            }
            // Comes from menuItem3.
            case 11: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.ConnectList);
                }
                break;
            }
            // Comes from scanButton.
            case 6: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.ScanLogin);
                }
                break;
            }
            // Comes from arrowIcon.
            case 4: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.UserInfo);
                }
                break;
            }
            // Comes from menuItem4.
            case 12: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.Bill);
                }
                break;
            }
            // Comes from messageView.
            case 7: {
                // viewModel
                com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.Message);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // This local shadows the field. The branch bits OR-ed into it below (0x8 to 0x400) stay
        // local to this pass and never reach the field.
        long dirtyFlags = 0;
        // Copies and clears the field in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // userInfo
        com.cn.ixrivik.ui.login.bean.UserInfo userInfo = mUserInfo;
        // userInfo.wxNum
        java.lang.String userInfoWxNum = null;
        // vip button text (renew or open)
        java.lang.String vipButtonAndroidStringVipOpenVipButtonAndroidStringVipRenew = null;
        // userInfo.isWxNumEmpty
        java.lang.Boolean userInfoIsWxNumEmpty = null;
        // safeUnbox(userInfo.isWxNumEmpty)
        boolean androidDatabindingViewDataBindingSafeUnboxUserInfoIsWxNumEmpty = false;
        // userInfo.expireDate
        java.lang.String userInfoExpireDate = null;
        // userInfo.userName
        java.lang.String userInfoUserName = null;
        // userInfo.isVip
        java.lang.Boolean userInfoIsVip = null;
        // vipIcon visibility
        int vipIconVisibility = 0;
        // safeUnbox(userInfo.isVip)
        boolean androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip1 = false;
        // vip expiry text
        java.lang.String vipTimeAndroidStringVipTimeUserInfoExpireDate = null;
        // vip expiry text or open hint
        java.lang.String vipTimeAndroidStringVipOpenHint = null;
        // wx num text as shown
        java.lang.CharSequence wxNumTextAndroidStringMypageWxNumAndroidStringMypageWxNumSetting = null;
        // formatted wx num
        java.lang.CharSequence wxNumTextAndroidStringMypageWxNum = null;
        // safeUnbox(userInfo.isVip)
        boolean androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip2 = false;

        // Runs when userInfo changed (0x1) or on a full refresh (0x4). With a null userInfo, every
        // boxed value stays null and safeUnbox turns each one into false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.isWxNumEmpty
                    userInfoIsWxNumEmpty = userInfo.isWxNumEmpty();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.getIsVip();
                }


                // read safeUnbox(userInfo.isWxNumEmpty)
                androidDatabindingViewDataBindingSafeUnboxUserInfoIsWxNumEmpty = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsWxNumEmpty);
            // Records the wx-number branch: 0x40 when the number is empty, 0x20 otherwise. Only
            // 0x20 is tested below, to build the formatted number.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxUserInfoIsWxNumEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(userInfo.isVip)
                androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip1 = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsVip);
                // Example: isVip true gives VISIBLE, while isVip false, isVip null or userInfo
                // null all give GONE.
                if(androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip1) {
                    vipIconVisibility = android.view.View.VISIBLE;
                }
                else {
                    vipIconVisibility = android.view.View.GONE;
                }


                // read safeUnbox(userInfo.isVip)
                androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip2 = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsVip);
            // Bit 0x10 is set only for a VIP user, and it alone gates the expiry-date text. The
            // other bits set here are not tested later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip2) {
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


                // read androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip2 ? @string/vip_renew : @string/vip_open
                vipButtonAndroidStringVipOpenVipButtonAndroidStringVipRenew = ((androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip2) ? (vipButton.getResources().getString(R.string.vip_renew)) : (vipButton.getResources().getString(R.string.vip_open)));
        }
        // Can only be true when the 0x5 block ran in this pass and isVip unboxed to true, so the
        // expiry text is formatted only when it will be shown.
        if ((dirtyFlags & 0x10L) != 0) {



                if (userInfo != null) {
                    // read userInfo.expireDate
                    userInfoExpireDate = userInfo.getExpireDate();
                }
                // read @string/vip_time
                vipTimeAndroidStringVipTimeUserInfoExpireDate = vipTime.getResources().getString(R.string.vip_time, userInfoExpireDate);
        }
        // Reached only when isWxNumEmpty unboxed to false, including when userInfo is null. In
        // that case the wx number passed to mypage_wx_num is null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (userInfo != null) {
                    // read userInfo.wxNum
                    userInfoWxNum = userInfo.getWxNum();
                }
                // read @string/mypage_wx_num
                wxNumTextAndroidStringMypageWxNum = wxNumText.getResources().getString(R.string.mypage_wx_num, userInfoWxNum);
        }
        // Final text choice. For example, with isVip true and isWxNumEmpty false, bits 0x10 and
        // 0x20 were set: vipTime shows vip_time with the expire date and wxNumText shows
        // mypage_wx_num with the number. With isVip false, vipTime shows vip_open_hint and the
        // never-computed expiry string is not used.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(userInfo.isVip) ? @string/vip_time : @string/vip_open_hint
                vipTimeAndroidStringVipOpenHint = ((androidDatabindingViewDataBindingSafeUnboxUserInfoIsVip1) ? (vipTimeAndroidStringVipTimeUserInfoExpireDate) : (vipTime.getResources().getString(R.string.vip_open_hint)));
                // read safeUnbox(userInfo.isWxNumEmpty) ? colored @string/mypage_wx_num_setting hint : formatted @string/mypage_wx_num
                wxNumTextAndroidStringMypageWxNumAndroidStringMypageWxNumSetting = ((androidDatabindingViewDataBindingSafeUnboxUserInfoIsWxNumEmpty) ? (SpanTextUtils.buildColoredHighlight(wxNumText.getResources().getString(R.string.mypage_wx_num),wxNumText.getResources().getString(R.string.mypage_wx_num_setting),androidx.databinding.ViewDataBinding.getColorFromResource(wxNumText,R.color.red_rose))) : (wxNumTextAndroidStringMypageWxNum));
        }
        // Listeners never change, so they are attached only on a full refresh (0x4), not on each
        // userInfo change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dbMessageView.setOnClickListener(dbMessageListener);
            this.headImage.setOnClickListener(userInfoListener1);
            this.menuItem1.setOnClickListener(inOrderListener);
            this.menuItem2.setOnClickListener(storeSettingListener);
            this.menuItem3.setOnClickListener(connectListListener);
            this.menuItem4.setOnClickListener(billListener);
            this.menuItem5.setOnClickListener(summarizeListener);
            this.menuItem6.setOnClickListener(myOutOrderListener);
            this.menuItem7.setOnClickListener(myInOrderListener);
            this.menuItem8.setOnClickListener(updateVersionListener);
            this.menuItem9.setOnClickListener(aboutUsListener);
            this.arrowIcon.setOnClickListener(userInfoListener3);
            this.vipButton.setOnClickListener(vipTextListener);
            this.messageView.setOnClickListener(messageListener);
            this.scanButton.setOnClickListener(scanLoginListener);
            this.userNameText.setOnClickListener(userInfoListener2);
            this.wxNumText.setOnClickListener(editWeChatListener);
        }
        // Pushes the values computed above. TextViewBindingAdapter.setText skips views whose text
        // is already equal, so repeated passes with the same userInfo do not reset the text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.vipIcon.setVisibility(vipIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipButton, vipButtonAndroidStringVipOpenVipButtonAndroidStringVipRenew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTime, vipTimeAndroidStringVipOpenHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxNumText, wxNumTextAndroidStringMypageWxNumAndroidStringMypageWxNumSetting);
        }
    }
}
