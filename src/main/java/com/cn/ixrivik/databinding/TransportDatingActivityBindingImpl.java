/*
 * Binds the transport dating screen: a RelativeLayout root with an included normal_toolbar, 23
 * views found by id and four views found by binding tag. Together these show a user code, an
 * address and a title. Three setters, setUserCode, setAddress and setTitle, each store a value,
 * set their own dirty bit, notify property id 8, 2 or 66 and request a rebind; setVariable routes
 * those ids to them. executeBindings snapshots and clears the bits under the lock. It then updates
 * only the views whose bits are set and finally runs the toolbar's bindings.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class TransportDatingActivityBindingImpl extends TransportDatingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: 0 for the root, 1 to 4 for the tagged views, 5 for the included
        // toolbar and 6 to 28 for the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.order_edit_text, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.order_edit, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_order_img, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.order_company_text, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.order_company, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_company_img, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.count_edit_text, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.count_edit, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_count_img, 14);
        sViewsWithIds.put(com.cn.ixrivik.R.id.remark_edit_text, 15);
        sViewsWithIds.put(com.cn.ixrivik.R.id.remark_edit, 16);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_remark_img, 17);
        sViewsWithIds.put(com.cn.ixrivik.R.id.line_edit, 18);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_line_img, 19);
        sViewsWithIds.put(com.cn.ixrivik.R.id.multi_order_edit_text, 20);
        sViewsWithIds.put(com.cn.ixrivik.R.id.multi_order_edit, 21);
        sViewsWithIds.put(com.cn.ixrivik.R.id.edit_multi_order_img, 22);
        sViewsWithIds.put(com.cn.ixrivik.R.id.address_line, 23);
        sViewsWithIds.put(com.cn.ixrivik.R.id.map_img, 24);
        sViewsWithIds.put(com.cn.ixrivik.R.id.right_img, 25);
        sViewsWithIds.put(com.cn.ixrivik.R.id.dating_title, 26);
        sViewsWithIds.put(com.cn.ixrivik.R.id.dating_tip, 27);
        sViewsWithIds.put(com.cn.ixrivik.R.id.submit_btn, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TransportDatingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 29 entries, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TransportDatingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the toolbar binding is watched as field 0, which onFieldChange
        // below relies on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the four bound views and the root. The toolbar binding is
        // registered as contained so it is tracked together with this binding.
        this.addressInput.setTag(null);
        this.codeText.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameText.setTag(null);
        this.userPhoneText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it, the code, address and title views would stay as
        // inflated until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 2 and 66 map to user code, address and title. Unknown ids return false, and a
        // wrong type or a null title fails at the cast.
        if (8 == variableId) {
            setUserCode((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAddress((com.cn.ixrivik.ui.transport.bean.Address) variable);
        }
        else if (66 == variableId) {
            setTitle((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.cn.ixrivik.ui.transport.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.cn.ixrivik.databinding.NormalToolbarBinding ToolbarObj, int fieldId) {
        // Only field id 0, a change of the whole toolbar binding, sets bit 0x1. No mask in
        // executeBindings includes 0x1, so this only triggers a rebind that reruns the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. A setter that runs now sets its bit again,
        // so its value is picked up on the next pass.
        java.lang.String code = mCode;
        com.cn.ixrivik.ui.transport.bean.Address address = mAddress;
        int position = mPosition;
        java.lang.String javaLangStringCode0 = null;
        java.lang.String addressDesAddress = null;
        java.lang.String addressUserPhone = null;
        java.lang.String addressUserName = null;

        // 0x12 is the code bit or the full-rebind bit. For example, setUserCode alone leaves 0x2,
        // and 0x2 & 0x12 = 0x2, so the code text is formatted from R.string.transport_dating_code.
        // Meanwhile 0x2 & 0x14 = 0, so the address views are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
                // read @{@string/transport_dating_code(code)}
                javaLangStringCode0 = codeText.getResources().getString(R.string.transport_dating_code, code);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null address the three strings stay null, which clears the hint and both
                // texts.
                if (address != null) {
                    // read address.desAddress
                    addressDesAddress = address.getDesAddress();
                    // read address.userPhone
                    addressUserPhone = address.getUserPhone();
                    // read address.userName
                    addressUserName = address.getUserName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The destination address becomes the input's hint, not its text, while the name and
            // phone are set as text.
            this.addressInput.setHint(addressDesAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, addressUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, addressUserPhone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, javaLangStringCode0);
        }
        // 0x18 is the title bit or the full-rebind bit, so the toolbar bit 0x1 alone never resets
        // the title.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setTitleRes(position);
        }
        // Runs the toolbar's own pending bindings on every pass, after its title is updated.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): code
        flag 2 (0x4L): address
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
