/*
 * Binds an in/out summary layout whose three summary TextViews show text chosen by whether the
 * bound intent data is MyPageIntentData.InOrder. The public constructor maps the inflated tree
 * into a 12-slot array. The private constructor passes slots 4 to 11 to the superclass, keeps
 * slots 0 to 3 itself and calls invalidateAll. setIntentData, directly or through setVariable,
 * stores the value and sets a dirty bit. executeBindings later takes and clears the bits under the
 * lock and, when bit 0x1 or 0x2 is set, rebuilds the three strings and writes them to the views.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class FragmentInOutSummarizeBindingImpl extends FragmentInOutSummarizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap =  new android.util.SparseIntArray();
    static {
        idIndexMap.put(R.id.classify_line, 4);
        idIndexMap.put(R.id.order_count_line, 5);
        idIndexMap.put(R.id.goods_num_text, 6);
        idIndexMap.put(R.id.goods_count_text, 7);
        idIndexMap.put(R.id.inflater_time_line, 8);
        idIndexMap.put(R.id.time_text, 9);
        idIndexMap.put(R.id.scroll_view, 10);
        idIndexMap.put(R.id.order_recycler, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView goodsSumText;
    @NonNull
    private final android.widget.TextView countSumText;
    @NonNull
    private final android.widget.TextView moneySumText;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it; bit 0x1 means
     * the intent data changed, bit 0x2 means a full rebind.
     */
    private long dirtyFlags = -1L;
    public FragmentInOutSummarizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest mapped slot, 11 for order_recycler, so every view has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idIndexMap));
    }
    private FragmentInOutSummarizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example
        // goods_count_text (slot 7) is passed before goods_num_text (slot 6).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsSumText = (android.widget.TextView) bindings[1];
        this.goodsSumText.setTag(null);
        this.countSumText = (android.widget.TextView) bindings[2];
        this.countSumText.setTag(null);
        this.moneySumText = (android.widget.TextView) bindings[3];
        this.moneySumText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the three texts even if no
        // intent data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits lead to
                // the same recompute in executeBindings, so no update is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setIntentData((com.cn.ixrivik.ui.mypage.bean.MyPageIntentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntentData(@Nullable com.cn.ixrivik.ui.mypage.bean.MyPageIntentData IntentData) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also reads the
        // new value.
        this.mIntentData = IntentData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 33 and schedules a rebind; the texts change only when
        // executeBindings runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the superclass gets a local field count of 0), so a
        // field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside one lock means a setter running during this pass
        // sets a fresh bit and causes another rebind instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String intentDataSumMoneyGetResourcesGetStringRSumMoneyIntentDataInOrderOrderInStringOrderOut = null;
        boolean intentDataInOrder = false;
        // Reads the field once so all three strings come from the same value even if setIntentData
        // runs meanwhile.
        com.cn.ixrivik.ui.mypage.bean.MyPageIntentData intentData = this.mIntentData;
        java.lang.String intentDataSumCountGetResourcesGetStringRSumCountIntentDataInOrderOrderInStringOrderOut = null;
        java.lang.String intentDataSumGoodsGetResourcesGetStringRSumGoodsIntentDataInOrderOrderInStringOrderOut = null;

        // Either the data bit 0x1 or the full-rebind bit 0x2 leads to recomputing all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read IntentData == InOrder
                    intentDataInOrder = (intentData) == (com.cn.ixrivik.ui.mypage.bean.MyPageIntentData.InOrder);
                if((dirtyFlags & 0x3L) != 0) {
                    // intentDataInOrder comes from a reference comparison, so null or any value
                    // other than InOrder takes the order_out side.
                    if(intentDataInOrder) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read Resources.getString(R.string.sum_money, IntentData == InOrder ? Resources.getString(R.string.order_in) : Resources.getString(R.string.order_out))
                    intentDataSumMoneyGetResourcesGetStringRSumMoneyIntentDataInOrderOrderInStringOrderOut = moneySumText.getResources().getString(R.string.sum_money, ((intentDataInOrder) ? moneySumText.getResources().getString(R.string.order_in) : moneySumText.getResources().getString(R.string.order_out)));
                    // read IntentData == InOrder ? Resources.getString(R.string.sum_goods, Resources.getString(R.string.order_in)) : Resources.getString(R.string.sum_goods, Resources.getString(R.string.order_out))
                    intentDataSumGoodsGetResourcesGetStringRSumGoodsIntentDataInOrderOrderInStringOrderOut = (intentDataInOrder) ? goodsSumText.getResources().getString(R.string.sum_goods, goodsSumText.getResources().getString(R.string.order_in)) : goodsSumText.getResources().getString(R.string.sum_goods, goodsSumText.getResources().getString(R.string.order_out));
                    // read IntentData == InOrder ? Resources.getString(R.string.sum_count, Resources.getString(R.string.order_in)) : Resources.getString(R.string.sum_count, Resources.getString(R.string.order_out))
                    intentDataSumCountGetResourcesGetStringRSumCountIntentDataInOrderOrderInStringOrderOut = (intentDataInOrder) ? countSumText.getResources().getString(R.string.sum_count, countSumText.getResources().getString(R.string.order_in)) : countSumText.getResources().getString(R.string.sum_count, countSumText.getResources().getString(R.string.order_out));
            }
        // Example: with InOrder bound, goodsSumText shows sum_goods formatted with the order_in
        // text, and countSumText and moneySumText get sum_count and sum_money the same way; with
        // null or OutOrder all three use order_out instead.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string was resolved through the Resources of the TextView it is written to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsSumText, intentDataSumGoodsGetResourcesGetStringRSumGoodsIntentDataInOrderOrderInStringOrderOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countSumText, intentDataSumCountGetResourcesGetStringRSumCountIntentDataInOrderOrderInStringOrderOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneySumText, intentDataSumMoneyGetResourcesGetStringRSumMoneyIntentDataInOrderOrderInStringOrderOut);
        }
    }
}
