/*
 * Fills one wh_content_item row from a StoreInfoList. setStoreInfo stores the object, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * the flags under the lock. When either bit is set it reads every displayed field, formats the
 * frame count string and picks a green or red colour for the two profit texts. A null object is
 * allowed and yields null texts and red colours.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

public class WhContentItemBindingImpl extends WhContentItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views mapped by id fill bindings slots 8 to 16. Slots 0 to 7 are the root and the seven
        // text views whose binding tags the constructor clears.
        sViewsWithIds.put(R.id.relativeLayout3, 8);
        sViewsWithIds.put(R.id.shoe_img, 9);
        sViewsWithIds.put(R.id.shoe_info_line, 10);
        sViewsWithIds.put(R.id.shoe_num_tip, 11);
        sViewsWithIds.put(R.id.option_menu, 12);
        sViewsWithIds.put(R.id.first_line, 13);
        sViewsWithIds.put(R.id.price_trend_line, 14);
        sViewsWithIds.put(R.id.shelve_line, 15);
        sViewsWithIds.put(R.id.inout_line, 16);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bits 0x1 and 0x2 are stored here. The -1 start value is replaced by invalidateAll in
     * the constructor, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public WhContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seventeen slots: the root, seven tagged text views and nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WhContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order. For
        // example, slot 6 becomes profitText and slot 1 becomes shoeNameText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the binding markers once the views are captured.
        this.profitText.setTag(null);
        this.sumPriceProfitText.setTag(null);
        this.sumResultNumText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumPriceInText.setTag(null);
        this.countText.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass runs even before setStoreInfo is
        // called, with a null row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is also the id setStoreInfo notifies. A value of another type throws
        // ClassCastException, while null is accepted.
        if (62 == variableId) {
            setStoreInfo((StoreInfoList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable StoreInfoList StoreInfo) {
        this.storeInfo = StoreInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the lock means a setStoreInfo call during this pass leaves its bit for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profitTextColor = 0;
        int sumPriceProfitTextColor = 0;
        java.lang.String storeInfoSumResultNum = null;
        String countTextFormatResourcesGetStringRString = null;
        java.lang.String storeInfoUpperFrameNumber = null;
        java.lang.String storeInfoShoeName = null;
        java.lang.String storeInfoProfitDo = null;
        java.lang.String storeInfoSumPriceProfit = null;
        java.lang.String storeInfoSumPriceIn = null;
        java.lang.String storeInfoSumFrameNum = null;
        java.lang.String storeInfoShoeNum = null;
        java.lang.Boolean storeInfoProfitDoColor = null;
        java.lang.Boolean storeInfoSumPriceProfitColor = null;
        boolean profitDoGreen = false;
        boolean sumPriceProfitGreen = false;

        // Reads the field once, so the whole pass works on one object reference.
        StoreInfoList storeInfo = this.storeInfo;


        // Mask 0x3: both a new row and a full invalidation recompute every value below.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null row, every string stays null and both colour flags stay null.
            if (storeInfo != null) {
                // read storeInfo.sumResultNum
                storeInfoSumResultNum = storeInfo.getSumResultNum();
                // read storeInfo.upperFrameNumber
                storeInfoUpperFrameNumber = storeInfo.getUpperFrameNumber();
                // read storeInfo.shoeName
                storeInfoShoeName = storeInfo.getShoeName();
                // read storeInfo.sumFrameNum
                storeInfoSumFrameNum = storeInfo.getSumFrameNumber();
                // read storeInfo.profitDo
                storeInfoProfitDo = storeInfo.getProfitDo();
                // read storeInfo.sumPriceProfit
                storeInfoSumPriceProfit = storeInfo.getSumPriceProfit();
                // read storeInfo.sumPriceIn
                storeInfoSumPriceIn = storeInfo.getSumPriceIn();
                // read storeInfo.shoeNum
                storeInfoShoeNum = storeInfo.getShoeNum();
            }
            // read getResources().getString(R.string.wh_count) storeInfo.upperFrameNumber storeInfo.sumFrameNum
            countTextFormatResourcesGetStringRString = (String.format(countText.getResources().getString(R.string.wh_count), storeInfoUpperFrameNumber, storeInfoSumFrameNum));
            // The row's setTextColor receives the same strings shown in the two profit texts, and
            // its Boolean result picks green over red.
            if (storeInfo != null) {
                // read storeInfo.setTextColor(storeInfo.profitDo)
                storeInfoProfitDoColor = storeInfo.setTextColor(storeInfoProfitDo);
                // read storeInfo.setTextColor(storeInfo.sumPriceProfit)
                storeInfoSumPriceProfitColor = storeInfo.setTextColor(storeInfoSumPriceProfit);
            }
            // safeUnbox turns a null Boolean into false, so a null row or a null result gives the
            // red colour.
            profitDoGreen = ViewDataBinding.safeUnbox(storeInfoProfitDoColor);
            sumPriceProfitGreen = ViewDataBinding.safeUnbox(storeInfoSumPriceProfitColor);

            if ((dirtyFlags & 0x3L) != 0) {
                if (profitDoGreen) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sumPriceProfitGreen) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // green when setTextColor reports true, otherwise red
            profitTextColor = profitDoGreen ? ViewDataBinding.getColorFromResource(profitText, R.color.green)
                    : ViewDataBinding.getColorFromResource(profitText, R.color.red_rose);
            // Example: if setTextColor returns true for sumPriceProfit but false for profitDo,
            // sumPriceProfitText turns green and profitText red.
            sumPriceProfitTextColor = sumPriceProfitGreen ? ViewDataBinding.getColorFromResource(sumPriceProfitText, R.color.green)
                    : ViewDataBinding.getColorFromResource(sumPriceProfitText, R.color.red_rose);
        }
        // Text and colour are applied together for each profit view, so a reused row does not keep
        // the previous row's colour.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, storeInfoProfitDo);
            this.profitText.setTextColor(profitTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceProfitText, storeInfoSumPriceProfit);
            this.sumPriceProfitText.setTextColor(sumPriceProfitTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumResultNumText, storeInfoSumResultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceInText, storeInfoSumPriceIn);
            // countText shows wh_count formatted with upperFrameNumber, then sumFrameNumber, in
            // that argument order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextFormatResourcesGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, storeInfoShoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, storeInfoShoeName);
        }
    }

}
