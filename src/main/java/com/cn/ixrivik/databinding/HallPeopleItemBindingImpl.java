/*
 * Fills a people card from a HallUser: name, size and upload time go into text views, a type label
 * is chosen by VIP status, and merchant and account flags set view visibility. setUser records the
 * change in a dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * the lock, reads each user getter once, then applies every result in a single block. A null user
 * leaves every string null and both flags false after safeUnbox.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallUser;

public class HallPeopleItemBindingImpl extends HallPeopleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView sizeText;
    @NonNull
    private final TextView upTimeText;

    // dirty bits: 0x1 = user changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expressions; they get slots 10 to 14, after the ten tagged
        // views in slots 0 to 9.
        sViewsWithIds.put(R.id.head_img, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.vip_image, 12);
        sViewsWithIds.put(R.id.address_text, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
    }

    public HallPeopleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 9 for bound views and 10 to 14 for views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HallPeopleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with HallPeopleItemBinding's constructor parameters; e.g. slot 0
        // is the cardLayout root and slot 5 is nameText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            );
        this.merchantIcon.setTag(null);
        this.personalLayout.setTag(null);
        this.companyLayout.setTag(null);
        // sizeText and upTimeText are bound here but have no field in the parent class, so this
        // class holds them itself.
        this.sizeText = (TextView) bindings[3];
        this.sizeText.setTag(null);
        this.upTimeText = (TextView) bindings[6];
        this.upTimeText.setTag(null);
        this.companyInfoLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.nameText.setTag(null);
        this.cardLayout.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, caught by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The user is the only variable accepted; any other id returns false.
        if (20 == variableId) {
            setUser((HallUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable HallUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the user.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userSizeO = null;
        String userUserName = null;
        Boolean userAccountState = null;
        Boolean isMerchant = null;
        String userUpTime = null;
        boolean userIsVip = false;
        int userAccountStateViewGONE = 0;
        boolean userAccountStateSafeUnbox = false;
        HallUser user = mUser;
        int isMerchantViewVISIBLEViewGONE = 0;
        int isMerchantViewGONEViewVISIBLE = 0;
        boolean isMerchantSafeUnbox = false;
        String peopleType = null;

        // Mask 0x3 covers user-changed or full-rebind, so a new user and invalidateAll both
        // recompute every value here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    userSizeO = user.getSizeO();
                    userUserName = user.getUserName();
                    userAccountState = user.getAccountState();
                    isMerchant = user.getIsMerchant();
                    userUpTime = user.getUpTime();
                    userIsVip = user.getIsVip();
                }
            // These branch bits record which case was taken, but the views below are chosen from
            // the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // safeUnbox turns a null Boolean into false, so a user lacking these values is
                // treated as a non-merchant with a false account state.
                userAccountStateSafeUnbox = ViewDataBinding.safeUnbox(userAccountState);
                isMerchantSafeUnbox = ViewDataBinding.safeUnbox(isMerchant);
                // Reads the VIP label when userIsVip is true and the plain label otherwise, both
                // from typeText's resources.
                peopleType = typeText.getResources().getString(userIsVip ? R.string.hall_people_type_vip : R.string.hall_people_type);
            if((dirtyFlags & 0x3L) != 0) {
                if(userAccountStateSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMerchantSafeUnbox) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: an account state of true hides the merchant icon (GONE), while false or
                // null shows it (VISIBLE).
                userAccountStateViewGONE = userAccountStateSafeUnbox ? View.GONE : View.VISIBLE;
                // The two merchant values are always opposite: a merchant shows the personal,
                // company and company-info layouts and hides the city layout, and a non-merchant
                // gets the reverse.
                isMerchantViewVISIBLEViewGONE = isMerchantSafeUnbox ? View.VISIBLE : View.GONE;
                isMerchantViewGONEViewVISIBLE = isMerchantSafeUnbox ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // merchantIcon follows the account state, not the merchant flag.
            this.merchantIcon.setVisibility(userAccountStateViewGONE);
            this.personalLayout.setVisibility(isMerchantViewVISIBLEViewGONE);
            this.companyLayout.setVisibility(isMerchantViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.sizeText, userSizeO);
            TextViewBindingAdapter.setText(this.upTimeText, userUpTime);
            this.companyInfoLayout.setVisibility(isMerchantViewVISIBLEViewGONE);
            this.cityLayout.setVisibility(isMerchantViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, userUserName);
            TextViewBindingAdapter.setText(this.typeText, peopleType);
        }
    }
}
