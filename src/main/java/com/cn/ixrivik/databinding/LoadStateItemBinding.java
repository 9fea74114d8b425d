/*
 * Declares the binding for the load_state_item layout, a list footer or header showing loading,
 * error and retry views. It also holds four empty-state ViewStubs wrapped in ViewStubProxy, so
 * each can be inflated on demand. The layout declares no variables. The class only holds the views
 * and offers static inflate and bind overloads that all resolve to that one layout.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cn.ixrivik.R;

public abstract class LoadStateItemBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy emptyViewStub;
    @NonNull
    public final ViewStubProxy hallSearchEmptyViewStub;
    @NonNull
    public final TextView errorMessageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RelativeLayout stateLine;
    @NonNull
    public final ViewStubProxy storeEmptyViewStub;
    @NonNull
    public final ViewStubProxy storeSearchEmptyViewStub;

    /**
     * The subclass passes the four proxies and four views in this order. The proxies share a type,
     * so swapping two would still compile and show the wrong empty view.
     */
    public LoadStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy emptyViewStub,
                                   ViewStubProxy hallSearchEmptyViewStub, TextView errorMessage, ProgressBar progress, Button retry,
                                   RelativeLayout state, ViewStubProxy storeEmpty, ViewStubProxy storeSearchEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewStub = emptyViewStub;
        this.hallSearchEmptyViewStub = hallSearchEmptyViewStub;
        this.errorMessageText = errorMessage;
        this.progressBar = progress;
        this.retryButton = retry;
        this.stateLine = state;
        this.storeEmptyViewStub = storeEmpty;
        this.storeSearchEmptyViewStub = storeSearchEmpty;
    }

    @NonNull
    public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the current default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All overloads inflate R.layout.load_state_item. The root and attachToRoot arguments
        // follow LayoutInflater.inflate.
        return ViewDataBinding.<LoadStateItemBinding>inflateInternal(inflater, R.layout.load_state_item, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // With no root, layout params from the XML root are not applied until the caller adds the
        // view to a parent.
        return ViewDataBinding.<LoadStateItemBinding>inflateInternal(inflater, R.layout.load_state_item,
                null, false, component);
    }

    public static LoadStateItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a load_state_item layout for the cast to hold.
        return (LoadStateItemBinding)bind(component, view, R.layout.load_state_item);
    }
}
