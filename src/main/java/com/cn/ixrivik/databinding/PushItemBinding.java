/*
 * Declares typed handles to the views of the push_item layout and one PushMessage variable, plus
 * static factories. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take one. Those either inflate R.layout.push_item through
 * ViewDataBinding.inflateInternal or wrap a view that already exists. The concrete subclass
 * supplies the located views to the constructor and decides how the message is shown.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.xgpush.bean.PushMessage;

public abstract class PushItemBinding extends ViewDataBinding {

    /**
     * A plain View handle used as a divider; nothing here binds data to it.
     */
    @NonNull
    public final View breakLine;
    @NonNull
    public final TextView contentText;
    /**
     * The expand toggle is exposed for callers to wire up; nothing in this class binds it.
     */
    @NonNull
    public final CheckBox expandCheckBox;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Last message passed to setPushMessage; it may be null.
     */
    @Bindable
    public PushMessage mPushMessage;

    /**
     * Views arrive already located by the subclass, in the order of the parameters.
     */
    public PushItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View breakLine, TextView contentText, CheckBox expandCheckBox, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakLine = breakLine;
        this.contentText = contentText;
        this.expandCheckBox = expandCheckBox;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Accepts null, in which case the subclass shows no title or content.
     */
    public abstract void setPushMessage(@Nullable PushMessage pushMessage);

    @Nullable
    public PushMessage getPushMessage() {
        return mPushMessage;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static PushItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from push_item instead of creating a new one.
     */
    public static PushItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed push_item resource.
        return (PushItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.push_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PushItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.push_item, null, false, component);
    }
    @Deprecated
    public static PushItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup matches push_item.
        return (PushItemBinding)bind(component, view, R.layout.push_item);
    }
}
