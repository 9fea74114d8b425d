/*
 * Typed handle over the show_picture_activity layout: five final fields hold its views, and the
 * static inflate and bind methods create a binding for that layout or attach one to it. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * it. Those cast the result of inflateInternal or bind to this type. No bindable variables are
 * declared.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShowPictureActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.LinearLayout menuLayout;
    @NonNull
    public final android.widget.TextView saveButton;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Each view argument is stored as given; the subclass picks them out of its bindings array by
     * slot. _localFieldCount is the number of observed fields passed on to ViewDataBinding.
     */
    public ShowPictureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView cancelButton
        , android.widget.LinearLayout menuLayout
        , android.widget.TextView saveButton
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.menuLayout = menuLayout;
        this.saveButton = saveButton;
        this.imageView = imageView;
    }

    @NonNull
    public static ShowPictureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowPictureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShowPictureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view is not added to root; root then only supplies
        // layout parameters.
        return (ShowPictureActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.show_picture_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ShowPictureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view, so no container supplies layout parameters for the root.
        return (ShowPictureActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.show_picture_activity, null, false, component);
    }
    public static ShowPictureActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowPictureActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be the root of an inflated show_picture_activity layout for the cast to
        // hold.
        return (ShowPictureActivityBinding)bind(component, view, com.cn.ixrivik.R.layout.show_picture_activity);
    }
}
