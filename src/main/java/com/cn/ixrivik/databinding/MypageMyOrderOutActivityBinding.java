/*
 * Declares the binding for mypage_my_order_out_activity: twelve final view fields, the included
 * toolbar's binding, bindable viewModel and index variables, and static inflate and bind entry
 * points. Unlike the in-activity binding, it has no editing variable, and it shows orders in a
 * SlideRecyclerView instead of tabs and a ViewPager2. setViewModel and setIndex are abstract, so
 * how they react is up to a subclass. Overloads without a component add DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class MypageMyOrderOutActivityBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public MyPageViewModel mViewModel;

    // bindable
    @Bindable
    public int index;

    @NonNull
    public final androidx.cardview.widget.CardView deleteCard;
    @NonNull
    public final android.widget.TextView selectAllText;
    /**
     * A custom recycler from the app's views package, not the stock RecyclerView.
     */
    @NonNull
    public final com.cn.ixrivik.views.SlideRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final androidx.cardview.widget.CardView underCard;
    @NonNull
    public final android.widget.ImageView underImage;
    @NonNull
    public final android.widget.TextView underText;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    /**
     * The included toolbar's own binding, not a View.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final androidx.cardview.widget.CardView shareCard;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Parameters must match the order a subclass passes them in. rootLayout comes first here, and
     * several arguments share a type (three CardViews, two RelativeLayout-based views, three
     * TextViews), so a swap would still compile.
     */
    public MypageMyOrderOutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.cardview.widget.CardView deleteCard
        , android.widget.TextView selectAllText
        , com.cn.ixrivik.views.SlideRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.CheckBox selectAllCheckBox
        , android.widget.TextView shareText
        , android.widget.RelativeLayout bottomLayout
        , androidx.cardview.widget.CardView shareCard
        , NormalToolbarBinding toolbar
        , androidx.cardview.widget.CardView underCard
        , android.widget.ImageView underImage
        , android.widget.TextView underText
    ) {
        // _localFieldCount is the number of observable local fields a subclass asks the base class
        // to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.deleteCard = deleteCard;
        this.selectAllText = selectAllText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.shareText = shareText;
        this.bottomLayout = bottomLayout;
        this.shareCard = shareCard;
        this.toolbar = toolbar;
        this.underCard = underCard;
        this.underImage = underImage;
        this.underText = underText;
    }

    public abstract void setViewModel(@Nullable MyPageViewModel ViewModel);

    /**
     * index is a primitive int, so it can never be null, and it defaults to 0.
     */
    public abstract void setIndex(int Index);

    @Nullable
    public MyPageViewModel getViewModel() {
        return mViewModel;
    }

    public int getIndex() {
        return index;
    }

    @NonNull
    public static MypageMyOrderOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MypageMyOrderOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout.
     */
    public static MypageMyOrderOutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every non-deprecated overload with a root ends here.
        return ViewDataBinding.<MypageMyOrderOutActivityBinding>inflateInternal(inflater, R.layout.mypage_my_order_out_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MypageMyOrderOutActivityBinding>inflateInternal(inflater, R.layout.mypage_my_order_out_activity, null, false, component);
    }

    @Deprecated
    public static MypageMyOrderOutActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from mypage_my_order_out_activity.
        return (MypageMyOrderOutActivityBinding)bind(component, view, R.layout.mypage_my_order_out_activity);
    }
}
