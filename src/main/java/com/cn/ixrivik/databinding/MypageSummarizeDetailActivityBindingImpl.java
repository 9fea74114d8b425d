/*
 * Binds a summary-detail screen. It maps the inflated view tree into fifteen slots, one of them an
 * included normal_toolbar binding, then shows a SummarizeData item in three text views and passes
 * an int position to the toolbar title. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock, notifies the property id and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Lifecycle owner,
 * invalidation and pending work are forwarded to the toolbar binding, so both refresh together.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class MypageSummarizeDetailActivityBindingImpl extends MypageSummarizeDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fifteen slots. Slot 0, the root, includes normal_toolbar, and
        // that layout's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {4},
            new int[] {R.layout.normal_toolbar});
        // These views are found by id rather than by binding tag, each mapped to a slot from 5 to
        // 14. Slots 1 to 3 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sum_content_line, 5);
        sViewsWithIds.put(R.id.pic, 6);
        sViewsWithIds.put(R.id.linearLayout5, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.sum_recycler, 9);
        sViewsWithIds.put(R.id.relativeLayout5, 10);
        sViewsWithIds.put(R.id.bottom_tip, 11);
        sViewsWithIds.put(R.id.num_text, 12);
        sViewsWithIds.put(R.id.count_text, 13);
        sViewsWithIds.put(R.id.time_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MypageSummarizeDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 15-slot array, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MypageSummarizeDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange shows that the toolbar
        // binding is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag later links this
        // binding to the root view.
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until a setter is
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes, so the next pass rebinds
     * all views. The toolbar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included toolbar has changes not yet applied.
     */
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

    /**
     * Dispatches by variable id: 53 goes to the summary data and 66 to the position. Any other id
     * returns false, meaning the variable is not part of this layout. The position branch unboxes,
     * so it needs an Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setSummarizeData((com.cn.ixrivik.ui.mypage.bean.SummarizeData) variable);
        }
        else if (66 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummarizeData(@Nullable com.cn.ixrivik.ui.mypage.bean.SummarizeData SummarizeData) {
        // Stores the value before setting bit 0x2, so the pass that requestRebind schedules reads
        // the new item. Id 53 matches the one setVariable dispatches on.
        this.mSummarizeData = SummarizeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position uses bit 0x4 and property id 66, and only the toolbar title depends on it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed; changes reported for any other
        // field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means a general change of the toolbar binding. It sets bit 0x1 and returns
        // true, so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.mypage.bean.SummarizeData sumData = this.mSummarizeData;
        java.lang.String sumDataBrand = null;
        java.lang.String sumDataShoeNum = null;
        java.lang.String sumDataName = null;
        int position = this.mPosition;
        java.lang.String brandOrHolder = null;
        java.lang.String shoeNumOrHolder = null;
        java.lang.String brandText = null;
        java.lang.String shoeNumText = null;
        boolean sumDataIsNull = false;

        // 0xa covers bit 0x2 (new summary data) and bit 0x8 (full refresh). The null check adds
        // 0x10 and 0x40 for a present item, or 0x20 and 0x80 for a missing one, to the local copy
        // only. Those bits gate the brand and shoe-number reads below.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (sumData) == (null)
                sumDataIsNull = sumData == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(sumDataIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                if (sumData != null) {
                    // read sumData.getName()
                    sumDataName = sumData.getName();
                }
        }
        // Reached only when the item is present, so a null item leaves brand and shoe number null
        // and the placeholder is used instead.
        if ((dirtyFlags & 0x10L) != 0) {
                if (sumData != null) {
                    // read sumData.brand
                    sumDataBrand = sumData.getBrand();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (sumData != null) {
                    // read sumData.shoeNum
                    sumDataShoeNum = sumData.getShoeNum();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // a missing item shows the placeholder text instead of its values
                brandOrHolder = sumDataIsNull ? dateText.getResources().getString(R.string.string_holder) : sumDataBrand;
                shoeNumOrHolder = sumDataIsNull ? quantityText.getResources().getString(R.string.string_holder) : sumDataShoeNum;
                // Each resource string is a format that takes one argument. Example: after
                // setSummarizeData(null) the flags hold 0x2 and sumDataIsNull is true. Both texts
                // are then formatted with the string_holder text, and remarkText gets a null name.
                brandText = java.lang.String.format(dateText.getResources().getString(R.string.store_shoe_brand), brandOrHolder);
                shoeNumText = java.lang.String.format(quantityText.getResources().getString(R.string.store_shoe_num), shoeNumOrHolder);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, brandText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, shoeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, sumDataName);
        }
        // 0xc covers bit 0x4 (position) and bit 0x8 (full refresh). The position is passed to the
        // toolbar as its title resource.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitleRes(position);
        }
        // The toolbar's pending bindings run on every pass, including a pass triggered only by bit
        // 0x1.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x8.
     * Bits: 0x1 toolbar change, 0x2 summary data, 0x4 position, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
}
