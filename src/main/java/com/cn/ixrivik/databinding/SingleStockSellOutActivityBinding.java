/*
 * Declares the views and bindable state of the sell-out stock screen, plus static factories for
 * the single_stock_sell_out_activity layout. The constructor only stores views that are already
 * located. Setters are abstract, and the getters read the public fields directly, so they return
 * whatever was last stored. Overloads without a component fall back to DataBindingUtil's default
 * component. They reach ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.views.StoreChartView;

public abstract class SingleStockSellOutActivityBinding extends ViewDataBinding {

    /**
     * These are public fields that the getters below return unchanged; a subclass setter is what
     * writes them.
     */
    @Bindable
    public Boolean mConfirmEnabled;
    @Bindable
    public Boolean mSellMode;
    @Bindable
    public Hall mHall;
    @Bindable
    public Boolean mExtraFlag;
    @Bindable
    public StoreViewModel mViewModel;
    /**
     * Being a primitive int, this reads 0 until set, while the Boolean fields start out null.
     */
    @Bindable
    public int mSizePosition;

    /**
     * Views handed in through the constructor; they are final and fixed for the life of the
     * binding.
     */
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
    @NonNull
    public final RecyclerView sizeRecycler;
    @NonNull
    public final StoreChartView storeChartView;
    @NonNull
    public final TextView shoeNameText;

    public SingleStockSellOutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLine
        , Button cancelButton
        , Button confirmButton
        , NormalToolbarBinding toolbar
        , TextView shoeNumText
        , ImageView picView
        , RecyclerView sizeRecycler
        , StoreChartView storeChartView
        , TextView shoeNameText
    ) {
        // The base class sizes its table of observed local fields from _localFieldCount before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.shoeNumText = shoeNumText;
        this.picView = picView;
        this.sizeRecycler = sizeRecycler;
        this.storeChartView = storeChartView;
        this.shoeNameText = shoeNameText;
    }
    /**
     * Setters are abstract, so the subclass decides which dirty bit each value sets and whether it
     * triggers a rebind.
     */
    public abstract void setConfirmEnabled(@Nullable Boolean ConfirmEnabled);
    @Nullable
    public Boolean getConfirmEnabled() {
        return mConfirmEnabled;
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

    public abstract void setExtraFlag(@Nullable Boolean ExtraFlag);
    @Nullable
    public Boolean getExtraFlag() {
        return mExtraFlag;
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

    /**
     * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static SingleStockSellOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleStockSellOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static SingleStockSellOutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleStockSellOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (SingleStockSellOutActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_stock_sell_out_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SingleStockSellOutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned binding's root is not attached
        // anywhere.
        return (SingleStockSellOutActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_stock_sell_out_activity, null, false, component);
    }
    @Deprecated
    public static SingleStockSellOutActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result.
        return (SingleStockSellOutActivityBinding)bind(component, view, R.layout.single_stock_sell_out_activity);
    }
}
