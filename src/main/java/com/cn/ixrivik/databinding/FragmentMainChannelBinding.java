/*
 * Declares the view fields and bindable view model of the main channel layout, and the static
 * methods that create or attach a binding for R.layout.fragment_main_channel. Each inflate and
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, which casts the ViewDataBinding result to this type. A subclass supplies the
 * views through the constructor and implements setViewModel; getViewModel returns whatever was
 * last stored in viewModel.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel;

public abstract class FragmentMainChannelBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.cn.ixrivik.ui.mainpage.viewmodel.MainPageViewModel viewModel;
    // views
    @NonNull
    public final android.widget.ImageView addButton;
    @NonNull
    public final android.widget.RelativeLayout bannerView;
    @NonNull
    public final android.widget.TextView dayButton;
    @NonNull
    public final android.widget.LinearLayout dotLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotGoodsRecycler;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imagePageRecycler;
    @NonNull
    public final android.widget.LinearLayout  storeSettingLayout;
    @NonNull
    public final android.widget.LinearLayout  shoeTransportLayout;
    @NonNull
    public final android.widget.LinearLayout  inOrderLayout;
    @NonNull
    public final android.widget.LinearLayout  outOrderLayout;
    @NonNull
    public final android.widget.LinearLayout addLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.TextView monthButton;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView styleRecycler;

    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView weekButton;

    /**
     * The five LinearLayouts come in the order addLayout, storeSettingLayout, shoeTransportLayout,
     * outOrderLayout, inOrderLayout, which differs from the field declaration order; a caller must
     * follow the parameter order, and a swap would go unnoticed because all five share one type.
     */
    public FragmentMainChannelBinding(Object bindingComponent, View root, int localFieldCount, ImageView addButton,
            RelativeLayout bannerView, TextView dayButton, LinearLayout dotLayout, RecyclerView hotGoodsRecycler,
            ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ImageView imageView7, ImageView imageView8, RecyclerView imagePageRecycler, LinearLayout addLayout,
            LinearLayout storeSettingLayout, LinearLayout shoeTransportLayout, LinearLayout outOrderLayout,
            LinearLayout inOrderLayout, LinearLayout linearLayout, TextView loadingText, TextView monthButton,
            SwipeRefreshLayout refreshLayout, RecyclerView styleRecycler, TextView textView2, TextView textView3,
            TextView textView4, TextView weekButton) {
        // localFieldCount is the number of observable fields the subclass watches;
        // FragmentMainChannelBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.bannerView = bannerView;
        this.dayButton = dayButton;
        this.dotLayout = dotLayout;
        this.hotGoodsRecycler = hotGoodsRecycler;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imagePageRecycler = imagePageRecycler;
        this.addLayout = addLayout;
        this.storeSettingLayout = storeSettingLayout;
        this.shoeTransportLayout = shoeTransportLayout;
        this.outOrderLayout = outOrderLayout;
        this.inOrderLayout = inOrderLayout;
        this.linearLayout = linearLayout;
        this.loadingText = loadingText;
        this.monthButton = monthButton;
        this.refreshLayout = refreshLayout;
        this.styleRecycler = styleRecycler;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.weekButton = weekButton;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable MainPageViewModel mainPageViewModel);

    public static FragmentMainChannelBinding bind(@NonNull View root) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainChannelBinding bind(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for fragment_main_channel, so root must come from
        // that layout for the cast to hold.
        return (FragmentMainChannelBinding) ViewDataBinding.bind(component, root, R.layout.fragment_main_channel);
    }

    @NonNull
    public static FragmentMainChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root carries no layout
        // params from a container.
        return (FragmentMainChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_channel, null, false, component);
    }

    @NonNull
    public static FragmentMainChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params; with true
        // the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (FragmentMainChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_channel, root, attachToRoot, component);
    }

    @Nullable
    public MainPageViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null if none was.
        return viewModel;
    }
}
