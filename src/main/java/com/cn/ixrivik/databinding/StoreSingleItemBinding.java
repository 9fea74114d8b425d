/*
 * Declares the view handles and bindable variables for a single-store row that shows size, count,
 * average and profit and holds a nested detail list, plus the static factories that inflate or
 * attach R.layout.store_single_item. The concrete subclass supplies the eleven views to the
 * constructor and implements the four setters, which decide whether a change marks the row dirty.
 * The getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

public abstract class StoreSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final TextView singleSizeText;

    /**
     * The subclass bindings never write to this RecyclerView, so its adapter and data come from
     * outside the binding.
     */
    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final TextView avgText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView singleText2;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView countLabel;

    /**
     * The row's data, read by the subclass both when building texts and at click time; assign it
     * through setSingleStoreExpand so a rebind is scheduled.
     */
    @Bindable
    public SingleStoreExpand mSingleStoreExpand;
    /**
     * The subclass setter raises no flag for this value and its bindings never read it.
     */
    @Bindable
    public Boolean mEncrypted;
    /**
     * Read at click time to forward a delete request; when it is null a click does nothing.
     */
    @Bindable
    public StoreViewModel mViewModel;
    /**
     * Passed along with the row data on click; primitive, so it reads 0 until set.
     */
    @Bindable
    public int mPosition;

    /**
     * Only keeps the view references; the subclass resolves them from the inflated tree and passes
     * zero observable fields.
     */
    public StoreSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout countLayout
        , TextView singleSizeText
        , RecyclerView detailList
        , TextView avgText
        , TextView profitText
        , ImageView flagImage
        , TextView sizeText
        , TextView singleText2
        , TextView countText
        , TextView countLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countLayout = countLayout;
        this.singleSizeText = singleSizeText;
        this.detailList = detailList;
        this.avgText = avgText;
        this.profitText = profitText;
        this.flagImage = flagImage;
        this.sizeText = sizeText;
        this.singleText2 = singleText2;
        this.countText = countText;
        this.countLabel = countLabel;
    }

    /**
     * Abstract so the subclass controls whether a new value raises a dirty bit, notifies listeners
     * and schedules a rebind.
     */
    public abstract void setSingleStoreExpand(@Nullable SingleStoreExpand singleStoreExpand);

    @Nullable
    public SingleStoreExpand getSingleStoreExpand() {
        return mSingleStoreExpand;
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
    public static StoreSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant; with attachToRoot false the caller adds the root view itself,
        // as list adapters do.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSingleItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding together; the cast relies on
        // this layout id mapping to a subclass of this type.
        return (StoreSingleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_single_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StoreSingleItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreSingleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_single_item, null, false, bindingComponent);
    }
    public static StoreSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreSingleItemBinding)bind(component, view, R.layout.store_single_item);
    }
}
