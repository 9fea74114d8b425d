/*
 * Implements the price-trend screen binding by recording which inputs changed in a bit mask and
 * writing only the affected text views when bindings execute. Each setter stores its value, sets
 * its own bit, announces the property and requests a rebind. executeBindings then takes and clears
 * the mask under the lock, builds display strings from the stored values, and updates each group
 * of views whose mask test passes. The included toolbar binding is registered as an observed
 * child, so pending checks, full invalidation, lifecycle owner and execution are all forwarded to
 * it. Construction fills all 24 view slots and invalidates everything so the first pass writes
 * every bound view.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

public class StorePriceTrendActivityBindingImpl extends StorePriceTrendActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of slots in the bindings array (indices 0 to 23); the toolbar
        // layout included in the root view, slot 0, is placed at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {10},
            new int[] {R.layout.normal_toolbar});
        // Views matched by these ids go to slots 11 to 23; slots 1 to 9 are filled from the views'
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shoe_img, 11);
        sViewsWithIds.put(R.id.in_price_line, 12);
        sViewsWithIds.put(R.id.text_price, 13);
        sViewsWithIds.put(R.id.size_spinner, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.price_trent_line_chart, 16);
        sViewsWithIds.put(R.id.text_price2, 17);
        sViewsWithIds.put(R.id.update_time_text, 18);
        sViewsWithIds.put(R.id.line_price, 19);
        sViewsWithIds.put(R.id.break_line, 20);
        sViewsWithIds.put(R.id.loading_text, 21);
        sViewsWithIds.put(R.id.price_recycler, 22);
        sViewsWithIds.put(R.id.in_out_btn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bits: 0x1 toolbar changed, 0x2 price, 0x4 storeInfo, 0x8 selectedIndex, 0x10 size, 0x20
     * title, 0x40 full refresh. It holds -1 (every bit) only until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the hierarchy under root into the 24 slots, then passes the array to the private
     * constructor.
     */
    public StorePriceTrendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    // 0 is the field id that stands for all properties
    private boolean onChangeToolbarBinding(com.cn.ixrivik.databinding.NormalToolbarBinding ToolbarBinding, int fieldId) {
        // Any other field id is reported as unhandled. Returning true lets the base class schedule
        // a rebind; no mask in executeBindings tests 0x1, so that pass only forwards execution to
        // the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during this pass sets its bit for the
        // next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = null;
        java.lang.String size = null;
        java.lang.String colorShoe = null;
        java.lang.String numberShoe = null;
        java.lang.String allHistoryCount = null;
        java.lang.String allHistoryCountGetResourcesGetStringStoreSale = null;
        java.lang.String nameShoe = null;
        java.lang.String title = null;
        int selectedIndex = 0;
        java.lang.String sizeGetResourcesGetStringStorePriceSize = null;
        com.cn.ixrivik.ui.warehouse.bean.StoreInfoList storeInfo = null;
        java.lang.String date = null;
        java.lang.String storeInfoGetSellPrice = null;
        java.lang.String sellPriceGetResourcesGetStringStorePriceSell = null;

        // Fields are read once; a setter called mid-pass changes the field but also sets a bit,
        // which triggers another pass.
        price = mPrice;
        storeInfo = mStoreInfo;
        selectedIndex = mSelectedIndex;
        size = mSize;
        title = mTitle;


        // 0x44 means storeInfo changed or full refresh. Example: after only setStoreInfo,
        // dirtyFlags is 0x4; 0x4 & 0x44 is non-zero while the 0x50, 0x60, 0x42 and 0x48 tests are
        // all zero, so only the six store-info views are written.
        if ((dirtyFlags & 0x44L) != 0) {



                // With a null storeInfo all six values stay null; the two formatted strings below
                // are still built, with null arguments, and the plain text views receive null.
                if (storeInfo != null) {
                    // read storeInfo.shoeName
                    nameShoe = storeInfo.getShoeName();
                    // read storeInfo.corlor
                    colorShoe = storeInfo.getCorlor();
                    // read storeInfo.shoeNum
                    numberShoe = storeInfo.getShoeNum();
                    // read storeInfo.allSoldCount
                    allHistoryCount = storeInfo.getAllSoldCount();
                    // read storeInfo.sellPrice
                    storeInfoGetSellPrice = storeInfo.getSellPrice();
                    // read storeInfo.sellDate
                    date = storeInfo.getSellDate();
                }


                // read storeSaleText.getResources().getString(R.string.store_sale, storeInfo.allSoldCount)
                allHistoryCountGetResourcesGetStringStoreSale = storeSaleText.getResources().getString(R.string.store_sale, allHistoryCount);
                // read String.format(sellPriceText.getResources().getString(R.string.store_price_sell), storeInfo.sellPrice)
                sellPriceGetResourcesGetStringStorePriceSell = String.format(sellPriceText.getResources().getString(R.string.store_price_sell), storeInfoGetSellPrice);
        }
        // 0x50 means size changed or full refresh; the size is inserted into the store_price_size
        // format text.
        if ((dirtyFlags & 0x50L) != 0) {
                // read String.format(mboundView3.getResources().getString(R.string.store_price_size), mSize)
                sizeGetResourcesGetStringStorePriceSize = String.format(mboundView3.getResources().getString(R.string.store_price_size), size);
        }
        // Same mask as the computation above, so these strings are applied only in a pass that
        // rebuilt them.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeSaleText, allHistoryCountGetResourcesGetStringStoreSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeName, nameShoe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeColor, colorShoe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceText, sellPriceGetResourcesGetStringStorePriceSell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNum, numberShoe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellDate, date);
        }
        // 0x60 means title changed or full refresh; the title goes to the unnamed text view in
        // slot 2.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sizeGetResourcesGetStringStorePriceSize);
        }
        // 0x42 means price changed or full refresh; the price is shown unformatted in slot 9.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, price);
        }
        // 0x48 means the selected index changed or full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbarBinding.setTitleRes(selectedIndex);
        }
        // Runs on every pass, even when no mask here matched, so changes pending in the toolbar
        // binding are applied along with this screen.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the toolbar has its own unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 alone passes every mask in executeBindings, so
                // other bits add nothing. The toolbar is invalidated too, then one rebind is
                // requested.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 0x20 limits the next pass to the title view; 10 is the same id that setVariable routes
     * to this setter.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to the slot 9 price view; 47 is the id setVariable routes here.
     */
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x4; the object is read only during a pass, so later changes inside the same object show
     * after another setStoreInfo call or invalidateAll.
     */
    @Override
    public void setStoreInfo(@Nullable StoreInfoList StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Local field 0 is the toolbar binding registered by setContainedBinding; no other fields are
     * observed, matching the count of 1 given to the base constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the formatted size text; 55 is the id setVariable routes here.
     */
    @Override
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes only the toolbar title; 66 is the id setVariable routes here.
     */
    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar observes the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a numeric variable id to its setter and returns false for any id this layout does not
     * declare. For id 66 the value is unboxed to int, so a null or non-Integer value fails with an
     * exception.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPrice((String) variable);
        }
        else if (52 == variableId) {
            setStoreInfo((StoreInfoList) variable);
        }
        else if (66 == variableId) {
            setSelectedIndex((int) variable);
        }
        else if (55 == variableId) {
            setSize((String) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot numbers follow the static tables: for example slot 23 (in_out_btn) becomes inOutButton
     * and slot 10, the included toolbar, becomes toolbarBinding. The 1 is the number of observed
     * local fields.
     */
    private StorePriceTrendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the views that carried bound expressions, now that they are
        // held in fields.
        this.storeSaleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shoeName.setTag(null);
        this.shoeColor.setTag(null);
        this.sellPriceText.setTag(null);
        this.shoeNum.setTag(null);
        this.sellDate.setTag(null);
        // Registers the toolbar as local field 0 so its changes arrive through onFieldChange.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every bound view.
        invalidateAll();
    }
}
