/*
 * Binds the single-stock edit screen's layout to a Hall and an integer quantity. The shoe name and
 * a formatted shoe number go into two text views, and the quantity is passed to the included
 * toolbar's setTitleRes. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears those bits and rewrites only
 * the views whose mask they hit. The included toolbar binding is observed as local field 0, and
 * its own binding pass runs at the end of every pass here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.views.StoreChartView;

public class SingleStockEditActivityBindingImpl extends SingleStockEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The normal_toolbar layout included under the root view
        // (slot 0) is bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"normal_toolbar"},
            new int[] {3},
            new int[] {R.layout.normal_toolbar});
        // Views found by resource id land in slots 4 to 9. Slots 1 and 2 are the two text views
        // that the constructor casts and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.size_recycler, 5);
        sViewsWithIds.put(R.id.store_chart_view, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SingleStockEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a ten-element array in the slot order
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SingleStockEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single toolbar include that
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (NormalToolbarBinding) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (StoreChartView) bindings[6]
            , (TextView) bindings[1]
            );
        // Links the toolbar binding to this one as its container so the two rebind together.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view. It sets the flag word to 0x20, which both
        // masks in executeBindings contain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call at the end of the next
        // pass redraws its views as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding has dirty bits or the toolbar has. The lock is
     * released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves this false, telling the caller the variable was not taken.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (58 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (52 == variableId) {
            setHall((Hall) variable);
        }
        else if (66 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (64 == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
    }
    @Override
    public void setHall(@Nullable Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24 only, so the next pass redraws both shoe texts but leaves
            // the toolbar title alone.
            mDirtyFlags |= 0x4L;
        }
        // Listeners registered for property id 52 hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28. For example, setQuantity(3) makes the next pass
            // call setTitleRes(3) on the toolbar and skip the text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding shares this binding's lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets dirty bit 0x1; other field ids on the toolbar return false here.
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
        // Copying and clearing under the lock means a setter called during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hall hall = this.mHall;
        int quantity = this.mQuantity;
        String hallShoeName = null;
        String hallShoeNum = null;
        String shoeNumTextValue = null;

        // Mask 0x24 is the hall bit 0x4 plus the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            if (hall != null) {
                hallShoeName = hall.getShoeName();
                hallShoeNum = hall.getShoeNum();
            }
            // This still runs when hall is null, in which case hallShoeNum stays null and is
            // passed as the format argument.
            shoeNumTextValue = String.format(this.shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        // Mask 0x28 is the quantity bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarBinding.setTitleRes(quantity);
        }
        // The text views are written only after all values are computed, under the same mask that
        // computed them.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.shoeNumText, shoeNumTextValue);
            TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // The toolbar's own pending bindings are flushed last, after its title has been set above.
        executeBindingsOn(toolbarBinding);
    }
    // pending rebind bits; all set until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
