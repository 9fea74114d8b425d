/*
 * Implements the fragment binding by tracking six variables with one dirty bit each and rewriting
 * only the views whose inputs changed. Setters store the value, set their bit (hallList 0x1,
 * contentVisible 0x2, assessTime 0x4, du 0x8, priceTime 0x10, priceVisible 0x20), notify with the
 * same id setVariable uses and request a rebind; invalidateAll sets 0x40, which every mask in
 * executeBindings includes. executeBindings snapshots and clears the bits under the lock, computes
 * strings and visibilities from the captured values, then applies them to the views in a separate
 * pass.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallList;

public class WhDispatchFragmentBindingImpl extends WhDispatchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression occupy slots 12 to 37 of the bindings array;
        // slots 0 to 11 hold the root and the views that carry expressions, located by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_rate_text, 12);
        sViewsWithIds.put(R.id.edit_rate_text, 13);
        sViewsWithIds.put(R.id.dispatch_price_text, 14);
        sViewsWithIds.put(R.id.dispatch_title_text, 15);
        sViewsWithIds.put(R.id.search_line, 16);
        sViewsWithIds.put(R.id.select_shoe_text, 17);
        sViewsWithIds.put(R.id.clean_search_text, 18);
        sViewsWithIds.put(R.id.error_line, 19);
        sViewsWithIds.put(R.id.error_msg, 20);
        sViewsWithIds.put(R.id.retry_button, 21);
        sViewsWithIds.put(R.id.pic, 22);
        sViewsWithIds.put(R.id.select_tip_line, 23);
        sViewsWithIds.put(R.id.des_size_recycler, 24);
        sViewsWithIds.put(R.id.load_state_progress, 25);
        sViewsWithIds.put(R.id.chart_count, 26);
        sViewsWithIds.put(R.id.price_recycler, 27);
        sViewsWithIds.put(R.id.average_count_text, 28);
        sViewsWithIds.put(R.id.average_du_text, 29);
        sViewsWithIds.put(R.id.average_dispatch_price_text, 30);
        sViewsWithIds.put(R.id.average_profit_text, 31);
        sViewsWithIds.put(R.id.average_assess_time_text, 32);
        sViewsWithIds.put(R.id.sum_count_text, 33);
        sViewsWithIds.put(R.id.sum_du_text, 34);
        sViewsWithIds.put(R.id.sum_dispatch_price_text, 35);
        sViewsWithIds.put(R.id.sum_profit_text, 36);
        sViewsWithIds.put(R.id.sum_assess_time_text, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstContentLayout;
    @NonNull
    private final android.widget.TextView duText;
    @NonNull
    private final android.widget.LinearLayout secondContentLayout;
    @NonNull
    private final android.widget.LinearLayout firstPriceLayout;
    @NonNull
    private final android.widget.LinearLayout secondPriceLayout;

    public WhDispatchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 38 views, one per slot 0 to 37, walking the tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private WhDispatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot; for example slot 14, mapped from
        // R.id.dispatch_price_text, is passed on as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the binding tags removes the markers used to locate these views.
        this.dispatchInfoLabel.setTag(null);
        this.assessTimeText.setTag(null);
        this.priceTimeText.setTag(null);
        // These five bound views have no public field, so only executeBindings writes them: the
        // content and price group visibilities and the du text.
        this.firstContentLayout = (android.widget.LinearLayout) bindings[4];
        this.firstContentLayout.setTag(null);
        this.duText = (android.widget.TextView) bindings[5];
        this.duText.setTag(null);
        this.secondContentLayout = (android.widget.LinearLayout) bindings[6];
        this.secondContentLayout.setTag(null);
        this.firstPriceLayout = (android.widget.LinearLayout) bindings[7];
        this.firstPriceLayout.setTag(null);
        this.secondPriceLayout = (android.widget.LinearLayout) bindings[8];
        this.secondPriceLayout.setTag(null);
        this.shoeNumText.setTag(null);
        this.scrollView.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.shoeNameText.setTag(null);
        setRootTag(root);
        // Marks every view for the first pass through bit 0x40, since all six variables are still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field starts with all bits set and is replaced here by 0x40; zero
                // means no binding is pending.
                mDirtyFlags = 0x40L;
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
        // Each id maps to one setter and matches the id that setter passes to
        // notifyPropertyChanged; unknown ids return false and a value of the wrong type fails in
        // the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setHallList((HallList) variable);
        }
        else if (59 == variableId) {
            setContentVisible((Boolean) variable);
        }
        else if (3 == variableId) {
            setAssessTime((String) variable);
        }
        else if (49 == variableId) {
            setDu((String) variable);
        }
        else if (41 == variableId) {
            setPriceTime((String) variable);
        }
        else if (57 == variableId) {
            setPriceVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssessTime(@Nullable String assessTime) {
        // The field write comes before the bit is set inside the lock, so a pass that sees bit 0x4
        // reads this value.
        this.mAssessTime = assessTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHallList(@Nullable HallList hallList) {
        this.mHallList = hallList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPriceTime(@Nullable String priceTime) {
        this.mPriceTime = priceTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDu(@Nullable String du) {
        this.mDu = du;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPriceVisible(@Nullable Boolean priceVisible) {
        this.mPriceVisible = priceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContentVisible(@Nullable Boolean contentVisible) {
        this.mContentVisible = contentVisible;
        synchronized(this) {
            // Bit 0x2 drives six views at once, so toggling content visibility rewrites all of
            // them in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Flags are taken and zeroed together under the lock; a setter racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so every block in this pass works from the same
        // values even if a setter runs meanwhile.
        com.cn.ixrivik.ui.hall.bean.HallList hallList = mHallList;
        java.lang.Boolean contentVisible = mContentVisible;
        java.lang.String assessTime = mAssessTime;
        java.lang.String du = mDu;
        java.lang.String priceTime = mPriceTime;
        java.lang.Boolean priceVisible = mPriceVisible;

        int contentVisibility = 0;
        int priceVisibility = 0;
        java.lang.String hallListShoeName = null;
        java.lang.String hallListShoeNum = null;
        java.lang.String shoeNumString = null;


        boolean contentVisibleBoolean = false;
        java.lang.String assessTimeString = null;
        java.lang.String duString = null;
        java.lang.String priceTimeString = null;
        boolean priceVisibleBoolean = false;

        // Mask 0x41 runs this block for a new hallList or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {



                if (hallList != null) {
                    // read hallList.shoeName
                    hallListShoeName = hallList.getShoeName();
                    // read hallList.shoeNum
                    hallListShoeNum = hallList.getShoeNum();
                }


                // The number goes through String.format with the store_shoe_num pattern; with a
                // null hallList the argument passed is null, while the name text simply becomes
                // null.
                shoeNumString = java.lang.String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), hallListShoeNum);
        }
        // Example: setContentVisible(false) sets only bit 0x2, so contentVisibility becomes GONE
        // and just the six views in the 0x42 apply block change; null behaves the same because
        // safeUnbox returns false.
        if ((dirtyFlags & 0x42L) != 0) {
            // read DataBinding.safeUnbox(contentVisible)
            contentVisibleBoolean = ViewDataBinding.safeUnbox(contentVisible);
            // read !DataBinding.safeUnbox(contentVisible) ? View.GONE : View.VISIBLE
            contentVisibility = !contentVisibleBoolean ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x42L) != 0) {
                    if(contentVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Resources.getString with arguments formats the wh_dispatch_assess_time pattern with
            // the assess time, passing a null value through as the argument.
            assessTimeString = assessTimeText.getResources().getString(R.string.wh_dispatch_assess_time, assessTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            duString = duText.getResources().getString(R.string.wh_dispatch_du, du);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            priceTimeString = priceTimeText.getResources().getString(R.string.wh_dispatch_price_time, priceTime);
        }
        // Same rule as content visibility: only TRUE shows the two price layouts.
        if ((dirtyFlags & 0x60L) != 0) {
            // read DataBinding.safeUnbox(priceVisible)
            priceVisibleBoolean = ViewDataBinding.safeUnbox(priceVisible);
            // read !DataBinding.safeUnbox(priceVisible) ? View.GONE : View.VISIBLE
            priceVisibility = !priceVisibleBoolean ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x60L) != 0) {
                    if(priceVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // View writes come after all values are computed, each guarded by the same mask as its
        // calculation, so a view is never given a value that was skipped this pass.
        if ((dirtyFlags & 0x42L) != 0) {

            this.dispatchInfoLabel.setVisibility(contentVisibility);
            this.assessTimeText.setVisibility(contentVisibility);
            this.priceTimeText.setVisibility(contentVisibility);
            this.firstContentLayout.setVisibility(contentVisibility);
            this.secondContentLayout.setVisibility(contentVisibility);
            // The empty state layout gets the same visibility as the content, so both appear or
            // vanish together.
            this.emptyStateLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessTimeText, assessTimeString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTimeText, priceTimeString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duText, duString);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.firstPriceLayout.setVisibility(priceVisibility);
            this.secondPriceLayout.setVisibility(priceVisibility);
        }
        // Example: after setHallList alone dirtyFlags is 0x1, so only this block and its
        // calculation run and the other views keep their previous values.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNumText, shoeNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNameText, hallListShoeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
