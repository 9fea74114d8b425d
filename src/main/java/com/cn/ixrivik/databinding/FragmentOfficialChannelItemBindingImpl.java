/*
 * Fills the date, main title and title text of an official-channel item from a Notice. setNotice
 * stores the object and marks it dirty, and invalidateAll marks a full rebind. executeBindings
 * takes both bits under the lock, reads the notice's three getters once and writes the three
 * texts.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class FragmentOfficialChannelItemBindingImpl extends FragmentOfficialChannelItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by view id, and slots 0 to 3 are the root and the three text
        // views found by layout tag. That gives eight slots in all, the count passed to
        // mapBindings.
        sViewsWithIds.put(com.cn.ixrivik.R.id.coverPlan, 4);
        sViewsWithIds.put(com.cn.ixrivik.R.id.img_btn_share, 5);
        sViewsWithIds.put(com.cn.ixrivik.R.id.img_btn_item, 6);
        sViewsWithIds.put(com.cn.ixrivik.R.id.imageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // flag mapping
    //   flag 0 (0x1L): notice
    //   flag 1 (0x2L): null
    // flag mapping end
    private long mDirtyFlags = -1;

    public FragmentOfficialChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the base-class parameters: cover, date, main image, item button,
     * share button, main title, title.
     */
    private FragmentOfficialChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dateText.setTag(null);
        // The root ConstraintLayout is kept only here, since the base class does not expose it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full rebind because executeBindings tests the mask
                // 0x3, which covers both this bit and the notice bit.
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
        // Id 20 is the one setNotice passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setNotice((com.cn.ixrivik.ui.mainpage.bean.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before setting the bit, so a rebind scheduled by requestRebind reads the new notice.
     * Null is accepted and blanks the two titles.
     */
    @Override
    public void setNotice(@Nullable com.cn.ixrivik.ui.mainpage.bean.Notice Notice) {
        this.mNotice = Notice;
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
        // The bits are copied and cleared in one lock, so a setNotice during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTitle = null;
        java.lang.String dateTextAndroidStringHomeOfficialDateNoticeCreateTime = null;
        java.lang.String noticeMainTitle = null;
        com.cn.ixrivik.ui.mainpage.bean.Notice notice = mNotice;
        java.lang.String noticeCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice all three stay null, and the date is still formatted into
                // home_official_date with a null argument.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.mainTitle
                    noticeMainTitle = notice.getMainTitle();
                    // read notice.createTime
                    noticeCreateTime = notice.getCreateTime();
                }


                // read dateText.getResources().getString(@string/home_official_date, notice.createTime)
                dateTextAndroidStringHomeOfficialDateNoticeCreateTime = dateText.getResources().getString(R.string.home_official_date, noticeCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringHomeOfficialDateNoticeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitleText, noticeMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTitle);
        }
    }
}
