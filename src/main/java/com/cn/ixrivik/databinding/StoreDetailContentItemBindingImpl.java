/*
 * Copies five String properties of a SingleStore into five TextViews inside a LinearLayout row.
 * setStore raises bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; both then request a
 * rebind. executeBindings takes and clears the flags under the object's lock. When either bit is
 * set, it reads the getters and writes each value to its view, writing null to every view when the
 * store is null. setVariable routes variable id 40 to setStore.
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

import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

public class StoreDetailContentItemBindingImpl extends StoreDetailContentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public StoreDetailContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of 6 slots from the views' tags. No includes
    // or id-only views exist here, so slot 0 is the LinearLayout and slots 1 to 5 are the text
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StoreDetailContentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable field is watched, which is why
    // onFieldChange always returns false. The slot order differs from the field order: slot 5 is
    // profitView and slot 1 is sizeView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags mapBindings used to find each view, so they no longer carry binding slot
    // markers.
    this.profitView.setTag(null);
    this.sumResultNumView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sumPriceInView.setTag(null);
    this.inPriceView.setTag(null);
    this.sizeView.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns this instance
    // instead of mapping the views again.
    setRootTag(root);
    // Guarantees that the first executeBindings pass fills every view even if setStore is never
    // called.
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
    if (40 == variableId) {
      setStore((SingleStore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStore(@Nullable SingleStore Store) {
    this.mStore = Store;
    synchronized(this) {
      // Locked because a setter may run on another thread while executeBindings is swapping the
      // flags out.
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
      // The flags are cleared before the store is read. A setStore that lands after this point
      // raises its bit again and schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    String storeGetSumPriceIn = null;
    String storeProfit = null;
    SingleStore store = mStore;
    String storeSize = null;
    String storeSumResultNum = null;
    String storeInPrice = null;

    // 0x3 covers the store bit 0x1 and the invalidate bit 0x2. For example, after only setStore
    // the flags are 0x1, and 0x1 & 0x3 = 1, so the getters are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null store all five strings stay null, so the views below are set to empty text
        // rather than keeping old values.
        if (store != null) {
          // read store.sumPriceIn
          storeGetSumPriceIn = store.getSumPriceIn();
          // read store.profit
          storeProfit = store.getProfit();
          // read store.size
          storeSize = store.getSize();
          // read store.sumResultNum
          storeSumResultNum = store.getSumResultNum();
          // read store.inPrice
          storeInPrice = store.getInPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.profitView, storeProfit);
      TextViewBindingAdapter.setText(this.sumResultNumView, storeSumResultNum);
      TextViewBindingAdapter.setText(this.sumPriceInView, storeGetSumPriceIn);
      TextViewBindingAdapter.setText(this.inPriceView, storeInPrice);
      TextViewBindingAdapter.setText(this.sizeView, storeSize);
    }
  }
}
