/*
 * Fills the title and description text views of a banner item from a VipData object. setVipData
 * stores the object, sets bit 0x1 and requests a rebind. executeBindings then takes the pending
 * bits and, if 0x1 or the full-refresh bit 0x2 is set, reads both getters and sets both texts.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class VipBannerItemBindingImpl extends VipBannerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView desText;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // color_bg and vip_image carry no binding tag, so they reach slots 3 and 4 through this
        // map; the root, title and description take slots 0, 1 and 2.
        sViewsWithIds.put(R.id.color_bg, 3);
        sViewsWithIds.put(R.id.vip_image, 4);
    }


    public VipBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the base class's root field, slot 3 colorBg and slot 4 vipImage. The
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.desText = (android.widget.TextView) bindings[2];
        this.desText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the setter's bit but inside the 0x3 mask, so a full refresh
                // re-reads both fields.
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
        // Id 20 is the only variable this layout accepts; any other id returns false.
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
        // The value is stored before the bit is set, so the pass that requestRebind triggers reads
        // the new object.
        this.mVipData = VipData;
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
            // Reading and clearing under the lock keeps a concurrent setVipData from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.cn.ixrivik.ui.vippage.bean.VipData vipData = mVipData;
        java.lang.String vipDataTitle = null;
        java.lang.String vipDataDes = null;

        // Example: setVipData(null) gives flags 0x1, both strings stay null, and both text views
        // are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vipData != null) {
                    // read vipData.title
                    vipDataTitle = vipData.getTitle();
                    // read vipData.des
                    vipDataDes = vipData.getDes();
                }
        }
        // Both checks use the same 0x3 mask, so the texts are only set in a pass where the getters
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vipDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desText, vipDataDes);
        }
    }
}
