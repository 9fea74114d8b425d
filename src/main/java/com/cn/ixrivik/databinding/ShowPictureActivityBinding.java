package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShowPictureActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.LinearLayout optionLine;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.widget.ImageView shoeImg;
    public ShowPictureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.TextView cancelBtn
        , android.widget.LinearLayout optionLine
        , android.widget.TextView saveBtn
        , android.widget.ImageView shoeImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.cancelBtn = cancelBtn;
        this.optionLine = optionLine;
        this.saveBtn = saveBtn;
        this.shoeImg = shoeImg;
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
        return (ShowPictureActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.show_picture_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ShowPictureActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ShowPictureActivityBinding)ViewDataBinding.inflateInternal(inflater, com.cn.ixrivik.R.layout.show_picture_activity, null, false, component);
    }
    public static ShowPictureActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowPictureActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ShowPictureActivityBinding)bind(component, view, com.cn.ixrivik.R.layout.show_picture_activity);
    }
}
