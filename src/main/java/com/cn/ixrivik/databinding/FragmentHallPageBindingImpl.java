/*
 * Binds the hall page layout to typed view references; it has no bound variables or expressions. A
 * static table maps twelve view ids to slots 1 to 12 of the array that mapBindings fills, with
 * slot 0 holding the SwipeRefreshLayout root. The private constructor casts each slot into its
 * field in the parent class. The one dirty bit set by invalidateAll only makes hasPendingBindings
 * report true until executeBindings clears it.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentHallPageBindingImpl extends FragmentHallPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Values must stay unique, below 13
        // and equal to the index cast in the private constructor, or a view lands in the wrong
        // field and its cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.first_line, 2);
        sViewsWithIds.put(R.id.transport_count, 3);
        sViewsWithIds.put(R.id.in_count, 4);
        sViewsWithIds.put(R.id.out_count, 5);
        sViewsWithIds.put(R.id.zf, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.search_btn, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.add_goods_btn, 12);
    }

    public FragmentHallPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the root plus the twelve ids listed above. sIncludes is null
        // because this layout contains no included binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHallPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has anything to
        // route.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[10]
            , (TextView) bindings[8]
            , (Toolbar) bindings[7]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[11]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x1 is the only bit this class uses;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so a pass only resets the flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
