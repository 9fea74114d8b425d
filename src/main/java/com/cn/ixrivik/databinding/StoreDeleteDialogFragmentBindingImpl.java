/*
 * Implements the store delete dialog binding with a dirty bit mask. Setting showSummary or
 * storeInfo marks its bit, notifies the property id and requests a rebind; executeBindings later
 * updates only the views that depend on the changed input. showSummary decides whether the summary
 * row and the count text are visible or gone. storeInfo supplies the shoe name, number, counts and
 * money values, and two of its Boolean flags color the profit figures green or red. There are no
 * included layouts or observable fields, so invalidation and pending checks look only at this
 * binding's own mask.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreDeleteDialogFragmentBindingImpl extends StoreDeleteDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only id'd views are mapped: slots 9 to 13 of the 14-slot
        // array. Slots 0 to 8 hold the root and the data-bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.add_title, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.relativeLayout3, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.shoe_img, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.cancel, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.clean_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreDeleteDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from the inflated root, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StoreDeleteDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; for example, slot 7 becomes
        // profitDoText and slot 1 becomes shoeNameText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag used to locate each data-bound view.
        this.profitDoText.setTag(null);
        this.sumPriceProfitText.setTag(null);
        this.storeDetailsLine.setTag(null);
        this.sumResultNumText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumPriceInText.setTag(null);
        this.countText.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // The all-bindings bit makes the first pass set every view, even if no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks checked later (0x5 and 0x6), so it forces both update
                // blocks to run.
                mDirtyFlags = 0x4L;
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
        // Ids 23 and 62 route to setShowSummary and setStoreInfo; any other id returns false with
        // no change. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setShowSummary((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setStoreInfo((com.cn.ixrivik.ui.warehouse.bean.StoreInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSummary(@Nullable java.lang.Boolean ShowSummary) {
        // Same order as setStoreInfo: store the field, set the dirty bit under the lock, notify
        // the property, then schedule a rebind.
        this.mShowSummary = ShowSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable com.cn.ixrivik.ui.warehouse.bean.StoreInfoList StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the mask in one locked step keeps the bit from a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSummary = mShowSummary;
        com.cn.ixrivik.ui.warehouse.bean.StoreInfoList storeInfo = mStoreInfo;
        int showSummaryVisibility = 0;

        // 0x5 combines the showSummary bit and the all-bindings bit. A null showSummary unboxes to
        // false, so a dialog that never sets it shows storeDetailsLine and countText as GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean showSummaryValue = androidx.databinding.ViewDataBinding.safeUnbox(showSummary);
            if((dirtyFlags & 0x5L) != 0) {
                if(showSummaryValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // GONE rather than INVISIBLE, so the hidden views take up no space.
                showSummaryVisibility = showSummaryValue ? View.VISIBLE : View.GONE;
        }
        java.lang.String storeInfoSumResultNum = null;
        java.lang.String storeInfoUpperFrameNumber = null;
        java.lang.String storeInfoProfitDo = null;
        java.lang.Boolean storeInfoProfitDoBoolean = null;
        java.lang.String storeInfoShoeNum = null;
        java.lang.Boolean storeInfoSumPriceProfitBoolean = null;
        java.lang.String storeInfoShoeName = null;
        java.lang.String storeInfoSumFrameNumber = null;
        java.lang.String storeInfoSumPriceProfit = null;
        java.lang.String storeInfoSumPriceIn = null;
        java.lang.String profitDoMoney = null;
        java.lang.String shoeNumLabel = null;
        java.lang.String countLabel = null;
        java.lang.String sumPriceProfitMoney = null;
        int profitDoColor = 0;
        int sumPriceProfitColor = 0;

        // 0x6 covers storeInfo changes and the all-bindings bit. With a null storeInfo the strings
        // stay null and are still passed as format arguments, and both flags unbox to false, which
        // picks red.
        if ((dirtyFlags & 0x6L) != 0) {
                if (storeInfo != null) {
                    storeInfoSumResultNum = storeInfo.getSumResultNum();
                    storeInfoUpperFrameNumber = storeInfo.getUpperFrameNumber();
                    storeInfoProfitDo = storeInfo.getProfitDo();
                    storeInfoProfitDoBoolean = storeInfo.getProfitDoBoolean();
                    storeInfoShoeNum = storeInfo.getShoeNum();
                    storeInfoSumPriceProfitBoolean = storeInfo.getSumPriceProfitBoolean();
                    storeInfoShoeName = storeInfo.getShoeName();
                    storeInfoSumFrameNumber = storeInfo.getSumFrameNumber();
                    storeInfoSumPriceProfit = storeInfo.getSumPriceProfit();
                    storeInfoSumPriceIn = storeInfo.getSumPriceIn();
                }
                // Each format pattern is read from the resources of the view that will show the
                // result. wh_money is shared by both profit texts, and wh_count takes two
                // arguments: the upper frame number first, then the sum frame number.
                profitDoMoney = java.lang.String.format(profitDoText.getResources().getString(com.cn.ixrivik.R.string.wh_money), storeInfoProfitDo);
                boolean profitDoGreen = androidx.databinding.ViewDataBinding.safeUnbox(storeInfoProfitDoBoolean);
                shoeNumLabel = java.lang.String.format(shoeNumText.getResources().getString(com.cn.ixrivik.R.string.store_shoe_num), storeInfoShoeNum);
                boolean sumPriceProfitGreen = androidx.databinding.ViewDataBinding.safeUnbox(storeInfoSumPriceProfitBoolean);
                countLabel = java.lang.String.format(countText.getResources().getString(com.cn.ixrivik.R.string.wh_count), storeInfoUpperFrameNumber, storeInfoSumFrameNumber);
                sumPriceProfitMoney = java.lang.String.format(sumPriceProfitText.getResources().getString(com.cn.ixrivik.R.string.wh_money), storeInfoSumPriceProfit);
            if((dirtyFlags & 0x6L) != 0) {
                if(profitDoGreen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(sumPriceProfitGreen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // The profit colors come from StoreInfoList's Boolean flags, not from the
                // displayed strings. A false or null flag gives red_rose.
                profitDoColor = profitDoGreen ? getColorFromResource(profitDoText, com.cn.ixrivik.R.color.green) : getColorFromResource(profitDoText, com.cn.ixrivik.R.color.red_rose);
                sumPriceProfitColor = sumPriceProfitGreen ? getColorFromResource(sumPriceProfitText, com.cn.ixrivik.R.color.green) : getColorFromResource(sumPriceProfitText, com.cn.ixrivik.R.color.red_rose);
        }
        // sumResultNumText, sumPriceInText and shoeNameText get the raw strings; the other views
        // get the formatted labels.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitDoText, profitDoMoney);
            this.profitDoText.setTextColor(profitDoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceProfitText, sumPriceProfitMoney);
            this.sumPriceProfitText.setTextColor(sumPriceProfitColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumResultNumText, storeInfoSumResultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceInText, storeInfoSumPriceIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNumLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, storeInfoShoeName);
        }
        // Visibility is applied only when showSummary or everything is dirty, so a storeInfo
        // change alone leaves it as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.storeDetailsLine.setVisibility(showSummaryVisibility);
            this.countText.setVisibility(showSummaryVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showSummary
        0x2L: storeInfo
        0x4L: all bindings
    */
}
