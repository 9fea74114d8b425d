/*
 * Connects BillNewActivity to the new-bill form. mapBindings fills 12 slots: the root, three
 * expression-bound views, the included toolbar at slot 4 and seven id-only views at slots 5–11.
 * Three ClickHandler listeners route clicks back through onClick with source ids 1 to 3, which
 * call the activity's selectPayOption or onSubmit. executeBindings reads activity.payOption,
 * observes it as local field 0 and marks whichever option text matches the value 1 or 2 as
 * selected. The toolbar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.ui.bill.BillNewActivity;

import app.util.ViewBindingAdapters;

import callback.ClickHandler;

public class BillNewActivityBindingImpl extends BillNewActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count. The setIncludes call declares that the view at slot 0
        // contains an include of normal_toolbar, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {4},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        // Views that have ids but no expressions are mapped to fixed slots that the constructor's
        // casts rely on; for example, et_pay goes to 9 and becomes payEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.lly_bill_type, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.lly_bill_pay_type, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.et_pay_type, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.lly_bill_pay, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.et_pay, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.lly_bill_pay_note, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.et_pay_note, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public BillNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is activity.payOption and 1 is the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payOption2Text.setTag(null);
        this.payOption1Text.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 3);
        mCallback12 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It falls inside the masks 0x19, 0x14 and 0x10, so the
                // next pass rewrites everything, including the listeners.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately to be fully
        // rewritten.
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
        // Work pending in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of toolbarTitle, 1 the one of activity
        if (66 == variableId) {
            // The cast unboxes an Integer, so the value passed for this id must be a non-null
            // Integer.
            setToolbarTitle((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.cn.ixrivik.ui.bill.BillNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BillNewActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x8 is inside the mask 0x19, so the next pass re-reads getPayOption from the new
            // activity and re-registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(int ToolbarTitle) {
        this.toolbarTitle = ToolbarTitle;
        synchronized(this) {
            // 0x4 falls only inside the mask 0x14, so only the toolbar title is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones given to updateRegistration(0, …) and to the contained toolbar.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPayOption(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeToolbar(((com.cn.ixrivik.databinding.NormalToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPayOption(androidx.databinding.ObservableInt ActivityPayOption, int fieldId) {
        // ObservableInt reports set() with field id 0. That sets bit 0x1, which lies inside 0x19,
        // so the selection is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // 0x2 is in none of the masks that executeBindings tests. Returning true only schedules a
        // pass, and the toolbar itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the toolbar, so the nested binding follows the same lifecycle
        // as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityPayOptionCurrent = 0;
        boolean activityPayOptionIs1 = false;
        int toolbarTitle = this.toolbarTitle;
        androidx.databinding.ObservableInt activityPayOption = null;
        com.cn.ixrivik.ui.bill.BillNewActivity activity = this.activity;
        boolean activityPayOptionIs2 = false;

        // The mask 0x19 combines payOption (0x1), activity (0x8) and the catch-all bit (0x10). Any
        // of these makes the option state be read again.
        if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.payOption
                    activityPayOption = activity.getPayOption();
                }
                // Registering even when the value is null drops the observation of a previous
                // activity's ObservableInt, so that field no longer dirties this binding.
                updateRegistration(0, activityPayOption);

                // If either activity or payOption is null, current stays 0 and neither option is
                // selected. If the value is 2, only payOption2Text is selected.
                if (activityPayOption != null) {
                    // read activity.payOption.get()
                    activityPayOptionCurrent = activityPayOption.get();
                }

                // read (activity.payOption.get()) == (1)
                activityPayOptionIs1 = (activityPayOptionCurrent) == (1);
                // read (activity.payOption.get()) == (2)
                activityPayOptionIs2 = (activityPayOptionCurrent) == (2);
        }
        // 0x14 is toolbarTitle plus the catch-all bit, so the title is pushed only when it changes
        // or on a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitleRes(toolbarTitle);
        }
        // The listener instances are final and never change, so attaching them on the catch-all
        // pass is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback13);
            this.payOption2Text.setOnClickListener(mCallback11);
            this.payOption1Text.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.bindSelected(this.payOption2Text, activityPayOptionIs2);
            ViewBindingAdapters.bindSelected(this.payOption1Text, activityPayOptionIs1);
        }
        // Runs the toolbar's pending bindings after this pass, so the title set above is applied
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity != null
        boolean sourceJavaLangObjectNull = false;
        // activity != null
        boolean sourceJavaLangObjectNull1 = false;
        // activity
        com.cn.ixrivik.ui.bill.BillNewActivity ActivityActivity = activity;

        // The activity is read when the click happens. While it is null, every click is ignored,
        // and unknown source ids do nothing.
        switch(sourceId) {
            case 2: {
                sourceJavaLangObjectNull = (ActivityActivity) != (null);
                if (sourceJavaLangObjectNull) {
                    ActivityActivity.selectPayOption(2);
                }
                break;
            }
            case 3: {
                sourceJavaLangObjectNull1 = (ActivityActivity) != (null);
                if (sourceJavaLangObjectNull1) {
                    ActivityActivity.onSubmit();
                }
                break;
            }
            case 1: {
                sourceJavaLangObjectNull = (ActivityActivity) != (null);
                if (sourceJavaLangObjectNull) {
                    ActivityActivity.selectPayOption(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.payOption
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
