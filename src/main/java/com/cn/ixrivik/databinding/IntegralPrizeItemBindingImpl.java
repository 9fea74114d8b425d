/*
 * Fills a prize row from a Prize object. setPrize stores it, sets bit 0x1 and requests a rebind.
 * executeBindings then reads url, icon, illustrate and name, and pushes them into two images and
 * two texts. Images go through ImageBindingAdapter.loadImage along with a drawable: a color from
 * color_999999 for the prize image, and icon_vip for the icon. The action button and count text
 * are only located by id and get no data here. mDirtyFlags is only read or written while holding
 * the object's lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import adapter.ImageBindingAdapter;

public class IntegralPrizeItemBindingImpl extends IntegralPrizeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 and 6 are found by id. Slots 0 to 4 have no entry here, and the constructor
     * clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_prize_num, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntegralPrizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntegralPrizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.prizeImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.illustrateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setPrize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2. That bit alone still passes the
                // 0x3 mask in executeBindings.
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
        // Id 11 must be a Prize or null. Any other id returns false.
        if (11 == variableId) {
            setPrize((com.cn.ixrivik.ui.integral.bean.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable com.cn.ixrivik.ui.integral.bean.Prize Prize) {
        this.mPrize = Prize;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rereads every prize field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copies and clears under the lock, so a setPrize that runs during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when prize is null, so a cleared prize empties both texts and hands null
        // URLs to loadImage.
        java.lang.String prizePrizeUrl = null;
        com.cn.ixrivik.ui.integral.bean.Prize prize = mPrize;
        java.lang.String prizeIllustrate = null;
        java.lang.String prizeIcon = null;
        java.lang.String prizeName = null;

        // For example, 0x1 after setPrize, 0x2 after invalidateAll, or 0x3 for both all reread the
        // prize. Flags of 0 skip the pass entirely.
        if ((dirtyFlags & 0x3L) != 0) {



                if (prize != null) {
                    // read prize.url
                    prizePrizeUrl = prize.getUrl();
                    // read prize.illustrate
                    prizeIllustrate = prize.getIllustrate();
                    // read prize.icon
                    prizeIcon = prize.getIcon();
                    // read prize.name
                    prizeName = prize.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getColorFromResource resolves the color through the view's context, and
            // convertColorToDrawable wraps it as the drawable argument.
            ImageBindingAdapter.loadImage(this.prizeImage, prizePrizeUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.prizeImage, R.color.color_999999)));
            ImageBindingAdapter.loadImage(this.iconImage, prizeIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.icon_vip));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.illustrateText, prizeIllustrate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, prizeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prize
        flag 1 (0x2L): null
    flag mapping end*/
}
