/*
 * Fills one text view of the share activity layout from the du variable. A static table gives each
 * view with an id a slot in a 40-element array that mapBindings fills. Slot 0 is the root, slot 1
 * is the text view that carries the binding and has no id, and slots 2 to 39 hold the views passed
 * up to the parent. Changes are tracked as bits in mDirtyFlags under the object's lock: setDu and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears those bits,
 * formats the wh_dispatch_du string with du and sets it on that text view.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class WhDispatchShareActivityBindingImpl extends WhDispatchShareActivityBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; each slot from 2 to 39
        // appears once. Slot 2 is registered under R.id.nestedScrollView and becomes the parent's
        // shareLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.title_img, 3);
        sViewsWithIds.put(R.id.content_line, 4);
        sViewsWithIds.put(R.id.user_name_text, 5);
        sViewsWithIds.put(R.id.shoe_name_text, 6);
        sViewsWithIds.put(R.id.shoe_img_line, 7);
        sViewsWithIds.put(R.id.shoe_img, 8);
        sViewsWithIds.put(R.id.shoe_num_text, 9);
        sViewsWithIds.put(R.id.share_title, 10);
        sViewsWithIds.put(R.id.break_line, 11);
        sViewsWithIds.put(R.id.table_title, 12);
        sViewsWithIds.put(R.id.chart_count, 13);
        sViewsWithIds.put(R.id.price_recycler, 14);
        sViewsWithIds.put(R.id.average_line, 15);
        sViewsWithIds.put(R.id.average_count_text, 16);
        sViewsWithIds.put(R.id.average_du_text, 17);
        sViewsWithIds.put(R.id.average_dispatch_price_text, 18);
        sViewsWithIds.put(R.id.average_profit_text, 19);
        sViewsWithIds.put(R.id.average_assess_time_text, 20);
        sViewsWithIds.put(R.id.sum_line, 21);
        sViewsWithIds.put(R.id.sum_count_text, 22);
        sViewsWithIds.put(R.id.sum_du_text, 23);
        sViewsWithIds.put(R.id.sum_dispatch_price_text, 24);
        sViewsWithIds.put(R.id.sum_profit_text, 25);
        sViewsWithIds.put(R.id.sum_assess_time_text, 26);
        sViewsWithIds.put(R.id.dispatch_price_time, 27);
        sViewsWithIds.put(R.id.dispatch_assess_time, 28);
        sViewsWithIds.put(R.id.head_img, 29);
        sViewsWithIds.put(R.id.foot_line, 30);
        sViewsWithIds.put(R.id.share_foot_title, 31);
        sViewsWithIds.put(R.id.rq_text, 32);
        sViewsWithIds.put(R.id.qr_image, 33);
        sViewsWithIds.put(R.id.close_btn, 34);
        sViewsWithIds.put(R.id.view9, 35);
        sViewsWithIds.put(R.id.linearLayout4, 36);
        sViewsWithIds.put(R.id.share_btn, 37);
        sViewsWithIds.put(R.id.save_btn, 38);
        sViewsWithIds.put(R.id.saving_bar, 39);
    }
    /**
     * Slot 1 is the only view whose content this class writes. It has no entry in the id table, so
     * it is reachable only through this field.
     */
    @NonNull
    private final android.widget.TextView duText;

    public WhDispatchShareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 40 slots: one for the root, one for duText and 38 for the views with ids.
        // The count must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private WhDispatchShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which matches
        // onFieldChange always returning false. Each cast must match the view type at that slot in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[35]
            );
        this.duText = (android.widget.TextView) bindings[1];
        // Clears the tags on the views that carry bindings once mapBindings has located them.
        // setRootTag then stores this binding on the root so that bind can find it again.
        this.duText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs a first pass even if setDu is never called, so duText is filled from the string
        // resource with a null argument.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already falls inside the 0x3
                // mask that executeBindings tests, so the first pass updates everything.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the text is not yet set when this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id matched to du, here and in notifyPropertyChanged. Any other id
        // changes nothing and returns false, which tells the caller this layout has no such
        // variable.
        if (49 == variableId) {
            setDu((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDu(@Nullable String Du) {
        // Bit 0x1 marks du as changed; executeBindings reads the value itself back from mDu when
        // it runs.
        this.mDu = Du;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that du changed, using the same id as
        // setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setDu that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String du = mDu;
        java.lang.String duString = null;

        // The 0x3 mask covers both a du change (0x1) and a full invalidation (0x2). For example,
        // after setDu alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // The resource is a format string and du is its single argument.
                duString = duText.getResources().getString(R.string.wh_dispatch_du, du);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter instead of calling setText directly, so the view
            // is left alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duText, duString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): du
        flag 1 (0x2L): null
    flag mapping end*/
}
