/*
 * Binds one DatingPost to the text views of a package list row. setDatingPost stores the post,
 * marks it dirty and schedules a rebind, and executeBindings later writes
 * label-plus-highlighted-value text into each view. A long bit set guarded by the instance lock
 * records pending work: 0x1 means a new post and 0x2 a full invalidation. executeBindings takes
 * and clears that bit set in one step. Post-derived texts are rebuilt when either bit is set,
 * while the fixed order-number check text in textView7 is written only on invalidation. The state
 * and line rows each show a resource string or a placeholder, chosen from the post's status and
 * type.
 */
package com.cn.ixrivik.databinding;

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

/**
 * The superclass holds the view fields and mDatingPost; this subclass adds the view lookup table,
 * the dirty tracking and the code that fills the views.
 */
public class PackageDeliveredItemBindingImpl extends PackageDeliveredItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id go into slots 11 to 14 of the array that mapBindings fills.
        // Slots 0 to 10 hold the root and the views that receive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num_line, 11);
        sViewsWithIds.put(R.id.show_btn, 12);
        sViewsWithIds.put(R.id.num_detail_line, 13);
        sViewsWithIds.put(R.id.check_line_btn, 14);
    }
    /**
     * Starts with every bit set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageDeliveredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-slot array, which the private
        // constructor casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PackageDeliveredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields and the views in the superclass parameter order, so each
        // cast must line up with that order; for example, slot 14 becomes the first view and slot
        // 4 the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView5.setTag(null);
        this.textView2.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView8.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first pass writes every view, including the fixed check text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops a pending 0x1, but either bit triggers the
        // post-derived texts, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the first executeBindings, and again after each
            // setDatingPost or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not taken. A non-null value that is not a DatingPost throws
        // ClassCastException.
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
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads the field after taking the bits.
        this.mDatingPost = DatingPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 20 that the post changed, then queues executeBindings
        // instead of running it at once.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setDatingPost that arrives during
        // this pass sets fresh bits and gets its own pass. For example, after construction and one
        // setDatingPost the snapshot is 0x3, so both blocks below run. A later setDatingPost gives
        // 0x1, so only the post texts are rewritten and textView7 keeps its text.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one post even if the field is replaced
        // meanwhile.
        DatingPost datingPost = mDatingPost;
        java.lang.Integer datingPostType = null;
        java.lang.String datingPostWaybillType = null;
        java.lang.String datingPostCode = null;
        java.lang.String datingPostContent = null;
        java.lang.String datingPostNum = null;
        java.lang.String datingPostWeight = null;
        java.lang.String datingPostChinaNum = null;
        java.lang.String datingPostMoney = null;
        int datingPostStatus = 0;
        SpannableStringBuilder countText = null;
        SpannableStringBuilder orderTitleText = null;
        SpannableStringBuilder remarkText = null;
        SpannableStringBuilder weightText = null;
        SpannableStringBuilder chinaNumText = null;
        SpannableStringBuilder lineText = null;
        SpannableStringBuilder stateText = null;
        SpannableStringBuilder moneyText = null;
        SpannableStringBuilder numText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null post every value keeps its default: strings stay null and status
                    // stays 0.
                    if (datingPost != null) {
                        datingPostType = datingPost.getType();
                        datingPostWaybillType = datingPost.getWaybillType();
                        datingPostCode = datingPost.getCode();
                        datingPostContent = datingPost.getContent();
                        datingPostNum = datingPost.getNum();
                        datingPostWeight = datingPost.getWeight();
                        datingPostStatus = datingPost.getStatus();
                        datingPostMoney = datingPost.getMoney();
                        datingPostChinaNum = datingPost.getChinaNum();
                    }

                    // safeUnbox maps a null type to 0 instead of throwing, so a post without a
                    // type takes the placeholder branch below.
                    int typeValue = ViewDataBinding.safeUnbox(datingPostType);
                    // Each text is the view's own label string with the post value highlighted
                    // after it; resources come from the target view.
                    numText = SpanTextUtils.buildHighlight(textView2.getResources().getString(R.string.transport_package_dating_num), datingPostWaybillType);
                    orderTitleText = SpanTextUtils.buildHighlight(textView11.getResources().getString(R.string.transport_package_pay_order_title), datingPostCode);
                    remarkText = SpanTextUtils.buildHighlight(textView3.getResources().getString(R.string.transport_package_dating_remark), datingPostContent);
                    countText = SpanTextUtils.buildHighlight(textView6.getResources().getString(R.string.transport_package_dating_count), datingPostNum);
                    weightText = SpanTextUtils.buildHighlight(textView9.getResources().getString(R.string.transport_package_pay_weight), datingPostWeight);
                    // the state label is only filled in for status 5
                    boolean showStateText = datingPostStatus == GoConstants.Package_Delivered;
                    moneyText = SpanTextUtils.buildHighlight(textView8.getResources().getString(R.string.transport_package_pay_money), datingPostMoney);
                    chinaNumText = SpanTextUtils.buildHighlight(textView10.getResources().getString(R.string.transport_package_dating_num_china), datingPostChinaNum);
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= showStateText ? 0x20L : 0x10L;
                    }
                    // the line address is only filled in for type 1
                    boolean showAddress = typeValue == 1;
                    // A matching status gets the tab_5 label and any other status gets the
                    // string_holder placeholder, so the state row always has a value part.
                    java.lang.String stateValue = showStateText ? textView4.getResources().getString(R.string.transport_package_tab_5)
                            : textView4.getResources().getString(R.string.string_holder);
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= showAddress ? 0x8L : 0x4L;
                    }
                    java.lang.String lineValue = showAddress ? textView5.getResources().getString(R.string.transport_instruction_address_1)
                            : textView5.getResources().getString(R.string.string_holder);
                    stateText = SpanTextUtils.buildHighlight(textView4.getResources().getString(R.string.transport_package_dating_state), stateValue);
                    lineText = SpanTextUtils.buildHighlight(textView5.getResources().getString(R.string.transport_package_dating_line), lineValue);
                }

        // Runs only when the post changed or everything was invalidated; with a null post the
        // texts are still rebuilt from null values and written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, countText);
            TextViewBindingAdapter.setText(this.textView5, lineText);
            TextViewBindingAdapter.setText(this.textView2, numText);
            TextViewBindingAdapter.setText(this.textView10, chinaNumText);
            TextViewBindingAdapter.setText(this.textView11, orderTitleText);
            TextViewBindingAdapter.setText(this.textView8, moneyText);
            TextViewBindingAdapter.setText(this.textView3, remarkText);
            TextViewBindingAdapter.setText(this.textView4, stateText);
            TextViewBindingAdapter.setText(this.textView9, weightText);
        }
        // The check text uses no post data, so it is rebuilt only on invalidation: once after
        // construction and after any later invalidateAll. Its second string is passed the
        // colorPrimary value.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, SpanTextUtils.buildColoredHighlight(this.textView7.getResources().getString(R.string.transport_package_dating_order_num), this.textView7.getResources().getString(R.string.transport_package_dating_order_num_check), getColorFromResource(this.textView7, R.color.colorPrimary)));
        }
    }
}
