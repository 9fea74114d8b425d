/*
 * Declares the view handles and bindable variables for the single-store detail layout, plus the
 * static factories that inflate or attach it. The concrete subclass finds the fifteen views, hands
 * them to the constructor and implements the four abstract setters, which decide whether a change
 * marks the binding dirty; the getters here only return the stored fields. Every factory goes
 * through the library with R.layout.store_single_detail_layout, so the object returned is whatever
 * binding the library maps to that layout, cast to this type.
 */
package com.cn.ixrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

public abstract class StoreSingleDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressEditImg;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final View breakLine;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final LinearLayout detailLine;

    @NonNull
    public final TextView profitPercentText;

    @NonNull
    public final ImageView menuTriangleBottom;

    @NonNull
    public final ImageView menuTriangleUp;

    @NonNull
    public final TextView inPriceText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Read by the subclass in executeBindings; assign it through setSingleStore rather than
     * directly so the change raises a dirty flag and schedules a rebind.
     */
    @Bindable
    public SingleStore mSingleStore;
    /**
     * Nullable Boolean that switches the detail texts between masked and plain values; the
     * subclass unboxes it with null treated as false.
     */
    @Bindable
    public Boolean mEncrypted;
    @Bindable
    public StoreViewModel mViewModel;
    /**
     * Primitive int, so it reads 0 until setPosition is called.
     */
    @Bindable
    public int mPosition;

    /**
     * Only stores the view references; the caller resolves and casts them, and _localFieldCount
     * tells the base class how many observable fields it tracks, which the shown subclass passes
     * as zero.
     */
    public StoreSingleDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addressEditImg
        , TextView addressText
        , TextView priceText
        , TextView remarkText
        , View breakLine
        , TextView codeText
        , TextView dayText
        , TextView deleteButton
        , LinearLayout detailLine
        , TextView profitPercentText
        , ImageView menuTriangleBottom
        , ImageView menuTriangleUp
        , TextView inPriceText
        , TextView profitText
        , TextView totalPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEditImg = addressEditImg;
        this.addressText = addressText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.breakLine = breakLine;
        this.codeText = codeText;
        this.dayText = dayText;
        this.deleteButton = deleteButton;
        this.detailLine = detailLine;
        this.profitPercentText = profitPercentText;
        this.menuTriangleBottom = menuTriangleBottom;
        this.menuTriangleUp = menuTriangleUp;
        this.inPriceText = inPriceText;
        this.profitText = profitText;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Abstract so the subclass controls the side effects of a new value, such as raising dirty
     * flags and notifying property listeners.
     */
    public abstract void setSingleStore(@Nullable SingleStore singleStore);

    @Nullable
    public SingleStore getSingleStore() {
        return mSingleStore;
    }

    public abstract void setEncrypted(@Nullable Boolean encrypted);

    @Nullable
    public Boolean getEncrypted() {
        return mEncrypted;
    }

    public abstract void setViewModel(@Nullable StoreViewModel viewModel);

    @Nullable
    public StoreViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static StoreSingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only supplies layout
        // parameters and the caller adds the root view itself.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSingleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSingleDetailLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding in one step, so the cast
        // holds only while this layout id keeps mapping to a subclass of this type.
        return (StoreSingleDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_single_detail_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StoreSingleDetailLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreSingleDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_single_detail_layout, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static StoreSingleDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSingleDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreSingleDetailLayoutBinding)bind(component, view, R.layout.store_single_detail_layout);
    }
}
