/*
 * Declares the views and bindable state of the screen bound to the single_stock_tran_activity
 * layout, plus static factories that inflate or bind that layout and cast the result to this type.
 * It carries the same six bindable values and views as the sell-out binding, with an added
 * NestedScrollView. The constructor only stores views located elsewhere. Setters are abstract, and
 * the getters read the public fields directly. Factories without a component use DataBindingUtil's
 * default one.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.views.StoreChartView;

public abstract class SingleStockTranActivityBinding extends ViewDataBinding {

    /**
     * Public bindable fields that the getters return as stored; the Boolean ones stay null until
     * written.
     */
    @Bindable
    public Boolean mExtraFlag;
    @Bindable
    public Boolean mSellMode;
    @Bindable
    public Hall mHall;
    @Bindable
    public Boolean mConfirmEnabled;
    @Bindable
    public StoreViewModel mViewModel;
    /**
     * A primitive, so it reads 0 before any set.
     */
    @Bindable
    public int mSizePosition;

    @NonNull
    public final LinearLayout bottomLine;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    /**
     * This holds the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final TextView shoeNumText;
    @NonNull
    public final ImageView picView;
    /**
     * The scroll container is the one view this binding holds beyond those of the sell-out
     * binding.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView sizeRecycler;
    @NonNull
    public final StoreChartView storeChartView;
    @NonNull
    public final TextView shoeNameText;

    public SingleStockTranActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLine
        , Button cancelButton
        , Button confirmButton
        , NormalToolbarBinding toolbar
        , TextView shoeNumText
        , ImageView picView
        , NestedScrollView scrollView
        , RecyclerView sizeRecycler
        , StoreChartView storeChartView
        , TextView shoeNameText
    ) {
        // The base class sizes its observed-field table from _localFieldCount before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.shoeNumText = shoeNumText;
        this.picView = picView;
        this.scrollView = scrollView;
        this.sizeRecycler = sizeRecycler;
        this.storeChartView = storeChartView;
        this.shoeNameText = shoeNameText;
    }
    /**
     * Abstract setters leave dirty-bit handling and rebinding to the subclass. The getters next to
     * them only read the field.
     */
    public abstract void setExtraFlag(@Nullable Boolean ExtraFlag);
    @Nullable
    public Boolean getExtraFlag() {
        return mExtraFlag;
    }

    public abstract void setSellMode(@Nullable Boolean SellMode);
    @Nullable
    public Boolean getSellMode() {
        return mSellMode;
    }

    public abstract void setHall(@Nullable Hall Hall);
    @Nullable
    public Hall getHall() {
        return mHall;
    }

    public abstract void setConfirmEnabled(@Nullable Boolean ConfirmEnabled);
    @Nullable
    public Boolean getConfirmEnabled() {
        return mConfirmEnabled;
    }

    public abstract void setViewModel(@Nullable StoreViewModel ViewModel);
    @Nullable
    public StoreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSizePosition(int SizePosition);
    public int getSizePosition() {
        return mSizePosition;
    }

    @NonNull
    public static SingleStockTranActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleStockTranActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SingleStockTranActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleStockTranActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding inflateInternal builds, which is why the cast holds.
        return (SingleStockTranActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_stock_tran_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SingleStockTranActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is not attached anywhere.
        return (SingleStockTranActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_stock_tran_activity, null, false, component);
    }
    @Deprecated
    public static SingleStockTranActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result.
        return (SingleStockTranActivityBinding)bind(component, view, R.layout.single_stock_tran_activity);
    }
}
