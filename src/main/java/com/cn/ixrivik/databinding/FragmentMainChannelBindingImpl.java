/*
 * Binds the main channel layout: it finds the views, puts click listeners on five action layouts
 * and turns each click into a navigate call on the bound MainPageViewModel with a MyPageIntentData
 * target. The constructor maps the tree into a 26-slot array, passes the views to the superclass,
 * builds five ClickHandler listeners numbered 1 to 5 and calls invalidateAll. executeBindings
 * attaches the listeners only on a full rebind (bit 0x2). setViewModel sets bit 0x1 and requests a
 * rebind, which leaves the listeners as they are because handleClick reads viewModel when the
 * click happens. dirtyFlags is shared by the setters and the rebind pass under the lock on this.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;

import callback.ClickHandler;

public class FragmentMainChannelBindingImpl extends FragmentMainChannelBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap =  new android.util.SparseIntArray();
    static {
        // Slots 6 to 25 come from this id map; slots 0 to 5 are absent and the constructor reads
        // them as the refresh layout root and the five action layouts.
        idIndexMap.put(R.id.banner_view, 6);
        idIndexMap.put(R.id.image_view_page, 7);
        idIndexMap.put(R.id.dot_Layout, 8);
        idIndexMap.put(R.id.linearLayout, 9);
        idIndexMap.put(R.id.add_goods, 10);
        idIndexMap.put(R.id.imageView3, 11);
        idIndexMap.put(R.id.imageView4, 12);
        idIndexMap.put(R.id.imageView5, 13);
        idIndexMap.put(R.id.imageView6, 14);
        idIndexMap.put(R.id.textView2, 15);
        idIndexMap.put(R.id.imageView7, 16);
        idIndexMap.put(R.id.imageView8, 17);
        idIndexMap.put(R.id.hotgoods_recyclerView, 18);
        idIndexMap.put(R.id.textView3, 19);
        idIndexMap.put(R.id.textView4, 20);
        idIndexMap.put(R.id.day_btn, 21);
        idIndexMap.put(R.id.mouth_btn, 22);
        idIndexMap.put(R.id.week_btn, 23);
        idIndexMap.put(R.id.loading_text, 24);
        idIndexMap.put(R.id.style_recycler, 25);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener inOrderClickListener;
    @Nullable
    private final android.view.View.OnClickListener shoeTransportClickListener;
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    @Nullable
    private final android.view.View.OnClickListener outOrderClickListener;
    @Nullable
    private final android.view.View.OnClickListener storeSettingClickListener;

    public FragmentMainChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 26 is one past the highest mapped slot, 25 for style_recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, idIndexMap));
    }
    private FragmentMainChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root
        , Object[] bindings
        ) {
        // Arguments follow the superclass parameter order, so bindings[1] to bindings[5] land in
        // addLayout, storeSettingLayout, shoeTransportLayout, outOrderLayout and inOrderLayout,
        // matching the source ids given to the listeners below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        this.addLayout.setTag(null);
        this.storeSettingLayout.setTag(null);
        this.shoeTransportLayout.setTag(null);
        this.outOrderLayout.setTag(null);
        this.inOrderLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        inOrderClickListener = new ClickHandler(this, 5);
        shoeTransportClickListener = new ClickHandler(this, 3);
        addClickListener = new ClickHandler(this, 1);
        outOrderClickListener = new ClickHandler(this, 4);
        storeSettingClickListener = new ClickHandler(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1, which changes nothing here because only bit
                // 0x2 does work in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70 is taken as the view model; other ids return false, and a value that is not a
        // MainPageViewModel throws ClassCastException.
        if (70 == variableId) {
            setViewModel((com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing, since no view shows view model data
            // and each click reads this.viewModel at the time it happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one lock means a setter during the pass schedules
            // a new rebind instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; setting a new view model does not attach
        // them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addLayout.setOnClickListener(addClickListener);
            this.storeSettingLayout.setOnClickListener(storeSettingClickListener);
            this.shoeTransportLayout.setOnClickListener(shoeTransportClickListener);
            this.outOrderLayout.setOnClickListener(outOrderClickListener);
            this.inOrderLayout.setOnClickListener(inOrderClickListener);
        }
    }

    // Dispatches a click from one of the five layouts, identified by sourceId, to the view model
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // A source id with no case is ignored. Example: a tap on outOrderLayout arrives as
        // sourceId 4 and calls navigate(MyPageIntentData.OutOrder).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the click is dropped without error.
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(MyPageIntentData.MainPageAdd);
                }
                break;
            }
            // Store setting layout, source id 2, navigates to StoreSetting.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(MyPageIntentData.StoreSetting);
                }
                break;
            }
            // Shoe transport layout, source id 3, navigates to ShoeTransport.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(MyPageIntentData.ShoeTransport);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(MyPageIntentData.OutOrder);
                }
                break;
            }
            // In order layout, source id 5, navigates to InOrder.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(MyPageIntentData.InOrder);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
