/*
 * Binds a deposit-add screen. Depending on the checked flag, it shows the shoe name and number
 * from either a Hall or a DepositList. It also shows a remark and a name, passes the count to the
 * included toolbar, and routes the confirm and cancel buttons to a DepositOptionViewModel. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * whose masks match. The toolbar binding is kept in step for invalidation, lifecycle and
 * pending-work checks.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallList;

import callback.ClickHandler;

public class DepositAddActivityBindingImpl extends DepositAddActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the single include. The normal_toolbar layout sits inside the root (slot 0), and
     * its binding goes into slot 7 of the 17-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 8 through 16. executeBindings never writes to these views, so
     * they are located by id and only handed to the superclass as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {7},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.scroll_view, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.pic, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.size_recycler, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.shoe_num_text, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.price_recycler, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.count_line, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.size_text, 14);
        sViewsWithIds.put(com.cn.ixrivik.R.id.bezhu_text, 15);
        sViewsWithIds.put(com.cn.ixrivik.R.id.bottom_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to the confirm button and mCallback2 to the cancel button in
     * executeBindings. The source ids passed when they are built (2 and 1) select the matching
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and returns 17 slots, which the private constructor unpacks
     * by index.
     */
    public DepositAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DepositAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the toolbar binding, which
        // is local field id 0 in onFieldChange. Each cast index must match the slots in sIncludes,
        // sViewsWithIds and the layout tags, or a reference lands on the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views; each view cleared here
        // is one that executeBindings writes to.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.statusText.setTag(null);
        // Registers the toolbar as a child binding so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.hallRemarkText.setTag(null);
        this.shoeMarkText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // Both listeners must exist before invalidateAll, because the full-rebind pass it
        // schedules attaches them to the buttons.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. The next pass therefore refreshes every bound view and reattaches the click
                // listeners. Assigning instead of or-ing is harmless, since the full-rebind bit
                // already covers all other bits.
                mDirtyFlags = 0x200L;
        }
        // The toolbar's own bindings are tracked by its own flags, not by this object's, so it
        // must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set or while the toolbar still has pending work; the
     * lock guards the read against setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter and returns false for any other id. A
     * wrong type throws ClassCastException. For id 66, a null value throws NullPointerException
     * because setCount takes an unboxed int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
        }
        else if (64 == variableId) {
            setViewModel((com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel) variable);
        }
        else if (65 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setDepositList((com.cn.ixrivik.ui.scan.bean.DepositList) variable);
        }
        else if (66 == variableId) {
            setCount((int) variable);
        }
        else if (22 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the value, set its bit under the lock,
     * notify observers, then request a rebind. The bit must be set before requestRebind so the
     * scheduled executeBindings sees it.
     */
    @Override
    public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
        this.hall = Hall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        this.remark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
    }
    @Override
    public void setDepositList(@Nullable com.cn.ixrivik.ui.scan.bean.DepositList DepositList) {
        this.depositList = DepositList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80; executeBindings uses that bit to pass the count to the toolbar's setTitleRes.
     */
    @Override
    public void setCount(int selectedCount) {
        this.count = selectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that the toolbar binding as a whole changed. The method marks bit 0x1 and
     * returns true so the base class requests a rebind.
     */
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works from local snapshots of the
     * variables. A setter that races with this pass sets a fresh bit and triggers another pass
     * rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.hall.bean.Hall hall = this.hall;
        java.lang.String mName = this.name;
        java.lang.String mRemark = this.remark;
        com.cn.ixrivik.ui.scan.bean.DepositList depositList = this.depositList;
        int mSelectedCount = this.count;
        java.lang.Boolean mChecked = this.checked;
        boolean androidSafeUnboxMChecked = false;
        java.lang.String buttonText = null;
        java.lang.String hallShoeName = null;
        java.lang.String hallShoeNum = null;
        java.lang.String depositListShoeName = null;
        java.lang.String depositListShoeNum = null;
        java.lang.String shoeName = null;
        java.lang.String shoeNumText = null;

        // 0x342 covers full rebind, checked, depositList and hall, which are all the inputs to the
        // shoe name, shoe number and button text. Example: setHall alone sets 0x2, which hits this
        // mask but not 0x300, so the button text is left untouched.
        if ((dirtyFlags & 0x342L) != 0) {

                // read checked
                androidSafeUnboxMChecked = androidx.databinding.ViewDataBinding.safeUnbox(mChecked);
            // Bits 0x400 and 0x800 exist only in the local copy and record which branch of the
            // button-text choice is live.
            if((dirtyFlags & 0x300L) != 0) {
                if(androidSafeUnboxMChecked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Marks which source is live for the name and number. If checked is true, bits 0x2000
            // and 0x8000 are set, so only depositList is read below. If checked is false or null,
            // bits 0x1000 and 0x4000 are set, so only hall is read.
            if((dirtyFlags & 0x342L) != 0) {
                if(androidSafeUnboxMChecked) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // The button text depends only on checked (mask 0x300 is full rebind or checked): it
            // is app_edit when checked and deposit_confirm otherwise.
            if ((dirtyFlags & 0x300L) != 0) {
                // read checked ? app_edit : deposit_confirm
                buttonText = androidSafeUnboxMChecked ? confirmBtn.getResources().getString(R.string.app_edit) : confirmBtn.getResources().getString(R.string.deposit_confirm);
            }
        }
        // 0x5000 means the hall branch is live; a null hall leaves both strings null.
        if ((dirtyFlags & 0x5000L) != 0) {

                if ((dirtyFlags & 0x1000L) != 0) {
                    if (hall != null) {
                        // read hall.shoeName
                        hallShoeName = hall.getShoeName();
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (hall != null) {
                        // read hall.shoeNum
                        hallShoeNum = hall.getShoeNum();
                    }
                }
        }
        // 0xa000 means the depositList branch is live; a null depositList leaves both strings
        // null.
        if ((dirtyFlags & 0xa000L) != 0) {

                if ((dirtyFlags & 0x2000L) != 0) {
                    if (depositList != null) {
                        // read depositList.shoeName
                        depositListShoeName = depositList.getShoeName();
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (depositList != null) {
                        // read depositList.shoeNum
                        depositListShoeNum = depositList.getShoeNum();
                    }
                }
        }
        // Picks the live source and formats its number into the store_shoe_num resource. A null
        // number is passed to getString unchanged.
        if ((dirtyFlags & 0x342L) != 0) {

                // read checked ? depositList.shoeName : hall.shoeName
                shoeName = androidSafeUnboxMChecked ? depositListShoeName : hallShoeName;

                // read store_shoe_num with checked ? depositList.shoeNum : hall.shoeNum
                shoeNumText = tvNum.getResources().getString(R.string.store_shoe_num, androidSafeUnboxMChecked ? depositListShoeNum : hallShoeNum);
        }
        // Listeners are set only on a full rebind, which happens after construction or after
        // invalidateAll, because they never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback2);
            this.confirmBtn.setOnClickListener(mCallback1);
        }
        // Each write below runs when its own bit or the full-rebind bit is set: 0x300 for checked,
        // 0x210 for remark, 0x280 for count, 0x342 for the shoe texts and 0x208 for name.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, buttonText);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, mRemark);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.toolbarBinding.setTitleRes(mSelectedCount);
        }
        if ((dirtyFlags & 0x342L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, shoeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeMarkText, shoeName);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hallRemarkText, mName);
        }
        // Runs the toolbar's pending bindings last, so the title passed by setTitleRes above is
        // applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel viewModel = this.viewModel;
        // checked
        java.lang.Boolean checked = this.checked;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads viewModel and checked at click time, not at bind time, so a click with no view
        // model set does nothing. Source 2 passes checked, which may be null, to onConfirm; source
        // 1 calls cancel.
        switch(sourceId) {
            // case 2: submit button
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirm(checked);
                }
                break;
            }
            // case 1: cancel button
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: hall
        0x4L: viewModel
        0x8L: name
        0x10L: remark
        0x40L: depositList
        0x80L: selectedCount
        0x100L: checked
        0x200L: full rebind
        0x400L / 0x800L: button text when not checked / checked
        0x1000L / 0x4000L: hall.shoeName / hall.shoeNum
        0x2000L / 0x8000L: depositList.shoeName / depositList.shoeNum
    flag mapping end*/
}
