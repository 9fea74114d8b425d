/*
 * Binds store info and a count to the shelve screen: brand, style number and name texts, plus the
 * title of an included toolbar. Setters for these two store the value, set a bit in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears the flags, updates only the
 * views whose inputs changed, and finally runs the toolbar's bindings. The toolbar is also watched
 * as local field 0, and its changes set bit 0x1 through onFieldChange.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

public class StoreShelveActivityBindingImpl extends StoreShelveActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root in slot 0 includes normal_toolbar, and that included binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"normal_toolbar"},
        new int[] {4},
        new int[] {R.layout.normal_toolbar});
    // Views mapped by id take slots 5 to 12; slots 1 to 3 are the three text views written in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout4, 5);
    sViewsWithIds.put(R.id.pic, 6);
    sViewsWithIds.put(R.id.shelve_text, 7);
    sViewsWithIds.put(R.id.size_recycler, 8);
    sViewsWithIds.put(R.id.sell_card, 9);
    sViewsWithIds.put(R.id.shelve_up, 10);
    sViewsWithIds.put(R.id.shelve_down, 11);
    sViewsWithIds.put(R.id.goto_single_store, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StoreShelveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the length of the mapped array, one slot for each index used in the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private StoreShelveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1: the toolbar is the only watched field, and onFieldChange handles
    // it as local id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[4]
        );
    this.brandText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shoeNumText.setTag(null);
    this.shoeNameText.setTag(null);
    // Registers the toolbar as a child binding. invalidateAll below needs the toolbar set, because
    // it forwards to it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 alone. Both masks used in executeBindings, 0x12 and 0x14, include it, so
        // every bound view is written.
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps variable ids to setters; any other id returns false.
    if (53 == variableId) {
      setStoreInfo((StoreInfoList) variable);
    }
    else if (66 == variableId) {
      // The unboxing cast throws on null or on a non-Integer value.
      setCount((int) variable);
    }
    else if (64 == variableId) {
      setViewModel((StoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreInfo(@Nullable StoreInfoList StoreInfo) {
    this.mStoreInfo = StoreInfo;
    synchronized(this) {
      // Bit 0x2 is in mask 0x12, so only the three text views refresh on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable StoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x4 is only in mask 0x14, so a count change refreshes the toolbar title alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 of the toolbar sets bit 0x1; other field ids are reported as no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags under one lock keeps a concurrent setter's bit for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // bit 0x1: toolbar, 0x2: store info, 0x4: count, 0x10: full rebind
    StoreInfoList storeInfo = mStoreInfo;
    int count = mCount;
    String brandLabel = null;
    String shoeName;
    String shoeNumLabel;

    // Example: setStoreInfo(info) sets 0x2, which matches 0x12. The brand and number are formatted
    // into their labels and all three texts are written. 0x2 misses 0x14, so the toolbar title is
    // left as it is. With null info, brand and number go to String.format as null and the name
    // text becomes null.
    if ((dirtyFlags & 0x12L) != 0) {
        String shoeNum;
        if (storeInfo != null) {
            brandLabel = storeInfo.getBrand();
            shoeNum = storeInfo.getShoeNum();
            shoeName = storeInfo.getShoeName();
        }
        else {
            shoeName = null;
            shoeNum = null;
        }
        // brandLabel first holds the raw brand, then is overwritten here with the formatted label.
        brandLabel = String.format(brandText.getResources().getString(R.string.store_shoe_brand), brandLabel);
        shoeNumLabel = String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), shoeNum);
    }
    else {
        shoeName = null;
        shoeNumLabel = null;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.brandText, brandLabel);
        TextViewBindingAdapter.setText(this.shoeNumText, shoeNumLabel);
        TextViewBindingAdapter.setText(this.shoeNameText, shoeName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Passes the count to the toolbar as its title value whenever the count changes or a full
        // rebind runs.
        this.toolbar.setTitleRes(count);
    }
    // The toolbar's own pending bindings run after this binding's views are written.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
