/*
 * Fills one summary row: three text views show a SummarizeData item's size, number and time. All
 * four views are found by binding tag, with no included layouts and no id-only views. setData
 * records the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes
 * both, reading the getters once and pushing the texts. Nothing is observed, so the row changes
 * only when setData or invalidateAll is called.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageSummarizeDetailItemBindingImpl extends MypageSummarizeDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MypageSummarizeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root LinearLayout and three TextViews. All are found by tag because
        // both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageSummarizeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // Tags are cleared after mapping, and setRootTag then links this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and is the state the constructor leaves behind.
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
        // Id 20 is the only variable; any other id returns false.
        if (20 == variableId) {
            setData((com.cn.ixrivik.ui.mypage.bean.SummarizeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cn.ixrivik.ui.mypage.bean.SummarizeData SummarizeData) {
        // Writes the public field that getSummarizeData returns, then sets bit 0x1 and notifies id
        // 20.
        this.summarizeData = SummarizeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.mypage.bean.SummarizeData sumData = summarizeData;
        java.lang.String sumDataSumTime = null;
        java.lang.String sumDataSumSize = null;
        java.lang.String sumDataSumNum = null;

        // 0x3 covers new data (0x1) and full refresh (0x2). A null item skips the getters, so all
        // three views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sumData != null) {
                    // read sumData.time
                    sumDataSumTime = sumData.getTime();
                    // read sumData.size
                    sumDataSumSize = sumData.getSize();
                    // read sumData.num
                    sumDataSumNum = sumData.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Size goes to the first text view, number to the second and time to the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sumDataSumSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sumDataSumNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sumDataSumTime);
        }
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
}
