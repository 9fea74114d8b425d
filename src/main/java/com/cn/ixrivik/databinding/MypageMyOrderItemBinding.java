/*
 * Declares the list item binding for mypage_my_order_item: six final view fields set once in the
 * constructor, a bindable HallUser, and static inflate and bind entry points. Overloads without a
 * component add DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * bind, using this layout id. The concrete subclass fills the view fields and reads the user's
 * shoe name and number on each rebind.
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
import com.cn.ixrivik.ui.hall.bean.HallUser;

public abstract class MypageMyOrderItemBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public HallUser mUser;

    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView shoeNumText;
    @NonNull
    public final android.widget.ImageView pic;
    @NonNull
    public final android.widget.CheckBox selectState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shoeSizeRecycler;
    @NonNull
    public final android.widget.TextView shoeNameText;

    /**
     * Views arrive in parameter order from the subclass's cast of the mapBindings array. Three of
     * them are TextViews, so swapping those arguments would compile but put the wrong view in a
     * field.
     */
    public MypageMyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deleteButton
        , android.widget.TextView shoeNumText
        , android.widget.ImageView pic
        , android.widget.CheckBox selectState
        , androidx.recyclerview.widget.RecyclerView shoeSizeRecycler
        , android.widget.TextView shoeNameText
    ) {
        // The subclass passes 0 local fields, because HallUser is read once per rebind and not
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.shoeNumText = shoeNumText;
        this.pic = pic;
        this.selectState = selectState;
        this.shoeSizeRecycler = shoeSizeRecycler;
        this.shoeNameText = shoeNameText;
    }

    /**
     * The subclass's setter stores the user and requests a rebind. A null user leaves the name
     * text empty, and the number is formatted without a value.
     */
    public abstract void setUser(@Nullable HallUser User);

    @Nullable
    public HallUser getUser() {
        return mUser;
    }

    @NonNull
    public static MypageMyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MypageMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an item view that is already inflated, for example one being reused.
     */
    public static MypageMyOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every non-deprecated overload with a root ends here.
        return ViewDataBinding.<MypageMyOrderItemBinding>inflateInternal(inflater, R.layout.mypage_my_order_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MypageMyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MypageMyOrderItemBinding>inflateInternal(inflater, R.layout.mypage_my_order_item, null, false, component);
    }

    @Deprecated
    public static MypageMyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from mypage_my_order_item.
        return (MypageMyOrderItemBinding)bind(component, view, R.layout.mypage_my_order_item);
    }
}
