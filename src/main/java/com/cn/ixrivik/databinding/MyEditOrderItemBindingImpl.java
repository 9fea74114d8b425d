/*
 * Fills one edit-order row from an EditOrder. Two plain text views receive the shoe name and
 * number. Six other views receive hints that SpanTextUtils builds from a string-resource title and
 * an order field. The order type chooses the wording: 1 uses price titles, 2 size titles and any
 * other value remark titles, while type 3 also hides the price and change-content rows. Setting
 * the EditOrder or invalidating sets a dirty bit and requests a rebind. executeBindings then adds
 * one flag per branch it takes, so later blocks know which strings they need.
 */
package com.cn.ixrivik.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;

import app.util.SpanTextUtils;

public class MyEditOrderItemBindingImpl extends MyEditOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so the nine slots are filled from the layout's binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public MyEditOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the LinearLayout root at 0 and the eight TextViews at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyEditOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. executeBindings treats it like a new EditOrder
                // because its main mask 0x14 covers both 0x4 and 0x10.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the ids this layout knows: 27 colour switch, 37 index, 34 EditOrder and 70
        // view model. Any other id returns false, so the caller can tell the variable was not
        // taken.
        if (27 == variableId) {
            setChangeContentColor((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null here throws
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (34 == variableId) {
            setEditOrder((com.cn.ixrivik.ui.mypage.bean.EditOrder) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind; executeBindings takes the colour
     * from the EditOrder instead.
     */
    @Override
    public void setChangeContentColor(@Nullable Boolean ChangeContentColor) {
        this.mChangeContentColor = ChangeContentColor;
    }
    /**
     * Stored without a rebind; executeBindings does not read it.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setEditOrder(@Nullable EditOrder EditOrder) {
        this.mEditOrder = EditOrder;
        synchronized(this) {
            // 0x4 marks the EditOrder as changed. notifyPropertyChanged(34) then informs
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Stored only; executeBindings does not read the view model.
     */
    @Override
    public void setViewModel(@Nullable MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter below works on the same object.
        com.cn.ixrivik.ui.mypage.bean.EditOrder editOrder = mEditOrder;
        java.lang.String editOrderSize = null;
        java.lang.Boolean editOrderChangeContentColor = null;
        boolean changeContentColor = false;
        java.lang.String editOrderChangeContent = null;
        java.lang.String editOrderOrigData = null;
        java.lang.String editOrderCreateTime = null;
        java.lang.String editOrderUpdateData = null;
        java.lang.String editOrderShoeName = null;
        java.lang.String editOrderShoeNum = null;
        int editOrderType = 0;
        boolean editOrderTypeIsOne = false;
        boolean editOrderTypeIsTwo = false;
        boolean editOrderTypeIsThree = false;
        int changeContentVisibility = 0;
        int changeContentTextColor = 0;
        java.lang.String priceTitle = null;
        java.lang.String motifTitle = null;
        java.lang.String typeRemark = null;
        SpannableStringBuilder motifBuilder = null;
        SpannableStringBuilder typeBuilder = null;
        SpannableStringBuilder contentBuilder = null;
        SpannableStringBuilder sizeBuilder = null;
        SpannableStringBuilder priceBuilder = null;
        SpannableStringBuilder timeBuilder = null;

        // Runs when the EditOrder changed (0x4) or everything was invalidated (0x10). With a null
        // EditOrder every string stays null and the type stays 0, so the row takes the remark
        // titles, shows every row and uses red_rose.
        if ((dirtyFlags & 0x14L) != 0) {



                if (editOrder != null) {
                    // read editOrder.size
                    editOrderSize = editOrder.getSize();
                    // read editOrder.changeContent
                    editOrderChangeContent = editOrder.getChangeContent();
                    // read editOrder.origData
                    editOrderOrigData = editOrder.getOrigData();
                    // read editOrder.createTime
                    editOrderCreateTime = editOrder.getCreateTime();
                    // read editOrder.updateData
                    editOrderUpdateData = editOrder.getUpdateData();
                    // read editOrder.shoeName
                    editOrderShoeName = editOrder.getShoeName();
                    // read editOrder.type
                    editOrderType = editOrder.getType();
                    // read editOrder.shoeNum
                    editOrderShoeNum = editOrder.getShoeNum();
                    // read editOrder.changeContentColor
                    editOrderChangeContentColor = editOrder.getChangeContentColor();
                }


                sizeBuilder = SpanTextUtils.buildHighlight(mboundView4.getResources().getString(R.string.order_edit_size), editOrderSize);
                timeBuilder = SpanTextUtils.buildHighlight(mboundView8.getResources().getString(R.string.order_edit_time), editOrderCreateTime);
                editOrderTypeIsThree = (editOrderType == 3);
                editOrderTypeIsOne = (editOrderType == 1);
                // safeUnbox turns a null Boolean into false, so a missing colour value selects
                // red_rose.
                changeContentColor = safeUnbox(editOrderChangeContentColor);
            // Records the type 3 outcome: 0x40 when the rows are hidden, 0x20 when they are shown.
            if((dirtyFlags & 0x14L) != 0) {
                if(editOrderTypeIsThree) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Type 1 sets 0x400, 0x1000 and 0x40000, and any other type sets 0x200, 0x800 and
            // 0x20000. Of these, 0x200 and 0x20000 gate the remark and motif lookups below.
            if((dirtyFlags & 0x14L) != 0) {
                if(editOrderTypeIsOne) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x4000 records green, 0x2000 records red_rose.
            if((dirtyFlags & 0x14L) != 0) {
                if(changeContentColor) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // type 3 hides the price and change content rows
                changeContentVisibility = (editOrderTypeIsThree ? View.GONE : View.VISIBLE);
                // Type 1 titles the price row order_edit_in_price; every other type gets
                // order_edit_in_size.
                priceTitle = mboundView5.getResources().getString(editOrderTypeIsOne ? R.string.order_edit_in_price : R.string.order_edit_in_size);
                changeContentTextColor = changeContentColor ? getColorFromResource(mboundView7, R.color.green) : getColorFromResource(mboundView7, R.color.red_rose);
                priceBuilder = SpanTextUtils.buildHighlight(priceTitle, editOrderOrigData);
                // Passes the chosen green or red colour together with the change content to
                // buildColoredHighlight.
                contentBuilder = SpanTextUtils.buildColoredHighlight(mboundView7.getResources().getString(R.string.order_edit_content), editOrderChangeContent, changeContentTextColor);
        }
        // Entered only when the type is not 1, since only that branch sets 0x200 or 0x20000. For
        // type 1, motifTitle and typeRemark stay null because its own strings are used below.
        if ((dirtyFlags & 0x20200L) != 0) {



                // Type 2 is tested only here, after type 1 has already been ruled out.
                editOrderTypeIsTwo = (editOrderType == 2);
            if((dirtyFlags & 0x20000L) != 0) {
                if(editOrderTypeIsTwo) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(editOrderTypeIsTwo) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Worked cases: type 2 picks order_edit_motif_size and order_edit_type_size, while
                // type 3 or 0 picks order_edit_motif_remark and order_edit_type_remark.
                motifTitle = ((dirtyFlags & 0x20000L) != 0) ? mboundView6.getResources().getString(editOrderTypeIsTwo ? R.string.order_edit_motif_size : R.string.order_edit_motif_remark) : null;
                typeRemark = ((dirtyFlags & 0x200L) != 0) ? (editOrderTypeIsTwo ? mboundView3.getResources().getString(R.string.order_edit_type_size) : mboundView3.getResources().getString(R.string.order_edit_type_remark)) : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // Type 1 shows order_edit_type_money as the type value. Other types use
                // typeRemark, which the block above filled because the type was not 1.
                typeBuilder = SpanTextUtils.buildHighlight(mboundView3.getResources().getString(R.string.order_edit_type), (editOrderTypeIsOne ? mboundView3.getResources().getString(R.string.order_edit_type_money) : typeRemark));
                // The motif title is order_edit_price for type 1 and motifTitle otherwise; the
                // highlighted value is always updateData.
                motifBuilder = SpanTextUtils.buildHighlight((editOrderTypeIsOne ? mboundView6.getResources().getString(R.string.order_edit_price) : motifTitle), editOrderUpdateData);
        }
        // The views are written last, under the same mask, after every string and span has been
        // chosen.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, editOrderShoeName);
            TextViewBindingAdapter.setText(this.mboundView2, editOrderShoeNum);
            // The spans are set as hints, not text, so they show only while the view's own text is
            // empty.
            this.mboundView3.setHint(typeBuilder);
            this.mboundView4.setHint(sizeBuilder);
            // The type 3 result drives visibility for both the price row and the change-content
            // row.
            this.mboundView5.setVisibility(changeContentVisibility);
            this.mboundView5.setHint(priceBuilder);
            this.mboundView6.setHint(motifBuilder);
            this.mboundView7.setVisibility(changeContentVisibility);
            this.mboundView7.setHint(contentBuilder);
            this.mboundView8.setHint(timeBuilder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
