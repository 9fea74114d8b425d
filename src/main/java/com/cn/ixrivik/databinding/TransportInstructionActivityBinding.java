/*
 * Binds the transport_instruction_activity layout. It exposes one TextView, copyWxText, and a
 * bindable int position that the implementation passes to the included toolbar's title. The static
 * bind and inflate methods default the binding component through DataBindingUtil and cast the
 * ViewDataBinding created for this layout id.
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

/**
 * 调货说明
 */
public abstract class TransportInstructionActivityBinding extends ViewDataBinding {
    /**
     * This is the only view exposed here, since the implementation keeps the included toolbar
     * binding private.
     */
    @NonNull
    public final TextView copyWxText;

    /**
     * Holds the last value from setPosition. It is 0 until set, and getPosition returns it
     * unchanged.
     */
    @Bindable
    public int mPosition;

    /**
     * copyWxText arrives already resolved from the layout. _localFieldCount is the number of
     * observable values the base class watches, and the implementation passes 0.
     */
    public TransportInstructionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyWxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyWxText = copyWxText;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public static TransportInstructionActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportInstructionActivityBinding bindWithComponent(@NonNull View view,
                                                                        @Nullable Object component) {
        // The cast assumes the layout id yields a binding of this type for the given view.
        return (TransportInstructionActivityBinding)bind(component, view, R.layout.transport_instruction_activity);
    }

    @NonNull
    public static TransportInstructionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransportInstructionActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. In that case attachToRoot has no parent to add to, and the root view
        // is returned unattached.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportInstructionActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                                                    @Nullable Object component) {
        return (TransportInstructionActivityBinding)inflateInternal(inflater, R.layout.transport_instruction_activity,
                viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TransportInstructionActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root itself.
        return (TransportInstructionActivityBinding)inflateInternal(inflater, R.layout.transport_instruction_activity,
                null, false, component);
    }
}
