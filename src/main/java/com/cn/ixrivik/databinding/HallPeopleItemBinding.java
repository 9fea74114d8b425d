/*
 * Declares the typed view fields and the user variable for the hall_people_item layout, plus
 * static factories that inflate or bind that layout and cast the result to this type. The concrete
 * subclass fills the fields through the constructor and supplies setUser. Callers use inflate when
 * creating rows and bind when the view already exists. Each factory without a component argument
 * forwards to the matching overload with DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallUser;

public abstract class HallPeopleItemBinding extends ViewDataBinding {

    /**
     * In HallPeopleItemBindingImpl this is read during the binding pass but only setUser marks it
     * dirty, so assigning it directly does not refresh the views.
     */
    @Bindable
    public HallUser mUser;
    @NonNull
    public final ImageView merchantIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout personalLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final LinearLayout companyInfoLayout;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView vipImage;
    /**
     * The constructor only stores views that are already resolved, so callers must pass them in
     * exactly this parameter order.
     */
    public HallPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView merchantIcon
        , TextView addressText
        , LinearLayout personalLayout
        , ImageView headImage
        , ImageView badgeImage
        , LinearLayout companyLayout
        , LinearLayout companyInfoLayout
        , LinearLayout cityLayout
        , TextView nameText
        , LinearLayout cardLayout
        , TextView typeText
        , TextView labelText
        , ImageView vipImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantIcon = merchantIcon;
        this.addressText = addressText;
        this.personalLayout = personalLayout;
        this.headImage = headImage;
        this.badgeImage = badgeImage;
        this.companyLayout = companyLayout;
        this.companyInfoLayout = companyInfoLayout;
        this.cityLayout = cityLayout;
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        this.typeText = typeText;
        this.labelText = labelText;
        this.vipImage = vipImage;
    }
    /**
     * In HallPeopleItemBindingImpl this stores the user, sets the user-changed bit and requests a
     * rebind.
     */
    public abstract void setUser(@Nullable HallUser User);
    @Nullable
    public HallUser getUser() {
        return mUser;
    }

    @NonNull
    public static HallPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so the caller does not have to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new root is not added to any view group
        // and gets no layout params from a parent.
        return (HallPeopleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_people_item, null, false, bindingComponent);
    }
    @NonNull
    public static HallPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root; the returned binding is
        // the same type in both cases.
        return (HallPeopleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_people_item, root, attachToRoot, bindingComponent);
    }
    public static HallPeopleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HallPeopleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that is already inflated, looked up by the
        // hall_people_item layout id.
        return (HallPeopleItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hall_people_item);
    }
}
