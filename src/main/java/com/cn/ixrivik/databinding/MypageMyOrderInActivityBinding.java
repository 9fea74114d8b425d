/*
 * Declares the view fields and bound variables for the mypage_my_order_in_activity layout, plus
 * the static entry points that inflate or bind it. Each overload without a component forwards to
 * the deprecated overload, adding DataBindingUtil's default component. That overload passes the
 * layout id to ViewDataBinding.inflateInternal or bind, which return an instance of a concrete
 * subclass. The view fields are final and set once in the constructor. The three bindable
 * variables are public fields that the subclass's setters fill and the getters read back.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

public abstract class MypageMyOrderInActivityBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public MyPageViewModel mViewModel;

    // bindable
    @Bindable
    public int index;

    // bindable
    @Bindable
    public Boolean editing;

    @NonNull
    public final androidx.cardview.widget.CardView deleteCard;
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final androidx.cardview.widget.CardView shareCard;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.cardview.widget.CardView underCard;
    @NonNull
    public final android.widget.ImageView underImage;
    @NonNull
    public final android.widget.TextView underText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    /**
     * The included normal_toolbar layout's own binding, not a View. The subclass passes
     * invalidation, the lifecycle owner and pending-binding checks on to it.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final android.widget.RelativeLayout shareLayout;

    /**
     * Each parameter is stored as given. The subclass supplies views cast from the mapBindings
     * array, so swapping two arguments of the same type, such as bottomLayout and shareLayout,
     * would still compile but put the wrong view in a field.
     */
    public MypageMyOrderInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomLayout
        , androidx.cardview.widget.CardView deleteCard
        , android.widget.TextView editButton
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView selectAllText
        , android.widget.RelativeLayout shareLayout
        , android.widget.CheckBox selectAllCheckBox
        , androidx.cardview.widget.CardView shareCard
        , com.google.android.material.tabs.TabLayout tabLayout
        , NormalToolbarBinding toolbar
        , androidx.cardview.widget.CardView underCard
        , android.widget.ImageView underImage
        , android.widget.TextView underText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount tells the base class how many observable local fields to track. The
        // subclass passes 1, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.deleteCard = deleteCard;
        this.editButton = editButton;
        this.refreshLayout = refreshLayout;
        this.selectAllText = selectAllText;
        this.shareLayout = shareLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.shareCard = shareCard;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.underCard = underCard;
        this.underImage = underImage;
        this.underText = underText;
        this.viewPager = viewPager;
    }

    /**
     * In the subclass, setViewModel only stores the value. Unlike setIndex and setEditing, it sets
     * no dirty bit and requests no rebind.
     */
    public abstract void setViewModel(@Nullable MyPageViewModel ViewModel);

    /**
     * On each rebind the subclass passes this value to toolbar.setTitleRes.
     */
    public abstract void setIndex(int Index);

    /**
     * Boxed, so it can be null. The subclass reads null through safeUnbox as false.
     */
    public abstract void setEditing(@Nullable Boolean Editing);

    @Nullable
    public MyPageViewModel getViewModel() {
        return mViewModel;
    }

    public int getIndex() {
        return index;
    }

    @Nullable
    public Boolean getEditing() {
        return editing;
    }

    @NonNull
    public static MypageMyOrderInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MypageMyOrderInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout, instead of inflating a new one.
     */
    public static MypageMyOrderInActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but every non-deprecated inflate overload with a root ends here.
        return ViewDataBinding.<MypageMyOrderInActivityBinding>inflateInternal(inflater, R.layout.mypage_my_order_in_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MypageMyOrderInActivityBinding>inflateInternal(inflater, R.layout.mypage_my_order_in_activity, null, false, component);
    }

    @Deprecated
    public static MypageMyOrderInActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from mypage_my_order_in_activity.
        return (MypageMyOrderInActivityBinding)bind(component, view, R.layout.mypage_my_order_in_activity);
    }
}
