/*
 * Maps the fragment_edit_wechat views into slots and keeps the toolbar title and the wechat input
 * in line with num and wechatId. Each setter stores its value, sets its bit in mDirtyFlags under
 * the lock, notifies the property change and requests a rebind. executeBindings swaps the mask to
 * zero and reapplies only what the set bits select. The included toolbar binding is contained in
 * this one and gets invalidation, the lifecycle owner, pending checks and execution passed on to
 * it.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class FragmentEditWechatBindingImpl extends FragmentEditWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root FrameLayout, 1 is the RelativeLayout holding the
        // include, 2 is the wechat input, 3 is the toolbar binding and 4 is the success image,
        // located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"normal_toolbar"},
            new int[] {3},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_succeed, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentEditWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 match the base constructor's image, toolbar, input order, and the 1
        // counts the single observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Cleared like the container views, since the input is mapped through the layout rather
        // than by an id and receives the wechatId text.
        this.wechatInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for a full rebind, and both tests in executeBindings include
                // it, so the first pass sets both the title and the input.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 goes to setNum and id 73 to setWechatId; a null value under 66 fails on unboxing,
        // a non-String value under 73 fails the cast, and any other id returns false.
        if (66 == variableId) {
            setNum((int) variable);
        }
        else if (73 == variableId) {
            setWechatId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(int Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setWechatId(@Nullable java.lang.String WechatId) {
        this.mWechatId = WechatId;
        synchronized(this) {
            // For example, setWechatId("abc") sets 0x4, which meets 0xc but not 0xa, so the next
            // pass rewrites only the input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // A toolbar change counts only for field id 0 and then marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear share one lock, so a bit from a concurrent setter is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int num = mNum;
        java.lang.String wechatId = mWechatId;
        // 0xa is num (0x2) or a full rebind (0x8); a toolbar-only change (0x1) skips this test.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitleRes(num);
        }
        // 0xc is wechatId (0x4) or a full rebind (0x8); a null id reaches the adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatInput, wechatId);
        }
        // Runs after the title update, so the toolbar applies it within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): num
        flag 2 (0x4L): wechatId
        flag 3 (0x8L): null
    flag mapping end*/
}
