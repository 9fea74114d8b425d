/*
 * Drives the sell-out screen. Two Boolean flags style the cancel and confirm buttons, a Hall fills
 * the shoe name and number texts, and an int goes to the included toolbar's setTitleRes. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the lock, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits, computes only the values whose
 * mask is hit, then writes the matching views. Null Booleans unbox as false, and the toolbar
 * include is observed as local field 0 and bound last in every pass.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.views.StoreChartView;

public class SingleStockSellOutActivityBindingImpl extends SingleStockSellOutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the normal_toolbar layout included under the root (slot 0) is bound into slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {R.layout.normal_toolbar});
        // Views located by id take slots 6 to 9. Slots 1 to 4 are the two text views and two
        // buttons that the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 6);
        sViewsWithIds.put(R.id.size_recycler, 7);
        sViewsWithIds.put(R.id.store_chart_view, 8);
        sViewsWithIds.put(R.id.bottom_line, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SingleStockSellOutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SingleStockSellOutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar include.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (NormalToolbarBinding) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (StoreChartView) bindings[8]
            , (TextView) bindings[1]
            );
        // Clears the markers mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Sets the flag word to 0x80, which every mask in executeBindings includes, so the first
        // pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // An unknown id leaves this false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (5 == variableId) {
            setConfirmEnabled((Boolean) variable);
        }
        else if (21 == variableId) {
            setSellMode((Boolean) variable);
        }
        else if (64 == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else if (58 == variableId) {
            setExtraFlag((Boolean) variable);
        }
        else if (52 == variableId) {
            setHall((Hall) variable);
        }
        else if (66 == variableId) {
            setSizePosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmEnabled(@Nullable Boolean ConfirmEnabled) {
        this.mConfirmEnabled = ConfirmEnabled;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x82, so it recomputes the confirm button's clickability
            // and tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSellMode(@Nullable Boolean SellMode) {
        this.mSellMode = SellMode;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x84, which covers the cancel button's text and tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHall(@Nullable Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            // Bit 0x20 lies in mask 0xa0, which covers the two shoe texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setExtraFlag(@Nullable Boolean ExtraFlag) {
        this.mExtraFlag = ExtraFlag;
    }
    @Override
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSizePosition(int SizePosition) {
        this.mSizePosition = SizePosition;
        synchronized(this) {
            // Bit 0x40 lies in mask 0xc0, which covers the toolbar title call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so values set during this pass mark bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean confirmEnabled = mConfirmEnabled;
        Boolean sellMode = mSellMode;
        Hall hall = mHall;
        int sizePosition = mSizePosition;
        boolean confirmEnabledValue = false;
        int confirmButtonColor = 0;
        int cancelButtonColor = 0;
        String cancelButtonText = null;
        String hallShoeName = null;
        String hallShoeNum = null;
        String shoeNumTextValue = null;

        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox maps null to false, so an unset flag takes the disabled branch.
            confirmEnabledValue = safeUnbox(confirmEnabled);
            if((dirtyFlags & 0x82L) != 0) {
                if(confirmEnabledValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // When enabled the tint is colorPrimary, otherwise colorPrimaryBackground, both read
            // through the confirm button.
            confirmButtonColor = confirmEnabledValue ? getColorFromResource(this.confirmButton, R.color.colorPrimary) : getColorFromResource(this.confirmButton, R.color.colorPrimaryBackground);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            boolean sellModeValue = safeUnbox(sellMode);
            if((dirtyFlags & 0x84L) != 0) {
                if(sellModeValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // For example, setSellMode(true) gives colorPrimary and the store_single_sell text.
            // False or null gives colorPrimaryBackground and app_cancel.
            cancelButtonColor = sellModeValue ? getColorFromResource(this.cancelButton, R.color.colorPrimary) : getColorFromResource(this.cancelButton, R.color.colorPrimaryBackground);
            cancelButtonText = sellModeValue ? cancelButton.getResources().getString(R.string.store_single_sell) : cancelButton.getResources().getString(R.string.app_cancel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (hall != null) {
                hallShoeName = hall.getShoeName();
                hallShoeNum = hall.getShoeNum();
            }
            // With a null hall the name stays null and a null argument is formatted into the shoe
            // number text.
            shoeNumTextValue = String.format(this.shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
            // setBackgroundTintList exists only from API 21. Below that the button text still
            // changes but no tint is applied.
            if (getBuildSdkInt() >= 21) {
                this.cancelButton.setBackgroundTintList(Converters.convertColorToColorStateList(cancelButtonColor));
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Only clickability follows the flag; setEnabled is never called on the button.
            this.confirmButton.setClickable(confirmEnabledValue);
            if (getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(confirmButtonColor));
            }
        }
        // For example, setSizePosition(2) hits only mask 0xc0 and calls setTitleRes(2) on the
        // toolbar, skipping the buttons and texts.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbar.setTitleRes(sizePosition);
        }
        // Written after the buttons, using the values computed under mask 0xa0 above.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.shoeNumText, shoeNumTextValue);
            TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // The toolbar's own pending bindings are flushed last, after its title may have been set
        // above.
        executeBindingsOn(toolbar);
    }
    // pending rebind bits; all set until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
