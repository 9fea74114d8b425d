/*
 * Exposes the views of activity_login_phone: two EditTexts, three TextViews, two Buttons, a
 * ProgressBar, a plain View, the ConstraintLayout clys and the binding of an included toolbar. It
 * also carries one bindable int, mState. The subclass implements setState, and getState reads the
 * field that setState writes. Static methods inflate or bind the layout; each shorthand passes
 * DataBindingUtil's default component to the component-taking form, which casts the base class's
 * result to this type.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button codeButton;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final ConstraintLayout clys;

    /**
     * Writing this public field directly does not flag a rebind; only the subclass's setState
     * marks it dirty and schedules one.
     */
    @Bindable
    public int mState;

    /**
     * A binding for the included layout rather than a view, so the toolbar's own views and
     * variables are reached through it.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView textCode;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final View view;

    /**
     * The parameter order differs from the field order, so the subclass must pass its mapped views
     * in exactly this order.
     */
    public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button codeButton, EditText codeEdit, ConstraintLayout clys, NormalToolbarBinding toolbar,
        ProgressBar loading, Button loginButton, EditText phoneEdit, TextView textCode,
        TextView textPhone, TextView textView13, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeButton = codeButton;
        this.codeEdit = codeEdit;
        this.clys = clys;
        this.toolbar = toolbar;
        this.loading = loading;
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.textCode = textCode;
        this.textPhone = textPhone;
        this.textView13 = textView13;
        this.view = view;
    }

    /**
     * The subclass stores the value, flags it and requests a rebind that hands it to the toolbar's
     * setTitleRes.
     */
    public abstract void setState(int state);

    public int getState() {
        return mState;
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneBinding inflateAttachedWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true; the cast relies on the
        // layout id resolving to a subclass.
        return (ActivityLoginPhoneBinding)inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent; the caller must place the returned root view itself.
        return (ActivityLoginPhoneBinding)inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
    }

    public static ActivityLoginPhoneBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPhoneBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The view must come from activity_login_phone, since that layout id is what the base
        // class binds against.
        return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
    }
}
