/*
 * Implements the report screen binding: five checkboxes, each with a click listener, plus an
 * included normal_toolbar whose binding is nested in this one. Each ClickHandler sends its source
 * id to onCallbackClick, which maps ids 1 to 5 to report indices 0 to 4 and a label string, then
 * hands both to the current view model. Dirty bit 0x2 tracks reportType, 0x4 tracks viewModel and
 * 0x8 marks a full refresh. executeBindings attaches the listeners on a full refresh, passes
 * reportType to the toolbar as its title resource, and then runs the toolbar's own bindings.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

import callback.ClickHandler;

/**
 * Acts as the ClickHandler callback target, so a single method serves all five checkbox listeners.
 */
public class ConnectReportActivityBindingImpl extends ConnectReportActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root LinearLayout at index 0 includes normal_toolbar, and that
        // layout's binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {6},
            new int[] {com.cn.ixrivik.R.layout.normal_toolbar});
        // Null because every bound view here is reached through a binding tag or the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.cn.ixrivik.databinding.NormalToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConnectReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array; slots 1 to 5 hold the checkboxes in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Reads viewModel at click time, so a view model set later is used without re-attaching
     * listeners. A null view model, or an id outside 1 to 5, makes the click do nothing. For
     * example, source id 3 from type3Box calls selectReportType(2, label).
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectReportType(0, type1Box.getResources().getString(R.string.connect_report_type_1));
                }
                break;
            }
            case 2: {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectReportType(1, type2Box.getResources().getString(R.string.connect_report_type_2));
                }
                break;
            }
            case 3: {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectReportType(2, type3Box.getResources().getString(R.string.connect_report_type_5));
                }
                break;
            }
            case 4: {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectReportType(3, type4Box.getResources().getString(R.string.connect_report_type_3));
                }
                break;
            }
            case 5: {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectReportType(4, type5Box.getResources().getString(R.string.connect_report_type_4));
                }
                break;
            }
        }
    }

    private ConnectReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.type1Box.setTag(null);
        this.type2Box.setTag(null);
        this.type3Box.setTag(null);
        this.type4Box.setTag(null);
        this.type5Box.setTag(null);
        // setContainedBinding registers the toolbar binding as a child of this one, so the two are
        // managed together.
        this.toolbarBinding = (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; overwriting the mask is enough because 0x8 lies
                // inside both masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Also refreshes the child binding, so a full refresh reaches the toolbar views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 7 = checked, 66 = reportType, 71 = viewModel
        if (7 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setReportType((int) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // changes no view by itself.
        this.checked = Checked;
    }
    @Override
    public void setReportType(int ReportType) {
        this.reportType = ReportType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x4 alone; the rebind still runs, and the clicks pick up
            // the new view model through onCallbackClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar uses the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty mask under the lock, so bits set during the pass are left for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportType = 0;

        reportType = this.reportType;
        // Listeners are attached only on a full refresh, normally the first pass; a later
        // setReportType (0x2) skips this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.type1Box.setOnClickListener(mCallback1);
            this.type2Box.setOnClickListener(mCallback2);
            this.type3Box.setOnClickListener(mCallback3);
            this.type4Box.setOnClickListener(mCallback4);
            this.type5Box.setOnClickListener(mCallback5);
        }
        // 0xa is reportType (0x2) or a full refresh (0x8). For example, setReportType(r) sets 0x2,
        // and this pass calls setTitleRes(r) on the toolbar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarBinding.setTitleRes(reportType);
        }
        // Runs after the toolbar's title is set, so the child applies that new value in the same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
