/*
 * Binds the user-info screen. It maps fourteen slots, one of them an included normal_toolbar
 * binding. It shows a UserInfo's address, WeChat number, phone, name and a pro or normal version
 * label, sets the toolbar title from position, and wires three row clicks to
 * MyPageViewModel.navigate. Setters store a value, set a bit in mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears the bits and updates only what changed. Each
 * click listener is a ClickHandler built with this binding and a source id, and
 * _internalCallbackOnClick switches on that id and reads the view model at click time.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

import callback.ClickHandler;

public class MypageUserInfoActivityBindingImpl extends MypageUserInfoActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fourteen slots. Slot 0, the root, includes normal_toolbar, and
        // that layout's binding goes into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {9},
            new int[] {R.layout.normal_toolbar});
        // These views are found only by id, in slots 10 to 13. They are passed to the base class
        // but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 10);
        sViewsWithIds.put(R.id.wx_bind_state, 11);
        sViewsWithIds.put(R.id.lottie_likeanim, 12);
        sViewsWithIds.put(R.id.login_out, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public MypageUserInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MypageUserInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the toolbar, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the mapped views are cleared, and setRootTag then links this binding to the
        // root.
        this.addressText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        setContainedBinding(this.toolbar);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback9 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x10 is the full-refresh bit and the only one that attaches the click listeners. The
     * toolbar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the toolbar has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 68, 66 and 70 go to userInfo, position and viewModel; any other id returns false. The
     * position branch unboxes, so it needs an Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setUserInfo((com.cn.ixrivik.ui.login.bean.UserInfo) variable);
        }
        else if (66 == variableId) {
            setPosition((int) variable);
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
        // Sets bit 0x2, which drives every text view, including the version label.
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Sets bit 0x4; only the toolbar title depends on it.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        // Sets bit 0x8, but no mask in executeBindings tests it, because the view model is read
        // only when a click is handled.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included toolbar is observed. A general change (field id 0) sets bit 0x1 and
        // returns true, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.login.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAddress = null;
        java.lang.Boolean userInfoIsPro = null;
        boolean userInfoIsProUnboxed = false;
        int position = this.position;
        java.lang.String userInfoPhoneNum = null;
        java.lang.String versionTextVersionName = null;
        java.lang.String userInfoWxNum = null;
        java.lang.String userInfoUserName = null;

        // 0x12 covers new user info (0x2) and full refresh (0x10). A null userInfo skips all
        // getters, so every text is null and isPro stays null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (userInfo != null) {
                    // read userInfo.phoneNum
                    userInfoPhoneNum = userInfo.getPhoneNum();
                    // read userInfo.isPro
                    userInfoIsPro = userInfo.getIsPro();
                    // read userInfo.wxNum
                    userInfoWxNum = userInfo.getWxNum();
                    // read userInfo.address
                    userInfoAddress = userInfo.getAddress();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }


                // a missing isPro counts as false
                userInfoIsProUnboxed = safeUnbox(userInfoIsPro);
            // Adds 0x40 for pro or 0x20 for normal to the local copy only. Example: isPro null
            // unboxes to false, so the label uses mypage_wh_version_normal.
            if((dirtyFlags & 0x12L) != 0) {
                if(userInfoIsProUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read versionText.getResources().getString(userInfo.isPro ? R.string.mypage_wh_version_pro : R.string.mypage_wh_version_normal)
                versionTextVersionName = versionText.getResources().getString(userInfoIsProUnboxed ? R.string.mypage_wh_version_pro : R.string.mypage_wh_version_normal);
        }
        // Address, WeChat number, phone and name go to their views. With a null userInfo those are
        // null, while the version label still gets the normal-version string.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, userInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoWxNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionTextVersionName);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees for the first pass; later setters never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        // 0x14 covers position (0x4) and full refresh (0x10). The position is passed as the
        // toolbar's title resource.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitleRes(position);
        }
        // The toolbar's pending bindings run on every pass, including a pass caused only by bit
        // 0x1.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case null-checks the view model, so a click while viewModel is null does nothing.
        // An unrecognised source id also does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from the listener on the slot-1 row.
                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.EditNickName);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from the slot-3 row.
                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.EditWeChatNum);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from the slot-7 row.
                    viewModel.navigate(com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.SwitchWHVersion);
                }
                break;
            }
        }
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x10. Bits: 0x1 toolbar, 0x2 user
     * info, 0x4 position, 0x8 view model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
}
