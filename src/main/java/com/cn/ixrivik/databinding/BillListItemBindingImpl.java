/*
 * Copies a Bill's type, remarks, amount text and amount colour into a list row. mapBindings
 * collects the root and three views into four slots. The constructor hands slots 2 and 1 to the
 * base as remarksText and typeText and keeps slots 0 and 3 itself. setBill and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes the values into the views.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.ui.bill.bean.Bill;

public class BillListItemBindingImpl extends BillListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BillListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus three bound views. The layout has no includes and
        // no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BillListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's layout tag is cleared once it has been captured in its slot.
        this.remarksText.setTag(null);
        this.typeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even while bill is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the catch-all bit. executeBindings tests
                // the mask 0x3, so this bit alone triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, including the all-ones initial
            // value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of bill
        if (11 == variableId) {
            setBill((Bill) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id,
            // and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable Bill Bill) {
        this.bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings. Several setter calls before the next pass
        // are therefore applied in a single write.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billTypeFormat = null;
        java.lang.String billAmountFormat = null;
        int billAmountColor = 0;
        java.lang.String billRemarksFormat = null;
        com.cn.ixrivik.ui.bill.bean.Bill bill = this.bill;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bill every local keeps its default. The three texts are set to null
                // and cleared, and the colour is 0, which as ARGB is fully transparent.
                if (bill != null) {
                    // read bill.amountColor
                    billAmountColor = bill.getAmountColor();
                    // read bill.remarksFormat
                    billRemarksFormat = bill.getRemarksFormat();
                    // read bill.amountFormat
                    billAmountFormat = bill.getAmountFormat();
                    // read bill.typeFormat
                    billTypeFormat = bill.getTypeFormat();
                }
        }
        // Reads all happen before any view is written, so every view reflects the same bill
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billAmountFormat);
            // amountColor is applied directly as an ARGB colour int, not as a resource id.
            this.mboundView3.setTextColor(billAmountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, billRemarksFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, billTypeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
