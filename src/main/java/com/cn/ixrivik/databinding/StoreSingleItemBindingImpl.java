/*
 * Binds a SingleStoreExpand to a row: size and count as plain text, average and profit as black
 * highlighted spans, and makes the size text clickable to ask the view model to delete that size.
 * Setters for the row data, position and view model raise dirty bits, but executeBindings reacts
 * only to the data bit 0x1 and the full-refresh bit 0x10; position and view model are read when
 * the click arrives through _internalCallbackOnClick. The click listener is created once in the
 * constructor and attached only on a full refresh.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.ClickHandler;

import app.util.SpanTextUtils;

public class StoreSingleItemBindingImpl extends StoreSingleItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_size_text, 6);
        sViewsWithIds.put(R.id.single_text2, 7);
        sViewsWithIds.put(R.id.single_flag, 8);
        sViewsWithIds.put(R.id.num_detail_line, 9);
        sViewsWithIds.put(R.id.count_line, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public StoreSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: bound views in 0 to 5 and the five id-only views in 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parent-constructor parameter in declaration order; the slot
        // numbers come from the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.singleSizeText.setTag(null);
        this.avgText.setTag(null);
        this.profitText.setTag(null);
        this.sizeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Runs after mCallback2 is assigned, so the full refresh it schedules attaches a ready
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, the only bit that reattaches the click
                // listener.
                mDirtyFlags = 0x10L;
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
        if (39 == variableId) {
            setSingleStoreExpand((com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand) variable);
        }
        else if (37 == variableId) {
            // Id 39 is the row data here too; a null for id 37 fails when setPosition unboxes it.
            setPosition((int) variable);
        }
        else if (14 == variableId) {
            setEncrypted((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setViewModel((com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleStoreExpand(@Nullable com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand SingleStoreExpand) {
        this.mSingleStoreExpand = SingleStoreExpand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEncrypted(@Nullable java.lang.Boolean Encrypted) {
        // No dirty bit or notification follows, so an encrypted change alone never redraws this
        // row, and executeBindings never reads it.
        this.mEncrypted = Encrypted;
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is outside both masks tested in executeBindings, so the rebind it requests
            // changes no view; the new model is only seen by the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 likewise updates nothing on screen; it matters only because the click
            // callback reads mPosition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand singleStoreExpand = mSingleStoreExpand;
        android.text.SpannableStringBuilder avgText = null;
        android.text.SpannableStringBuilder profitStringToString = null;
        java.lang.String profitStringString = null;
        java.lang.String sizeString = null;
        java.lang.String countString = null;
        java.lang.String avgString = null;

        // 0x11 is the data bit plus the full-refresh bit. With a null row all four strings stay
        // null, yet both spans are still built from their labels and null values.
        if ((dirtyFlags & 0x11L) != 0) {


            if (singleStoreExpand != null) {
                // read singleStoreExpand.size
                sizeString = singleStoreExpand.getSize();
                // read singleStoreExpand.count
                countString = singleStoreExpand.getCount();
                // read singleStoreExpand.Avg
                avgString = singleStoreExpand.getAvg();
                // read singleStoreExpand.profitString
                profitStringString = singleStoreExpand.getProfitString();
            }
            // read @string/store_single_store_avg
            avgText = SpanTextUtils.buildColoredHighlight(this.avgText.getResources().getString(R.string.store_single_store_avg), avgString, androidx.databinding.ViewDataBinding.getColorFromResource(this.avgText, R.color.black_text));
            // read SpanTextUtils.buildHighlight(@string/store_single_store_profit,profitStringString)
            profitStringToString = SpanTextUtils.buildColoredHighlight(this.profitText.getResources().getString(R.string.store_single_store_profit), profitStringString, androidx.databinding.ViewDataBinding.getColorFromResource(profitText, R.color.black_text));
        }
        // Set only on a full refresh, since the listener object never changes between passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.singleSizeText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The local avgText shadows the TextView field; this.avgText is the view that receives
            // the span.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgText, avgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, profitStringToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three values are read when the click happens, not captured at bind time, so the
        // delete uses the latest row, position and model. sourceId is not checked, as this binding
        // creates a single listener.
        com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand singleStoreExpand = mSingleStoreExpand;
        int position = mPosition;
        com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped silently.
        if (viewModelJavaLangObjectNull) {



            viewModel.confirmDeleteSize(singleStoreExpand, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleStoreExpand
        flag 1 (0x2L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
