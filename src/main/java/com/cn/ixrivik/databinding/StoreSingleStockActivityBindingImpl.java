/*
 * Binds the store_single_stock_activity views to a hall, a selection flag and a quantity, and
 * turns three taps into view-model calls. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later swaps the flags for zero under the lock
 * and refreshes only the views whose bits are set. The view model and fragment manager are never
 * read while binding; the three ClickHandler listeners route taps back into
 * _internalCallbackOnClick, which reads them at click time.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import callback.ClickHandler;

/**
 * Implementing ClickHandler.ClickCallback lets this one object answer all three listeners, which
 * are told apart by source id.
 */
public class StoreSingleStockActivityBindingImpl extends StoreSingleStockActivityBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to slots 9 to 22 of the bindings array. Slots 0 to 8 are the root and
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.relativeLayout4, 10);
        // The pic view becomes the picture field, and relativeLayout4 (slot 10) becomes
        // relativeLayout.
        sViewsWithIds.put(R.id.pic, 11);
        sViewsWithIds.put(R.id.encrypt_line, 12);
        // The encrypt_btn view becomes the encryptIcon field.
        sViewsWithIds.put(R.id.encrypt_btn, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.right_img, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.count_line, 17);
        sViewsWithIds.put(R.id.prime_cost_text, 18);
        sViewsWithIds.put(R.id.gross_profit_text, 19);
        sViewsWithIds.put(R.id.profit_percent_text, 20);
        sViewsWithIds.put(R.id.detail_recycler, 21);
        sViewsWithIds.put(R.id.add_size_btn, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * The base class does not expose this view; it only carries the sell-out listener.
     */
    @NonNull
    private final android.widget.TextView sellOutBtn;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener sellOutClick;
    @Nullable
    private final android.view.View.OnClickListener editClick;
    @Nullable
    private final android.view.View.OnClickListener transportClick;

    /**
     * mapBindings walks root and fills a 23-slot array, indices 0 to 22, which the private
     * constructor then casts into fields.
     */
    public StoreSingleStockActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private StoreSingleStockActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 local fields because no observable object is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.cn.ixrivik.views.SlideRecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Once these views are captured, the tags they carried for mapping are cleared.
        this.brandText.setTag(null);
        this.editBtn.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.sellOutBtn = (android.widget.TextView) bindings[8];
        this.sellOutBtn.setTag(null);
        this.shoeNumText.setTag(null);
        this.buttonCard.setTag(null);
        this.shoeNameText.setTag(null);
        this.quantityText.setTag(null);
        this.sizeSelectText.setTag(null);
        // This links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        sellOutClick = new ClickHandler(this, 3);
        // Source ids 3, 2 and 1 must match the cases in _internalCallbackOnClick: 3 is sell-out, 2
        // is edit and 1 is transport. The listeners are created once here and attached by
        // executeBindings.
        editClick = new ClickHandler(this, 2);
        transportClick = new ClickHandler(this, 1);
        // This sets bit 0x20, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 alone passes every mask
                // executeBindings tests: 0x21, 0x24, 0x30 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the flags, including a
            // viewModel or fragmentManager bit that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
            if (53 == variableId) {
                setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
            }
            else if (64 == variableId) {
                setViewModel((com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel) variable);
            }
            else if (45 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (16 == variableId) {
                setFragmentManager((androidx.fragment.app.FragmentManager) variable);
            }
            else if (66 == variableId) {
                setQuantity((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            // Bit 0x1 marks the hall, and executeBindings tests it through the 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so setting it updates no view; the
            // new value is used by the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 is tested through 0x24 and recolours buttonCard.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            // Like the view-model bit, 0x8 updates no view; the fragment manager is read only by
            // the sell-out click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x10 is tested through 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setter that runs
            // during this pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hall
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        // selected
        java.lang.Boolean selected = mSelected;
        // quantity
        int quantity = mQuantity;
        java.lang.String hallSGetShoeName = null;
        boolean hallNull = false;
        boolean selectedUnboxed = false;
        int buttonCardColor = 0;
        java.lang.String hallBrand = null;
        java.lang.String hallShoeNum = null;
        java.lang.String brandTextValue = null;
        java.lang.String shoeNumTextValue = null;

        // This runs when the hall changed or on a full invalidate.
        if ((dirtyFlags & 0x21L) != 0) {
            // if hall == null
            hallNull = (hall) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                // A null hall sets 0x200 and 0x800 and leaves 0x100 and 0x400 clear, so the brand
                // and shoeNum reads below are skipped. A non-null hall sets 0x100 and 0x400.
                if(hallNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // shoeName gets no placeholder, so a null hall leaves shoeNameText set to null.
            if (hall != null) {
                // read hall.shoeName
                hallSGetShoeName = hall.getShoeName();
            }
        }
        // For example, setSelected(null) sets 0x4 and safeUnbox turns null into false, so the
        // colour is grey_button; Boolean.TRUE gives black_button. The colour is looked up through
        // buttonCard.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x24L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read selected ? @color/black_button : @color/grey_button
            buttonCardColor = selectedUnboxed ?
                getColorFromResource(this.buttonCard, R.color.black_button) :
                getColorFromResource(this.buttonCard, R.color.grey_button);
        }
        // Bit 0x100 was set above only for a non-null hall in the same pass.
        if ((dirtyFlags & 0x100L) != 0) {
            if (hall != null) {
                // read hall.brand
                hallBrand = hall.getBrand();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (hall != null) {
                // read hall.shoeNum
                hallShoeNum = hall.getShoeNum();
            }
        }
        // For example, with a null hall both texts use the string_holder placeholder. With a hall,
        // its brand and shoeNum are put into the store_shoe_brand and store_shoe_num formats.
        if ((dirtyFlags & 0x21L) != 0) {
            // read hall == null ? @string/string_holder : hall.brand
            java.lang.String brandValue = hallNull ? brandText.getResources().getString(R.string.string_holder) : hallBrand;
            // read hall == null ? @string/string_holder : hall.shoeNum
            java.lang.String shoeNumValue = hallNull ? shoeNumText.getResources().getString(R.string.string_holder) : hallShoeNum;
            // read String.format(@string/store_shoe_brand, brandValue)
            brandTextValue = java.lang.String.format(brandText.getResources().getString(R.string.store_shoe_brand), brandValue);
            // read String.format(@string/store_shoe_num, shoeNumValue)
            shoeNumTextValue = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), shoeNumValue);
        }

        // The texts are written only under the same mask that computed them, so unchanged texts
        // are not reset.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, brandTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNumTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallSGetShoeName);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers; no
        // setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.editBtn.setOnClickListener(editClick);
            this.sellOutBtn.setOnClickListener(sellOutClick);
            this.sizeSelectText.setOnClickListener(transportClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonCard.setCardBackgroundColor(buttonCardColor);
        }
        // This runs on a quantity change or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {
            this.quantityText.setText(quantity);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hall
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelHallJavaLangObjectNull = false;
        // viewModel
        com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel viewModel = mViewModel;
        // fragmentManager
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;



        // The source id picks one view-model call, which receives the current hall even when it is
        // null. With no view model set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startTransport(hall);
                }
                break;
            }
            case 2: {
                // if viewModel != null
                viewModelHallJavaLangObjectNull = (viewModel) != (null);
                if (viewModelHallJavaLangObjectNull) {
                    viewModel.startEdit(hall);
                }
                break;
            }
            case 3: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The fragment manager passed here is null if setFragmentManager was never
                    // called.
                    viewModel.startSellOut(hall, fragmentManager);
                }
                break;
            }
        }
    }
}
