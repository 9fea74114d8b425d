/*
 * Keeps the vip_page_item text views in step with a VipData item. setVipData stores the item, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the
 * flags, clears them, and writes the item's title and des into the two text views if bit 0x1 or
 * 0x2 was set. mDirtyFlags is the shared state and is read and written only under the instance
 * lock. colorBg and vipImage are located but receive no values here.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class VipPageItemBindingImpl extends VipPageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by binding tag: colorBg fills slot 3 and
        // vipImage fills slot 4 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.color_bg, 3);
        sViewsWithIds.put(R.id.vip_image, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VipPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 and 2 are the title and
        // description text views, and 3 and 4 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even with no VipData set and writes null into both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment: a pending 0x1 is replaced, but the pass still runs
                // because the 0x3 mask in executeBindings accepts either bit.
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
        // 20 is the binding variable id of the item data
        if (20 == variableId) {
            setVipData((com.cn.ixrivik.ui.vippage.bean.VipData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipData(@Nullable com.cn.ixrivik.ui.vippage.bean.VipData VipData) {
        this.mVipData = VipData;
        synchronized(this) {
            // Example: flags of 0 become 0x1; the next pass computes 0x1 & 0x3 = 1 and rereads
            // title and des.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks are told about variable 20 before the rebind is requested.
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
            // The read and the clear happen in one locked block, so a set that arrives during the
            // pass marks the flags again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String vipDataDes = null;
        java.lang.String vipDataTitle = null;
        com.cn.ixrivik.ui.vippage.bean.VipData vipData = mVipData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vipData leaves both strings null, so both text views are given null text.
                if (vipData != null) {
                    // read vipData.des
                    vipDataDes = vipData.getDes();
                    // read vipData.title
                    vipDataTitle = vipData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vipDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipDataDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipData
        flag 1 (0x2L): null
    flag mapping end*/
}
