/*
 * Fills nine text views of a single-store detail row from a SingleStore, each as a highlighted
 * label followed by a value, and masks every value with the encrypt string when the encrypted flag
 * is on. setSingleStore and setEncrypted raise dirty bits and request a rebind; executeBindings
 * then resolves the encrypted switch once, spreads it into per-field branch bits, calls only the
 * store getters for the plain branch, and builds and sets all nine spans together. The view model
 * and position are stored, but neither raises a flag nor is read while binding.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import app.util.SpanTextUtils;

public class StoreSingleDetailLayoutBindingImpl extends StoreSingleDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids belong to views with no bound expression, so they get slots 10 to 15, after
        // the root in slot 0 and the nine bound text views in slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_triangle_up, 10);
        sViewsWithIds.put(R.id.detail_line, 11);
        sViewsWithIds.put(R.id.address_edit_img, 12);
        sViewsWithIds.put(R.id.break_line, 13);
        sViewsWithIds.put(R.id.delete_btn, 14);
        sViewsWithIds.put(R.id.menu_triangle_bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreSingleDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root, the nine bound text views and the six id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StoreSingleDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter list, so each slot is
        // cast to the type of the field it fills; the slot numbers follow the layout, not this
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that data binding placed on bound views during inflation leaves them
        // free for other use; the id-only views are not touched.
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.codeText.setTag(null);
        this.dayText.setTag(null);
        this.profitPercentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inPriceText.setTag(null);
        this.profitText.setTag(null);
        this.totalPriceText.setTag(null);
        // setRootTag links the root view back to this binding, which lookups such as
        // DataBindingUtil.getBinding rely on.
        setRootTag(root);
        // Ends construction with a full invalidate so the first executeBindings fills every text
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x10, which is part of the
                // 0x15 mask that gates every text in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work whenever any bit is set, including 0x10, which only
                // invalidateAll raises.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 selects the store, 37 the position, 14 the encrypted flag and 64 the view model;
        // setPosition unboxes its argument, so passing null for id 37 throws.
        if (39 == variableId) {
            setSingleStore((com.cn.ixrivik.ui.warehouse.bean.SingleStore) variable);
        }
        else if (37 == variableId) {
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
    public void setSingleStore(@Nullable com.cn.ixrivik.ui.warehouse.bean.SingleStore SingleStore) {
        this.mSingleStore = SingleStore;
        synchronized(this) {
            // Bit 0x1 is one of the three bits in 0x15, so a new store, even null, rebuilds all
            // nine texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEncrypted(@Nullable java.lang.Boolean Encrypted) {
        this.mEncrypted = Encrypted;
        synchronized(this) {
            // Bit 0x4 also sits in 0x15; switching encryption redraws every text, because each one
            // depends on the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel ViewModel) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPosition(int position) {
        // Like setViewModel, the value is only stored, with no rebind and no effect on the texts
        // shown.
        this.mPosition = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is nothing to
        // handle here and it always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock lets setters that run during binding raise
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.warehouse.bean.SingleStore singleStore = mSingleStore;
        // encrypted is copied once, so every field uses the same masking choice in this pass even
        // if setEncrypted runs meanwhile.
        java.lang.Boolean encrypted = mEncrypted;
        java.lang.String sumPriceDo = null;
        java.lang.String sumPriceIn = null;
        java.lang.String remark = null;
        java.lang.String days = null;
        java.lang.String inPrice = null;
        java.lang.String inventoryAddressString = null;
        java.lang.String profitData = null;
        java.lang.String inventoryCodeString = null;
        java.lang.String profitPercentString = null;
        java.lang.String toStringResultBezhu0 = null;
        android.text.SpannableStringBuilder toStringResultBezhu10 = null;
        java.lang.String daysString = null;
        java.lang.String sumPriceInString = null;
        java.lang.String profitPercent = null;
        java.lang.String inventoryAddress = null;
        java.lang.String sumPriceDoString = null;
        android.text.SpannableStringBuilder sumPriceInResult = null;
        java.lang.String inPriceResultString = null;
        android.text.SpannableStringBuilder inPriceDataResult = null;
        android.text.SpannableStringBuilder profitPercentToString = null;
        java.lang.String inventoryCode = null;
        android.text.SpannableStringBuilder inventoryCodeResult = null;
        android.text.SpannableStringBuilder daysResultDays = null;
        android.text.SpannableStringBuilder sumPriceDoResult = null;
        android.text.SpannableStringBuilder profitStringToString = null;
        android.text.SpannableStringBuilder addressText = null;
        boolean encryptedBoolean = false;
        java.lang.String profitDataResult = null;

        // 0x15 joins the store bit 0x1, the encrypted bit 0x4 and the full-refresh bit 0x10.
        // safeUnbox turns a null encrypted into false, so an unset flag shows plain values.
        if ((dirtyFlags & 0x15L) != 0) {


                // read encrypted
                encryptedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(encrypted);
            if((dirtyFlags & 0x15L) != 0) {
                // The switch is spread into one bit per field and branch: masked bits 0x40 through
                // 0x400000 and plain bits 0x20 through 0x200000, which lets each later read test
                // only its own branch.
                if(encryptedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x2aaaa0 is exactly the nine plain-branch bits OR-ed together, so the store getters run
        // only when encrypted is false. Example: encrypted true sets only masked bits, this test
        // fails, and no getter is called.
        if ((dirtyFlags & 0x2aaaa0L) != 0) {
            // Each getter also needs a non-null store; with a null store every value stays null
            // and is passed on as null to buildHighlight.
            if ((dirtyFlags & 0x80000L) != 0 && singleStore != null) {
                // read singleStore.inventoryCode
                inventoryCodeString = singleStore.getInventoryCode();
            }
            if ((dirtyFlags & 0x20L) != 0 && singleStore != null) {
                // read singleStore.sumPriceDo
                sumPriceDo = singleStore.getSumPriceDo();
            }
            if ((dirtyFlags & 0x200L) != 0 && singleStore != null) {
                // read singleStore.remark
                remark = singleStore.getRemark();
            }
            if ((dirtyFlags & 0x800L) != 0 && singleStore != null) {
                // read singleStore.days
                days = singleStore.getDays();
            }
            if ((dirtyFlags & 0x80L) != 0 && singleStore != null) {
                // read singleStore.sumPriceIn
                sumPriceIn = singleStore.getSumPriceIn();
            }
            if ((dirtyFlags & 0x20000L) != 0 && singleStore != null) {
                // read singleStore.profit
                profitData = singleStore.getProfit();
            }
            if ((dirtyFlags & 0x200000L) != 0 && singleStore != null) {
                // read singleStore.profitPercent
                profitPercentString = singleStore.getProfitPercent();
            }
            if ((dirtyFlags & 0x8000L) != 0 && singleStore != null) {
                // read singleStore.inventoryAddress
                inventoryAddressString = singleStore.getInventoryAddress();
            }
            if ((dirtyFlags & 0x2000L) != 0 && singleStore != null) {
                // read singleStore.inPrice
                inPrice = singleStore.getInPrice();
            }
        }
        // For each of the nine fields the value is either the encrypt resource string or the raw
        // getter result, and SpanTextUtils.buildHighlight joins it to that field's label string.
        if ((dirtyFlags & 0x15L) != 0) {

                // Example: with encrypted true the total text becomes the store_single_all_szzj
                // label highlighted with the encrypt string, whatever sumPriceDo holds.
                if (encryptedBoolean) {
                    // read @string/encrypt
                    sumPriceDoString = this.totalPriceText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.sumPriceDo
                    sumPriceDoString = sumPriceDo;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_szzj,sumPriceDoString)
                sumPriceDoResult = SpanTextUtils.buildHighlight(this.totalPriceText.getResources().getString(R.string.store_single_all_szzj), sumPriceDoString);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    sumPriceInString = this.priceText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.sumPriceIn
                    sumPriceInString = sumPriceIn;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_price,sumPriceInString)
                sumPriceInResult = SpanTextUtils.buildHighlight(this.priceText.getResources().getString(R.string.store_single_all_price), sumPriceInString);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    toStringResultBezhu0 = this.remarkText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.remark
                    toStringResultBezhu0 = remark;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_bezhu,toStringResultBezhu0)
                toStringResultBezhu10 = SpanTextUtils.buildHighlight(this.remarkText.getResources().getString(R.string.store_single_all_bezhu), toStringResultBezhu0);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    daysString = this.dayText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.days
                    daysString = days;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_day,daysString)
                daysResultDays = SpanTextUtils.buildHighlight(this.dayText.getResources().getString(R.string.store_single_all_day), daysString);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    inPriceResultString = this.inPriceText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.inPrice
                    inPriceResultString = inPrice;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_price,inPriceResultString)
                inPriceDataResult = SpanTextUtils.buildHighlight(this.inPriceText.getResources().getString(R.string.store_single_price), inPriceResultString);
                // The local addressText holds the built span and shadows the field of the same
                // name; this.addressText still refers to the TextView, which is why the label
                // lookup and the later setText name it explicitly.
                if (encryptedBoolean) {
                    // read @string/encrypt
                    inventoryAddress = this.addressText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.inventoryAddress
                    inventoryAddress = inventoryAddressString;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_address,inventoryAddress)
                addressText = SpanTextUtils.buildHighlight(this.addressText.getResources().getString(R.string.store_single_address), inventoryAddress);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    profitDataResult = this.profitText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.profit
                    profitDataResult = profitData;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_szlr,profitDataResult)
                profitStringToString = SpanTextUtils.buildHighlight(this.profitText.getResources().getString(R.string.store_single_all_szlr), profitDataResult);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    inventoryCode = this.codeText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.inventoryCode
                    inventoryCode = inventoryCodeString;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_code,inventoryCode)
                inventoryCodeResult = SpanTextUtils.buildHighlight(this.codeText.getResources().getString(R.string.store_single_code), inventoryCode);
                if (encryptedBoolean) {
                    // read @string/encrypt
                    profitPercent = this.profitPercentText.getResources().getString(R.string.encrypt);
                }
                else {
                    // read singleStore.profitPercent
                    profitPercent = profitPercentString;
                }
                // read SpanTextUtils.buildHighlight(@string/store_single_all_lrl,profitPercent)
                profitPercentToString = SpanTextUtils.buildHighlight(this.profitPercentText.getResources().getString(R.string.store_single_all_lrl), profitPercent);
        }
        // All nine texts are set under the same mask that built them, so they always change
        // together; the six id-only views are never written here.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, sumPriceInResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, toStringResultBezhu10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, inventoryCodeResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, daysResultDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitPercentText, profitPercentToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inPriceText, inPriceDataResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, profitStringToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, sumPriceDoResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleStore
        flag 2 (0x4L): encrypted
        flag 4 (0x10L): null
        flags 5 to 22: per shown field, even flag for the plain value, odd flag for the masked value
    flag mapping end*/
}
