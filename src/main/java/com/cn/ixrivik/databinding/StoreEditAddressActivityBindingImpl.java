/*
 * Fills the edit-address screen from a SingleStore and forwards a mode value to the included
 * toolbar binding. mDirtyFlags uses four bits: 0x1 for a toolbar change, 0x2 for the store, 0x4
 * for mode and 0x8 for invalidateAll. executeBindings rebuilds every label when 0x2 or 0x8 is set
 * and sets the toolbar title when 0x4 or 0x8 is set. It always ends by running the toolbar's own
 * bindings. Most labels come from SpanTextUtils.buildHighlight over a string resource and a store
 * value, while the brand and shoe number labels use String.format.
 */
package com.cn.ixrivik.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import app.util.SpanTextUtils;

public class StoreEditAddressActivityBindingImpl extends StoreEditAddressActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 slots: the root at 0, twelve tagged views, the toolbar include at 13, and five id-only
    // views at 14 to 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include sits directly under the root (slot 0), and its binding is stored in slot 13.
    sIncludes.setIncludes(0, 
      new String[] {"normal_toolbar"},
      new int[] {13},
      new int[] {R.layout.normal_toolbar});
    // These views carry only an id, not a binding tag, so mapBindings finds them by id and puts
    // them in the listed slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_line, 14);
    sViewsWithIds.put(R.id.pic, 15);
    sViewsWithIds.put(R.id.edit_title, 16);
    sViewsWithIds.put(R.id.edit_line, 17);
    sViewsWithIds.put(R.id.edit_btn, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public StoreEditAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private StoreEditAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the toolbar binding, which onFieldChange
    // matches in its case 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (com.cn.ixrivik.databinding.NormalToolbarBinding) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.addressView.setTag(null);
    this.remarkView.setTag(null);
    this.brandView.setTag(null);
    this.floorEdit.setTag(null);
    this.shelveEdit.setTag(null);
    this.codeView.setTag(null);
    this.resultNumView.setTag(null);
    this.daysView.setTag(null);
    // Registers the toolbar as a child binding so that its changes are reported to this binding.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shoeNumView.setTag(null);
    this.priceView.setTag(null);
    this.depositSizeView.setTag(null);
    this.shoeNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 & 0xa and 0x8 & 0xc are both non-zero, so a full invalidate refreshes both the texts
        // and the toolbar title.
        mDirtyFlags = 0x8L;
    }
    // The toolbar's views belong to this screen, so they are invalidated in the same step.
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
    // Pending work in the nested toolbar also counts, because executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 53 and 66 are accepted; any other id returns false and changes nothing.
    if (53 == variableId) {
      setStore((SingleStore) variable);
    }
    else if (66 == variableId) {
      // Unboxing means a null variable throws a NullPointerException and a non-Integer throws a
      // ClassCastException.
      setMode((Integer) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setMode(int Mode) {
    this.mMode = Mode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner as this binding.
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
  /**
   * Field id 0 reports a change of the whole toolbar binding. It sets bit 0x1 and returns true,
   * and any other field id is ignored.
   */
  private boolean onChangeToolbar(com.cn.ixrivik.databinding.NormalToolbarBinding Toolbar, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so a setter running during this pass raises its bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    SingleStore store = mStore;
    int mode = mMode;
    SpannableStringBuilder addressText = null;
    SpannableStringBuilder remarkText = null;
    String brandText = null;
    String storeInventoryFloor = null;
    String storeInventoryShelve = null;
    SpannableStringBuilder codeText = null;
    SpannableStringBuilder resultNumText = null;
    SpannableStringBuilder daysText = null;
    String shoeNumText = null;
    SpannableStringBuilder priceText = null;
    SpannableStringBuilder depositSizeText = null;
    String storeShoeName = null;

    // 0xa covers the store bit 0x2 and the invalidate bit 0x8. For example, after only setMode the
    // flags are 0x4, and 0x4 & 0xa = 0, so no label is rebuilt and no resource is read.
    if ((dirtyFlags & 0xaL) != 0) {
        String storeSize = null;
        String storeInPrice = null;
        String storeShoeNum = null;
        String storeRemark = null;
        String storeBrand = null;
        String storeDays = null;
        String storeInventoryCode = null;
        String storeSumResultNum = null;
        String storeInventoryAddress = null;

        // With a null store every value stays null, but the labels below are still built from
        // their resources with null arguments.
        if (store != null) {
            // read store.size
            storeSize = store.getSize();
            // read store.inPrice
            storeInPrice = store.getInPrice();
            // read store.shoeNum
            storeShoeNum = store.getShoeNum();
            // read store.inventoryFloor
            storeInventoryFloor = store.getInventoryFloor();
            // read store.remark
            storeRemark = store.getRemark();
            // read store.brand
            storeBrand = store.getBrand();
            // read store.inventoryShelve
            storeInventoryShelve = store.getInventoryShelve();
            // read store.days
            storeDays = store.getDays();
            // read store.inventoryCode
            storeInventoryCode = store.getInventoryCode();
            // read store.sumResultNum
            storeSumResultNum = store.getSumResultNum();
            // read store.inventoryAddress
            storeInventoryAddress = store.getInventoryAddress();
            // read store.shoeName
            storeShoeName = store.getShoeName();
        }
        // Each label string is loaded from the target view's own resources. buildHighlight
        // receives that string and the store value and returns the SpannableStringBuilder set as
        // the view's text.
        depositSizeText = SpanTextUtils.buildHighlight(this.depositSizeView.getResources().getString(R.string.deposit_size), storeSize);
        priceText = SpanTextUtils.buildHighlight(this.priceView.getResources().getString(R.string.store_single_price), storeInPrice);
        // String.format without a Locale formats with the device's default locale.
        shoeNumText = String.format(this.shoeNumView.getResources().getString(R.string.store_shoe_num), storeShoeNum);
        remarkText = SpanTextUtils.buildHighlight(this.remarkView.getResources().getString(R.string.store_single_all_bezhu), storeRemark);
        brandText = String.format(this.brandView.getResources().getString(R.string.store_shoe_brand), storeBrand);
        daysText = SpanTextUtils.buildHighlight(this.daysView.getResources().getString(R.string.store_single_all_day), storeDays);
        codeText = SpanTextUtils.buildHighlight(this.codeView.getResources().getString(R.string.store_single_code), storeInventoryCode);
        resultNumText = SpanTextUtils.buildHighlight(this.resultNumView.getResources().getString(R.string.store_single_store_2), storeSumResultNum);
        addressText = SpanTextUtils.buildHighlight(this.addressView.getResources().getString(R.string.store_single_address), storeInventoryAddress);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.addressView, addressText);
        TextViewBindingAdapter.setText(this.remarkView, remarkText);
        TextViewBindingAdapter.setText(this.brandView, brandText);
        // The floor and shelve values go in as hints, so rebinding never overwrites text the user
        // has entered in these fields.
        this.floorEdit.setHint(storeInventoryFloor);
        this.shelveEdit.setHint(storeInventoryShelve);
        TextViewBindingAdapter.setText(this.codeView, codeText);
        TextViewBindingAdapter.setText(this.resultNumView, resultNumText);
        TextViewBindingAdapter.setText(this.daysView, daysText);
        TextViewBindingAdapter.setText(this.shoeNumView, shoeNumText);
        TextViewBindingAdapter.setText(this.priceView, priceText);
        TextViewBindingAdapter.setText(this.depositSizeView, depositSizeText);
        TextViewBindingAdapter.setText(this.shoeNameView, storeShoeName);
    }
    // 0xc covers the mode bit 0x4 and the invalidate bit 0x8. A store change alone (0x2) leaves
    // the toolbar title untouched.
    if ((dirtyFlags & 0xcL) != 0) {
        this.toolbar.setTitleRes(mode);
    }
    // Runs the toolbar's pending bindings in the same pass, so a title set just above is applied
    // now.
    executeBindingsOn(toolbar);
  }
}
