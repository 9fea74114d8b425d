/*
 * Binds a HallList and an index to the people-list layout, which includes the normal_toolbar
 * binding. Setters OR change bits into mDirtyFlags: 0x1 for the toolbar field, 0x2 for the list,
 * 0x4 for the index and 0x8 for a full refresh. Each setter then requests a rebind.
 * executeBindings takes and clears the bits under the lock, then rewrites the shoe texts when the
 * list changed and passes the index to the toolbar when the index changed. Finally it runs the
 * toolbar's own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar so parent and include stay in step.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.cn.ixrivik.ui.hall.bean.HallList;

public class FragmentHallPeopleListBindingImpl extends FragmentHallPeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The include record says the root at index 0 contains a
        // normal_toolbar layout, whose binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {3},
            new int[] {R.layout.normal_toolbar});
        // Slots 1 and 2, the shoe name and number texts, have no entry here; mapBindings fills
        // them for the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.people_list, 6);
        sViewsWithIds.put(R.id.connect_btn, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentHallPeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHallPeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable local field 0 for the included toolbar, so its changes arrive
        // in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (NormalToolbarBinding) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shoeNumText.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it (0xa
                // and 0xc), so after this call both texts and the toolbar title are rebound.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own views are refreshed with the parent.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the HallList and id 66 the index; any other id returns false. For id 66
        // the value must be a non-null Integer, since it is unboxed to int.
        if (20 == variableId) {
            setHallList((HallList) variable);
        }
        else if (66 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHallList(@Nullable HallList HallList) {
        // Bit 0x2 marks the list as changed. notifyPropertyChanged(20) informs observers of this
        // binding, and then the rebind is scheduled.
        this.mHallList = HallList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Bit 0x4 marks the index; in executeBindings it only affects the toolbar title.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and no other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. No mask in executeBindings tests 0x1, so
        // the pass it triggers just runs the toolbar's own bindings.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so a single pass uses one list and one index
        // throughout.
        HallList hallList = mHallList;
        int index = mIndex;
        String hallListShoeNumInt = null;
        String hallListShoeName = null;
        String hallListShoeNum = null;

        // 0xa is 0x8 or 0x2, meaning a full refresh or a new HallList. Example: after only
        // setHallList, dirtyFlags is 0x2, so this block and the text writes run but the 0xc title
        // block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null list, both strings stay null. The format below still runs with a
                // null argument, and the name text is set to null.
                if (hallList != null) {
                    // read hallList.shoeName
                    hallListShoeName = hallList.getShoeName();
                    // read hallList.shoeNum
                    hallListShoeNum = hallList.getShoeNum();
                }
                // Fills the store_shoe_num string resource with the shoe number, using the
                // resources of the text view.
                hallListShoeNumInt = String.format(this.shoeNumText.getResources().getString(R.string.store_shoe_num), hallListShoeNum);
        }
        // 0xc is 0x8 or 0x4, meaning a full refresh or a new index; the int index goes to the
        // toolbar's setTitleRes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setTitleRes(index);
        }
        // Views are written only after all values are computed, and only in the same 0xa case that
        // computed them.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.shoeNumText, hallListShoeNumInt);
            TextViewBindingAdapter.setText(this.shoeNameText, hallListShoeName);
        }
        // This runs after the title was set above, so the toolbar applies it within this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
