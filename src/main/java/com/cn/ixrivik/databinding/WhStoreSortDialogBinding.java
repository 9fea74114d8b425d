/*
 * Exposes the sort dialog's five options as final fields, each a clickable row paired with an
 * icon. It also declares two bindable values: the WhStoreSortDialogFragment that receives clicks
 * and an int sort type. The setters are abstract so the subclass can flag each change and schedule
 * a rebind, while the getters return the fields directly. The static factories inflate
 * R.layout.wh_store_sort_dialog or bind an existing view, and overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.WhStoreSortDialogFragment;

public abstract  class WhStoreSortDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sortOption1Layout;
    @NonNull
    public final ImageView sortOption1Icon;
    @NonNull
    public final LinearLayout sortOption2Layout;
    @NonNull
    public final ImageView sortOption2Icon;
    @NonNull
    public final LinearLayout sortOption3Layout;
    @NonNull
    public final ImageView sortOption3Icon;
    @NonNull
    public final LinearLayout sortOption4Layout;
    @NonNull
    public final ImageView sortOption4Icon;
    /**
     * Option 0 is declared after options 1 to 4, and the constructor takes it last as well, so its
     * position in argument lists differs from its number.
     */
    @NonNull
    public final LinearLayout sortOption0Layout;
    @NonNull
    public final ImageView sortOption0Icon;
    /**
     * The subclass's setFragment assigns this field and flags the change. Clicks read it when they
     * happen.
     */
    @Bindable
    public WhStoreSortDialogFragment mFragment;
    /**
     * Chooses which option's icon is visible: values 0 to 4 match one option each, and any other
     * value matches none.
     */
    @Bindable
    public int mSortType;
    /**
     * Arguments alternate row then icon for options 1 to 4, followed by option 0. Two rows swapped
     * in the call would still compile, since they share a type.
     */
    public WhStoreSortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout sortOption1Layout, ImageView sortOption1Icon, LinearLayout sortOption2Layout,
        ImageView sortOption2Icon, LinearLayout sortOption3Layout, ImageView sortOption3Icon,
        LinearLayout sortOption4Layout, ImageView sortOption4Icon, LinearLayout sortOption0Layout,
        ImageView sortOption0Icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortOption1Layout = sortOption1Layout;
        this.sortOption1Icon = sortOption1Icon;
        this.sortOption2Layout = sortOption2Layout;
        this.sortOption2Icon = sortOption2Icon;
        this.sortOption3Layout = sortOption3Layout;
        this.sortOption3Icon = sortOption3Icon;
        this.sortOption4Layout = sortOption4Layout;
        this.sortOption4Icon = sortOption4Icon;
        this.sortOption0Layout = sortOption0Layout;
        this.sortOption0Icon = sortOption0Icon;
    }
    public abstract void setFragment(@Nullable WhStoreSortDialogFragment fragment);
    @Nullable
    public WhStoreSortDialogFragment getFragment() {
        return mFragment;
    }
    public abstract void setSortType(int sortType);
    public int getSortType() {
        return mSortType;
    }
    @NonNull
    public static WhStoreSortDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhStoreSortDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root for the caller to place,
        // for instance as a dialog's content.
        return ((WhStoreSortDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_store_sort_dialog, null, false, bindingComponent));
    }
    @NonNull
    public static WhStoreSortDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhStoreSortDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, inflation adds the layout's root to root. The binding still
        // refers to the layout's own root view.
        return ((WhStoreSortDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_store_sort_dialog, root, attachToRoot, bindingComponent));
    }
    public static WhStoreSortDialogBinding bindView( @NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhStoreSortDialogBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from wh_store_sort_dialog instead of inflating a new one.
        return ((WhStoreSortDialogBinding)bind(bindingComponent, view, R.layout.wh_store_sort_dialog));
    }
}
