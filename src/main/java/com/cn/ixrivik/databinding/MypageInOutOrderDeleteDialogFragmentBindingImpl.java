/*
 * Binds the delete dialog layout by mapping its ten binding slots to views, attaching one click
 * listener to each of the two buttons and routing their clicks to the current
 * InOutOrderDeleteDialogFragment. The listeners are attached only during a full rebind. Each click
 * reads mDialogFragment at the moment of the click, so a changed fragment takes effect without
 * reattaching them.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.dialoagfragment.InOutOrderDeleteDialogFragment;
import com.cn.ixrivik.views.PasteEditText;

import callback.ClickHandler;

public class MypageInOutOrderDeleteDialogFragmentBindingImpl extends MypageInOutOrderDeleteDialogFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The ids below fill slots 3 to 9, while slots 0 to 2 (the root and
        // both buttons) are found by mapBindings through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_title, 3);
        sViewsWithIds.put(R.id.code_line, 4);
        sViewsWithIds.put(R.id.first_edit, 5);
        sViewsWithIds.put(R.id.second_edit, 6);
        sViewsWithIds.put(R.id.third_edit, 7);
        sViewsWithIds.put(R.id.four_edit, 8);
        sViewsWithIds.put(R.id.code_error_text, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mboundView1;
    @Nullable
    private final View.OnClickListener mboundView2;

    public MypageInOutOrderDeleteDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MypageInOutOrderDeleteDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (PasteEditText) bindings[5]
            , (PasteEditText) bindings[8]
            , (PasteEditText) bindings[6]
            , (Button) bindings[2]
            , (PasteEditText) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new ClickHandler(this, 2);
        mboundView2 = new ClickHandler(this, 1);
        // Both listeners must exist before this call, since the bind pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is tested in executeBindings, so this bit is what attaches the
                // listeners.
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
        if (32 == variableId) {
            setDialogFragment((InOutOrderDeleteDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable InOutOrderDeleteDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Bit 0x1 drives no view update; the new fragment is picked up when a button is next
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        // Runs only on a full rebind. For example, dirtyFlags 0x1 from setDialogFragment alone
        // fails this test and leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mboundView2);
            this.cancelButton.setOnClickListener(mboundView1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        // Source 1 is confirmButton: it calls confirmDelete on the fragment, or does nothing while
        // no fragment is set.
        case 1: {
            // localize variables for thread safety
            InOutOrderDeleteDialogFragment dialogFragment = mDialogFragment;
            // dialogFragment != null
            boolean dialogFragmentJavaLangObjectNull = false;



            dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
            if (dialogFragmentJavaLangObjectNull) {



                dialogFragment.confirmDelete();
            }
            break;
        }
        // Source 2 is cancelButton, whose click calls onGetCodeClicked on the fragment when one is
        // set.
        case 2: {
            // localize variables for thread safety
            InOutOrderDeleteDialogFragment dialogFragment = mDialogFragment;
            // dialogFragment != null
            boolean dialogFragmentJavaLangObjectNull = false;



            dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
            if (dialogFragmentJavaLangObjectNull) {



                dialogFragment.onGetCodeClicked();
            }
            break;
        }
        }
    }
    // dirty flag bits: dialogFragment 0x1, all 0x2
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
