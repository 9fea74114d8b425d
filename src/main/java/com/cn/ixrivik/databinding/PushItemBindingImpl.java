/*
 * Shows one push message as a list row: title, content and a time text. setPushMessage stores the
 * message, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2. executeBindings
 * copies and clears the bits under the lock, then reads the message. If it has a time, the
 * creation time fills the time row; otherwise a placeholder string does. The divider and expand
 * checkbox are located here but not bound to data.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class PushItemBindingImpl extends PushItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by id: slot 4 is the divider, and slot 5,
        // R.id.expend_line, becomes expandCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.break_line, 4);
        sViewsWithIds.put(R.id.expend_line, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PushItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, title at 1, content at 2 and time at 3 come from tags, and
        // slots 4 and 5 come from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PushItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views and the root are cleared. The id-mapped divider and checkbox are
        // left as found.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment that replaces any pending 0x1. Bit 0x2 still passes the 0x3 tests,
                // so every row is refilled.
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
        // Only variable id 20 is accepted; other ids return false and change nothing.
        if (20 == variableId) {
            setPushMessage((com.cn.ixrivik.ui.xgpush.bean.PushMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushMessage(@Nullable com.cn.ixrivik.ui.xgpush.bean.PushMessage PushMessage) {
        // The reference is written outside the lock; only the dirty word is guarded.
        this.mPushMessage = PushMessage;
        synchronized(this) {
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
            // Copying and zeroing in one locked step lets a concurrent setter trigger a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pushMessageHaveTime = false;
        java.lang.String pushMessageTitle = null;
        java.lang.String pushMessageCreateTime = null;
        java.lang.String textValue = null;
        java.lang.String pushMessageContent = null;
        com.cn.ixrivik.ui.xgpush.bean.PushMessage pushMessage = mPushMessage;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null message leaves the title and content null and haveTime false.
                if (pushMessage != null) {
                    pushMessageTitle = pushMessage.getTitle();
                    pushMessageHaveTime = pushMessage.haveTime();
                    pushMessageContent = pushMessage.getContent();
                }

                // The branch bit goes into this pass's local copy and is read by the creation-time
                // check that follows, so getCreateTime runs only when haveTime is true.
                if((dirtyFlags & 0x3L) != 0) {
                    if(pushMessageHaveTime) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // The creation time is only needed when the placeholder is not shown
        if ((dirtyFlags & 0x8L) != 0 && pushMessage != null) {
            pushMessageCreateTime = pushMessage.getCreateTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a message with haveTime true shows its creation time, while a message
            // with haveTime false, or a null message, shows the string_holder text.
            textValue = pushMessageHaveTime ? pushMessageCreateTime : timeText.getResources().getString(R.string.string_holder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three rows are written on every pass that passed the 0x3 test, including null
            // values from a null message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, pushMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, textValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pushMessageTitle);
        }
    }
    // 0x1: pushMessage, 0x2: full rebind, 0x4/0x8: haveTime branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
