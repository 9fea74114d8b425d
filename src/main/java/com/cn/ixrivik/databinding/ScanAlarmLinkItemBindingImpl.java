/*
 * Binds a DepositList to one item row: it shows the shoe name in one TextView and a formatted
 * quantity string in another. setDepositList stores the object, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later copies and clears the dirty bits under the lock and writes both
 * texts. The constructor maps the inflated views, clears their tags and calls invalidateAll so the
 * first pass always runs. mDirtyFlags is the state shared by every method here, and every access
 * to it is guarded by synchronized(this).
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
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.scan.bean.DepositList;

public class ScanAlarmLinkItemBindingImpl extends ScanAlarmLinkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get fixed slots: pic goes to slot 3 and
        // delete_btn to slot 4, matching the casts in the private constructor. Slots 1 and 2 are
        // the tagged text views, and slot 0 is the root.
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ScanAlarmLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover the highest slot used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanAlarmLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views keeps them from being mistaken
        // for binding tags later.
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.shoeNumText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which passes the 0x3 test in executeBindings even before any
        // DepositList is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is dropped, but 0x2 alone
                // already refreshes both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted, and it is routed to setDepositList; any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (52 == variableId) {
            setDepositList((DepositList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositList(@Nullable DepositList DepositList) {
        this.depositList = DepositList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the views change only on the later executeBindings
        // pass, so several setter calls before that pass lead to one rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during binding sets
            // a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quantityJavaLangStringStoreShoeTextMDepositListShoeNum = null;
        DepositList depositList = this.depositList;
        String shoeNameDepositList = null;
        String depositListShoeNum = null;

        // For example, after setDepositList the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null depositList both strings stay null, and String.format is still called
            // with a null argument.
            if (depositList != null) {
                // read depositList.shoeName
                shoeNameDepositList = depositList.getShoeName();
                // read depositList.shoeNum
                depositListShoeNum = depositList.getShoeNum();
            }


                // read String.format((quantityText.getResources()).getString(R.string.store_shoe_num), depositList.shoeNum)
                quantityJavaLangStringStoreShoeTextMDepositListShoeNum = String.format((quantityText.getResources()).getString(R.string.store_shoe_num), depositListShoeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 mask as above, so the texts are written only when they were recomputed.
            TextViewBindingAdapter.setText(this.quantityText, quantityJavaLangStringStoreShoeTextMDepositListShoeNum);
            TextViewBindingAdapter.setText(this.shoeNumText, shoeNameDepositList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositList
        flag 1 (0x2L): null
    flag mapping end*/
}
