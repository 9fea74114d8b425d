/*
 * Binds five nullable strings of the calculation screen into its views. Each setter stores its
 * string, sets its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and refreshes only the views whose bit is set, or
 * all of them when the full-invalidation bit 0x20 is set. Most values pass through the string
 * resource wh_calculate_money_service or wh_calculate_money before display. Three hints come from
 * fixed GoConstants amounts and change only on full invalidation. Setter names, the fields they
 * write and the views they feed differ: for example, setTransferFee writes mCheckPrice, which ends
 * up as the serviceCheck hint.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;

public class WhCalculateFragmentBindingImpl extends WhCalculateFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Untagged views found by id take bindings indices 9 to 24. Indices 0 to 8 are the root
        // and the eight tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.price_edit, 9);
        sViewsWithIds.put(R.id.money_tip_text, 10);
        sViewsWithIds.put(R.id.text_money_tip, 11);
        sViewsWithIds.put(R.id.service_line, 12);
        sViewsWithIds.put(R.id.count_text, 13);
        sViewsWithIds.put(R.id.textView42, 14);
        sViewsWithIds.put(R.id.service_count_text, 15);
        sViewsWithIds.put(R.id.service_tec_rate_text, 16);
        sViewsWithIds.put(R.id.service_tran_rate_text, 17);
        sViewsWithIds.put(R.id.textView48, 18);
        sViewsWithIds.put(R.id.textView50, 19);
        sViewsWithIds.put(R.id.textView52, 20);
        sViewsWithIds.put(R.id.textView54, 21);
        sViewsWithIds.put(R.id.view8, 22);
        sViewsWithIds.put(R.id.textView56, 23);
        sViewsWithIds.put(R.id.money_income, 24);
    }

    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit layout: 0x1 mPriceText, 0x2 mServiceCount, 0x4 mCheckPrice, 0x8 mPackagePrice, 0x10
     * mMoneyTotal, 0x20 full invalidation. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public WhCalculateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-five slots, one per view the binding tracks, indexed as the super call below
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private WhCalculateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked. The views follow in the order the base
        // constructor declares them, not in index order.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTotal.setTag(null);
        this.moneyUnitDiscern.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitCheck.setTag(null);
        this.priceUnitPackage.setTag(null);
        this.serviceCheck.setTag(null);
        this.rateInput.setTag(null);
        this.servicePackage.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, so the first executeBindings fills every view, including the
        // constant hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves the state alone. A non-String value for a known id throws
        // ClassCastException.
        if (48 == variableId) {
            setServiceFee((String) variable);
        } else if (47 == variableId) {
            setServiceRate((String) variable);
        } else if (50 == variableId) {
            setTransferFee((String) variable);
        } else if (51 == variableId) {
            setEarnestMoney((String) variable);
        } else if (13 == variableId) {
            setTotal((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotal(@Nullable String MoneyTotal) {
        // Shown in moneyTotal through wh_calculate_money when bit 0x10 is processed.
        this.mMoneyTotal = MoneyTotal;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setServiceRate(@Nullable String ServiceCount) {
        // Stored as mServiceCount and set without formatting as the rateInput text.
        this.mServiceCount = ServiceCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setServiceFee(@Nullable String PriceText) {
        // Stored as mPriceText and shown in the priceText view through wh_calculate_money_service.
        this.mPriceText = PriceText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTransferFee(@Nullable String CheckPrice) {
        // Stored as mCheckPrice and shown as the serviceCheck hint.
        this.mCheckPrice = CheckPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setEarnestMoney(@Nullable String PackagePrice) {
        // Stored as mPackagePrice and shown as the servicePackage hint.
        this.mPackagePrice = PackagePrice;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field id, which matches the zero local fields passed to the
        // base constructor.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means setter calls made during this pass
        // set fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceTextJavaLangObjectNullpriceText = null;
        java.lang.String serviceCountJavaLangObjectNullserviceCount = null;
        java.lang.String checkPriceJavaLangObjectNullcheckPrice = null;
        java.lang.String packagePriceJavaLangObjectNullpackagePrice = null;
        String priceTextFormatResourcesGetStringRString = null;
        java.lang.String moneyTotalJavaLangObjectNullmoneyTotal = null;
        java.lang.String checkPriceFormatResourcesGetStringRString = null;
        java.lang.String packagePriceFormatResourcesGetStringRString = null;
        java.lang.String moneyTotalFormatResourcesGetStringRString = null;

        // All five fields are read on every pass, but each is formatted only when its own bit or
        // 0x20 is set in the copied flags.
        priceTextJavaLangObjectNullpriceText = mPriceText;
        serviceCountJavaLangObjectNullserviceCount = mServiceCount;
        checkPriceJavaLangObjectNullcheckPrice = mCheckPrice;
        packagePriceJavaLangObjectNullpackagePrice = mPackagePrice;
        moneyTotalJavaLangObjectNullmoneyTotal = mMoneyTotal;


        // Example: after setServiceFee alone the flags are 0x1. Mask 0x21 matches here while 0x24,
        // 0x28 and 0x30 do not, so only priceText is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            // read android.content.res.getResources().getString(R.string.wh_calculate_money_service, priceText)
            priceTextFormatResourcesGetStringRString = (priceText.getResources().getString(R.string.wh_calculate_money_service, priceTextJavaLangObjectNullpriceText));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read android.content.res.getResources().getString(R.string.wh_calculate_money_service, checkPrice)
            checkPriceFormatResourcesGetStringRString = (serviceCheck.getResources().getString(R.string.wh_calculate_money_service, checkPriceJavaLangObjectNullcheckPrice));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read android.content.res.getResources().getString(R.string.wh_calculate_money_service, packagePrice)
            packagePriceFormatResourcesGetStringRString = (servicePackage.getResources().getString(R.string.wh_calculate_money_service, packagePriceJavaLangObjectNullpackagePrice));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read android.content.res.getResources().getString(R.string.wh_calculate_money, moneyTotal)
            moneyTotalFormatResourcesGetStringRString = (moneyTotal.getResources().getString(R.string.wh_calculate_money, moneyTotalJavaLangObjectNullmoneyTotal));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextFormatResourcesGetStringRString);
        }
        // These hints depend only on constants, so they are refreshed on full invalidation (0x20)
        // and not by any setter.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each hint uses the same resource as the service amounts, filled with the formatted
            // constant.
            moneyUnitDiscern.setHint(moneyUnitDiscern.getResources().getString(R.string.wh_calculate_money_service, app.util.InputFilterUtil.formatMoney(GoConstants.MONEY_DISCERN)));
            priceUnitCheck.setHint(priceUnitCheck.getResources().getString(R.string.wh_calculate_money_service, app.util.InputFilterUtil.formatMoney(GoConstants.MONEY_CHECK)));
            priceUnitPackage.setHint(priceUnitPackage.getResources().getString(R.string.wh_calculate_money_service, app.util.InputFilterUtil.formatMoney(GoConstants.MONEY_PACKAGE)));
        }
        // Uses the same 0x24 mask that computed the string above, so the hint is always set from a
        // freshly formatted value.
        if ((dirtyFlags & 0x24L) != 0) {

            serviceCheck.setHint(checkPriceFormatResourcesGetStringRString);
        }
        // Mask 0x22 runs on setServiceRate or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateInput, serviceCountJavaLangObjectNullserviceCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            servicePackage.setHint(packagePriceFormatResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTotal, moneyTotalFormatResourcesGetStringRString);
        }
    }

}
