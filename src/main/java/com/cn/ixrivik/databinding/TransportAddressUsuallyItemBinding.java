/*
 * Binds the transport_address_usually_item layout to an Address. It keeps final references to the
 * item's address, image, user-name and user-phone views, plus a bindable Address value. Each
 * static bind and inflate method fills in the default component from DataBindingUtil when none is
 * given. It then hands the layout id to ViewDataBinding and casts the result to this type. The
 * implementing subclass stores the address and pushes it into the views in setAddress.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.bean.Address;

/**
 * 调货地址列表item
 */
public abstract class TransportAddressUsuallyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView userPhoneText;

    /**
     * Holds the last value given to setAddress. It stays null until then, and getAddress returns
     * it as is.
     */
    @Bindable
    public Address mAddress;

    /**
     * The four views arrive already looked up from the inflated layout. _localFieldCount tells the
     * base class how many observable values it must track.
     */
    public TransportAddressUsuallyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, ImageView imageView, TextView userNameText, TextView userPhoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.imageView = imageView;
        this.userNameText = userNameText;
        this.userPhoneText = userPhoneText;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public static TransportAddressUsuallyItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportAddressUsuallyItemBinding bindWithComponent(@NonNull View view,
                                                                       @Nullable Object component) {
        // The base class returns a general ViewDataBinding for the layout id, and this cast
        // assumes that id yields a binding of this type.
        return (TransportAddressUsuallyItemBinding)bind(component, view, R.layout.transport_address_usually_item);
    }

    @NonNull
    public static TransportAddressUsuallyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given it supplies layout parameters, and with attachToRoot true the item view
     * is also added to it.
     */
    @NonNull
    public static TransportAddressUsuallyItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportAddressUsuallyItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                                   @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                                                   @Nullable Object component) {
        return (TransportAddressUsuallyItemBinding)inflateInternal(inflater, R.layout.transport_address_usually_item,
                viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TransportAddressUsuallyItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // somewhere itself.
        return (TransportAddressUsuallyItemBinding)inflateInternal(inflater, R.layout.transport_address_usually_item,
                null, false, component);
    }
}
