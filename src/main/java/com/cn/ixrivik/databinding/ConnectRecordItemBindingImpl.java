/*
 * Binds one connect-record list row from two inputs, a ConnectData bean and an int position. Each
 * setter stores its input, sets a dirty bit and requests a rebind, and executeBindings later turns
 * those bits into text on the row's views. Bit 0x1 tracks connectData, 0x2 tracks position and 0x4
 * marks a full refresh from invalidateAll. Bits 0x8 and 0x10 are added only inside
 * executeBindings, to pick which user name to read. Shoe name, count and time follow connectData,
 * while the status line and the shown name depend on whether position is 0.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

/**
 * Keeps mDirtyFlags under synchronized(this), because the setters and the rebind pass both read
 * and write it.
 */
public class ConnectRecordItemBindingImpl extends ConnectRecordItemBinding {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the four views found by id to binding slots 6 to 9; slots 1 to 5 and root slot 0
        // are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_btn, 6);
        sViewsWithIds.put(R.id.shoe_img, 7);
        sViewsWithIds.put(R.id.wx_head_img, 8);
        sViewsWithIds.put(R.id.copy_wx_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills a 10-slot array indexed by binding slot, with slot
     * 0 holding the root ConstraintLayout.
     */
    public ConnectRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConnectRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order of these casts decides which superclass field gets which view; for
        // example slot 9 (copy_wx_btn) is passed as the LinearLayout. The 0 means no observable
        // local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags on the expression-bound views now that fields hold them.
        this.statusText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        // setRootTag links this binding to its root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x4 lies inside the 0x5, 0x6
                // and 0x7 masks, so every branch of executeBindings runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for any id other than 20 or 28.
        boolean variableSet = true;
        // variable ids: 20 = connectData, 28 = position
        if (20 == variableId) {
            setConnectData((com.cn.ixrivik.ui.mypage.bean.ConnectData) variable);
        }
        else if (28 == variableId) {
            // Unboxing with (int) throws NullPointerException if a null is passed for position.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectData(@Nullable com.cn.ixrivik.ui.mypage.bean.ConnectData ConnectData) {
        // The field is written outside the lock; only the dirty bit is set under it.
        // notifyPropertyChanged(20) informs property listeners, and requestRebind schedules
        // executeBindings.
        this.connectData = ConnectData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 makes the next pass recompute the status line and the name, but not the shoe
        // texts.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.ixrivik.ui.mypage.bean.ConnectData connectData = this.connectData;
        java.lang.String javaLangStringConnectDataShoeName = null;
        java.lang.String connectDataTime = null;
        boolean positionZero = false;
        java.lang.String connectDataSize = null;
        java.lang.String stringConnectTimeConnectDataTime = null;
        java.lang.String stringConnectShoeNumConnectDataSize = null;
        java.lang.String connectDataUserName = null;
        java.lang.String connectDataMatchUserName = null;
        java.lang.String positionZeroConnectDataMatchUserNameConnectDataUserName = null;
        java.lang.String positionZeroStringConnectTa = null;
        int position = this.mPosition;

        // 0x5 means connectData changed or a full refresh. With a null connectData the three
        // strings stay null, and the format resources are still resolved with null arguments.
        if ((dirtyFlags & 0x5L) != 0) {



                if (connectData != null) {
                    // read connectData.shoeName
                    javaLangStringConnectDataShoeName = connectData.getShoeName();
                    // read connectData.time
                    connectDataTime = connectData.getTime();
                    // read connectData.size
                    connectDataSize = connectData.getSize();
                }


                // read @{@string/connect_time(connectData.time)}
                stringConnectTimeConnectDataTime = valueText.getResources().getString(R.string.connect_time, connectDataTime);
                // read @{@string/connect_shoe_num(connectData.size)}
                stringConnectShoeNumConnectDataSize = countText.getResources().getString(R.string.connect_shoe_num, connectDataSize);
        }
        // positionZero is computed for any dirty bit, because the shown name depends on both
        // connectData and position.
        if ((dirtyFlags & 0x7L) != 0) {


                // read position == 0
                positionZero = (position) == (0);
            // Records the name choice as a branch bit, 0x10 for position 0 and 0x8 otherwise. For
            // example, position 0 adds 0x10 and later reads matchUserName; position 3 adds 0x8 and
            // reads userName.
            if((dirtyFlags & 0x7L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Records the same choice for the status line as 0x40 or 0x20; nothing later in the
            // method tests these two bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The status line depends only on position, so it is rebuilt just for 0x6. It formats
            // connect_ta with hall_out at position 0 and with hall_in otherwise.
            if ((dirtyFlags & 0x6L) != 0) {

                // read position == 0 ? @{@string/connect_ta(@string/hall_out)} : @{@string/connect_ta(@string/hall_in)}
                positionZeroStringConnectTa = positionZero ? statusText.getResources().getString(R.string.connect_ta, statusText.getResources().getString(R.string.hall_out)) : statusText.getResources().getString(R.string.connect_ta, statusText.getResources().getString(R.string.hall_in));
            }
        }
        // Only the name picked by the branch bit is read from connectData; the other one stays
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                if (connectData != null) {
                    // read connectData.matchUserName
                    connectDataMatchUserName = connectData.getMatchUserName();
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (connectData != null) {
                    // read connectData.userName
                    connectDataUserName = connectData.getUserName();
                }
            }
        }

        // If connectData is null, both names are null, so nameText is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read position == 0 ? connectData.matchUserName : connectData.userName
                positionZeroConnectDataMatchUserNameConnectDataUserName = positionZero ? connectDataMatchUserName : connectDataUserName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, positionZeroStringConnectTa);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, javaLangStringConnectDataShoeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringConnectShoeNumConnectDataSize);
            // The formatted time goes into valueText's hint, not its text.
            this.valueText.setHint(stringConnectTimeConnectDataTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, positionZeroConnectDataMatchUserNameConnectDataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
