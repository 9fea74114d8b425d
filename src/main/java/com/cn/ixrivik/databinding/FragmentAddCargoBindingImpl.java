/*
 * Shows a Hall's shoe name and formatted shoe number, and passes the page type to the included
 * toolbar's setTitleRes. setHall and setPageType each store a value, set a bit (0x2 or 0x4) and
 * request a rebind. executeBindings takes and clears the bits under the lock, updates only the
 * views whose masks match, and then runs the toolbar's bindings. The toolbar is also kept in step
 * for lifecycle, invalidation and pending-work checks.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallList;

public class FragmentAddCargoBindingImpl extends FragmentAddCargoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root at 0, the bound texts at 1 and 2, the toolbar include at 3 inside the
        // root, and views 4 to 15 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {3},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.ixrivik.R.id.type_text, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_type_in, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_type_out, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.textView6, 7);
        sViewsWithIds.put(com.cn.ixrivik.R.id.linearLayout3, 8);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_edit, 9);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_line, 10);
        sViewsWithIds.put(com.cn.ixrivik.R.id.pic, 11);
        sViewsWithIds.put(com.cn.ixrivik.R.id.select_tip_line, 12);
        sViewsWithIds.put(com.cn.ixrivik.R.id.shoe_size_recycler, 13);
        sViewsWithIds.put(com.cn.ixrivik.R.id.search_empty_line, 14);
        sViewsWithIds.put(com.cn.ixrivik.R.id.add_hall_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCargoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots described above, and the private constructor unpacks them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddCargoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. Several references come from ids whose names
        // differ from the field name: linearLayout from linearLayout3, searchEditText from
        // search_edit, searchLineLayout from search_line and selectTipText from select_tip_line.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two texts that executeBindings writes to carry layout tags to
        // clear.
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks in executeBindings include it. The
                // first pass therefore sets the title from pageType 0 and the texts from a null
                // hall.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar also counts, so callers can treat this binding and its
        // toolbar as one unit.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Hall arrives under id 43 and pageType under id 66; any other id is reported as not set.
        if (43 == variableId) {
            setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
        }
        else if (66 == variableId) {
            // Unboxing a null variable here throws NullPointerException.
            setPageType((int) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPageType(int pageType) {
        this.mPageType = pageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that the toolbar binding as a whole changed. The method marks bit 0x1 and
     * returns true so the base class requests a rebind.
     */
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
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
        // Copies and clears the bits under the lock; a setter that races with this pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
        java.lang.String hallShoeName = null;
        int pageType = mPageType;
        java.lang.String stringFormatHallShoeNum = null;
        java.lang.String hallShoeNum = null;

        // Mask 0xa means hall changed or a full rebind is due. With a null hall, the format step
        // still runs, with a null argument, and shoeNameText receives null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (hall != null) {
                    // read hall.shoeNum
                    hallShoeNum = hall.getShoeNum();
                    // read hall.shoeName
                    hallShoeName = hall.getShoeName();
                }

                // read String.format(store_shoe_num, hall.shoeNum)
                stringFormatHallShoeNum = String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        // Mask 0xc means pageType changed or a full rebind is due. Example: setPageType(5) sets
        // bit 0x4, and the next pass calls setTitleRes(5).
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setTitleRes(pageType);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, stringFormatHallShoeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallShoeName);
        }
        // Runs the toolbar's pending bindings last, so the value given to setTitleRes above is
        // applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): hall
        flag 2 (0x4L): pageType
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
