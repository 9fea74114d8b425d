/*
 * Declares the binding contract for an in/out order row inflated from in_out_order_out_item. It
 * has the same four bindable variables as InOutOrderItemBinding: in/out flag, order, position and
 * view model. It holds three LinearLayout views: the delete button, the item container and a
 * detail layout. The getters return the public fields, and a concrete subclass implements the
 * setters so it can track dirty state and request rebinds. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.in_out_order_out_item, with
 * DataBindingUtil's default component filled in where none is given.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.InOutOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

public abstract class InOutOrderOutItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout deleteBtn;
    @NonNull
    public final LinearLayout itemContainer;
    /**
     * This view is not in InOutOrderItemBinding; it is reached only through this type.
     */
    @NonNull
    public final LinearLayout detailLayout;
    /**
     * The flag is boxed and may be null until a value is set.
     */
    @Bindable
    public Boolean mInOutFlag;
    @Bindable
    public InOutOrder mOrder;
    @Bindable
    public int mPosition;
    @Bindable
    public MyPageViewModel mViewModel;

    /**
     * The three views arrive already resolved by the subclass and are stored as final, so they are
     * fixed for the life of the binding.
     */
    public InOutOrderOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deleteBtn,
                                       LinearLayout itemContainer, LinearLayout detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.itemContainer = itemContainer;
        this.detailLayout = detailLayout;
    }

    @Nullable
    public Boolean getInOutFlag() {
        return mInOutFlag;
    }

    public abstract void setInOutFlag(@Nullable Boolean inOutFlag);

    @Nullable
    public InOutOrder getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable InOutOrder order);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

    @Nullable
    public MyPageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

    /**
     * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static InOutOrderOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InOutOrderOutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (InOutOrderOutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.in_out_order_out_item, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated row is added to root as well as being returned
     * inside the binding.
     */
    @NonNull
    public static InOutOrderOutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InOutOrderOutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InOutOrderOutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.in_out_order_out_item, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an in_out_order_out_item inflation, so that the binding found
     * for it casts to this type.
     */
    public static InOutOrderOutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InOutOrderOutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (InOutOrderOutItemBinding) ViewDataBinding.bind(component, view, R.layout.in_out_order_out_item);
    }
}
