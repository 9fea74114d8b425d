/*
 * Gives typed access to the views of the fragment_store_house layout and to one bindable int,
 * index, whose setter is left to a subclass. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from it; all of
 * them return the subclass the data binding library picks for that layout. Callers read views from
 * the fields and push state through setIndex.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

public abstract class FragmentStoreHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView addStock;

  @NonNull
  public final ConstraintLayout emptyLine;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setIndex; getIndex returns it directly, so the subclass setter
   * stores here before asking for a rebind.
   */
  @Bindable
  public int mIndex;

  /**
   * The subclass finds each view in the inflated tree and passes it in; the fields are final, so
   * they cannot be swapped later.
   */
  public FragmentStoreHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addStock, ConstraintLayout emptyLine, ImageView imageView14,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStock = addStock;
    this.emptyLine = emptyLine;
    this.imageView14 = imageView14;
    this.recyclerView = recyclerView;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentStoreHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreHouseBinding>inflateInternal(inflater, R.layout.fragment_store_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentStoreHouseBinding>inflateInternal(inflater, R.layout.fragment_store_house, null, false, component);
  }

  public static FragmentStoreHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from fragment_store_house.
    return (FragmentStoreHouseBinding)bind(component, view, R.layout.fragment_store_house);
  }
}
