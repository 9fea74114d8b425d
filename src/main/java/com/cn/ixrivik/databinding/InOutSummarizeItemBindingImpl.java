/*
 * Fills a summary row from a SummarizeData. setData records the object, marks bit 0x1 and requests
 * a rebind. executeBindings then copies the name and count into two text views and builds a
 * highlighted span from a resource string and the shoe count for a third. A full refresh uses bit
 * 0x2, and both bits lead to the same single update path.
 */
package com.cn.ixrivik.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import app.util.SpanTextUtils;

public class InOutSummarizeItemBindingImpl extends InOutSummarizeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id rather than by binding tag. They fill slots 4, 5 and 6
        // and are handed to the superclass as image, titleText and arrowImage.
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.imageView15, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InOutSummarizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-slot array: slots 0 to 3 come from tagged views and slots 4 to 6 from the id lookups
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InOutSummarizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags left on the three bound text views once they have been mapped.
        this.numText.setTag(null);
        this.nameText.setTag(null);
        this.goodsNumText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the setters, this replaces the whole mask rather than ORing into it.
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
        // Only variable id 20 is known here. Any other id returns false, and a value that is not a
        // SummarizeData throws ClassCastException.
        if (20 == variableId) {
            setData((com.cn.ixrivik.ui.mypage.bean.SummarizeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cn.ixrivik.ui.mypage.bean.SummarizeData Data) {
        this.summarizeData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        java.lang.String dataGetName = null;
        com.cn.ixrivik.ui.mypage.bean.SummarizeData data = summarizeData;
        SpannableStringBuilder dataGetNumGoodsMboundView3AndroidStringSumGoodsNumDataGetShoeNum = null;
        java.lang.String dataGetNum = null;
        java.lang.String dataGetShoeNum = null;

        // 0x3 covers both a data change and a full refresh, and both are handled the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, so the views are cleared rather than
                // left showing the previous row.
                if (data != null) {
                    // read data.name
                    dataGetName = data.getName();
                    // read data.num
                    dataGetNum = data.getNum();
                    // read data.shoeNum
                    dataGetShoeNum = data.getShoeNum();
                }
                // read SpanTextUtils.buildHighlight(@string/sum_goods_num, data.shoeNum)
                dataGetNumGoodsMboundView3AndroidStringSumGoodsNumDataGetShoeNum = SpanTextUtils.buildHighlight(goodsNumText.getResources().getString(R.string.sum_goods_num), dataGetShoeNum);
        }
        // This repeats the same mask as above, so the views are only written in passes where the
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, dataGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumText, dataGetNumGoodsMboundView3AndroidStringSumGoodsNumDataGetShoeNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
