/*
 * Concrete about-us binding that connects an included toolbar binding, the root LinearLayout, a
 * version TextView and the two id-mapped TextViews. setVersion and setTitleResId each store their
 * value, set their own dirty bit, notify observers and request a rebind. executeBindings then
 * formats the version into app_version and passes the title id to the toolbar. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the child toolbar
 * binding.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;

public class MyPageAboutUsActivityBindingImpl extends MyPageAboutUsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include named normal_toolbar belongs to the root in slot 0, and
        // its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {2},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 3 and 4, after slot 1 for the version text and slot 2 for
        // the include.
        sViewsWithIds.put(R.id.content_text, 3);
        sViewsWithIds.put(R.id.policy_text, 4);
    }
    // views
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MyPageAboutUsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyPageAboutUsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView2 = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding so it is bound together with this one.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all. It falls inside both masks in executeBindings, 0x5 and
                // 0x6, so the version text and toolbar title are both refreshed.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the toolbar still has work, even when its own flags
        // are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the version variable and 66 the title id; any other id returns false.
        if (69 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (66 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null here throws
            // NullPointerException.
            setTitleResId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // 0x1 marks the version; together with 0x4 it makes up the 0x5 mask that reformats the
            // version text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(int TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            // 0x2 marks the title id, which is read under the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar runs under the same lifecycle as this page.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        int titleResId = mTitleResId;
        java.lang.String textViewMboundView1AndroidStringAppVersionVersion = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // getString fills the app_version format with the version argument.
                textViewMboundView1AndroidStringAppVersionVersion = mboundView1.getResources().getString(R.string.app_version, version);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The id is passed unchanged, so the toolbar receives 0 if setTitleResId was never
            // called.
            mboundView2.setTitleRes(titleResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, textViewMboundView1AndroidStringAppVersionVersion);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views are
        // set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
