/*
 * Holds the search screen's views as final fields: the app bar, collapsing toolbar, toolbar,
 * search row, edit field, clear icon and result list. It also holds one bindable int, mCount,
 * whose setter is left abstract so a subclass can flag the change and schedule a rebind. The
 * static factories inflate R.layout.wh_search_activity or bind an existing view. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract  class WhSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cleanSearchText;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout searchLine;
    @NonNull
    public final RecyclerView searchRecycler;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Being a plain int, it reads 0 until setCount is first called, and getCount returns it
     * unchecked.
     */
    @Bindable
    public int mCount;
    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so callers must pass views in this sequence.
     */
    public WhSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cleanSearchText, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
        EditText searchEdit, LinearLayout searchLine, RecyclerView searchRecycler,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanSearchText = cleanSearchText;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.searchEdit = searchEdit;
        this.searchLine = searchLine;
        this.searchRecycler = searchRecycler;
        this.toolbar = toolbar;
    }
    public abstract void setCount(int count);
    public int getCount() {
        return mCount;
    }
    @NonNull
    public static WhSearchActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhSearchActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must attach it.
        return ((WhSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_search_activity, null, false, bindingComponent));
    }
    @NonNull
    public static WhSearchActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhSearchActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, inflation adds the layout's root to root. The binding still
        // refers to the layout's own root view.
        return ((WhSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_search_activity, root, attachToRoot, bindingComponent));
    }
    public static WhSearchActivityBinding bindView( @NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhSearchActivityBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from wh_search_activity instead of inflating a new one.
        return ((WhSearchActivityBinding)bind(bindingComponent, view, R.layout.wh_search_activity));
    }
}
