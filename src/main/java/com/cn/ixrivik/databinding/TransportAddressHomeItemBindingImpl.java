/*
 * Concrete binding for one address row. It copies the user name, the user phone and the address
 * description of an Address into three text views. There are no includes and no observed fields,
 * so the only triggers are setAddress and invalidateAll. Each of these sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and,
 * when the address or invalidate bit is set, reads the three strings and pushes them into the
 * views.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class TransportAddressHomeItemBindingImpl extends TransportAddressHomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings.
        sIncludes = null;
        // Only five views have id entries here. Slot 0 is the root, and slots 1, 2, 5 and 6 hold
        // views without an entry, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_line, 3);
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.option_line, 7);
        sViewsWithIds.put(R.id.delete_text, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public TransportAddressHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a ten-element array in one walk of the root. The private constructor unpacks it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransportAddressHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.addressText.setTag(null);
        this.userNameText.setTag(null);
        this.userPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the invalidate bit, which falls inside the 0x3
                // mask in executeBindings.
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
        // There are no child bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setAddress((com.cn.ixrivik.ui.transport.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.cn.ixrivik.ui.transport.bean.Address Address) {
        // A null value is stored as-is. The next pass then passes null to all three text views.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setAddress during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.transport.bean.Address address = mAddress;
        java.lang.String addressUserPhone = null;
        java.lang.String addressDesAddress = null;
        java.lang.String addressUserName = null;

        // The mask 0x3 combines the address bit 0x1 and the invalidate bit 0x2. Example:
        // setAddress(null) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, but the address is
        // null, so all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (address != null) {
                    // read address.userPhone
                    addressUserPhone = address.getUserPhone();
                    // read address.desAddress
                    addressDesAddress = address.getDesAddress();
                    // read address.userName
                    addressUserName = address.getUserName();
                }
        }
        // The text pushes happen only on these passes. Changing fields inside the same Address
        // object marks nothing dirty here, so setAddress must be called again to refresh the row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressDesAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, addressUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, addressUserPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
