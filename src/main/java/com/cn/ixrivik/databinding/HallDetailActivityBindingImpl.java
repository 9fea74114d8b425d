/*
 * Implements the hall detail binding. It finds the layout's views, records which bound variables
 * changed as bits in mDirtyFlags, and on each binding pass recomputes and applies only the view
 * values that depend on those bits. Setters store a variable, OR in its bit under the object lock,
 * notify observers by property id and request a rebind. executeBindings later takes and clears the
 * flags in one locked step, so a setter that runs during a pass is picked up by the next one. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one, and bit 0x100 stands for a full refresh in every variable mask.
 */
package com.cn.ixrivik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallDuPrice;
import com.cn.ixrivik.ui.hall.bean.HallList;

public class HallDetailActivityBindingImpl extends HallDetailActivityBinding {

    /**
     * Include table for the toolbar: slot 16 of the 31 binding slots receives the normal_toolbar
     * layout, which is included in the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {16},
            new int[] {R.layout.normal_toolbar});
        // Maps view ids to binding slots 17 to 30 so mapBindings can place views found by id.
        // Slots 0 to 15 come from tagged views instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hall_scroll_view, 17);
        sViewsWithIds.put(R.id.pic, 18);
        sViewsWithIds.put(R.id.copy_btn, 19);
        sViewsWithIds.put(R.id.break_line, 20);
        sViewsWithIds.put(R.id.select_tip_line, 21);
        sViewsWithIds.put(R.id.select_tip_in, 22);
        sViewsWithIds.put(R.id.des_size_recycler, 23);
        sViewsWithIds.put(R.id.break_line_1, 24);
        sViewsWithIds.put(R.id.du_price_line, 25);
        sViewsWithIds.put(R.id.du_logo, 26);
        sViewsWithIds.put(R.id.loading_text, 27);
        sViewsWithIds.put(R.id.people_title_line, 28);
        sViewsWithIds.put(R.id.people_list, 29);
        sViewsWithIds.put(R.id.bottom_option, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views with no public field that the binding pass still writes: 3 and 5 get tab text colours,
     * 4 and 6 get tab line backgrounds, 8 to 11 get the price strings, and 12 gets the match time
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and fills a 31-slot array using the include and
     * id tables, then the private constructor casts each slot.
     */
    public HallDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must line up with the position given in sIncludes, sViewsWithIds or the view's
     * tag, or a cast fails or wires the wrong view. The 1 passed up is the single observed field,
     * the toolbar binding at local field 0.
     */
    private HallDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that was used to locate the view during mapping.
        this.hallMyText.setTag(null);
        this.hallStatusTab.setTag(null);
        // Registers the toolbar as a child binding, so rebinds requested by the toolbar are routed
        // through this binding.
        setContainedBinding(this.normalToolbar);
        this.priceTagText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.storeShoeNum.setTag(null);
        this.submitBtn.setTag(null);
        this.shoeNameText.setTag(null);
        // Stores this binding on root so the bind and getBinding helpers can find it again from
        // the view.
        setRootTag(root);
        // Schedules the first pass, in which every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x100 alone is enough, because every variable
        // mask tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        normalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is still set here or in the toolbar; the lock guards
        // only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the numeric property ids that the setters also pass to
        // notifyPropertyChanged, for example 18 for setHallList. Any other id returns false and
        // changes nothing. The casts throw if the value has the wrong type, and for the mode id a
        // null value fails when the Integer is unboxed.
        boolean variableSet = true;
        if (18 == variableId) {
            setHallList((HallList) variable);
        }
        else if (56 == variableId) {
            setMatched((Boolean) variable);
        }
        else if (26 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (12 == variableId) {
            setDuPrice((HallDuPrice) variable);
        }
        else if (19 == variableId) {
            setIsIn((Boolean) variable);
        }
        else if (66 == variableId) {
            setMode((Integer) variable);
        }
        else if (22 == variableId) {
            setConnected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuPrice(@Nullable HallDuPrice DuPrice) {
        this.mDuPrice = DuPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHallList(@Nullable HallList HallList) {
        this.mHallList = HallList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsIn(@Nullable Boolean IsIn) {
        this.mIsIn = IsIn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setConnected(@Nullable Boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
    }
    @Override
    public void setMatched(@Nullable Boolean Matched) {
        this.mMatched = Matched;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normalToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change of field 0 on the toolbar sets bit 0x1 and returns true so the base class schedules
     * a rebind. Other field ids are ignored.
     */
    private boolean onChangeNormalToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding NormalToolbar, int fieldId) {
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
        // Snapshots and clears the flags under the lock, then works on the local copy, so later
        // setters start a fresh set of bits. Bits from 0x200 upwards are set only in this copy, to
        // record which branch a value took within this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one set of values.
        com.cn.ixrivik.ui.hall.bean.HallList hallList = mHallList;
        java.lang.Boolean matched = mMatched;
        com.cn.ixrivik.ui.hall.bean.HallDuPrice duPrice = mDuPrice;
        java.lang.Boolean isIn = mIsIn;
        int mode = mMode;
        java.lang.Boolean connected = mConnected;
        java.lang.String storeShoeNumText = null;
        java.lang.String hallListShoeName = null;
        boolean hallListNull = false;
        int shoeNameMaxLines = 0;
        java.lang.String feePrice = null;
        java.lang.String feeFivePrice = null;
        java.lang.String priceText = null;
        java.lang.String fastPrice = null;
        java.lang.String matchTitleText = null;
        java.lang.String matchTimeText = null;
        java.lang.String hallMyTypeText = null;
        Drawable hallStatusBackground = null;
        int inTabLineColor = 0;
        int inTabTextColor = 0;
        int outTabTextColor = 0;
        int outTabLineColor = 0;
        boolean connectedValue = false;
        java.lang.String hallListShoeNum = null;
        java.lang.String submitText = null;

        // Runs for a hall list change or a full refresh. A null list gives a null shoe name and
        // sets bit 0x40000000; otherwise bit 0x20000000 lets the shoe number be read below.
        if ((dirtyFlags & 0x102L) != 0) {
                // read hallList.shoeName
                hallListShoeName = (hallList) != (null) ? hallList.getShoeName() : null;
                hallListNull = (hallList) == (null);
            if ((dirtyFlags & 0x102L) != 0) {
                if (hallListNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset matched allows 2 lines, while
        // true allows 20.
        if ((dirtyFlags & 0x104L) != 0) {
                boolean matchedValue = safeUnbox(matched);
            if ((dirtyFlags & 0x104L) != 0) {
                if (matchedValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read matched ? 20 : 2
                shoeNameMaxLines = matchedValue ? 20 : 2;
        }
        // A null duPrice leaves all four strings null, which clears the price texts when they are
        // applied.
        if ((dirtyFlags & 0x110L) != 0) {
                if (duPrice != null) {
                    // read duPrice.feePrice
                    feePrice = duPrice.getFeePrice();
                    // read duPrice.price
                    priceText = duPrice.getPrice();
                    // read duPrice.fastPrice
                    fastPrice = duPrice.getFastPrice();
                    // read duPrice.fiveFeePrice
                    feeFivePrice = duPrice.getFiveFeePrice();
                }
        }
        // All in/out styling is chosen here from isIn. Example: isIn true gives black text and a
        // black line for mboundView5 and 6, and grey text with a transparent line for mboundView3
        // and 4; false swaps them. The same value also picks the status drawable and the three
        // title strings.
        if ((dirtyFlags & 0x120L) != 0) {
                boolean isInValue = safeUnbox(isIn);
            if ((dirtyFlags & 0x120L) != 0) {
                if (isInValue) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x1000000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x800000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (isInValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read isIn ? @string/main_match_time_in : @string/main_match_time_out
                matchTimeText = isInValue ? mboundView12.getResources().getString(R.string.main_match_time_in)
                    : mboundView12.getResources().getString(R.string.main_match_time_out);
                // read isIn ? @drawable/ic_hall_goto_in : @drawable/ic_hall_goto_out
                hallStatusBackground = AppCompatResources.getDrawable(hallStatusTab.getContext(),
                    isInValue ? R.drawable.ic_hall_goto_in : R.drawable.ic_hall_goto_out);
                // read isIn ? @color/black_text : @color/transparent
                inTabLineColor = isInValue ? getColorFromResource(mboundView6, R.color.black_text)
                    : getColorFromResource(mboundView6, R.color.transparent);
                // read isIn ? @color/black_text : @color/text_gray
                inTabTextColor = isInValue ? getColorFromResource(mboundView5, R.color.black_text)
                    : getColorFromResource(mboundView5, R.color.text_gray);
                // read isIn ? @string/main_match_in_title : @string/main_match_out_title
                matchTitleText = priceTagText.getResources()
                    .getString(isInValue ? R.string.main_match_in_title : R.string.main_match_out_title);
                // read isIn ? @string/hall_my_in : @string/hall_my_out
                hallMyTypeText = isInValue ? hallMyText.getResources().getString(R.string.hall_my_in)
                    : hallMyText.getResources().getString(R.string.hall_my_out);
                // read isIn ? @color/text_gray : @color/black_text
                outTabTextColor = isInValue ? getColorFromResource(mboundView3, R.color.text_gray)
                    : getColorFromResource(mboundView3, R.color.black_text);
                // read isIn ? @color/transparent : @color/black_text
                outTabLineColor = isInValue ? getColorFromResource(mboundView4, R.color.transparent)
                    : getColorFromResource(mboundView4, R.color.black_text);
        }
        // Also entered when only isIn changed, since 0x1a0 includes bit 0x20. A true connected
        // sets bit 0x10000000, which enables the save text below.
        if ((dirtyFlags & 0x1a0L) != 0) {
                connectedValue = safeUnbox(connected);
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (connectedValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Reached only for a non-null list, because bit 0x20000000 is set only in that case above.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (hallList != null) {
                    // read hallList.shoeNum
                    hallListShoeNum = hallList.getShoeNum();
                }
        }
        // Connected case: builds the button text by formatting hall_detail_edit_save with the
        // hall_in or hall_out string chosen by isIn.
        if ((dirtyFlags & 0x10000000L) != 0) {
                boolean isInValue = safeUnbox(isIn);
            if ((dirtyFlags & 0x120L) != 0) {
                if (isInValue) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x1000000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x800000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (isInValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read isIn ? @string/hall_in : @string/hall_out
                java.lang.String submitTypeText = isInValue ? submitBtn.getResources().getString(R.string.hall_in)
                    : submitBtn.getResources().getString(R.string.hall_out);
                submitText = submitBtn.getResources().getString(R.string.hall_detail_edit_save, submitTypeText);
        }
        // When not connected, the text is replaced with hall_detail_connect. Example: a null
        // connected unboxes to false, so the button shows the connect prompt whatever isIn is. The
        // null in the else branch is never applied, since the button is written only when 0x1a0 is
        // dirty.
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (!connectedValue) {
                    // read @string/hall_detail_connect
                    submitText = submitBtn.getResources().getString(R.string.hall_detail_connect);
                }
        }
        else {
                submitText = null;
        }
        // With no hall list, the placeholder string takes the place of the number; either way the
        // value is formatted into store_shoe_num.
        if ((dirtyFlags & 0x102L) != 0) {
                if (hallListNull) {
                    // read @string/string_holder
                    hallListShoeNum = storeShoeNum.getResources().getString(R.string.string_holder);
                }
                storeShoeNumText = String.format(storeShoeNum.getResources().getString(R.string.store_shoe_num), hallListShoeNum);
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.hallMyText, hallMyTypeText);
            ViewBindingAdapter.setBackground(this.hallStatusTab, hallStatusBackground);
            TextViewBindingAdapter.setText(this.priceTagText, matchTitleText);
            TextViewBindingAdapter.setText(this.mboundView12, matchTimeText);
            this.mboundView3.setTextColor(outTabTextColor);
            // Colour ints become drawables so they can be set as the tab line backgrounds.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(outTabLineColor));
            this.mboundView5.setTextColor(inTabTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(inTabLineColor));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.normalToolbar.setTitleRes(mode);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, feePrice);
            TextViewBindingAdapter.setText(this.mboundView11, feeFivePrice);
            TextViewBindingAdapter.setText(this.mboundView8, priceText);
            TextViewBindingAdapter.setText(this.mboundView9, fastPrice);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.storeShoeNum, storeShoeNumText);
            TextViewBindingAdapter.setText(this.shoeNameText, hallListShoeName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.submitBtn, submitText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.shoeNameText.setMaxLines(shoeNameMaxLines);
        }
        // Runs the toolbar's own pending bindings last, so a title set above is applied in this
        // same pass.
        executeBindingsOn(normalToolbar);
    }
}
