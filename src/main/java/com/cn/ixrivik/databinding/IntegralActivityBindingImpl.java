/*
 * Binds the integral_activity views and wires two click listeners that forward to the bound
 * IntegralActivity: the back image calls onBackPressed and the action button calls
 * shareInviteCode. The constructor maps the 15 view slots, stores them through the superclass,
 * creates the listeners and calls invalidateAll. invalidateAll sets the full-refresh dirty bit and
 * schedules executeBindings, which installs the listeners only when that bit is set. onClick reads
 * mActivity at click time, so changing the activity later needs no rebind. Dirty bits are read and
 * written under the instance lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.BindingClickListener;

public class IntegralActivityBindingImpl extends IntegralActivityBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 14 of the bindings array. Slots 0 to 2 (root layout, back
        // image, action button) are found by their tags instead, which is why those tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_sign, 4);
        sViewsWithIds.put(R.id.view_task, 5);
        sViewsWithIds.put(R.id.view_prize, 6);
        sViewsWithIds.put(R.id.tv_invite_title, 7);
        sViewsWithIds.put(R.id.lly_invite_code, 8);
        sViewsWithIds.put(R.id.tv_invite_code, 9);
        sViewsWithIds.put(R.id.lly_invite_num, 10);
        sViewsWithIds.put(R.id.tv_invite_num, 11);
        sViewsWithIds.put(R.id.lly_integral, 12);
        sViewsWithIds.put(R.id.tv_invite_integral, 13);
        sViewsWithIds.put(R.id.tv_rule_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IntegralActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 15 covers indices 0 through 14; mapBindings walks the view tree and
        // fills the array using the id table and the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IntegralActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The argument order fixes which
        // slot each public view field receives; for example, slot 2 becomes actionButton and slot
        // 3 titleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.cn.ixrivik.ui.integral.widget.IntegralPrizeView) bindings[6]
            , (com.cn.ixrivik.ui.integral.widget.IntegralSignView) bindings[4]
            , (com.cn.ixrivik.ui.integral.widget.IntegralTaskView) bindings[5]
            );
        // Clears the tags that were used to locate these views; the root is then tagged with this
        // binding.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        // Must run after the listeners exist, because the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning rather than OR-ing replaces any pending
                // bits, since everything will be rebound.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 70 is the int and id 1 the activity. For id 70, a null or non-Integer value fails in
        // the (int) cast with a NullPointerException or ClassCastException. Unknown ids return
        // false.
        if (70 == variableId) {
            setIntegral((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.cn.ixrivik.ui.integral.IntegralActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegral(int Integral) {
        // Only stores the value; executeBindings reads nothing derived from it.
        this.mIntegral = Integral;
    }
    public void setActivity(@Nullable com.cn.ixrivik.ui.integral.IntegralActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 records the activity change. executeBindings does not test it, but onClick
            // reads the new mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or invalidateAll; later setActivity calls (bit 0x2) leave the
        // listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each BindingClickListener: 1 for the back image, 2 for
        // the action button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cn.ixrivik.ui.integral.IntegralActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives before setActivity finds null and is ignored.
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cn.ixrivik.ui.integral.IntegralActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.shareInviteCode();
                }
                break;
            }
        }
    }
}
