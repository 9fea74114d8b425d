/*
 * Binds the dialog's views to one MyPageIntentData value. Setting the value marks the binding
 * dirty and asks for a rebind. executeBindings then hides four views when the value is EditOrder
 * or TransportOrder, and shows them otherwise. The static id table says which slot of the
 * mapBindings array each view lands in, and the private constructor casts those slots into the
 * parent's view fields. mDirtyFlags is the state shared by the setter, invalidateAll and
 * executeBindings, and every read or write of it happens under the object's lock.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;

public class MypageInOutOrderInflaterDialogFragmentBindingImpl extends MypageInOutOrderInflaterDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed by id. The constructor clears the tags of those views once
        // they are captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 12);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.start_time, 6);
        sViewsWithIds.put(R.id.end_time, 7);
        sViewsWithIds.put(R.id.textView25, 8);
        sViewsWithIds.put(R.id.shoe_num, 9);
        sViewsWithIds.put(R.id.inflater_shoe_num, 10);
        sViewsWithIds.put(R.id.reset, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MypageInOutOrderInflaterDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots run from the root at 0 to the confirm button at 12, the highest index used
        // in either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MypageInOutOrderInflaterDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false. Arguments must follow the parent constructor's parameter order, not slot order,
        // so slot 12 goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.secondEdit.setTag(null);
        this.fourEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Forces a first pass. Bit 0x2 lets executeBindings set visibility even if setIntentData
        // is never called. With a null value neither comparison matches, so the views stay
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 alone is enough because every
                // check in executeBindings tests the 0x3 mask.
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
        // 67: intentData
        if (67 == variableId) {
            setIntentData((com.cn.ixrivik.ui.mypage.bean.MyPageIntentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntentData(@Nullable com.cn.ixrivik.ui.mypage.bean.MyPageIntentData IntentData) {
        this.mIntentData = IntentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 67 is the intentData id, the same one setVariable dispatches on.
        notifyPropertyChanged(67);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean jmIntentDataEditOrder = false;
        com.cn.ixrivik.ui.mypage.bean.MyPageIntentData intentData = mIntentData;
        int intentDataVisibility = 0;
        boolean jmIntentDataTransportOrder = false;

        // 0x3 covers a new intentData (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // read intentData == MyPageIntentData.EditOrder
                jmIntentDataEditOrder = (intentData) == (MyPageIntentData.EditOrder);
            if((dirtyFlags & 0x3L) != 0) {
                if(jmIntentDataEditOrder) {
                        // Bit 0x10 is set only on the non-EditOrder branch. The next step reads it
                        // to decide whether TransportOrder still has to be compared.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // TransportOrder is only checked when the data is not EditOrder
        jmIntentDataTransportOrder = ((dirtyFlags & 0x10L) != 0) && (intentData) == (MyPageIntentData.TransportOrder);
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: TransportOrder gives an EditOrder result of false, sets bit 0x10, and gives
            // a TransportOrder result of true, so the combined flag is true and the views become
            // GONE.
            boolean editOrTransportOrder = jmIntentDataEditOrder || jmIntentDataTransportOrder;
            if((dirtyFlags & 0x3L) != 0) {
                if(editOrTransportOrder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // EditOrder or TransportOrder hides the fields
                intentDataVisibility = ((editOrTransportOrder) ? (View.GONE) : (View.VISIBLE));
        }
        // When neither 0x1 nor 0x2 is set, no visibility is touched and the views keep their last
        // state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondEdit.setVisibility(intentDataVisibility);
            this.fourEdit.setVisibility(intentDataVisibility);
            this.titleText.setVisibility(intentDataVisibility);
            this.timeText.setVisibility(intentDataVisibility);
        }
    }
    /**
     * Starts with every bit set, so any pass before the constructor's invalidateAll still treats
     * everything as dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
