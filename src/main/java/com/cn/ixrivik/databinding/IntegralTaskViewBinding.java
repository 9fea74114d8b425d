/*
 * Abstract binding for the integral_task_view layout. It exposes a RecyclerView and a TextView as
 * final fields and keeps two bindable int counts. It provides static factories that inflate the
 * layout or wrap an existing view. Subclasses implement the setters that store a count and
 * schedule a refresh, while the getters read the fields directly. Factories without a component
 * delegate to their component-taking overloads, using DataBindingUtil's default component.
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

public abstract class IntegralTaskViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Both counts default to 0. Assign them through setTotalCount and setCurrentCount, since
     * writing a field directly does not schedule a rebind.
     */
    @Bindable
    public int mTotalCount;
    @Bindable
    public int mCurrentCount;

    /**
     * The subclass passes views it has already pulled out of the mapped layout; this constructor
     * only stores them.
     */
    public IntegralTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    public abstract void setTotalCount(int totalCount);
    public abstract void setCurrentCount(int currentCount);
    public int getTotalCount() {
        return mTotalCount;
    }

    public int getCurrentCount() {
        return mCurrentCount;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static IntegralTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntegralTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntegralTaskViewBinding>inflateInternal(inflater, R.layout.integral_task_view, null, false, component);
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root as it is created.
     */
    @NonNull
    public static IntegralTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntegralTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntegralTaskViewBinding>inflateInternal(inflater, R.layout.integral_task_view, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated integral_task_view layout, since the layout id is
     * passed along with it.
     */
    public static IntegralTaskViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntegralTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntegralTaskViewBinding)bind(component, view, R.layout.integral_task_view);
    }
}
