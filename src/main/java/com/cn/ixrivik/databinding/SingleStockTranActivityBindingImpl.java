/*
 * Binds a stock-transfer screen. It holds a sell-mode flag, an extra flag, a Hall and a size
 * position. From these it sets the cancel and confirm buttons' tint, text and clickability, the
 * shoe name and number texts, and the included toolbar's title. Each setter that affects views
 * records a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose mask matches. The included toolbar
 * binding is registered as a contained binding, so invalidation, pending-state checks, the
 * lifecycle owner and binding execution are forwarded to it.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class SingleStockTranActivityBindingImpl extends SingleStockTranActivityBinding  {

    /**
     * Describes the one included layout: slot 0, the root content, includes normal_toolbar, whose
     * binding lands in slot 5 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {R.layout.normal_toolbar});
        // Maps view ids that carry no binding expression to fixed slots 6 to 10, so mapBindings
        // can place them in the array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.pic, 7);
        sViewsWithIds.put(R.id.size_recycler, 8);
        sViewsWithIds.put(R.id.store_chart_view, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the view tree under root and fills an 11-element array, which the private
     * constructor then unpacks by slot.
     */
    public SingleStockTranActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SingleStockTranActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included toolbar
        // binding, which reaches onFieldChange as localFieldId 0. Each cast must match the view
        // type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cn.ixrivik.views.StoreChartView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once they have been located.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        // Tags root with this binding, so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80, so the first executeBindings refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask executeBindings tests (0x82, 0x90, 0xa0, 0xc0),
                // so this one bit forces all views to refresh.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately, or it would keep
        // its old values.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then the toolbar's; if either has work pending, the whole
            // binding is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. A value of the wrong type throws ClassCastException, and a
        // null for id 66 throws NullPointerException when unboxed to int. Unknown ids return
        // false, so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (21 == variableId) {
            setSellMode((Boolean) variable);
        }
        else if (64 == variableId) {
            setViewModel((com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel) variable);
        }
        else if (58 == variableId) {
            setConfirmEnabled((Boolean) variable);
        }
        else if (6 == variableId) {
            setExtraFlag((Boolean) variable);
        }
        else if (52 == variableId) {
            setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
        }
        else if (66 == variableId) {
            setSizePosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellMode(@Nullable Boolean SellMode) {
        // Example: setSellMode(true) sets bit 0x2, which matches mask 0x82 in executeBindings, so
        // only the cancel button's tint and text are recomputed.
        this.mSellMode = SellMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that id 21 changed; the rebind is then scheduled and runs
        // later, not within this call.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setConfirmEnabled(@Nullable Boolean ConfirmEnabled) {
        // Stored the same way as the view model: no dirty bit and no rebind, and executeBindings
        // never reads it.
        this.mConfirmEnabled = ConfirmEnabled;
    }
    @Override
    public void setExtraFlag(@Nullable Boolean ExtraFlag) {
        this.mExtraFlag = ExtraFlag;
        synchronized(this) {
            // 0x10 feeds mask 0x90, which drives the confirm button's clickability and tint.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            // 0x20 feeds mask 0xa0, which refreshes the shoe number and shoe name texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSizePosition(int SizePosition) {
        this.mSizePosition = SizePosition;
        synchronized(this) {
            // 0x40 feeds mask 0xc0, which passes the position to the toolbar's setTitleRes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included toolbar; this binding observes no other fields, so every
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the toolbar reported a general change; bit 0x1 is recorded and true
            // is returned to ask for a rebind.
            case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below uses one consistent value.
        java.lang.Boolean sellMode = mSellMode;
        java.lang.Boolean extraFlag = mExtraFlag;
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        int sizePosition = mSizePosition;
        int cancelButtonTintColor = 0;
        java.lang.String cancelButtonText = null;
        boolean extraFlagUnboxed = false;
        int confirmButtonTintColor = 0;
        java.lang.String hallShoeName = null;
        java.lang.String hallShoeNum = null;
        java.lang.String storeShoeNumText = null;

        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns null into false, so a null sellMode gives the colorPrimaryBackground
            // tint and the app_cancel text.
            boolean sellModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sellMode);
            if(sellModeUnboxed) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            // read sellMode ? @color/colorPrimary : @color/colorPrimaryBackground
            cancelButtonTintColor = sellModeUnboxed ? getColorFromResource(cancelButton, R.color.colorPrimary) : getColorFromResource(cancelButton, R.color.colorPrimaryBackground);
            // read sellMode ? @string/store_single_transport : @string/app_cancel
            cancelButtonText = sellModeUnboxed ? cancelButton.getResources().getString(R.string.store_single_transport) : cancelButton.getResources().getString(R.string.app_cancel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null extraFlag unboxes to false, which leaves the confirm button unclickable, with
            // the colorPrimaryBackground tint.
            extraFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(extraFlag);
            if(extraFlagUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read extraFlag ? @color/colorPrimary : @color/colorPrimaryBackground
            confirmButtonTintColor = extraFlagUnboxed ? getColorFromResource(confirmButton, R.color.colorPrimary) : getColorFromResource(confirmButton, R.color.colorPrimaryBackground);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // With a null hall both strings stay null: the null shoe number is still passed to
                // String.format, and the null name clears the name text.
                if (hall != null) {
                    // read hall.getShoeName()
                    hallShoeName = hall.getShoeName();
                    // read hall.getShoeNum()
                    hallShoeNum = hall.getShoeNum();
                }

                // read String.format(@string/store_shoe_num, hall.getShoeNum())
                storeShoeNumText = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // Background tint lists are applied only from API 21, the level at which
                // View.setBackgroundTintList exists; on older devices the cancel text still
                // updates.
                if (getBuildSdkInt() >= 21) {
                        this.cancelButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cancelButtonTintColor));
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                this.confirmButton.setClickable(extraFlagUnboxed);
                if (getBuildSdkInt() >= 21) {
                        this.confirmButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(confirmButtonTintColor));
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // sizePosition goes to the toolbar binding unchanged, and only when 0x40 or a full
                // rebind is pending.
                this.toolbar.setTitleRes(sizePosition);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, storeShoeNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // Runs the toolbar's pending bindings within this pass, after setTitleRes above has handed
        // it the new value.
        executeBindingsOn(toolbar);
    }
    // bit 0x1: toolbar, 0x2: sellMode, 0x10: extraFlag, 0x20: hall, 0x40: sizePosition, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
