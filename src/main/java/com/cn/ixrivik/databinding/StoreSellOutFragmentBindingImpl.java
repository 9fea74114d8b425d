/*
 * Binds a Hall, a quantity and a size to the sell-out screen's text views, and sets fixed captions
 * on an included two-button bar. Each setter stores its value, sets one bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes and clears those flags, formats only the
 * labels whose inputs changed, writes them to the views, then runs the included binding. The
 * constructor maps the inflated layout into an 18-slot array and hands the views to the
 * superclass. It then calls invalidateAll, so the first pass writes every view.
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
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.HallList;

public class StoreSellOutFragmentBindingImpl extends StoreSellOutFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root in slot 0 includes bottom_button_with_tow, and that included binding lands in slot
    // 6 of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_button_with_tow"},
        new int[] {6},
        new int[] {R.layout.bottom_button_with_tow});
    // Views found by id fill slots 7 to 17. Slots 1 to 5 hold the five text views with bound text,
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout4, 7);
    sViewsWithIds.put(R.id.pic, 8);
    sViewsWithIds.put(R.id.textView26, 9);
    sViewsWithIds.put(R.id.sub_btn, 10);
    sViewsWithIds.put(R.id.plus_btn, 11);
    sViewsWithIds.put(R.id.textView28, 12);
    sViewsWithIds.put(R.id.sell_money_text, 13);
    sViewsWithIds.put(R.id.freight, 14);
    sViewsWithIds.put(R.id.freight_text, 15);
    sViewsWithIds.put(R.id.textView30, 16);
    sViewsWithIds.put(R.id.remark_text, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final BottomButtonWithTowBinding bottomButtons;

  public StoreSellOutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 18 entries, indexed as the static
    // tables and the layout tags specify.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private StoreSellOutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so this binding registers no observed fields of its own.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the bound views; setRootTag below then ties
    // the root to this binding.
    this.brandText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.bottomButtons = (BottomButtonWithTowBinding) bindings[6];
    // Registers the included bar as a child binding, so it takes part in this binding's rebinds.
    setContainedBinding(this.bottomButtons);
    this.shoeNumText.setTag(null);
    this.quantityText.setTag(null);
    this.sizeText.setTag(null);
    this.shoeNameText.setTag(null);
    setRootTag(root);
    // This call must come after bottomButtons is assigned, because invalidateAll forwards to it.
    // It leaves only the full-rebind bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone makes every section of executeBindings run, because
        // every mask checked there (0xd, 0x9, 0xa, 0x8) includes it.
        mDirtyFlags = 0x8L;
    }
    bottomButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included bar also counts, so callers get one answer for the whole
    // screen.
    if (bottomButtons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps variable ids to setters. Any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (53 == variableId) {
      setHall((Hall) variable);
    }
    else if (46 == variableId) {
      // The (int) cast on an Object unboxes an Integer: a null variable throws
      // NullPointerException, and a non-Integer throws ClassCastException.
      setQuantity((int) variable);
    }
    else if (60 == variableId) {
      setSize((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHall(@Nullable Hall Hall) {
    this.mHall = Hall;
    synchronized(this) {
      // The lock guards mDirtyFlags, because executeBindings reads and clears it under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is requested; the views themselves change
    // only later, when executeBindings runs.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setQuantity(int Quantity) {
    this.mQuantity = Quantity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setSize(@Nullable String Size) {
    this.mSize = Size;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included bar, so both bindings follow the same lifecycle.
    bottomButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no field change can mark
    // anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // bit 0x1: hall, 0x2: quantity, 0x4: size, 0x8: full rebind
    HallList hall = mHall;
    int quantity = mQuantity;
    String size = mSize;
    String sizeLabel = null;
    boolean hallNull;
    String shoeName;

    // 0xd covers the hall, the size or a full rebind, because both the hall labels and the size
    // label need hallNull. Example: setHall(h) with a non-null h gives dirtyFlags 0x1, which
    // matches 0xd and 0x9. That adds 0x10 and 0x100, reads the shoe name and formats the brand and
    // number labels. The quantity text is untouched, because 0x1 does not meet 0xa.
    if ((dirtyFlags & 0xdL) != 0) {
        hallNull = hall == null;
        // Records which way the null check went; 0x10 and 0x100 later allow brand and number to be
        // read from the hall.
        if ((dirtyFlags & 0x9L) != 0) {
            if (hallNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (hallNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // The shoe name comes only from a non-null hall when the hall or a full rebind is dirty;
        // otherwise the name text is set to null.
        if ((dirtyFlags & 0x9L) != 0 && hall != null) {
            shoeName = hall.getShoeName();
        }
        else {
            shoeName = null;
        }
    }
    else {
        hallNull = false;
        shoeName = null;
    }
    // Example: setQuantity(3) sets 0x2, which matches 0xa, so "3" is written to quantityText. 0x2
    // misses 0xd and 0x9, so the hall and size labels are skipped.
    String quantityString = (dirtyFlags & 0xaL) != 0 ? String.valueOf(quantity) : null;
    // Brand and number are read only on the non-null branch flagged by 0x10 and 0x100 above.
    String brand = (dirtyFlags & 0x10L) != 0 && hall != null ? hall.getBrand() : null;
    String shoeNum = (dirtyFlags & 0x100L) != 0 && hall != null ? hall.getShoeNum() : null;
    String brandLabel = null;
    String shoeNumLabel = null;
    if ((dirtyFlags & 0x9L) != 0) {
        // without a hall the placeholder string is shown instead of its values
        String brandValue = hallNull ? brandText.getResources().getString(R.string.string_holder) : brand;
        String shoeNumValue = hallNull ? shoeNumText.getResources().getString(R.string.string_holder) : shoeNum;
        brandLabel = String.format(brandText.getResources().getString(R.string.store_shoe_brand), brandValue);
        shoeNumLabel = String.format(shoeNumText.getResources().getString(R.string.store_shoe_num), shoeNumValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The size label follows the hall. If the hall is null, the placeholder goes into the
        // format even when a size is set: size "42" with no hall shows the placeholder, not "42".
        String sizeValue = hallNull ? sizeText.getResources().getString(R.string.string_holder) : size;
        sizeLabel = String.format(sizeText.getResources().getString(R.string.store_single_sell_size), sizeValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.brandText, brandLabel);
        TextViewBindingAdapter.setText(this.shoeNumText, shoeNumLabel);
        TextViewBindingAdapter.setText(this.shoeNameText, shoeName);
    }
    // The button captions depend on no variable, so they are set only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
        this.bottomButtons.setLeftText(getRoot().getResources().getString(R.string.reset));
        this.bottomButtons.setRightText(getRoot().getResources().getString(R.string.confirm));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.quantityText, quantityString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.sizeText, sizeLabel);
    }
    // Runs the included bar's pending bindings after this binding's own views are written.
    executeBindingsOn(bottomButtons);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
