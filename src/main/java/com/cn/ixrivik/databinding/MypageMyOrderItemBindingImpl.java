/*
 * Concrete item binding. It captures the item's views and, on each rebind, writes the user's shoe
 * name into one text view and the shoe number, formatted through the store_shoe_num string, into
 * another. setUser stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings reads and clears the flags under the lock and updates both texts when
 * either bit is set. With no observed fields, onFieldChange returns false.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class MypageMyOrderItemBindingImpl extends MypageMyOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the two text views in slots 1 and 2 are not listed by id. The constructor
        // clears their tags after capture.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_state, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.shoe_size_recycler, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MypageMyOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout at 0, the name and number texts at 1 and 2, and id-mapped
        // views 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MypageMyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the texts are set even before any user is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the 0x3 mask, which
                // covers both bits.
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
        // 52: user
        if (52 == variableId) {
            setUser((com.cn.ixrivik.ui.hall.bean.HallUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cn.ixrivik.ui.hall.bean.HallUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 52 is the user id, the same one setVariable dispatches on.
        notifyPropertyChanged(52);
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
            // Copying and clearing in one locked step keeps any bit set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.hall.bean.HallUser user = mUser;
        java.lang.String userShoeNum = null;
        java.lang.String userShoeName = null;
        java.lang.String stringFormatShoeNumTextAndroidStringStoreShoeNumUserShoeNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, both values stay null. The name text is set to null, and
                // format receives null in place of the number.
                if (user != null) {
                    userShoeName = user.getShoeName();
                    userShoeNum = user.getShoeNum();
                }

                // read String.format(@string/store_shoe_num, user.shoeNum)
                stringFormatShoeNumTextAndroidStringStoreShoeNumUserShoeNum = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), userShoeNum);
        }
        // Both texts are written together, so a new user never shows the previous user's name
        // beside the new number.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, stringFormatShoeNumTextAndroidStringStoreShoeNumUserShoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, userShoeName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
