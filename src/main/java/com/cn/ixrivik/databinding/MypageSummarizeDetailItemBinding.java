/*
 * Declares the binding for the mypage_summarize_detail_item row. It holds one bindable
 * SummarizeData field and static factories that either inflate the layout or bind an existing
 * view. Each factory ends in inflateInternal or bind with this layout id. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

public abstract class MypageSummarizeDetailItemBinding extends ViewDataBinding {

    /**
     * Implementations store the item into summarizeData and schedule a rebind; getSummarizeData
     * reads the same field.
     */
    public abstract void setData(@Nullable com.cn.ixrivik.ui.mypage.bean.SummarizeData summarizeData);

    @Nullable
    public com.cn.ixrivik.ui.mypage.bean.SummarizeData getSummarizeData() {
        return summarizeData;
    }

    /**
     * Passes root and attachToRoot through. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static MypageSummarizeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageSummarizeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MypageSummarizeDetailItemBinding)inflateInternal(inflater, R.layout.mypage_summarize_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MypageSummarizeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageSummarizeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MypageSummarizeDetailItemBinding)inflateInternal(inflater, R.layout.mypage_summarize_detail_item, null, false, bindingComponent);
    }
    public static MypageSummarizeDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageSummarizeDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view; the view must have been inflated from
        // mypage_summarize_detail_item for the cast to hold.
        return (MypageSummarizeDetailItemBinding)bind(bindingComponent, view, R.layout.mypage_summarize_detail_item);
    }

    /**
     * The public field behind getSummarizeData, written by setData in the implementation.
     */
    @Bindable
    public SummarizeData summarizeData;

    /**
     * _localFieldCount sets how many observable fields the binding tracks; the row implementation
     * passes 0.
     */
    public MypageSummarizeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
