/*
 * Renders one row of a people list from a HallUser and a selection flag. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings splits its work by bit: the selection part
 * toggles mainText's visibility, and the user part sets the address, upload time, type label,
 * their colours and the account icon. Because the parts are masked separately, changing only the
 * selection leaves the user-derived views untouched.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallUser;

public class HallPeopleListItemBindingImpl extends HallPeopleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView upTimeText;
    @NonNull
    private final TextView typeText;

    // dirty bits: 0x1 = selected changed, 0x2 = user changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 6);
        // The head image and merchant line have ids but no expressions, so they take slots 6 and
        // 7, after the six tagged views.
        sViewsWithIds.put(R.id.is_merchant_line, 7);
    }

    public HallPeopleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 5 for bound views and 6 to 7 for views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HallPeopleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        this.accountIcon.setTag(null);
        this.addressText.setTag(null);
        this.mainText.setTag(null);
        // upTimeText and typeText are bound but have no field in the parent class, so this class
        // holds them.
        this.upTimeText = (TextView) bindings[2];
        this.upTimeText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls inside both masks, 0x5 and 0x6, so the first pass and
                // invalidateAll refresh every view.
                mDirtyFlags = 0x4L;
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
        // Accepts only the selection and user ids; anything else returns false.
        if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (20 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        HallUser user = mUser;
        boolean selectedSafeUnbox = false;
        int selectedViewVISIBLEViewGONE = 0;
        Boolean userCityIsEmpty = null;
        Boolean userAccountState = null;
        boolean userIsVip = false;
        String userUpTime2 = null;
        boolean userCityIsEmptySafeUnbox = false;
        boolean userAccountStateSafeUnbox = false;
        int typeTextColor = 0;
        String peopleType = null;
        int addressTextColor = 0;
        int userAccountStateViewGONEViewVISIBLE = 0;
        String userCity = null;
        String addressString = null;

        // Example: after only setSelected the flags are 0x1; 0x1 & 0x5 is nonzero so this block
        // runs, while 0x1 & 0x6 is zero so the user block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null selection unboxes to false, which leads to GONE.
                selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                selectedViewVISIBLEViewGONE = selectedSafeUnbox ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null user every value stays null or false: the address falls back to a
                // null city in black_text, the type label is the non-VIP one, and the account icon
                // is shown.
                if (user != null) {
                    userCityIsEmpty = user.getCityIsEmpty();
                    userAccountState = user.getAccountState();
                    userIsVip = user.getIsVip();
                    userUpTime2 = user.getUpTime2();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsVip) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                userCityIsEmptySafeUnbox = ViewDataBinding.safeUnbox(userCityIsEmpty);
                userAccountStateSafeUnbox = ViewDataBinding.safeUnbox(userAccountState);
                // VIP users get the text_turmeric colour and the VIP label; others get black_text
                // and the plain label, both resolved against typeText.
                typeTextColor = userIsVip ? ViewDataBinding.getColorFromResource(this.typeText, R.color.text_turmeric) : ViewDataBinding.getColorFromResource(this.typeText, R.color.black_text);
                peopleType = this.typeText.getResources().getString(userIsVip ? R.string.hall_people_type_vip : R.string.hall_people_type);
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x800 marks the non-empty-city case; the city lookup below depends on it.
                if(userCityIsEmptySafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userAccountStateSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // An empty city is drawn in the hint colour, otherwise in black_text.
                addressTextColor = userCityIsEmptySafeUnbox ? ViewDataBinding.getColorFromResource(this.addressText, R.color.text_hint) : ViewDataBinding.getColorFromResource(this.addressText, R.color.black_text);
                userAccountStateViewGONEViewVISIBLE = userAccountStateSafeUnbox ? View.GONE : View.VISIBLE;
        }
        // the city is only read when it is going to be shown
        if ((dirtyFlags & 0x800L) != 0 && user != null) {
            userCity = user.getCity();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: when cityIsEmpty is true the row shows hall_address_empty whatever getCity
            // returns; when it is false the row shows the city, which stays null for a null user.
            addressString = userCityIsEmptySafeUnbox ? this.addressText.getResources().getString(R.string.hall_address_empty) : userCity;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The account icon is hidden when the account state is true and shown when it is false
            // or null.
            this.accountIcon.setVisibility(userAccountStateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.addressText, addressString);
            this.addressText.setTextColor(addressTextColor);
            TextViewBindingAdapter.setText(this.upTimeText, userUpTime2);
            TextViewBindingAdapter.setText(this.typeText, peopleType);
            this.typeText.setTextColor(typeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only under mask 0x5, so it is unaffected by user-only changes.
            this.mainText.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
}
