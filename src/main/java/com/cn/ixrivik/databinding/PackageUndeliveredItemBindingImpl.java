/*
 * Fills the eight text rows of an undelivered-package list item from one DatingPost. setDatingPost
 * stores the post, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the bits under the lock and turns them into text. Seven
 * rows each join a label string from resources with one post value through
 * SpanTextUtils.buildHighlight. The second row gets a fixed two-part colored string that uses no
 * post data. The dirty word is shared between setters and the binding pass, so every access to it
 * is synchronized.
 */
package com.cn.ixrivik.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import app.util.SpanTextUtils;

public class PackageUndeliveredItemBindingImpl extends PackageUndeliveredItemBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings locates the bound views only through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageUndeliveredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slot 0 holds the root ConstraintLayout and slots 1
        // to 8 hold the text views, which the private constructor unpacks in the order the base
        // class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PackageUndeliveredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's binding tag is cleared once the view has been mapped, so the tags are not
        // read again.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the first pass fills every row, including
        // secondTextView, which only bit 0x2 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is replaced. Bit 0x2
                // alone still passes the 0x3 test in executeBindings, so every row is rebuilt
                // anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the value was not consumed. A non-DatingPost value fails at the cast.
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
        // Only the dirty word is guarded by the lock; the post reference is written outside it.
        this.mDatingPost = DatingPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 20 are told first, then a rebind is requested, so executeBindings
        // picks up bit 0x1 on its next pass.
        notifyPropertyChanged(20);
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
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a fresh bit and causes another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatingPost datingPost = mDatingPost;
        Integer datingPostTypeInt = null;
        SpannableStringBuilder countText = null;
        SpannableStringBuilder weightText;
        SpannableStringBuilder orderTitleText;
        SpannableStringBuilder moneyText;
        SpannableStringBuilder remarkText;
        SpannableStringBuilder lineText;
        SpannableStringBuilder stateText;

        // Mask 0x3 means either a new post or a full rebind, and both cases rebuild the same seven
        // rows.
        if ((dirtyFlags & 0x3L) != 0) {
            String datingPostWeight;
            String datingPostCode;
            int datingPostStatus;
            String datingPostMoney;
            String datingPostContent;
            String datingPostNum;
            // A null post leaves every value null and the status 0, and the type stays null.
            if (datingPost != null) {
                datingPostTypeInt = datingPost.getType();
                datingPostWeight = datingPost.getWeight();
                datingPostCode = datingPost.getCode();
                datingPostStatus = datingPost.getStatus();
                datingPostMoney = datingPost.getMoney();
                datingPostContent = datingPost.getContent();
                datingPostNum = datingPost.getNum();
            }
            else {
                datingPostNum = null;
                datingPostWeight = null;
                datingPostCode = null;
                datingPostMoney = null;
                datingPostContent = null;
                datingPostStatus = 0;
            }
            // safeUnbox turns a null type into 0, so a missing post or a missing type takes the
            // non-1 branch below.
            int datingPostType = ViewDataBinding.safeUnbox(datingPostTypeInt);
            weightText = SpanTextUtils.buildHighlight(eighthTextView.getResources().getString(R.string.transport_package_pay_weight), datingPostWeight);
            orderTitleText = SpanTextUtils.buildHighlight(fourthTextView.getResources().getString(R.string.transport_package_pay_order_title), datingPostCode);
            boolean datingPostStatus4 = datingPostStatus == GoConstants.Package_Un_Delivered;
            moneyText = SpanTextUtils.buildHighlight(fifthTextView.getResources().getString(R.string.transport_package_pay_money), datingPostMoney);
            remarkText = SpanTextUtils.buildHighlight(sixthTextView.getResources().getString(R.string.transport_package_dating_remark), datingPostContent);
            countText = SpanTextUtils.buildHighlight(firstTextView.getResources().getString(R.string.transport_package_dating_count), datingPostNum);

                if((dirtyFlags & 0x3L) != 0) {
                    if(datingPostStatus4) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            boolean datingPostType1 = datingPostType == 1;
            Resources stateResources = seventhTextView.getResources();
            // For example, a post whose status equals GoConstants.Package_Un_Delivered shows the
            // transport_package_tab_4 string after the state label. Any other status, including
            // the 0 from a null post, shows string_holder instead.
            String stateValue = datingPostStatus4 ? stateResources.getString(R.string.transport_package_tab_4)
                    : stateResources.getString(R.string.string_holder);
                if((dirtyFlags & 0x3L) != 0) {
                    if(datingPostType1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // For example, type 1 shows transport_instruction_address_1 after the line label,
            // while type 2 or a null type shows string_holder.
            String lineValue = datingPostType1 ? thirdTextView.getResources().getString(R.string.transport_instruction_address_1)
                    : thirdTextView.getResources().getString(R.string.string_holder);
            stateText = SpanTextUtils.buildHighlight(seventhTextView.getResources().getString(R.string.transport_package_dating_state), stateValue);
            lineText = SpanTextUtils.buildHighlight(thirdTextView.getResources().getString(R.string.transport_package_dating_line), lineValue);
        }
        else {
            // When neither bit 0x1 nor bit 0x2 is set, the block at the end touches no row, so
            // these nulls never reach the views.
            stateText = null;
            weightText = null;
            orderTitleText = null;
            lineText = null;
            moneyText = null;
            remarkText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, lineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, orderTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthTextView, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhTextView, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthTextView, weightText);
        }
        // Only a full rebind rewrites the second row, so a setDatingPost call (bit 0x1 alone)
        // leaves it unchanged. The highlight color is read from colorPrimary through
        // getColorFromResource.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, SpanTextUtils.buildColoredHighlight(secondTextView.getResources().getString(R.string.transport_package_dating_order_num)
                ,secondTextView.getResources().getString(R.string.transport_package_dating_order_num_check)
                ,getColorFromResource(secondTextView, R.color.colorPrimary)));
        }
    }
    // 0x1: datingPost, 0x2: full rebind, 0x4/0x8: type == 1 branch, 0x10/0x20: status == 4 branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
