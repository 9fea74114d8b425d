/*
 * Binds a Hall to a list-item layout: one text view gets a formatted shoe-number string and
 * another gets the shoe name. setHall stores the hall, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the object's lock, then writes both views
 * only when the hall bit or the full-rebind bit is set.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.HallList;

public class HallItemBindingImpl extends HallItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    // dirty bits: 0x2 = hall changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they take slots 3 to 5 of the
        // bindings array, after the three tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.people_type, 4);
        sViewsWithIds.put(R.id.shoe_size_recycler, 5);
    }

    public HallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array, with slot 0 holding the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings finds the bound views by their layout tags; clearing them afterwards leaves
        // those tags free for other use.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false, telling the caller this layout has
        // no such variable.
        if (19 == variableId) {
            setLabel((String) variable);
        }
        else if (52 == variableId) {
            setHall((Hall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setHall(@Nullable Hall Hall) {
        this.mHall = Hall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to setHall.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hall hall = mHall;
        String hallShoeName = null;
        String hallShoeNum = null;
        String shoeNumText = null;

        // Mask 0x6 covers hall-changed and full-rebind; e.g. after setHall the flags are 0x2, 0x2
        // & 0x6 = 2, so both strings are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null hall both strings stay null, and the format below still runs with a
                // null argument.
                if (hall != null) {
                    hallShoeName = hall.getShoeName();
                    hallShoeNum = hall.getShoeNum();
                }
                // The format string is read through nameText's resources, and String.format uses
                // the default locale.
                shoeNumText = String.format(nameText.getResources().getString(R.string.store_shoe_num), hallShoeNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, shoeNumText);
            TextViewBindingAdapter.setText(this.statusText, hallShoeName);
        }
    }
}
