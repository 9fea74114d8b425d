/*
 * Concrete binding that turns one DatingPost into the text of nine views in package_dating_item.
 * setDatingPost, or setVariable with id 20, stores the post, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, reads
 * the post's getters once and builds labelled highlights with SpanTextUtils.buildHighlight from
 * string resources and post values. It writes every view whenever 0x1 or 0x2 was set, and bits 0x4
 * to 0x80 live only inside that pass, recording which status and type branch applies.
 */
package com.cn.ixrivik.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import app.util.SpanTextUtils;

public class PackageDatingItemBindingImpl extends PackageDatingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the address row and the address label get id entries; the constructor still reads
        // slots 0 to 9, which have none here.
        sViewsWithIds.put(R.id.address_line, 10);
        sViewsWithIds.put(R.id.address, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PackageDatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PackageDatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: addressText comes from slot 11 and orderNumText
        // from slot 1, so reordering this list hands fields the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Tags are cleared on each view that executeBindings writes and on the root; addressText
        // and addressLine are left untouched here.
        this.addressDetailText.setTag(null);
        this.countText.setTag(null);
        this.lineText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiverNameText.setTag(null);
        this.numText.setTag(null);
        this.orderNumText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.remarkText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable, but on its own it passes every 0x3 check in
                // executeBindings, so all views are rewritten.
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
        // 20 is the generated variable id of datingPost
        if (20 == variableId) {
            // A value that is not a DatingPost throws ClassCastException; null passes the cast and
            // clears the post.
            setDatingPost((DatingPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatingPost(@Nullable DatingPost DatingPost) {
        this.mDatingPost = DatingPost;
        synchronized(this) {
            // The OR keeps an outstanding 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are read and cleared together under the lock; a setDatingPost after this point
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass uses the same post even if setDatingPost runs
        // meanwhile.
        DatingPost datingPost = mDatingPost;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingNumDatingPostWaybillType = null;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingCount = null;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingLineLineTextAndroidStringTransportInstructionAddress1LineTextAndroidStringStringHolder = null;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingState = null;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingRemark = null;
        SpannableStringBuilder javaLangStringStringTransportPackageDatingOrderNum = null;
        String datingPostReceiveUserName = null;
        String datingPostAddress = null;
        String datingPostReceiveUserPhone = null;
        boolean datingPostStatusEquals1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                Integer datingPostType = null;
                String datingPostWaybillType = null;
                int datingPostStatus = 0;
                String datingPostContent = null;
                String datingPostWaybillCode = null;

                // With a null post all these stay null and status stays 0, so every label is built
                // around null values.
                if (datingPost != null) {
                    datingPostType = datingPost.getType();
                    datingPostWaybillType = datingPost.getWaybillType();
                    datingPostReceiveUserName = datingPost.getReceiveUserName();
                    datingPostStatus = datingPost.getStatus();
                    datingPostAddress = datingPost.getAddress();
                    datingPostReceiveUserPhone = datingPost.getReceiveUserPhone();
                    datingPostContent = datingPost.getContent();
                    datingPostWaybillCode = datingPost.getWaybillCode();
                }

                // safeUnbox maps a null type to 0, so a missing type falls into the branch for
                // types other than 1.
                int datingPostTypeUnboxed = ViewDataBinding.safeUnbox(datingPostType);
                javaLangStringStringTransportPackageDatingNumDatingPostWaybillType = SpanTextUtils.buildHighlight(numText.getResources().getString(R.string.transport_package_dating_num), datingPostWaybillType);
                // This single comparison with GoConstants.Package_Dating picks both the state text
                // and which num getter is used below.
                datingPostStatusEquals1 = datingPostStatus == GoConstants.Package_Dating;
                javaLangStringStringTransportPackageDatingRemark = SpanTextUtils.buildHighlight(remarkText.getResources().getString(R.string.transport_package_dating_remark), datingPostContent);
                javaLangStringStringTransportPackageDatingOrderNum = SpanTextUtils.buildHighlight(orderNumText.getResources().getString(R.string.transport_package_dating_order_num), datingPostWaybillCode);
            if((dirtyFlags & 0x3L) != 0) {
                if(datingPostStatusEquals1) {
                        // 0x20 and 0x80 record the matched-status branch and 0x10 and 0x40 the
                        // other; 0x80 and 0x40 later decide which num getter runs.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            boolean datingPostTypeEquals1 = datingPostTypeUnboxed == 1;
            // Example: a post whose status equals Package_Dating shows transport_package_tab_1 as
            // its state, and any other status shows transport_package_tab_2_2.
            String stateTextAndroidStringTransportPackageTab1StateTextAndroidStringTransportPackageTab22 = stateText.getResources().getString(datingPostStatusEquals1 ? R.string.transport_package_tab_1 : R.string.transport_package_tab_2_2);
            if((dirtyFlags & 0x3L) != 0) {
                // Type 1 sets 0x8 and any other type sets 0x4; the choice itself is applied
                // through datingPostTypeEquals1 on the next statement.
                if(datingPostTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Type 1 uses transport_instruction_address_1 as the line value, and every other type
            // uses string_holder.
            String lineTextAndroidStringTransportInstructionAddress1LineTextAndroidStringStringHolder = lineText.getResources().getString(datingPostTypeEquals1 ? R.string.transport_instruction_address_1 : R.string.string_holder);
            javaLangStringStringTransportPackageDatingState = SpanTextUtils.buildHighlight(stateText.getResources().getString(R.string.transport_package_dating_state), stateTextAndroidStringTransportPackageTab1StateTextAndroidStringTransportPackageTab22);
            javaLangStringStringTransportPackageDatingLineLineTextAndroidStringTransportInstructionAddress1LineTextAndroidStringStringHolder = SpanTextUtils.buildHighlight(lineText.getResources().getString(R.string.transport_package_dating_line), lineTextAndroidStringTransportInstructionAddress1LineTextAndroidStringStringHolder);
        }
        // At most one getter runs per pass: a matched status sets 0x80 and calls getNum, any other
        // status sets 0x40 and calls getNumFormat, and a null post leaves both null.
        String datingPostNumFormat = (dirtyFlags & 0x40L) != 0 && datingPost != null ? datingPost.getNumFormat() : null;
        String datingPostNum = (dirtyFlags & 0x80L) != 0 && datingPost != null ? datingPost.getNum() : null;

        if ((dirtyFlags & 0x3L) != 0) {
                // status 1 shows the plain num, every other status the formatted one
                javaLangStringStringTransportPackageDatingCount = SpanTextUtils.buildHighlight(countText.getResources().getString(R.string.transport_package_dating_count), datingPostStatusEquals1 ? datingPostNum : datingPostNumFormat);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Plain getter values are set directly and the rest are the highlighted builders made
            // above; TextViewBindingAdapter.setText skips a TextView whose text is unchanged.
            TextViewBindingAdapter.setText(this.addressDetailText, datingPostAddress);
            TextViewBindingAdapter.setText(this.countText, javaLangStringStringTransportPackageDatingCount);
            TextViewBindingAdapter.setText(this.lineText, javaLangStringStringTransportPackageDatingLineLineTextAndroidStringTransportInstructionAddress1LineTextAndroidStringStringHolder);
            TextViewBindingAdapter.setText(this.receiverNameText, datingPostReceiveUserName);
            TextViewBindingAdapter.setText(this.numText, javaLangStringStringTransportPackageDatingNumDatingPostWaybillType);
            TextViewBindingAdapter.setText(this.orderNumText, javaLangStringStringTransportPackageDatingOrderNum);
            TextViewBindingAdapter.setText(this.receiverPhoneText, datingPostReceiveUserPhone);
            TextViewBindingAdapter.setText(this.remarkText, javaLangStringStringTransportPackageDatingRemark);
            TextViewBindingAdapter.setText(this.stateText, javaLangStringStringTransportPackageDatingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
