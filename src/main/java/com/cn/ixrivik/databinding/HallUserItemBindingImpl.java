/*
 * Fills a hall user row from a HallUser: the shoe name goes to nameText, and the store_shoe_num
 * string formatted with the shoe count goes to shoeNumText. setUser stores the user, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings swaps the flags out
 * under the lock and writes both views whenever either bit is set. The picture and the shoe-size
 * list are mapped but not bound.
 */
package com.cn.ixrivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class HallUserItemBindingImpl extends HallUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pic and shoe_size_recycler are found by view id in slots 3 and 4. The root and the two
        // text views come from binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.shoe_size_recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HallUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the length of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HallUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.shoeNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is dropped, but 0x2 alone passes the
                // 0x3 test and refreshes both texts.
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
        // 52 is the binding variable id of user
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
        // No local fields are observed, so a later change inside the same HallUser object shows
        // only after setUser or invalidateAll is called again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.hall.bean.HallUser user = mUser;
        java.lang.String stringFormatStringRStringStoreShoeNumUserShoeNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserShoeName = null;
        java.lang.String userShoeNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null user both values stay null. The format then receives a null argument,
                // and nameText gets null text.
                if (user != null) {
                    // read user.shoeName
                    androidxDatabindingViewDataBindingSafeUnboxUserShoeName = user.getShoeName();
                    // read user.shoeNum
                    userShoeNum = user.getShoeNum();
                }


                // read @string/store_shoe_num
                stringFormatStringRStringStoreShoeNumUserShoeNum = nameText.getResources().getString(R.string.store_shoe_num);


                // read String.format(@string/store_shoe_num, user.shoeNum)
                stringFormatStringRStringStoreShoeNumUserShoeNum = java.lang.String.format(stringFormatStringRStringStoreShoeNumUserShoeNum, userShoeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, stringFormatStringRStringStoreShoeNumUserShoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxUserShoeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag mapping end*/
}
