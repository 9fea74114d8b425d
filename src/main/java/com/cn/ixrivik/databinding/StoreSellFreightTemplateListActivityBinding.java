/*
 * Abstract binding for the store_sell_freight_template_list_activity layout. It exposes the
 * toolbar as a NormalToolbarBinding and a RecyclerView. It declares two bindable variables, the
 * FreightTemplateListActivity page and an int sort order, whose setters the subclass implements.
 * The static factories inflate the layout or wrap an existing view, and the overloads without a
 * component delegate using DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.FreightTemplateListActivity;

public abstract class StoreSellFreightTemplateListActivityBinding extends ViewDataBinding {
    /**
     * The toolbar is a nested binding rather than a View, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * mPage is null until setPage is called, and mSortOrder defaults to 0; the getters return
     * these fields unchanged.
     */
    @Bindable
    public FreightTemplateListActivity mPage;
    @Bindable
    public int mSortOrder;

    /**
     * Stores the toolbar binding and list view that the subclass has already mapped from the
     * layout.
     */
    public StoreSellFreightTemplateListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NormalToolbarBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
    /**
     * Use these setters instead of writing the fields, since the subclass uses them to schedule
     * the view refresh.
     */
    public abstract void setPage(@Nullable FreightTemplateListActivity page);
    public abstract void setSortOrder(int sortOrder);
    @Nullable
    public FreightTemplateListActivity getPage() {
        return mPage;
    }

    public int getSortOrder() {
        return mSortOrder;
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the returned root, for
     * example as a content view.
     */
    @NonNull
    public static StoreSellFreightTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSellFreightTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreSellFreightTemplateListActivityBinding>inflateInternal(inflater, R.layout.store_sell_freight_template_list_activity, null, false, component);
    }
    /**
     * With attachToRoot true, the inflated layout is added to root immediately.
     */
    @NonNull
    public static StoreSellFreightTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSellFreightTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreSellFreightTemplateListActivityBinding>inflateInternal(inflater, R.layout.store_sell_freight_template_list_activity, root, attachToRoot, component);
    }
    /**
     * The view must be the root of a store_sell_freight_template_list_activity layout.
     */
    public static StoreSellFreightTemplateListActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSellFreightTemplateListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreSellFreightTemplateListActivityBinding)bind(component, view, R.layout.store_sell_freight_template_list_activity);
    }
}
