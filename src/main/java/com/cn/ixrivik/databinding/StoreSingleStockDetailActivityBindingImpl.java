/*
 * Binds store_single_stock_detail_activity to a hall and a quantity, and drives the included
 * normal_toolbar binding as a child. Setters set a dirty bit and request a rebind. executeBindings
 * clears the flags under the lock, writes the brand, number and name texts from the hall, hands
 * quantity to the toolbar's setTitleRes, and then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar, and
 * changes the toolbar reports arrive through onFieldChange as local field 0.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class StoreSingleStockDetailActivityBindingImpl extends StoreSingleStockDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The normal_toolbar include inside the root (slot 0) lands in slot
        // 4, and pic and store_chart_view take slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {4},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.store_chart_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public StoreSingleStockDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreSingleStockDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 1 local field: the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.cn.ixrivik.views.StoreChartView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.brandText.setTag(null);
        // This links the toolbar binding to this one, so a rebind the toolbar requests is handled
        // through this parent.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both masks executeBindings uses, 0xa and 0xc. The toolbar is
                // invalidated too, so the closing executeBindingsOn refreshes it fully.
                mDirtyFlags = 0x8L;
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
        // Toolbar work counts as pending even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These are the same ids the setters notify; any other id returns false.
            if (53 == variableId) {
                setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
            }
            else if (66 == variableId) {
                setQuantity((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the toolbar binding observes with the same lifecycle owner as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            // Bit 0x2 is tested through 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x4 is tested through 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which no mask in executeBindings tests, so it only keeps
            // hasPendingBindings true until the next pass. Returning true tells the base class the
            // change counts.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps a setter that runs during this pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hall
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        // brand
        java.lang.String brand = null;
        // quantity
        int quantity = mQuantity;
        // hall.shoeNum
        java.lang.String hallShoeNum = null;
        // hall.shoeName
        java.lang.String hallShoeName = null;
        java.lang.String brandTextValue = null;
        java.lang.String shoeNumTextValue = null;

        // Unlike the activity binding, a null hall gets no placeholder: brand, hallShoeNum and
        // hallShoeName stay null, and those nulls go to String.format and shoeNameText.
        if ((dirtyFlags & 0xaL) != 0) {
            // if hall != null
            if (hall != null) {
                // read hall.brand
                brand = hall.getBrand();
                // read hall.shoeNum
                hallShoeNum = hall.getShoeNum();
                // read hall.shoeName
                hallShoeName = hall.getShoeName();
            }
            // read String.format(@string/store_shoe_brand, brand)
            brandTextValue = java.lang.String.format(brandText.getResources().getString(R.string.store_shoe_brand), brand);
            // read String.format(@string/store_shoe_num, hallShoeNum)
            shoeNumTextValue = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, brandTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNumTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // For example, setQuantity(5) sets 0x4, so 0x4 & 0xc is non-zero and setTitleRes receives
        // 5.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitleRes(quantity);
        }
        // This runs last and on every pass, so the toolbar binds even when none of this binding's
        // own bits were set.
        executeBindingsOn(toolbar);
    }
}
