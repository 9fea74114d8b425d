/*
 * Declares the view fields and two bindable variables, user and selected, for the
 * hall_people_list_item layout, along with static factories that inflate it or bind an existing
 * view. The subclass stores the views passed to the constructor and implements both setters, and
 * each setter marks its own part of the binding dirty. Factories without a component argument
 * forward to DataBindingUtil's default component.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallUser;

public abstract class HallPeopleListItemBinding extends ViewDataBinding {

    @Bindable
    public HallUser mUser;
    /**
     * Boxed so it can be null; HallPeopleListItemBindingImpl unboxes null to false, which hides
     * mainText.
     */
    @Bindable
    public Boolean mSelected;
    @NonNull
    public final ImageView accountIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout merchantLine;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Stores the already-resolved views in parameter order; the subclass must pass them in this
     * exact order.
     */
    public HallPeopleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accountIcon
        , TextView addressText
        , TextView mainText
        , ImageView headImage
        , LinearLayout merchantLine
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.addressText = addressText;
        this.mainText = mainText;
        this.headImage = headImage;
        this.merchantLine = merchantLine;
        this.rootLayout = rootLayout;
    }
    /**
     * In HallPeopleListItemBindingImpl this refreshes every user-derived view on the next pass but
     * leaves the selection view alone.
     */
    public abstract void setUser(@Nullable HallUser User);
    @Nullable
    public HallUser getUser() {
        return mUser;
    }
    /**
     * In HallPeopleListItemBindingImpl this refreshes only mainText's visibility on the next pass.
     */
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static HallPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view comes back on its own.
        return (HallPeopleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_people_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static HallPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HallPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HallPeopleListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hall_people_list_item, root, attachToRoot, bindingComponent);
    }
    public static HallPeopleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HallPeopleListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that is already inflated, looked up by the
        // hall_people_list_item layout id.
        return (HallPeopleListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hall_people_list_item);
    }
}
