/*
 * Fills one scan alarm row from a DepositList. The constructor maps eight view slots, passes them
 * to the base fields, clears the lookup tags on the data-bound views and marks the row dirty.
 * setDepositList records the object, sets a dirty bit and schedules a rebind. executeBindings then
 * reads shoe name, size, quantity, create time and shoe number, formats three of them through
 * string resources and writes the results to the views. No fields are observed, so changes inside
 * a DepositList appear only after setDepositList or invalidateAll.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.scan.bean.DepositList;

public class ScanAlarmItemBindingImpl extends ScanAlarmItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 6 and 7 come from view ids, while the root and
        // slots 1 to 5 are found by their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shoe_img, 6);
        sViewsWithIds.put(R.id.textView38, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty bits: 0x1 depositList, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ScanAlarmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 to 5 the tagged text views, 6 image, 7 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScanAlarmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots map to parameters as 2 size, 3
        // quantity, 6 image, 1 shoe name, 4 shoe number, 7 label, 5 create time.
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (TextView) bindings[3],
            (ImageView) bindings[6],
            (TextView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[5]);
        // Each tagged view has its tag cleared, so it no longer carries the marker used to find it
        // during mapping.
        this.sizeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        this.shoeNameText.setTag(null);
        this.shoeNumText.setTag(null);
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass fills the text views even before any
        // DepositList is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 20: binding variable id of depositList
        if (20 == variableId) {
            // An unchecked cast: a non-null value that is not a DepositList throws
            // ClassCastException.
            setDepositList((DepositList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositList(@Nullable DepositList DepositList) {
        this.depositList = DepositList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so this method returns false for every field change.
        switch (localFieldId) {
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
        // Read once into a local, so the whole pass works on one object even if the field is
        // replaced meanwhile.
        DepositList depositList = this.depositList;
        java.lang.String depositListGetShoeNameJavaLangString = null;
        java.lang.String depositListGetSizeOJavaLangString = null;
        java.lang.String depositListGetQuantityJavaLangString = null;
        java.lang.String depositListGetCreateTimeJavaLangString = null;
        java.lang.String depositListGetShoeNumJavaLangString = null;
        java.lang.String sizeTextResourcesGetStringDepositSizeDepositListGetSizeO = null;
        java.lang.String quantityTextResourcesGetStringScanAlarmSellNumDepositListGetQuantity = null;
        java.lang.String shoeNumTextResourcesGetStringStoreShoeNumDepositListGetShoeNum = null;

        // 0x3 joins depositList (0x1) and invalidate-all (0x2), so any pending work rebuilds every
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null DepositList all five values stay null. The three resource strings
                // are still formatted with a null argument, and shoeNameText receives null.
                if (depositList != null) {
                    // read depositList.shoeName
                    depositListGetShoeNameJavaLangString = depositList.getShoeName();
                    // read depositList.sizeO
                    depositListGetSizeOJavaLangString = depositList.getSizeO();
                    // read depositList.quantity
                    depositListGetQuantityJavaLangString = depositList.getQuantity();
                    // read depositList.createTime
                    depositListGetCreateTimeJavaLangString = depositList.getCreateTime();
                    // read depositList.shoeNum
                    depositListGetShoeNumJavaLangString = depositList.getShoeNum();
                }

                // Example: sizeO "42" gives getString(deposit_size, "42"). Quantity and shoe
                // number are formatted the same way with their own resources, using each view's
                // Resources.
                sizeTextResourcesGetStringDepositSizeDepositListGetSizeO = sizeText.getResources().getString(R.string.deposit_size, depositListGetSizeOJavaLangString);
                quantityTextResourcesGetStringScanAlarmSellNumDepositListGetQuantity = quantityText.getResources().getString(R.string.scan_alarm_sell_num, depositListGetQuantityJavaLangString);
                shoeNumTextResourcesGetStringStoreShoeNumDepositListGetShoeNum = shoeNumText.getResources().getString(R.string.store_shoe_num, depositListGetShoeNumJavaLangString);
        }
        // The same mask as above, so the views are written exactly when the strings were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeTextResourcesGetStringDepositSizeDepositListGetSizeO);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextResourcesGetStringScanAlarmSellNumDepositListGetQuantity);
            TextViewBindingAdapter.setText(this.shoeNameText, depositListGetShoeNameJavaLangString);
            // Shoe number and create time are set as hints, not text, so they show only while
            // those views have no text.
            this.shoeNumText.setHint(shoeNumTextResourcesGetStringStoreShoeNumDepositListGetShoeNum);
            this.createTimeText.setHint(depositListGetCreateTimeJavaLangString);
        }
    }
}
