/*
 * Concrete binding for store_transport_activity. The constructor lets mapBindings walk the view
 * tree into an 11-slot array, takes the views and the included toolbar binding out of it, and
 * marks everything dirty. Each setter records its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose mask overlaps them. The Hall fills the brand, count and name text, titleRes goes
 * to the toolbar, and the toolbar's own pending work is run at the end of every pass.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class StoreTransportActivityBindingImpl extends StoreTransportActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include: the normal_toolbar layout, whose binding is placed in
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"normal_toolbar"},
        new int[] {4},
        new int[] {R.layout.normal_toolbar});
    // Views that are only looked up by id get fixed slots 5 to 10; slots 1 to 3 hold the text
    // views driven by expressions, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout4, 5);
    sViewsWithIds.put(R.id.pic, 6);
    sViewsWithIds.put(R.id.store_recycler, 7);
    sViewsWithIds.put(R.id.empty_line, 8);
    sViewsWithIds.put(R.id.imageView14, 9);
    sViewsWithIds.put(R.id.add_stock, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StoreTransportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private StoreTransportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the toolbar, which is observed as local field 0 (see
    // onFieldChange).
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[1]
      );
    // Clearing these tags removes the markers that mapBindings used to find the bound views once
    // their slots are filled.
    this.brand.setTag(null);
    setContainedBinding(this.toolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shoeNum.setTag(null);
    this.shoeName.setTag(null);
    setRootTag(root);
    // Starts with everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the catch-all bit and overlaps both masks in executeBindings (0xa and 0xc), so
        // all text and the toolbar title are rebound. The toolbar is invalidated separately
        // because it keeps its own flags.
        mDirtyFlags = 0x8L;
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
    // Pending work in the nested toolbar alone is enough to report true.
    if (toolbar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 53 is the id setHall announces through notifyPropertyChanged, and 66 is the one
    // setTitleRes announces. Any other id returns false, so a caller can tell the variable does
    // not belong to this layout.
    if (53 == variableId) {
      setHall((com.cn.ixrivik.ui.hall.bean.Hall) variable);
    }
    else if (66 == variableId) {
      setTitleRes((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHall(@Nullable com.cn.ixrivik.ui.hall.bean.Hall Hall) {
    this.mHall = Hall;
    synchronized(this) {
      // Bit 0x2 passes the 0xa test (0x2 & 0xa = 0x2) but fails 0xc (0x2 & 0xc = 0), so a new Hall
      // rebuilds the three texts and leaves the toolbar title alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setTitleRes(int titleRes) {
    this.mTitleRes = titleRes;
    synchronized(this) {
      // Bit 0x4 matches only the 0xc mask, so a new title id reaches the toolbar without
      // reformatting the Hall text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner so its own observations follow that lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.cn.ixrivik.databinding.NormalToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
    // Field id 0 counts as a change of the toolbar binding and sets bit 0x1. Neither mask in
    // executeBindings tests that bit, so it makes hasPendingBindings true but updates no view
    // here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed together inside the lock, so a setter that runs during the update
    // sets fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hallBrand = null;
    java.lang.String hallShoeNum = null;
    java.lang.String hallNameContextGetResourcesGetStringHall = null;
    // Both variables are read into locals once, so every view in this pass sees the same snapshot.
    com.cn.ixrivik.ui.hall.bean.Hall hall = mHall;
    int titleRes = mTitleRes;
    java.lang.String hallNameContextGetResourcesGetStringHallBrand = null;
    java.lang.String hallNameContextGetResourcesGetStringHallShoeNum = null;

    if ((dirtyFlags & 0xaL) != 0) {



        // With a null hall the three strings stay null, yet both String.format calls below still
        // run and receive null as their argument.
        if (hall != null) {
          // read hall.brand
          hallBrand = hall.getBrand();
          // read hall.shoeNum
          hallShoeNum = hall.getShoeNum();
          // read hall.shoeName
          hallNameContextGetResourcesGetStringHall = hall.getShoeName();
        }


        // read @{String.format(context.getResources().getString(R.string.store_shoe_brand), hall.brand)}
        hallNameContextGetResourcesGetStringHallBrand = java.lang.String.format(brand.getResources().getString(R.string.store_shoe_brand), hallBrand);
        // read @{String.format(context.getResources().getString(R.string.store_shoe_num), hall.shoeNum)}
        hallNameContextGetResourcesGetStringHallShoeNum = java.lang.String.format(shoeNum.getResources().getString(R.string.store_shoe_num), hallShoeNum);
    }
    // This uses the same mask as the block above, so the strings are applied only in a pass that
    // just computed them.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, hallNameContextGetResourcesGetStringHallBrand);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNum, hallNameContextGetResourcesGetStringHallShoeNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeName, hallNameContextGetResourcesGetStringHall);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.toolbar.setTitleRes(titleRes);
    }
    // Runs the toolbar's own pending bindings after its title has been set, regardless of which
    // flags were dirty.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): hall
      flag 2 (0x4L): titleRes
      flag 3 (0x8L): null
    flag mapping end*/
}
