/*
 * Fills one store-info row: a name text gets the store info's shoe name, and a count text gets a
 * formatted string that holds its shoe number. The store-info setter sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, and it
 * writes text only when the store-info bit or the full-refresh bit is set. The position is kept
 * for callers but drives no view.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class HotItemBindingImpl extends HotItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // goodsPic has an id but no expression, so mapBindings stores it at slot 3 of the 4-slot
        // array; slot 0 is the root and slots 1 and 2 are the two bound text views.
        sViewsWithIds.put(R.id.goodsPic, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the markers the layout carried so that mapBindings could find
        // these views; after this they behave as ordinary views.
        this.nameText.setTag(null);
        this.shoeNumText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the row shows its data even if a setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the "all" bit, which the 0x6 mask in
                // executeBindings also tests.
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
        // The ids match the ones passed to notifyPropertyChanged. An unknown id returns false,
        // which tells the caller this layout has no such variable.
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (18 == variableId) {
            setStoreInfo((com.cn.ixrivik.ui.warehouse.bean.StoreInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stores the value; it sets no dirty bit, so no rebind follows.
        this.mPosition = Position;
    }
    @Override
    public void setStoreInfo(@Nullable com.cn.ixrivik.ui.warehouse.bean.StoreInfoList StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
            // The bits are copied and cleared under the lock. A setter that runs during this
            // rebind therefore sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cn.ixrivik.ui.warehouse.bean.StoreInfoList storeInfo = mStoreInfo;
        java.lang.String storeInfoShoeName = null;
        java.lang.String shoeNumTextAndroidStringStoreShoeNumStoreInfoShoeNum = null;
        java.lang.String storeInfoShoeNum = null;

        // Example: after setStoreInfo the dirty value is 0x2, and 0x2 & 0x6 is 0x2, so both texts
        // refresh. With a null store info, the name text is set to null and the count string is
        // formatted with a null argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (storeInfo != null) {
                    // read storeInfo.shoeName
                    storeInfoShoeName = storeInfo.getShoeName();
                    // read storeInfo.shoeNum
                    storeInfoShoeNum = storeInfo.getShoeNum();
                }


                // read @string/store_shoe_num
                shoeNumTextAndroidStringStoreShoeNumStoreInfoShoeNum = shoeNumText.getResources().getString(R.string.store_shoe_num, storeInfoShoeNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storeInfoShoeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNumTextAndroidStringStoreShoeNumStoreInfoShoeNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
