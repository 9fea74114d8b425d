/*
 * Declares the binding surface of shoe_item: a single shoeLabel TextView, a nullable Boolean
 * selected flag and a shoe number string. Both values are bindable, and the abstract setters leave
 * their effect on the view to a subclass. The getters return the stored fields. Static inflate and
 * bind methods pass this layout's id to ViewDataBinding, and their short overloads fill in
 * DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ShoeItemBinding extends ViewDataBinding {
    /**
     * Boxed, so it has three states: null until set, then true or false.
     */
    @Bindable
    public Boolean mSelected;
    /**
     * Null until set, because nothing in the constructor assigns it.
     */
    @Bindable
    public String mShoeNumber;
    @NonNull
    public final TextView shoeLabel;
    /**
     * The one labelled view is stored as given.
     */
    public ShoeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView shoeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoeLabel = shoeLabel;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setShoeNumber(@Nullable String shoeNumber);
    @Nullable
    public String getShoeNumber() {
        return mShoeNumber;
    }

    @NonNull
    public static ShoeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the inflated row is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding.
        return ViewDataBinding.<ShoeItemBinding>inflateInternal(inflater, R.layout.shoe_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShoeItemBinding>inflateInternal(inflater, R.layout.shoe_item, null, false, bindingComponent);
    }

    public static ShoeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from shoe_item.
        return (ShoeItemBinding)bind(bindingComponent, view, R.layout.shoe_item);
    }
}
