/*
 * Connects the header layout to an IntegralSignView through click callbacks only. The constructor
 * maps 11 view slots, creates three listeners and calls invalidateAll. invalidateAll sets bit 0x2,
 * the only bit executeBindings tests, so that pass attaches the listeners to the details image,
 * details text and sign button. Each tap returns through _internalCallbackOnClick with its source
 * id and calls the sign view held at that moment. mDirtyFlags is shared by setView, invalidateAll
 * and executeBindings, and it is only read or written while holding the object's lock.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

import callback.BindingClickListener;

public class IntegralHeaderViewBindingImpl extends IntegralHeaderViewBinding implements BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 are found by id. Slots 0 to 3 (root, details image, details text and sign
     * button) have no entry here, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cly_sign, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.tv_my_coin, 7);
        sViewsWithIds.put(R.id.tv_coin, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.rv_sign, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener detailsImageListener;
    @Nullable
    private final android.view.View.OnClickListener detailsTextListener;
    @Nullable
    private final android.view.View.OnClickListener signButtonListener;

    public IntegralHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntegralHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // btnSign is slot 3 while signLayout is slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.btnSign.setTag(null);
        this.detailsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        // listeners
        detailsImageListener = new BindingClickListener(this, 1);
        detailsTextListener = new BindingClickListener(this, 2);
        signButtonListener = new BindingClickListener(this, 3);
        // Must come after the three listeners are created, because the pass it schedules is the
        // one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer of mDirtyFlags runs before this constructor body, so
                // this assignment leaves exactly 0x2.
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
        // Id 75 must be an IntegralSignView or null. Any other id returns false.
        if (75 == variableId) {
            setView((com.cn.ixrivik.ui.integral.widget.IntegralSignView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.cn.ixrivik.ui.integral.widget.IntegralSignView SignView) {
        this.mSignView = SignView;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so the rebind sets no listener again. The
            // click handlers pick up the new view because they read mSignView on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Copies and clears the flags under the lock, so a setView that runs mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, 0x3 (construction plus setView) passes this test, but 0x1 from setView
        // alone does not, so the listeners are set only once per invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.detailsImage.setOnClickListener(detailsImageListener);
            this.detailsText.setOnClickListener(detailsTextListener);
            this.btnSign.setOnClickListener(signButtonListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signView
        com.cn.ixrivik.ui.integral.widget.IntegralSignView signView = mSignView;
        // signView != null
        boolean signViewJavaLangObjectNull = false;



        // The sign view is read once per tap before the switch. Ids 1 and 2 both open the details
        // list, so the image and the text behave as one target.
        switch(sourceId) {
            case 1: {
                // A null sign view makes the tap do nothing.
                signViewJavaLangObjectNull = (signView) != (null);
                if (signViewJavaLangObjectNull) {



                    signView.openDetailsList();
                }
                break;
            }
            case 2: {
                signViewJavaLangObjectNull = (signView) != (null);
                if (signViewJavaLangObjectNull) {



                    signView.openDetailsList();
                }
                break;
            }
            case 3: {
                signViewJavaLangObjectNull = (signView) != (null);
                if (signViewJavaLangObjectNull) {



                    // Id 3 belongs to the sign button listener.
                    signView.triggerSignClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signView
        flag 1 (0x2L): null
    flag mapping end*/
}
