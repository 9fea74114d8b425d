/*
 * Declares the binding for a summary row in the in_out_summarize_item layout. It exposes the row's
 * views and a bindable summarizeData field, and leaves setData to a concrete subclass that turns
 * the data into view updates. The static inflate and bind overloads all funnel into inflating or
 * binding that one layout, using the default binding component unless one is given.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

public abstract class InOutSummarizeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView goodsNumText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public SummarizeData summarizeData;

    /**
     * Subclasses must pass the views in exactly this order. Four of them are TextViews, so a
     * swapped argument still compiles but binds text to the wrong view.
     */
    public InOutSummarizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                        ImageView arrowImage, TextView num, TextView name, TextView goodsNum, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.arrowImage = arrowImage;
        this.numText = num;
        this.nameText = name;
        this.goodsNumText = goodsNum;
        this.titleText = title;
    }

    @NonNull
    public static InOutSummarizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using whatever default component
        // DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InOutSummarizeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InOutSummarizeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The root and attachToRoot arguments behave as
        // in LayoutInflater.inflate.
        return ViewDataBinding.<InOutSummarizeItemBinding>inflateInternal(inflater, R.layout.in_out_summarize_item, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InOutSummarizeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<InOutSummarizeItemBinding>inflateInternal(inflater, R.layout.in_out_summarize_item,
                null, false, component);
    }

    public static InOutSummarizeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InOutSummarizeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of in_out_summarize_item. A view from another
        // layout yields a different binding type and fails here.
        return (InOutSummarizeItemBinding)bind(component, view, R.layout.in_out_summarize_item);
    }

    /**
     * Implementations must store the value in summarizeData, because getData reads that field
     * directly.
     */
    public abstract void setData(@Nullable SummarizeData summarizeData);

    @Nullable
    public SummarizeData getData() {
        return this.summarizeData;
    }
}
