/*
 * Binds one integral-task row to an IntegralTask. It copies the task's name and illustrate text
 * into two TextViews, loads its url and icon into two ImageViews, and passes whether complete
 * equals 0 to the action button's visibility adapter. setTask only stores the task, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and applies every value at once. The constructor ends with invalidateAll, so the
 * first pass runs even before any task is set.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

import adapter.ImageBindingAdapter;

public class IntegralTaskItemBindingImpl extends IntegralTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps btn_action to index 6 so that mapBindings places that view in the slot the private
     * constructor casts to AppCompatButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into a 7-slot array, indices 0 to 6, which the private
     * constructor casts to the individual views.
     */
    public IntegralTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntegralTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so views show the null-task state until setTask is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, the flag not tied to a variable;
                // executeBindings tests mask 0x3, so either bit triggers a full refresh.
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
        if (11 == variableId) {
            setTask((com.cn.ixrivik.ui.integral.bean.IntegralTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.cn.ixrivik.ui.integral.bean.IntegralTask IntegralTask) {
        this.mTask = IntegralTask;
        synchronized(this) {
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
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.cn.ixrivik.ui.integral.bean.IntegralTask integralTask = this.mTask;
        java.lang.String illustrate = null;
        java.lang.String icon = null;
        boolean completeVisible = false;
        // complete starts at 0, so a null task gives completeVisible true; a task whose complete
        // is 1 gives false.
        int complete = 0;
        java.lang.String url = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (integralTask != null) {
                    // read integralTask.name
                    name = integralTask.getName();
                    // read integralTask.illustrate
                    illustrate = integralTask.getIllustrate();
                    // read integralTask.complete
                    complete = integralTask.getComplete();
                    // read integralTask.icon
                    icon = integralTask.getIcon();
                    // read integralTask.url
                    url = integralTask.getUrl();
                }
                // read integralTask.complete == 0
                completeVisible = (complete) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // iconImage receives the task's url with a drawable made from color_999999, while
            // badgeImage receives the icon field with the icon_star drawable.
            ImageBindingAdapter.loadImage(this.iconImage, url, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(iconImage, R.color.color_999999)));
            ImageBindingAdapter.loadImage(this.badgeImage, icon, androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeImage.getContext(), R.drawable.icon_star));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, illustrate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            ImageBindingAdapter.setVisibleOrGone(this.actionButton, completeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralTask
        flag 1 (0x2L): null
    flag mapping end*/
}
