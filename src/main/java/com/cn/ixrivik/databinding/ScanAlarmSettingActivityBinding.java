/*
 * Declares the binding surface of scan_alarm_setting_activity. It holds final references to the
 * time, limit, link and explain rows and their text views, plus a bindable int mSettingValue that
 * a concrete subclass pushes into the views. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding.inflateInternal or bind. Their short overloads fill in
 * DataBindingUtil's default component. setSettingValue is abstract so that the subclass can set
 * its own dirty bits and schedule a rebind.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public abstract class ScanAlarmSettingActivityBinding extends ViewDataBinding {

    /**
     * Set through setSettingValue. Writing this public field directly changes the value without
     * marking anything dirty, so the views are not refreshed.
     */
    @Bindable
    public int mSettingValue;
    @NonNull
    public final RelativeLayout explainLine;
    @NonNull
    public final RelativeLayout limitLine;
    @NonNull
    public final RelativeLayout linkLine;
    @NonNull
    public final TextView settingExplainText;
    @NonNull
    public final TextView settingLimitText;
    @NonNull
    public final TextView settingLinkText;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final TextView settingTimeText;
    /**
     * The subclass passes each view cast from its mapped slot array, and each one is stored
     * unchanged in the field of the same name. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    public ScanAlarmSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout explainLine, RelativeLayout limitLine, RelativeLayout linkLine, TextView settingExplainText
        , TextView settingLimitText, TextView settingLinkText, RelativeLayout timeLayout, TextView settingTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainLine = explainLine;
        this.limitLine = limitLine;
        this.linkLine = linkLine;
        this.settingExplainText = settingExplainText;
        this.settingLimitText = settingLimitText;
        this.settingLinkText = settingLinkText;
        this.timeLayout = timeLayout;
        this.settingTimeText = settingTimeText;
    }
    public abstract void setSettingValue(int settingValue);
    /**
     * Returns the last stored value, which is 0 until a setter runs.
     */
    public int getSettingValue() {
        return mSettingValue;
    }

    @NonNull
    public static ScanAlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the deprecated two-argument form, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanAlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScanAlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding, typed through the
        // generic parameter.
        return ViewDataBinding.<ScanAlarmSettingActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScanAlarmSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false: the view is not attached, and LayoutInflater
        // applies no parent layout params.
        return ViewDataBinding.<ScanAlarmSettingActivityBinding>inflateInternal(inflater, R.layout.scan_alarm_setting_activity, null, false, bindingComponent);
    }

    /**
     * bind wraps a view that is already inflated instead of inflating a new one.
     */
    public static ScanAlarmSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanAlarmSettingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the base bind is cast, so the view passed in must come from
        // scan_alarm_setting_activity.
        return (ScanAlarmSettingActivityBinding)bind(bindingComponent, view, R.layout.scan_alarm_setting_activity);
    }
}
