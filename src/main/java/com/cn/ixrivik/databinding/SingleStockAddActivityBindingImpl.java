/*
 * Concrete binding for the stock-add screen. It finds its views and the included toolbar through
 * mapBindings, then copies data into them in executeBindings. The hall's shoe name and a formatted
 * shoe number go to two text views, the quantity goes to the toolbar binding, and the two buttons
 * get click listeners once. The setters for viewModel, hall and quantity set bits in mDirtyFlags
 * and request a rebind, and each view step runs only when a bit it depends on is set. Button
 * clicks come back through onCallbackClick, which calls the view model held at the moment of the
 * click.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

import callback.ClickHandler;

public class SingleStockAddActivityBindingImpl extends SingleStockAddActivityBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes normal_toolbar, whose binding fills slot 5. There are eleven
        // slots in all: slots 6 to 10 hold views found by id, and slots 1 to 4 hold views that
        // carry expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.scroll_view, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.pic, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.size_recycler, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.chart_view, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.bottom_line, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SingleStockAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SingleStockAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, tracked as field 0 and handled in
        // onFieldChange. The slot indexes here match the include and id tables above, for example
        // the toolbar at 5 and the scroll view at 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (com.cn.ixrivik.views.StoreChartView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the cases in onCallbackClick; executeBindings attaches these
        // listeners to the two buttons.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the toolbar binding, so the included layout is fully rebound along with
        // this one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64, 65, 9, 58, 52 and 66 go to the typed setters; any other id returns false. A null
        // value for id 66 throws when the Integer is unboxed for setQuantity.
        if (64 == variableId) {
            setViewModel((com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel) variable);
        }
        else if (65 == variableId) {
            setNote((String) variable);
        }
        else if (9 == variableId) {
            setName((String) variable);
        }
        else if (58 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (52 == variableId) {
            setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
        }
        else if (66 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests. The view model is used only when a
            // button is clicked, and it is read from mViewModel at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable String Note) {
        // Only stores the value; executeBindings never reads mNote, so no dirty bit is set.
        this.mNote = Note;
    }
    @Override
    public void setName(@Nullable String Name) {
        // Only stores the value; executeBindings never reads mName, so no dirty bit is set.
        this.mName = Name;
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Only stores the value; executeBindings never reads mChecked, so no dirty bit is set.
        this.mChecked = Checked;
    }
    @Override
    public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.cn.ixrivik.databinding.NormalToolbarBinding ToolbarBinding, int fieldId) {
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so bits that a setter sets during the
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        int quantity = mQuantity;
        java.lang.String hallShoeName = null;
        java.lang.String shoeNameTextResourcesGetStringShoeNameTextResourcesGetStringHolderShoeNameTextResourcesGetStringStore = null;
        boolean hallEqualsNull = false;
        java.lang.String hallShoeNum = null;

        // 0xa0 is hall (0x20) or invalidate-all (0x80). The result of the null test is recorded as
        // 0x100 when a hall is present or 0x200 when it is absent, and 0x100 gates the shoeNum
        // read below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (hall != null) {
                    // read hall.shoeName
                    hallShoeName = hall.getShoeName();
                }

                // read (hall) == (null)
                hallEqualsNull = (hall) == (null);
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (hallEqualsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (hall != null) {
                    // read hall.shoeNum
                    hallShoeNum = hall.getShoeNum();
                }
        }

        // Example: with hall null, the placeholder string_holder is formatted into store_shoe_num
        // for shoeNumText, and shoeNameText gets a null name. With a hall present, its shoeNum
        // fills the format instead.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read (hall) == (null) ? (shoeNumText.getResources().getString(R.string.string_holder)) : (hall.shoeNum)
                hallShoeNum = ((hallEqualsNull) ? (shoeNumText.getResources().getString(R.string.string_holder)) : (hallShoeNum));
                shoeNameTextResourcesGetStringShoeNameTextResourcesGetStringHolderShoeNameTextResourcesGetStringStore = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        // Listeners are set only on a full invalidation (0x80), which the constructor triggers, so
        // later setter calls do not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
        // 0xc0 is quantity (0x40) or invalidate-all; the quantity value is passed as is to the
        // toolbar binding's setTitleRes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarBinding.setTitleRes(quantity);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNameTextResourcesGetStringShoeNameTextResourcesGetStringHolderShoeNameTextResourcesGetStringStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // Runs the toolbar binding's pending updates after this layout's own, within the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read when the click arrives, so a null model makes both buttons do
        // nothing.
        com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 1 is primaryButton's listener, which calls showDialog; source 2 is
            // secondaryButton's, which calls submitAddGoods.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitAddGoods();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 toolbarBinding, 0x2 viewModel, 0x20 hall, 0x40 quantity,
    // 0x80 invalidate all, 0x100 / 0x200 hall present / absent
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
