/*
 * Binds an int index to the hall search layout. Its only bound expression sends the index to the
 * title of the included hall_toolbar binding. setIndex sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags, calls the toolbar's setTitle when either bit is
 * set, and then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar, so the include is refreshed along with its
 * parent.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public class FragmentHallSearchBindingImpl extends FragmentHallSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root DrawerLayout at 0, and at 1 a LinearLayout that contains the
        // hall_toolbar include, whose binding goes to slot 2. The views with ids take slots 3 to
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"hall_toolbar"},
            new int[] {2},
            new int[] {R.layout.hall_toolbar});
        // Each index must match its cast in the private constructor. Slot 1 has no id entry;
        // mapBindings fills it for the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_recycler, 3);
        sViewsWithIds.put(R.id.hall_right_draw, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.search_type_in, 6);
        sViewsWithIds.put(R.id.search_type_out, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.edit_good_name, 9);
        sViewsWithIds.put(R.id.num_text, 10);
        sViewsWithIds.put(R.id.edit_good_num, 11);
        sViewsWithIds.put(R.id.size_text, 12);
        sViewsWithIds.put(R.id.edit_good_size, 13);
        sViewsWithIds.put(R.id.replace_btn, 14);
        sViewsWithIds.put(R.id.confirm_btn, 15);
    }
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Although marked nullable, it is used without a null check by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must supply the
     * include at slot 2.
     */
    @Nullable
    private final HallToolbarBinding toolbarBinding;

    public FragmentHallSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHallSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so the toolbar include is not watched and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (DrawerLayout) bindings[0]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        // The LinearLayout is kept only so its tag can be cleared; it has no public field.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (HallToolbarBinding) bindings[2];
        // Makes the toolbar a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it, so
                // the title is set again.
                mDirtyFlags = 0x2L;
        }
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is handled, and other ids return false. The value must be a non-null Integer,
        // since it is unboxed to int.
        if (66 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 marks the index; notifyPropertyChanged(66) informs observers before the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setIndex that happens during the pass leaves a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        // 0x3 covers both setIndex (0x1) and invalidateAll (0x2). Example: a new binding has flags
        // 0x2 from its constructor, so the first pass sets the title with the default index 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setTitle(index);
        }
        // This runs after setTitle, so the toolbar applies the new title in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
