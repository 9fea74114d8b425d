/*
 * Concrete binding for style_item. mapBindings fills a 6-slot array, and the constructor keeps the
 * views and marks everything dirty. setRank and setRankPosition each set one bit and request a
 * rebind. executeBindings reads and clears the bits under the lock. It then uses mask 0x5 to
 * refresh the name, number and shoe-count text from the Rank, and mask 0x6 to refresh the rank
 * label from the position, so changing one variable leaves the other variable's views untouched.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;

public class StyleItemBindingImpl extends StyleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes. Only goodsPic, which has no expression, needs an id lookup and gets
    // slot 5; slots 1 to 4 are the text views bound below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goodsPic, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StyleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StyleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so the local field count is 0 and onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.shoeName.setTag(null);
    this.num.setTag(null);
    this.shoeNum.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 overlaps both 0x5 and 0x6, so a full invalidation refreshes all four text views.
        mDirtyFlags = 0x4L;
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
    // Id 20 matches the id setRank announces and 37 the one setRankPosition announces; any other
    // id returns false.
    if (20 == variableId) {
      setRank((com.cn.ixrivik.ui.mainpage.bean.Rank) variable);
    }
    else if (37 == variableId) {
      setRankPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRank(@Nullable com.cn.ixrivik.ui.mainpage.bean.Rank Rank) {
    this.mRank = Rank;
    synchronized(this) {
      // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so a new Rank reformats the three Rank-driven
      // texts but not rankText.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setRankPosition(int rankPosition) {
    this.mRankPosition = rankPosition;
    synchronized(this) {
      // Example: setRankPosition(3) leaves the flags at 0x2, which fails the 0x5 test and passes
      // 0x6, so only rankText is rebuilt from main_rank_top with 3.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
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
      mDirtyFlags = 0;
    }
    // The local names do not match their contents. The one ending RankShoeName holds the rank
    // label, the one ending RankPositionN holds the formatted number, and the one ending
    // RankShoeNum first holds the raw count and is then overwritten with its formatted text.
    java.lang.String rankContextGetResourcesGetStringRankShoeName = null;
    java.lang.String rankContextGetResourcesGetStringRankNum = null;
    java.lang.String rankShoeName = null;
    int rankPosition = mRankPosition;
    java.lang.String rankContextGetResourcesGetStringRankPositionN = null;
    java.lang.String rankContextGetResourcesGetStringRankShoeNum = null;
    java.lang.String rankNum = null;
    com.cn.ixrivik.ui.mainpage.bean.Rank rank = mRank;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null rank leaves name, number and count null; both getString calls below still run
        // with null as their format argument.
        if (rank != null) {
          // read rank.shoeName
          rankShoeName = rank.getShoeName();
          // read rank.num
          rankNum = rank.getNum();
          // read rank.shoeNum
          rankContextGetResourcesGetStringRankShoeNum = rank.getShoeNum();
        }


        // read @{context.getResources().getString(R.string.input_number, rank.num)}
        rankContextGetResourcesGetStringRankPositionN = num.getResources().getString(R.string.input_number, rankNum);
        // read @{context.getResources().getString(R.string.store_shoe_num, rank.shoeNum)}
        rankContextGetResourcesGetStringRankShoeNum = shoeNum.getResources().getString(R.string.store_shoe_num, rankContextGetResourcesGetStringRankShoeNum);
    }
    // rankText depends only on the position, so this block needs just the position bit or the
    // catch-all bit.
    if ((dirtyFlags & 0x6L) != 0) {



        // read @{context.getResources().getString(R.string.main_rank_top, rankPosition)}
        rankContextGetResourcesGetStringRankShoeName = rankText.getResources().getString(R.string.main_rank_top, rankPosition);
    }
    // The same masks that computed the strings decide when they are written, so each view is set
    // only in a pass that just produced its text.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeName, rankShoeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, rankContextGetResourcesGetStringRankPositionN);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoeNum, rankContextGetResourcesGetStringRankShoeNum);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankContextGetResourcesGetStringRankShoeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rank
      flag 1 (0x2L): rankPosition
      flag 2 (0x4L): null
    flag mapping end*/
}
