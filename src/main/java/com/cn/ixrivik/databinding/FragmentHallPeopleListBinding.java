/*
 * Abstract binding for the hall people-list layout. It keeps final references to the included
 * toolbar binding, the shoe name and number texts, the picture, the list and the connect button.
 * It also declares two bindable values, a HallList and an int index, whose setters the
 * implementation subclass supplies. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with layout fragment_hall_people_list and casts the
 * result. The default component is used when none is passed.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallList;

public abstract class FragmentHallPeopleListBinding extends ViewDataBinding {
    /**
     * Public, but assigning it directly skips the dirty flag and the notify step done by setIndex,
     * so the toolbar title is not refreshed.
     */
    @Bindable
    public int mIndex;
    @Bindable
    public HallList mHallList;
    @NonNull
    public final Button connectBtn;
    /**
     * This is the binding of the included normal_toolbar layout, not a view; the implementation
     * drives its title from mIndex.
     */
    @NonNull
    public final NormalToolbarBinding toolbarBinding;
    @NonNull
    public final TextView shoeNumText;
    @NonNull
    public final RecyclerView peopleList;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView shoeNameText;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 1, for the toolbar include.
     */
    public FragmentHallPeopleListBinding(Object bindingComponent, View root, int localFieldCount, Button connectBtn,
            NormalToolbarBinding toolbarBinding, TextView shoeNumText, RecyclerView peopleList, ImageView pic,
            RelativeLayout relativeLayout2, TextView shoeNameText) {
        super(bindingComponent, root, localFieldCount);
        this.connectBtn = connectBtn;
        this.toolbarBinding = toolbarBinding;
        this.shoeNumText = shoeNumText;
        this.peopleList = peopleList;
        this.pic = pic;
        this.relativeLayout2 = relativeLayout2;
        this.shoeNameText = shoeNameText;
    }

    /**
     * Binds an already inflated view using the default component; the view should be the root of
     * fragment_hall_people_list, whose id is passed along.
     */
    public static FragmentHallPeopleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHallPeopleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHallPeopleListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hall_people_list);
    }

    @NonNull
    public static FragmentHallPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * As with LayoutInflater, root supplies layout parameters, and the new view is added to it
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentHallPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHallPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentHallPeopleListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hall_people_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static FragmentHallPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHallPeopleListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hall_people_list, null, false, component);
    }

    @Nullable
    public HallList getHallList() {
        return mHallList;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * The implementation stores the list, sets its dirty bit and schedules a rebind of both texts.
     * A null list is accepted.
     */
    public abstract void setHallList(@Nullable HallList hallList);

    public abstract void setIndex(int index);
}
