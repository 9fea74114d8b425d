/*
 * Concrete binding for fragment_improve_phone: it maps 16 slots, takes the included toolbar's
 * binding from slot 2, and keeps step in sync with the toolbar title. Three dirty bits drive
 * rebinding: 0x1 toolbar changed, 0x2 step set, 0x4 full invalidate. setStep and invalidateAll set
 * bits and call requestRebind. executeBindings later reads and clears the bits, applies step to
 * the toolbar when 0x2 or 0x4 is set, and then runs the toolbar's own pending bindings. The
 * toolbar is kept in step through setContainedBinding, invalidateAll, hasPendingBindings and
 * setLifecycleOwner.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class FragmentImprovePhoneBindingImpl extends FragmentImprovePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 matches the slot count; setIncludes says the view in slot 1 (the ConstraintLayout)
        // includes normal_toolbar, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[]{"normal_toolbar"},
            new int[]{2},
            new int[]{R.layout.normal_toolbar});
        // Slots 3 to 15 hold the views with ids; slots 0 to 2 are the root, the ConstraintLayout
        // and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.head_img, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.nick_name_edit, 8);
        sViewsWithIds.put(R.id.imageView13, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.textView16, 11);
        sViewsWithIds.put(R.id.wechat_name_edit, 12);
        sViewsWithIds.put(R.id.help_btn, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.submit_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentImprovePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots in one walk, building the toolbar binding for slot 2 from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentImprovePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, observed as local field 0 (see onFieldChange);
        // each slot is cast to the parent's parameter type, for example 5 headImage, 13 helpIcon,
        // 9 infoIcon, 15 submitButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[12]
        );
        // Registers this binding as the toolbar's parent so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The container views carry no id and are cleared of their plain tags; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Last step of construction, so the first rebind sees every flag it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately to redraw fully.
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
        // Pending work in the toolbar counts as pending here, even when this binding's flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only id handled, the same id setStep announces; the cast unboxes, so null
        // throws NullPointerException and a non-Integer throws ClassCastException.
        if (66 == variableId) {
            setStep((int) variable);
        }
        else {
            // Any other id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        // The field is written before the flag and notification, so observers and the next
        // executeBindings read the new value.
        this.mStep = Step;
        synchronized(this) {
            // OR keeps bits already waiting for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that id 66 changed before the rebind runs.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.cn.ixrivik.databinding.NormalToolbarBinding ToolbarImprove, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, which otherwise would not receive it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setStep that arrives during the rest of the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        // 0x6 is step (0x2) plus full invalidate (0x4); after construction the flags are 0x4 and
        // 0x4 & 0x6 = 0x4, so the title is set from step 0; a toolbar change alone gives 0x1 & 0x6
        // = 0 and leaves the title as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitleRes(step);
        }
        // Runs after setTitleRes so the toolbar applies the new title in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
