/*
 * Binds the in/out order screen's layout to four variables: a refreshing flag, an OrderStatistic,
 * a MyPageIntentData value and a mode. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose mask matches. The included toolbar binding is a contained child:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it, and its
 * title comes from the mode.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.OrderStatistic;
import com.google.android.material.tabs.TabLayout;

public class MypageInOutOrderActivityBindingImpl extends MypageInOutOrderActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five binding slots; slot 1 (the ConstraintLayout) holds an include of the
        // normal_toolbar layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {9},
            new int[] {R.layout.normal_toolbar});
        // Views found by resource id go to slots 10 through 24; views in lower slots are located
        // by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_line, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.inflater_line, 12);
        sViewsWithIds.put(R.id.type_com, 13);
        sViewsWithIds.put(R.id.type_com_line, 14);
        sViewsWithIds.put(R.id.type_time, 15);
        sViewsWithIds.put(R.id.time_line, 16);
        sViewsWithIds.put(R.id.time_text, 17);
        sViewsWithIds.put(R.id.type_time_line, 18);
        sViewsWithIds.put(R.id.top_arrow, 19);
        sViewsWithIds.put(R.id.bottom_arrow, 20);
        sViewsWithIds.put(R.id.type_inflater, 21);
        sViewsWithIds.put(R.id.type_inflater_line, 22);
        sViewsWithIds.put(R.id.classify_line, 23);
        sViewsWithIds.put(R.id.viewpager, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public MypageInOutOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-entry array, which the private
        // constructor then casts slot by slot into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MypageInOutOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding in slot 9 is field 0,
        // as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[23]
            , (NormalToolbarBinding) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[18]
            , (ViewPager2) bindings[24]
            );
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[1];
        // Tags on the bound views are cleared after mapping; setRootTag below then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.inOrdersLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a full first bind; the all-ones initial dirty value is replaced here by the
        // 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28, 0x30),
                // so one invalidation refreshes every bound view; the assignment replaces any bits
                // already pending.
                mDirtyFlags = 0x20L;
        }
        // Also fully invalidates the toolbar.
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
        // Pending work in the toolbar counts too, even when this binding has no dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged;
        // any other id leaves the state alone and returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (36 == variableId) {
            setStatistic((OrderStatistic) variable);
        }
        else if (33 == variableId) {
            setIntentData((MyPageIntentData) variable);
        }
        else if (66 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        // The field is written before the bit is set, so a bind pass that sees 0x2 reads the new
        // value.
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setStatistic(@Nullable OrderStatistic Statistic) {
        this.mStatistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIntentData(@Nullable MyPageIntentData IntentData) {
        this.mIntentData = IntentData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // The mode reaches the toolbar's setTitleRes through bit 0x10.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; no other field is observed.
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        // Only a field id of 0 sets bit 0x1 and returns true; any other id reports no change.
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
        // The bits are copied and cleared together under the lock, so a setter running during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refreshing = mRefreshing;
        String nameMoreStatisticNumCount = null;
        String nameMoreStatisticNumTotalPriceProfit = null;
        String nameMoreStatisticNumTotalPrice = null;
        OrderStatistic statistic = mStatistic;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        int androidxDatabindingViewDataBindingSafeUnboxRefreshingViewVISIBLEViewGONE = 0;
        MyPageIntentData intentData = mIntentData;
        boolean intentDataInOrder = false;
        int mode = mMode;
        String stringValueOrderShoeAllCount = null;
        String stringValueOrderSum = null;
        String stringValueOrderShoeLr = null;

        // Example: after only setRefreshing(true), dirtyFlags is 0x2. Because 0x2 & 0x22 is
        // nonzero this block runs, while 0x2 & 0x24 and 0x2 & 0x28 are zero, so the statistic and
        // label texts are left as they are.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
                androidxDatabindingViewDataBindingSafeUnboxRefreshing = ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRefreshing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxRefreshingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRefreshing) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x24L) != 0) {

                // With a null statistic the three strings stay null, and the matching TextViews
                // are given null text.
                if (statistic != null) {
                    // read statistic.numCount
                    nameMoreStatisticNumCount = statistic.getNumCount();
                    // read statistic.totalPrice
                    nameMoreStatisticNumTotalPrice = statistic.getTotalPrice();
                    // read statistic.totalPriceProfit
                    nameMoreStatisticNumTotalPriceProfit = statistic.getTotalPriceProfit();
                }
        }
        // The comparison is by reference with InOrder; null or any other value takes the order_out
        // branch. For example, intentData null gives the order_out label in all three texts.
        if ((dirtyFlags & 0x28L) != 0) {

                // read intentData == InOrder
                intentDataInOrder = intentData == MyPageIntentData.InOrder;
            if((dirtyFlags & 0x28L) != 0) {
                if(intentDataInOrder) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // each text is formatted with order_in or order_out, depending on the intent data
                stringValueOrderShoeAllCount = mboundView4.getResources()
                    .getString(R.string.order_shoe_all_count, mboundView4.getResources()
                    .getString((intentDataInOrder) ? (R.string.order_in) : (R.string.order_out)));
                stringValueOrderShoeLr = mboundView8.getResources()
                    .getString(R.string.order_shoe_lr, mboundView8.getResources()
                    .getString((intentDataInOrder) ? (R.string.order_in) : (R.string.order_out)));
                stringValueOrderSum = mboundView6.getResources()
                    .getString(R.string.order_shoe_sum, mboundView6.getResources()
                    .getString((intentDataInOrder) ? (R.string.order_in) : (R.string.order_out)));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The mode is handed to the toolbar as a title resource whenever bit 0x10 or 0x20 is
            // set.
            this.toolbar.setTitleRes(mode);
        }
        // Writes happen only after every value is computed, and each view is touched only when its
        // own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, nameMoreStatisticNumCount);
            TextViewBindingAdapter.setText(this.mboundView5, nameMoreStatisticNumTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView7, nameMoreStatisticNumTotalPriceProfit);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringValueOrderShoeAllCount);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOrderSum);
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOrderShoeLr);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: refreshing true gives View.VISIBLE; false or null gives View.GONE.
            this.inOrdersLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRefreshingViewVISIBLEViewGONE);
        }
        // Runs last so the toolbar applies its own pending bindings, including the title just set,
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag bits: toolbar 0x1, refreshing 0x2, statistic 0x4, intentData 0x8, mode 0x10, all 0x20
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
