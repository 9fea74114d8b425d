/*
 * Exposes the menu option layout's five option rows as final fields, plus two bindable values: a
 * MenuActionHandler and a PopupWindow, which a subclass stores through the abstract setters. The
 * static factories either inflate R.layout.wh_menu_option_layout or bind an already inflated view,
 * and cast the ViewDataBinding helper's result to this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

import warehouse.ui.MenuActionHandler;

public abstract  class WhMenuOptionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cleanAllLayout;
    @NonNull
    public final LinearLayout dataCenterLayout;
    @NonNull
    public final LinearLayout scanInLayout;
    @NonNull
    public final LinearLayout scanAlarmLayout;
    @NonNull
    public final LinearLayout scanOutLayout;
    @Bindable
    public MenuActionHandler mHandler;
    @Bindable
    public PopupWindow mPopupWindow;
    /**
     * The five rows arrive already resolved from the layout, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public WhMenuOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cleanAllLayout, LinearLayout dataCenterLayout, LinearLayout scanInLayout,
        LinearLayout scanAlarmLayout, LinearLayout scanOutLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanAllLayout = cleanAllLayout;
        this.dataCenterLayout = dataCenterLayout;
        this.scanInLayout = scanInLayout;
        this.scanAlarmLayout = scanAlarmLayout;
        this.scanOutLayout = scanOutLayout;
    }
    public abstract void setHandler(@Nullable MenuActionHandler handler);
    @Nullable
    public MenuActionHandler getHandler() {
        return mHandler;
    }
    public abstract void setPopupWindow(@Nullable PopupWindow popupWindow);
    @Nullable
    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }
    @NonNull
    public static WhMenuOptionLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhMenuOptionLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable
        Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // place in a window or view group itself.
        return ((WhMenuOptionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_menu_option_layout, null, false, bindingComponent));
    }
    @NonNull
    public static WhMenuOptionLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhMenuOptionLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, inflation adds the layout's root to root. The binding still
        // refers to the layout's own root view.
        return ((WhMenuOptionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wh_menu_option_layout, root, attachToRoot, bindingComponent));
    }
    public static WhMenuOptionLayoutBinding bindView( @NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhMenuOptionLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from wh_menu_option_layout instead of inflating a new one.
        return ((WhMenuOptionLayoutBinding)bind(bindingComponent, view, R.layout.wh_menu_option_layout));
    }
}
