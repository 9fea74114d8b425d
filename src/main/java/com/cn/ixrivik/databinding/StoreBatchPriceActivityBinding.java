/*
 * Typed binding for the store_batch_price_activity layout. It exposes the layout's two buttons,
 * the included toolbar binding, the container, the price field, the size list and four labels as
 * public final fields, plus an integer mode variable. The static inflateView and
 * inflateViewWithParent methods create a binding by inflating that layout, and bindView wraps a
 * view already inflated from it. Each short form passes DataBindingUtil.getDefaultComponent() to
 * its component-taking form, which does the work. setMode is abstract so the concrete subclass can
 * mark the mode dirty and schedule a rebind.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class StoreBatchPriceActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Change this through setMode, which in the subclass marks the value dirty and requests a
     * rebind; a direct write to this public field is not picked up until some other rebind runs.
     */
    @Bindable
    public int mMode;

    @NonNull
    public final NormalToolbarBinding toolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final RecyclerView sizeRecycler;

    @NonNull
    public final TextView sizeLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView unitLabel;

    @NonNull
    public final TextView totalLabel;

    /**
     * Receives views the subclass has already resolved from the inflated tree; _localFieldCount is
     * the number of observed child objects the base class tracks.
     */
    public StoreBatchPriceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, Button confirmButton, NormalToolbarBinding toolbar, LinearLayout container,
        EditText priceEdit, RecyclerView sizeRecycler, TextView sizeLabel, TextView priceLabel, TextView unitLabel,
        TextView totalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.container = container;
        this.priceEdit = priceEdit;
        this.sizeRecycler = sizeRecycler;
        this.sizeLabel = sizeLabel;
        this.priceLabel = priceLabel;
        this.unitLabel = unitLabel;
        this.totalLabel = totalLabel;
    }

    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    @NonNull
    public static StoreBatchPriceActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBatchPriceActivityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        return inflateViewWithParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBatchPriceActivityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout; when attachToParent is false, container only supplies layout
        // parameters and the returned root is not added to it.
        return (StoreBatchPriceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_batch_price_activity,
                container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static StoreBatchPriceActivityBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return (StoreBatchPriceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_batch_price_activity,
                null, false, component);
    }

    public static StoreBatchPriceActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBatchPriceActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from store_batch_price_activity; bind looks up the binding by that
        // layout id, and the cast assumes the result is of this type.
        return (StoreBatchPriceActivityBinding)bind(component, view, R.layout.store_batch_price_activity);
    }
}
