/*
 * Abstract binding for the hall search layout, whose root is a DrawerLayout. It holds final
 * references to a results RecyclerView, a RelativeLayout panel, three EditText inputs with their
 * label texts, and several TextViews named as type options and buttons. One bindable int index is
 * declared, with an abstract setter for the implementation. Every bind and inflate overload
 * resolves layout fragment_hall_search through ViewDataBinding and casts the result. The default
 * component is used when none is passed.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class FragmentHallSearchBinding extends ViewDataBinding {
    /**
     * setIndex in the implementation writes this field and marks it dirty; assigning it directly
     * does not refresh the toolbar title.
     */
    @Bindable
    public int mIndex;
    @NonNull
    public final TextView confirmBtn;
    /**
     * The root view of the layout; it fills slot 0 in the implementation.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText editGoodName;
    @NonNull
    public final EditText editGoodNum;
    @NonNull
    public final EditText editGoodSize;
    @NonNull
    public final RelativeLayout hallRightDraw;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView replaceBtn;
    @NonNull
    public final RecyclerView searchRecycler;
    /**
     * The type options and the two action views are TextViews, and no click handling is bound
     * here.
     */
    @NonNull
    public final TextView searchTypeIn;
    @NonNull
    public final TextView searchTypeOut;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView typeText;

    /**
     * The implementation passes 0 for localFieldCount, so nothing observable is tracked.
     */
    public FragmentHallSearchBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmBtn,
            DrawerLayout drawerLayout, EditText editGoodName, EditText editGoodNum, EditText editGoodSize,
            RelativeLayout hallRightDraw, TextView nameText, TextView numText, TextView replaceBtn,
            RecyclerView searchRecycler, TextView searchTypeIn, TextView searchTypeOut, TextView sizeText,
            TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBtn = confirmBtn;
        this.drawerLayout = drawerLayout;
        this.editGoodName = editGoodName;
        this.editGoodNum = editGoodNum;
        this.editGoodSize = editGoodSize;
        this.hallRightDraw = hallRightDraw;
        this.nameText = nameText;
        this.numText = numText;
        this.replaceBtn = replaceBtn;
        this.searchRecycler = searchRecycler;
        this.searchTypeIn = searchTypeIn;
        this.searchTypeOut = searchTypeOut;
        this.sizeText = sizeText;
        this.typeText = typeText;
    }

    /**
     * Binds an existing view using the default component; the view should be the root of
     * fragment_hall_search.
     */
    public static FragmentHallSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHallSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHallSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hall_search);
    }

    @NonNull
    public static FragmentHallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new view is added to
     * it.
     */
    @NonNull
    public static FragmentHallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentHallSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hall_search,
                root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentHallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHallSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hall_search,
                null, false, component);
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * The implementation records the change and schedules a rebind, and the value ends up as the
     * included toolbar's title.
     */
    public abstract void setIndex(int index);
}
