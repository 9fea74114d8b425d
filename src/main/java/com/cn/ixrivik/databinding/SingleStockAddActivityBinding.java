/*
 * Typed handle over the single_stock_add_activity layout. Final fields hold its views and the
 * binding of an included toolbar, and six bindable variables hold the data the layout may use. The
 * getters return those fields directly, while the setters are abstract, so a subclass decides
 * which of them mark views for update. The static inflate and bind methods create a binding for
 * the layout or attach one to it; the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleStockAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final com.cn.ixrivik.views.StoreChartView chartView;
    @NonNull
    public final android.widget.Button secondaryButton;
    /**
     * This is the binding of the included toolbar layout, not a view; the toolbar's own variables
     * are set through it.
     */
    @NonNull
    public final com.cn.ixrivik.databinding.NormalToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView shoeNumText;
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sizeRecycler;
    @NonNull
    public final android.widget.TextView shoeNameText;
  /**
   * Writing these public fields directly bypasses the setters, so no dirty flag is set and no
   * rebind is requested.
   */
  @Bindable
  public Boolean mChecked;
  @Bindable
  public com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel mViewModel;
  @Bindable
  public String mNote;
  @Bindable
  public String mName;
  @Bindable
  public com.cn.ixrivik.ui.hall.bean.Hall mHall;
  /**
   * A primitive int, so it starts at 0 rather than null, unlike the other variables.
   */
  @Bindable
  public int mQuantity;
    /**
     * Each argument is stored as given; the subclass picks them out of its bindings array by slot,
     * in an order that differs from this parameter list.
     */
    public SingleStockAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , android.widget.Button primaryButton
        , com.cn.ixrivik.views.StoreChartView chartView
        , android.widget.Button secondaryButton
        , com.cn.ixrivik.databinding.NormalToolbarBinding toolbarBinding
        , android.widget.TextView shoeNumText
        , android.widget.ImageView picture
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView sizeRecycler
        , android.widget.TextView shoeNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.primaryButton = primaryButton;
        this.chartView = chartView;
        this.secondaryButton = secondaryButton;
        this.toolbarBinding = toolbarBinding;
        this.shoeNumText = shoeNumText;
        this.picture = picture;
        this.scrollView = scrollView;
        this.sizeRecycler = sizeRecycler;
        this.shoeNameText = shoeNameText;
    }
    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    public abstract void setViewModel(@Nullable com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel ViewModel);
    @Nullable
    public com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setNote(@Nullable String Note);
    @Nullable
    public String getNote() {
        return mNote;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall);
    @Nullable
    public com.cn.ixrivik.ui.hall.bean.Hall getHall() {
        return mHall;
    }
    /**
     * Takes an int, so passing a boxed null Integer here throws on unboxing before the call.
     */
    public abstract void setQuantity(int Quantity);
    public int getQuantity() {
        return mQuantity;
    }

    @NonNull
    public static SingleStockAddActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SingleStockAddActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleStockAddActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root; root then only supplies
        // layout parameters.
        return (SingleStockAddActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.single_stock_add_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SingleStockAddActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view, so no container supplies layout parameters for the root.
        return (SingleStockAddActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.single_stock_add_activity, null, false, component);
    }
    public static SingleStockAddActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleStockAddActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be the root of an inflated single_stock_add_activity layout for the cast to
        // hold.
        return (SingleStockAddActivityBinding)bind(component, view, com.cn.ixrivik.R.layout.single_stock_add_activity);
    }
}
