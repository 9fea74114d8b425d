/*
 * Writes four String properties of a Price into a row: remark and size go to text views, and
 * result number and in-price go to EditTexts. setPrice raises bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears the flags under the lock and, when either bit is set, reads the
 * getters and writes them out, clearing every field when the price is null. Variable id 40 is the
 * only one setVariable accepts.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.ui.warehouse.bean.Price;

public class StoreEditItemBindingImpl extends StoreEditItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so the binding reports pending work until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public StoreEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the LinearLayout root at 0 and four tagged views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StoreEditItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is reversed against the field order: slot 4 is remarkView and slot 1 is
    // sizeView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.remarkView.setTag(null);
    this.resultNumEdit.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.priceEdit.setTag(null);
    this.sizeView.setTag(null);
    setRootTag(root);
    // Ensures the first pass fills the row even if setPrice is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 40 is also the store variable's id in the detail-row binding. Each binding class
    // interprets the ids it receives independently.
    if (40 == variableId) {
      setPrice((Price) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrice(@Nullable Price Price) {
    this.mPrice = Price;
    synchronized(this) {
      // Locked because setPrice may race with executeBindings swapping the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared before reading mPrice, so a later setPrice re-raises its bit and schedules another
      // pass.
      mDirtyFlags = 0;
    }
    String priceGetRemark = null;
    String priceGetInPrice = null;
    String priceGetResultNum = null;
    Price price = mPrice;
    String priceGetSize = null;

    // 0x3 covers the price bit 0x1 and the invalidate bit 0x2. After setPrice alone, 0x1 & 0x3 =
    // 1, so all four getters are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null price leaves all four strings null, which clears the row's text and edit fields.
        if (price != null) {
          // read price.remark
          priceGetRemark = price.getRemark();
          // read price.resultNum
          priceGetResultNum = price.getResultNum();
          // read price.size
          priceGetSize = price.getSize();
          // read price.inPrice
          priceGetInPrice = price.getInPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.remarkView, priceGetRemark);
      // TextViewBindingAdapter.setText skips the write when the new text has the same content as
      // the current text, so rebinding an unchanged value leaves the edit field as it is.
      TextViewBindingAdapter.setText(this.resultNumEdit, priceGetResultNum);
      TextViewBindingAdapter.setText(this.priceEdit, priceGetInPrice);
      TextViewBindingAdapter.setText(this.sizeView, priceGetSize);
    }
  }
}
