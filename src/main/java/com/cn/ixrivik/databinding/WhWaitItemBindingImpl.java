/*
 * Fills the wait-item views from a WaitAPI object and routes clicks on the left and right layouts
 * to WaitViewModel. Setters record which variable changed as bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears that mask under the object lock, reads the item's
 * fields, formats price and remark through string resources and writes them to the text views.
 * Both layouts get listeners built from ClickHandler with this object and an id of 1 or 2, and
 * onClick switches on that id.
 */
package com.cn.ixrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI;
import com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel;

import callback.ClickHandler;

public class WhWaitItemBindingImpl extends WhWaitItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for leftLayout; its id 2 selects the onLeftClick branch of onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Listener for rightLayout; its id 1 selects the onRightClick branch of onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Remark view at slot 7; it has no public field, so only this class sets its text and hint.
     */
    @NonNull
    private final TextView mboundView7;
    // 记录变量改变
    private long mDirtyFlags = -1L;

    /**
     * Collects the 15 views under root into an array indexed by slot, using sViewsWithIds for
     * views located by id, and hands it to the private constructor.
     */
    public WhWaitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in field order; a local field count of zero
     * means nothing is observed, which is why onFieldChange returns false.
     */
    private WhWaitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
        );
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        this.leftLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.numText.setTag(null);
        this.rightLayout.setTag(null);
        this.shoeNumText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Requests the first full bind of all texts and both listeners.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Slots 10 to 14 are found by id; slots 0 to 9 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 10);
        sViewsWithIds.put(R.id.shoe_img, 11);
        sViewsWithIds.put(R.id.shoe_info_line, 12);
        sViewsWithIds.put(R.id.shoe_num_tip, 13);
        sViewsWithIds.put(R.id.first_line, 14);
    }


    @Override
    public void setViewModel(@Nullable WaitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is tested by no branch of executeBindings, since onClick reads mViewModel
            // directly when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 72, the same id setVariable maps to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setWaitApi(@Nullable WaitAPI waitApi) {
        this.mWaitApi = waitApi;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new item refreshes every text field on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock so bits set by setters during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemWaitTextOther = null;
        java.lang.Boolean emptyRemark = null;
        String itemWaitTextNum = null;
        String itemWaitPriceText = null;
        String itemWaitSizeText = null;
        String itemWaitTime = null;
        String itemWaitTextRemarkHint = null;
        String itemWaitTextShoeNumHint = null;

        com.cn.ixrivik.ui.warehouse.bean.WaitAPI waitApi = mWaitApi;
        // 基本操作执行, 由绑定表达式引起
        boolean viewModelEmptyRemark = false;

        // Runs when the item changed or all was invalidated; e.g. after setWaitApi alone the mask
        // is 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every local keeps its null or false default.
            if (waitApi != null) {
                //read WaitAPI.remarkHint
                itemWaitTextRemarkHint = waitApi.getRemarkHint();
                //read WaitAPI.name
                itemWaitTextOther = waitApi.getName();
                //read WaitAPI.num
                itemWaitTextNum = waitApi.getNum();
                //read WaitAPI.size
                itemWaitSizeText = waitApi.getSize();
                //read WaitAPI.emptyRemark()
                emptyRemark = waitApi.emptyRemark();
                //read WaitAPI.shoeNum
                itemWaitTextShoeNumHint = waitApi.getShoeNum();
                //read WaitAPI.createTime
                itemWaitTime = waitApi.getCreateTime();
                //read WaitAPI.price
                itemWaitPriceText = waitApi.getPrice();
            }
            // 往RemarkText的hint里填充占位字符串
            itemWaitTextRemarkHint = mboundView7.getResources().getString(R.string.wh_wait_remark, itemWaitTextRemarkHint);
            // 将入参转换为boolean类型
            viewModelEmptyRemark = ViewDataBinding.safeUnbox(emptyRemark);
            // 往PriceText的文本里填充占位字符串
            itemWaitPriceText = priceText.getResources().getString(R.string.wh_wait_price_price, itemWaitPriceText);

            // Chooses the remark branch in the local copy only: 0x10 for an empty remark, 0x8
            // otherwise; these bits are never stored in mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelEmptyRemark) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // 基本操作执行, 由绑定表达式引起
        java.lang.String itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark = null;

        // Formats the remark into wh_wait_remark only when it is not empty.
        if ((dirtyFlags & 0x8L) != 0) {
            // viewModelEmptyRemark == false 的情况
            if (waitApi != null) {
                // read waitApi.remark
                itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark = waitApi.getRemark();
            }
            itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark = mboundView7.getResources().getString(R.string.wh_wait_remark, itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark);
        }

        // An empty remark shows string_holder instead; when 0x8 was set this block leaves the
        // formatted remark in place.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModelEmptyRemark) {
                // viewModelEmptyRemark == true 的情况
                itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark = mboundView7.getResources().getString(R.string.string_holder);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 将各值填充到textView中
            TextViewBindingAdapter.setText(this.priceText, itemWaitPriceText);
            TextViewBindingAdapter.setText(this.timeText, itemWaitTime);
            TextViewBindingAdapter.setText(this.sizeText, itemWaitSizeText);
            TextViewBindingAdapter.setText(this.mboundView7, itemWaitTextRemarkTextAndroidStringWhWaitRemarkRemark);
            this.mboundView7.setHint(itemWaitTextRemarkHint);
            TextViewBindingAdapter.setText(this.numText, itemWaitTextNum);
            // shoeNum fills only the hint of shoeNumText, not its text.
            this.shoeNumText.setHint(itemWaitTextShoeNumHint);
            TextViewBindingAdapter.setText(this.nameText, itemWaitTextOther);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // 设置事件监听
            this.leftLayout.setOnClickListener(mCallback2);
            this.rightLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so the current item is passed even if it changed after
        // the last bind.
        com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel viewModel = mViewModel;

        // Id 1 comes from rightLayout and id 2 from leftLayout; any other id does nothing.
        if (!(sourceId != 1)) {
            // sourceId == 1 的情况
            // viewModel 不为空则会执行动作
            com.cn.ixrivik.ui.warehouse.bean.WaitAPI waitApi = mWaitApi;
            // A click before setViewModel is ignored.
            if (viewModel != null) {
                //调用viewModel的相关方法
                viewModel.onRightClick(waitApi);
            }
        } else if (!(sourceId != 2)) {
            // sourceId == 2 的情况
            // viewModel 不为空则会执行相关动作
            com.cn.ixrivik.ui.warehouse.bean.WaitAPI waitApi = mWaitApi;
            if (viewModel != null) {
                viewModel.onLeftClick(waitApi);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps id 72 to the view model and 62 to the item, casting the value; any other id returns
        // false so the caller knows nothing was set.
        boolean variableSet = true;
        if (72 == variableId) {
            setViewModel((com.cn.ixrivik.ui.warehouse.viewmodel.WaitViewModel) variable);
        } else if (62 == variableId) {
            setWaitApi((com.cn.ixrivik.ui.warehouse.bean.WaitAPI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from setViewModel.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask; 0x4 matches both the 0x6 and 0x4 tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
