/*
 * Feeds a paged list of push messages into a RecyclerView and adds one footer row at the end while
 * the paging network state is set and is not the loaded state. setNetworkState records the state
 * and sends the matching insert, remove or change notice for that footer. getItemCount,
 * getItemViewType and onCreateViewHolder all use the same hasExtraRow test, so the footer is
 * always the last position. Message rows render HTML content and collapse it to five lines once
 * layout shows five or more lines, and a check box toggles the full text.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.PushItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.xgpush.bean.PushMessage;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class PushAdapter extends PagingDataAdapter<PushMessage, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Latest paging state; null or the loaded state means there is no footer row.
     */
    private NetworkState networkState;
    private Function0<Unit> emptyAction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {

            }
            if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {

            }
            return null;
        }
    };

    public PushAdapter() {
        super(diffCallback);
    }

    /**
     * True only when a non-null state differs from the shared loaded instance; Intrinsics.areEqual
     * compares with equals and accepts null on either side.
     */
    public boolean hasExtraRow() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        // The old state and the old footer flag must both be read before the field changes,
        // because hasExtraRow reads the field.
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasExtraRow();
        this.networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();
        // Example: with 10 messages, going from null to a loading state inserts the footer at
        // index 10, since super.getItemCount() is the data count without the footer; going back to
        // loaded removes index 10.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // The footer stays but its state changed, for example from loading to an error, so
            // only the last row is rebound.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the footer at the final index and type 3 marks every data row;
        // onCreateViewHolder maps the same codes.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PushViewHolder) {
            PushViewHolder viewHolder = (PushViewHolder) holder;
            // Content is parsed as HTML in compact mode before the binding receives the message
            // object.
            viewHolder.binding.contentText.setText(Html.fromHtml(getItem(position).getContent(), Html.FROM_HTML_MODE_COMPACT));
            viewHolder.binding.setPushMessage(getItem(position));

            // The line count is only known after layout, so the check runs inside a global layout
            // listener.
            viewHolder.binding.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    String s = "TextView 行数：" + viewHolder.binding.contentText.getLineCount() + " " + viewHolder.binding.contentText.getHeight();
                    //移除监听
                    viewHolder.binding.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    viewHolder.binding.contentText.getHeight();

                    //当文本内容达到5行时展示展开按钮
                    if (viewHolder.binding.contentText.getLineCount() >= 5) {
                        // Text that lays out to five or more lines is clamped to five and shows
                        // the expand box; shorter text hides the box.
                        viewHolder.binding.contentText.setMaxLines(5);
                        viewHolder.binding.expandCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.expandCheckBox.setVisibility(View.GONE);
                    }
                }
            });

            // The old listener is detached first, so resetting a recycled holder to unchecked
            // cannot fire it and change the line limit for the previous row.
            viewHolder.binding.expandCheckBox.setOnCheckedChangeListener(null);
            viewHolder.binding.expandCheckBox.setChecked(false);
            viewHolder.binding.expandCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The expanded state allows up to 100 lines; collapsing returns to the
                        // five-line limit.
                        viewHolder.binding.contentText.setMaxLines(100);
                    } else {
                        viewHolder.binding.contentText.setMaxLines(5);
                    }
                    viewHolder.binding.contentText.invalidate();
                }
            });
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            // The footer holder renders whatever state is current at bind time.
            networkStateItemViewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Any type other than 2 gets a message row.
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        } else {
            PushItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.push_item, parent, false);
            return new PushViewHolder(binding);
        }
    }

    private static final DiffUtil.ItemCallback<PushMessage> diffCallback = new DiffUtil.ItemCallback<PushMessage>() {
        @Override
        public boolean areItemsTheSame(@NonNull PushMessage oldItem, @NonNull PushMessage newItem) {
            // Two rows are the same message when their ids are equal.
            return oldItem.getId().equals(newItem.getId());
        }

        /**
         * Note that in kotlin, == checking on data classes compares all contents, but in Java,
         * typically you'll implement Object#equals, and use it to compare object contents.
         */
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull PushMessage oldItem, @NonNull PushMessage newItem) {
            // Contents match only for the very same instance, so a reloaded message object with an
            // unchanged id is still rebound.
            return oldItem == newItem;
        }
    };

    public class PushViewHolder extends RecyclerView.ViewHolder {

        public PushItemBinding binding;

        public PushViewHolder(@NonNull PushItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
