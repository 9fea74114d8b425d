/*
 * Binds the goods exchange screen to a GoodsExchangeActivity, using click callbacks only. The
 * constructor maps the inflated view tree into a 15-slot array and hands the views to the
 * superclass. It then creates two click listeners and calls invalidateAll. invalidateAll sets bit
 * 0x4, which is the only bit executeBindings acts on, so that pass attaches the listeners to the
 * back image and the exchange button. Each tap comes back through _internalCallbackOnClick with
 * its source id and reads mActivity at that moment. dirtyFlags is shared by the setters,
 * invalidateAll and executeBindings, and it is only read or written while holding the object's
 * lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.BindingClickListener;

public class IntegralExchangeGoodsActivityBindingImpl extends IntegralExchangeGoodsActivityBinding implements BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 3 to 14 are found by id. Slots 0
     * to 2 have no entry here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.view_remain_num_bg, 8);
        sViewsWithIds.put(R.id.tv_remain_num_tip, 9);
        sViewsWithIds.put(R.id.progress_remain, 10);
        sViewsWithIds.put(R.id.card_desc, 11);
        sViewsWithIds.put(R.id.tv_goods_introduction, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_all_desc, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener exchangeListener;

    /**
     * mapBindings walks root and fills an array of 15 slots, indexes 0 to 14. The private
     * constructor then casts each slot to its view type.
     */
    public IntegralExchangeGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IntegralExchangeGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass arguments follow its parameter order, not the slot order: the exchange
        // button is slot 2 and the card is slot 11. The 0 means no observable fields are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.exchangeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new BindingClickListener(this, 1);
        exchangeListener = new BindingClickListener(this, 2);
        // Must run after both listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The initial -1L, or a pending 0x2 from setActivity, becomes
        // exactly 0x4.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 70 is unboxed to an int, so its value must be a non-null Integer. Id 1 must be a
        // GoodsExchangeActivity or null. Any other id returns false.
        if (70 == variableId) {
            setIntegral((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.cn.ixrivik.ui.integral.GoodsExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegral(int Integral) {
        this.mIntegral = Integral;
    }
    @Override
    public void setActivity(@Nullable com.cn.ixrivik.ui.integral.GoodsExchangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass keeps
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, 0x4 or 0x6 passes this test and attaches the listeners, while 0x2 from
        // setActivity alone does not.
        if ((dirtyFlags & 0x4L) != 0) {

            this.exchangeButton.setOnClickListener(exchangeListener);
            this.backButton.setOnClickListener(backListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each BindingClickListener was created with: 1 for the back image, 2
        // for the exchange button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.cn.ixrivik.ui.integral.GoodsExchangeActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A tap before setActivity, or after it was given null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.cn.ixrivik.ui.integral.GoodsExchangeActivity activity = this.mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.exchange();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
