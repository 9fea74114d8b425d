/*
 * Binds one DatingPost to the text views declared by the base class. setDatingPost stores the
 * post, sets bit 0x1 and queues a rebind, and executeBindings later writes
 * label-plus-highlighted-value text into each view. A long bit set guarded by the instance lock
 * tracks pending work, with 0x2 standing for a full invalidation, and executeBindings takes and
 * clears it in one step. Post-derived texts are rebuilt on either bit, while the fixed
 * order-number check text is written only on invalidation. The state row shows the tab_3_2 string
 * only when status equals GoConstants.Package_Pay, and the line row picks the address string or a
 * placeholder from the type.
 */
package com.cn.ixrivik.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import app.util.SpanTextUtils;

public class PackagePaiedItemBindingImpl extends PackagePaiedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is used here: all nine slots are filled from the binding tags on the
        // views.
        sViewsWithIds = null;
    }
    /**
     * Begins fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PackagePaiedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, also exposed as rootLayout; slots 1 to 8 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PackagePaiedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order; for example, slot 2 becomes countView
        // and slot 6 becomes orderNumCheckView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags used to locate these views once they are stored in fields.
        this.countView.setTag(null);
        this.orderNumCheckView.setTag(null);
        this.lineView.setTag(null);
        this.orderTitleView.setTag(null);
        this.moneyView.setTag(null);
        this.remarkView.setTag(null);
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.weightView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, which does no harm because either bit triggers the
                // post-derived texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; other ids report false, and a value that is not a DatingPost
        // throws ClassCastException.
        if (20 == variableId) {
            setDatingPost((com.cn.ixrivik.ui.transport.bean.DatingPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatingPost(@Nullable com.cn.ixrivik.ui.transport.bean.DatingPost DatingPost) {
        this.mDatingPost = DatingPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20 and queues executeBindings instead of running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a post set during the pass gets its own pass. For
        // example, the first pass sees 0x3 and writes all seven post texts plus the check text. A
        // later setDatingPost gives 0x1 and rewrites only the seven post texts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatingPost datingPost = mDatingPost;
        java.lang.Integer datingPostType = null;
        java.lang.String datingPostCode = null;
        java.lang.String datingPostContent = null;
        java.lang.String datingPostNum = null;
        java.lang.String datingPostWeight = null;
        java.lang.String datingPostMoney = null;
        int datingPostStatus = 0;
        SpannableStringBuilder countText = null;
        SpannableStringBuilder orderTitleText = null;
        SpannableStringBuilder remarkText = null;
        SpannableStringBuilder weightText = null;
        SpannableStringBuilder moneyText = null;
        SpannableStringBuilder lineText = null;
        SpannableStringBuilder stateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null post leaves the strings null, the status 0 and the type null.
                    if (datingPost != null) {
                        datingPostType = datingPost.getType();
                        datingPostCode = datingPost.getCode();
                        datingPostContent = datingPost.getContent();
                        datingPostNum = datingPost.getNum();
                        datingPostWeight = datingPost.getWeight();
                        datingPostStatus = datingPost.getStatus();
                        datingPostMoney = datingPost.getMoney();
                    }

                    // safeUnbox yields 0 for a null type, which sends it to the placeholder
                    // branch.
                    int typeValue = ViewDataBinding.safeUnbox(datingPostType);
                    // The label comes from each target view's resources, and the post value is
                    // highlighted after it.
                    orderTitleText = SpanTextUtils.buildHighlight(orderTitleView.getResources().getString(R.string.transport_package_pay_order_title), datingPostCode);
                    remarkText = SpanTextUtils.buildHighlight(remarkView.getResources().getString(R.string.transport_package_dating_remark), datingPostContent);
                    countText = SpanTextUtils.buildHighlight(countView.getResources().getString(R.string.transport_package_dating_count), datingPostNum);
                    weightText = SpanTextUtils.buildHighlight(weightView.getResources().getString(R.string.transport_package_pay_weight), datingPostWeight);
                    // the state label is only filled in for status 3
                    boolean showStateText = datingPostStatus == GoConstants.Package_Pay;
                    moneyText = SpanTextUtils.buildHighlight(moneyView.getResources().getString(R.string.transport_package_pay_money), datingPostMoney);
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= showStateText ? 0x20L : 0x10L;
                    }
                    // the line address is only filled in for type 1
                    boolean showAddress = typeValue == 1;
                    Resources stateViewResources = stateView.getResources();
                    // A matching status gives the tab_3_2 string and anything else the
                    // string_holder placeholder; the Resources fetched just above serve both
                    // choices.
                    java.lang.String stateValue = showStateText ? stateViewResources.getString(R.string.transport_package_tab_3_2)
                            : stateViewResources.getString(R.string.string_holder);
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= showAddress ? 0x8L : 0x4L;
                    }
                    java.lang.String lineValue = showAddress ? lineView.getResources().getString(R.string.transport_instruction_address_1)
                            : lineView.getResources().getString(R.string.string_holder);
                    stateText = SpanTextUtils.buildHighlight(stateView.getResources().getString(R.string.transport_package_dating_state), stateValue);
                    lineText = SpanTextUtils.buildHighlight(lineView.getResources().getString(R.string.transport_package_dating_line), lineValue);
                }

        // Applies the rebuilt texts only when the post changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
            TextViewBindingAdapter.setText(this.lineView, lineText);
            TextViewBindingAdapter.setText(this.orderTitleView, orderTitleText);
            TextViewBindingAdapter.setText(this.moneyView, moneyText);
            TextViewBindingAdapter.setText(this.remarkView, remarkText);
            TextViewBindingAdapter.setText(this.stateView, stateText);
            TextViewBindingAdapter.setText(this.weightView, weightText);
        }
        // This text uses no post data and is written only on invalidation; its check part is
        // passed the colorPrimary value.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumCheckView, SpanTextUtils.buildColoredHighlight(this.orderNumCheckView.getResources().getString(R.string.transport_package_dating_order_num), this.orderNumCheckView.getResources().getString(R.string.transport_package_dating_order_num_check), getColorFromResource(this.orderNumCheckView, R.color.colorPrimary)));
        }
    }
}
