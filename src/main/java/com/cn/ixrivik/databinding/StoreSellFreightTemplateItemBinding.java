/*
 * Abstract binding for the store_sell_freight_template_item layout. It exposes no view fields,
 * only a bindable content string. The subclass implements setContent to store the string and
 * refresh the text. The static factories inflate the layout or wrap an existing view, and the
 * overloads without a component delegate using DataBindingUtil's default component.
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

public abstract class StoreSellFreightTemplateItemBinding extends ViewDataBinding {
    /**
     * Holds the last string passed to setContent; it is null until set, and writing it directly
     * skips the refresh.
     */
    @Bindable
    public String mContent;

    /**
     * No views are passed, since the layout exposes none as fields; its root is reached through
     * the binding itself.
     */
    public StoreSellFreightTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the string and schedule a rebind that writes it into the root view.
     */
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Inflates with no parent; the caller adds the returned root to its container.
     */
    @NonNull
    public static StoreSellFreightTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSellFreightTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreSellFreightTemplateItemBinding>inflateInternal(inflater, R.layout.store_sell_freight_template_item, null, false, component);
    }
    /**
     * With attachToRoot true, the item is added to root as it is inflated.
     */
    @NonNull
    public static StoreSellFreightTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSellFreightTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreSellFreightTemplateItemBinding>inflateInternal(inflater, R.layout.store_sell_freight_template_item, root, attachToRoot, component);
    }
    /**
     * The view must be the root of a store_sell_freight_template_item layout.
     */
    public static StoreSellFreightTemplateItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSellFreightTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreSellFreightTemplateItemBinding)bind(component, view, R.layout.store_sell_freight_template_item);
    }
}
