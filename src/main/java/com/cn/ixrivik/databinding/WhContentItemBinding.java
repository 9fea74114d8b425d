/*
 * Declares the views of one wh_content_item row and its single StoreInfoList variable, and offers
 * static inflate and bind entry points for that layout. WhContentItemBindingImpl implements
 * setStoreInfo and fills the text views and colours from the stored object. The other views, such
 * as shoeImage, optionMenu and the line layouts, are exposed as fields but not touched by that
 * class's update code. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wh_content_item, and both bind overloads cast the result of ViewDataBinding.bind for
 * that layout.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

public abstract class WhContentItemBinding extends ViewDataBinding {
    /**
     * Shows the profitDo value; its text colour is chosen green or red from the same object.
     */
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView sumPriceProfitText;
    @NonNull
    public final LinearLayout firstLine;
    @NonNull
    public final TextView sumResultNumText;
    @NonNull
    public final LinearLayout inoutLine;
    @NonNull
    public final LinearLayout optionMenu;
    @NonNull
    public final TextView sumPriceInText;
    @NonNull
    public final LinearLayout priceTrendLine;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final LinearLayout shelveLine;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView shoeImage;
    @NonNull
    public final RelativeLayout shoeInfoLine;
    @NonNull
    public final TextView shoeNumText;
    @NonNull
    public final TextView shoeNumTip;
    @NonNull
    public final TextView shoeNameText;
    /**
     * Last row object passed to setStoreInfo. It may be null, and the binding then passes null
     * values to the views instead of failing.
     */
    @Bindable
    public StoreInfoList storeInfo;

    /**
     * Views arrive in this parameter order from WhContentItemBindingImpl, which maps each one from
     * its bindings array slot. Swapping two parameters of the same type would still compile but
     * bind the wrong view.
     */
    public WhContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView profitText, TextView sumPriceProfitText,
                                   LinearLayout firstLine, TextView sumResultNumText,
                                   LinearLayout inoutLine, LinearLayout optionMenu,
                                   TextView sumPriceInText, LinearLayout priceTrendLine,
                                   RelativeLayout detailLayout, LinearLayout shelveLine,
                                   TextView countText, ImageView shoeImage,
                                   RelativeLayout shoeInfoLine, TextView shoeNumText,
                                   TextView shoeNumTip, TextView shoeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profitText = profitText;
        this.sumPriceProfitText = sumPriceProfitText;
        this.firstLine = firstLine;
        this.sumResultNumText = sumResultNumText;
        this.inoutLine = inoutLine;
        this.optionMenu = optionMenu;
        this.sumPriceInText = sumPriceInText;
        this.priceTrendLine = priceTrendLine;
        this.detailLayout = detailLayout;
        this.shelveLine = shelveLine;
        this.countText = countText;
        this.shoeImage = shoeImage;
        this.shoeInfoLine = shoeInfoLine;
        this.shoeNumText = shoeNumText;
        this.shoeNumTip = shoeNumTip;
        this.shoeNameText = shoeNameText;
    }

    /**
     * The implementation stores the object and schedules a rebind instead of updating views at
     * once.
     */
    public abstract void setStoreInfo(@Nullable StoreInfoList storeInfo);

    @Nullable
    public StoreInfoList getStoreInfo() {
        return storeInfo;
    }

    @NonNull
    public static WhContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component, like the other short overloads.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned row has no parent, and its root
        // layout params are not resolved against one. The overload taking a ViewGroup supplies
        // that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wh_content_item,
                null, false, bindingComponent);
    }

    @NonNull
    public static WhContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wh_content_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view inflated from wh_content_item; the result is cast to this binding type.
     */
    public static WhContentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WhContentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wh_content_item);
    }
}
