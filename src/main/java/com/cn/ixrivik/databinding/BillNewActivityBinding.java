/*
 * Abstract binding for the bill_new_activity screen. It exposes three edit fields with their row
 * layouts, a bill-type row, two option text views and the nested NormalToolbarBinding of the
 * included toolbar. It also holds two bindable variables: the BillNewActivity and an int
 * toolbarTitle. Static inflate and bind factories resolve R.layout.bill_new_activity through
 * ViewDataBinding and return the concrete subclass, which implements both setters.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.bill.BillNewActivity;

public abstract class BillNewActivityBinding extends ViewDataBinding {
  /**
   * Clicks and the pay-option selection state are read from this activity. It is null until
   * setActivity is called.
   */
  @Bindable
  public BillNewActivity activity;

  /**
   * The concrete binding passes this value to the toolbar's setTitleRes, so it is used as a string
   * resource id. It defaults to 0 until set.
   */
  @Bindable
  public int toolbarTitle;

  @NonNull
  public final EditText payEdit;

  @NonNull
  public final EditText payNoteEdit;

  @NonNull
  public final EditText payTypeEdit;

  /**
   * A binding object in its own right rather than a view: it wraps the included toolbar layout and
   * keeps its own dirty state.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout payNoteLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final LinearLayout billTypeLayout;

  @NonNull
  public final TextView payOption2Text;

  @NonNull
  public final TextView payOption1Text;

  public BillNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText payEdit, EditText payNoteEdit, EditText payTypeEdit, NormalToolbarBinding toolbar,
      LinearLayout payLayout, LinearLayout payNoteLayout, LinearLayout payTypeLayout,
      LinearLayout billTypeLayout, TextView payOption2Text, TextView payOption1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payEdit = payEdit;
    this.payNoteEdit = payNoteEdit;
    this.payTypeEdit = payTypeEdit;
    this.toolbar = toolbar;
    this.payLayout = payLayout;
    this.payNoteLayout = payNoteLayout;
    this.payTypeLayout = payTypeLayout;
    this.billTypeLayout = billTypeLayout;
    this.payOption2Text = payOption2Text;
    this.payOption1Text = payOption1Text;
  }

  /**
   * An implementation must store the activity and mark it dirty, so that its payOption is read and
   * observed on the next pass.
   */
  public abstract void setActivity(@Nullable BillNewActivity activity);

  @Nullable
  public BillNewActivity getActivity() {
    return activity;
  }

  /**
   * Only the toolbar title depends on this value.
   */
  public abstract void setToolbarTitle(int toolbarTitle);

  public int getToolbarTitle() {
    return toolbarTitle;
  }

  @NonNull
  public static BillNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return BillNewActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets a parent supply layout params without necessarily attaching the
    // view.
    return BillNewActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillNewActivityBinding>inflateInternal(inflater, R.layout.bill_new_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached screen root.
    return ViewDataBinding.<BillNewActivityBinding>inflateInternal(inflater, R.layout.bill_new_activity, null, false, component);
  }

  public static BillNewActivityBinding bind(@NonNull View view) {
    return BillNewActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bill_new_activity, the layout id the lookup is keyed by.
    return (BillNewActivityBinding)bind(component, view, R.layout.bill_new_activity);
  }
}
